// Stand-in for EasyMedia (com.ashlikun.media, a video player library on JitPack only, not on Maven
// Central). Only the members the app calls; plays through Android's VideoView.
package com.ashlikun.media;

public class MediaData {

    private final String title;
    private final String url;

    private MediaData(Builder builder) {
        title = builder.title;
        url = builder.url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public static class Builder {
        private String title;
        private String url;

        public Builder() {
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public MediaData builder() {
            return new MediaData(this);
        }
    }
}
