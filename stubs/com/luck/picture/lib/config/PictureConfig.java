// Stand-in for PictureConfig of a modified copy of PictureSelector (com.luck.picture.lib; the served
// 2.7.x does not fit the app); own code written from the app's callers.
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** Request code the app handles picker results under (a compile-time constant, used in case labels). */
    public static final int CHOOSE_REQUEST = 188;

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    /** Intent extra holding a result list of LocalMedia (Serializable ArrayList). */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
