/*
 * Describes one banner advertisement: id, title, link, show time and three picture fields. All are
 * private and reached only through the getters and setters.
 */
package com.daltaria.exue_parent.model;

public class CoachBannerData {

    private String advertId;
    /**
     * Three picture fields are kept: androidAdvertPic, iAdvertPic and advertPic. This class does
     * not choose between them.
     */
    private String androidAdvertPic;
    private String iAdvertPic;
    /**
     * Kept as an unparsed string.
     */
    private String showTime;
    private String advertUrl;
    private String advertPic;
    private String title;

    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    /**
     * The lower-case i after get follows the field name as written, so the accessor is
     * getiAdvertPic.
     */
    public String getiAdvertPic() {
        return iAdvertPic;
    }

    public void setiAdvertPic(String iAdvertPic) {
        this.iAdvertPic = iAdvertPic;
    }

    public String getAndroidAdvertPic() {
        return androidAdvertPic;
    }

    public void setAndroidAdvertPic(String androidAdvertPic) {
        this.androidAdvertPic = androidAdvertPic;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getAdvertUrl() {
        return advertUrl;
    }

    public void setAdvertUrl(String advertUrl) {
        this.advertUrl = advertUrl;
    }

    public String getAdvertPic() {
        return advertPic;
    }

    public void setAdvertPic(String advertPic) {
        this.advertPic = advertPic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
