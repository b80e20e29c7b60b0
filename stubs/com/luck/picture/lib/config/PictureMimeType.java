// Stand-in for PictureMimeType of a modified copy of PictureSelector (com.luck.picture.lib; the
// served 2.7.x does not fit the app); own code written from the app's callers.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static final int ALL = 0;
    public static final int IMAGE = 1;
    public static final int VIDEO = 2;

    private PictureMimeType() {
    }

    public static int ofAll() {
        return ALL;
    }

    public static int ofImage() {
        return IMAGE;
    }

    public static int ofVideo() {
        return VIDEO;
    }

    /** IMAGE or VIDEO for a MIME type such as "video/mp4"; IMAGE when it is unknown. */
    public static int fromMimeType(String mimeType) {
        return mimeType != null && mimeType.startsWith("video") ? VIDEO : IMAGE;
    }
}
