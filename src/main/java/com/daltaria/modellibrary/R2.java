/*
 * Holds Android resource identifiers as int constants, grouped by resource kind into nine nested
 * static classes: string, integer, id, drawable, dimen, attr, bool, color and array. There are no
 * methods and no mutable state; callers reach a value by a qualified name such as R2.id.BallBeat.
 * Every field is static final with a constant initializer, so javac copies the number into each
 * class that uses it. That also lets the fields appear wherever Java demands a constant
 * expression, such as annotation arguments and switch case labels. Most fields carry a
 * support-library resource annotation, which lets Android lint flag an int of the wrong resource
 * kind and adds no run-time check.
 */
package com.daltaria.modellibrary;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Being final, R2 cannot be subclassed, and it holds no instance state, so only its nested classes
 * matter. Each value here is inlined at compile time, so after any number in this class changes,
 * classes compiled earlier keep the old number until they are rebuilt.
 */
public final class R2 {
    /**
     * String resource identifiers, all in the 0x7f09 high half. Fields are listed by name, not by
     * value: strUpgradeDialogVersionLabel is 0x7f090034, while system_crash, the next declaration,
     * is 0x7f09014e. Neighbours in the source are therefore not neighbours in value, and no value
     * should be worked out from another.
     */
    public static final class string {
        @StringRes
        public static final int strUpgradeDialogRetryBtn = 0x7f090031;

        @StringRes
        public static final int strUpgradeDialogUpdateTimeLabel = 0x7f090032;

        @StringRes
        public static final int strUpgradeDialogUpgradeBtn = 0x7f090033;

        /**
         * The four strUpgradeDialog constants take 0x7f090031 through 0x7f090034 in declaration
         * order. Each must still be named on its own, because nothing in the class ties a name to
         * an offset from the others.
         */
        @StringRes
        public static final int strUpgradeDialogVersionLabel = 0x7f090034;

        /**
         * Opens a run of eleven consecutive values, 0x7f09014e through 0x7f090158, that ends at
         * wifi_changing_network. The run interleaves with the 0x7f090031 and 0x7f090050 groups in
         * the source only because the list is sorted by name.
         */
        @StringRes
        public static final int system_crash = 0x7f09014e;

        /**
         * Annotation and declaration share one line here. Java reads this exactly like the
         * two-line form above, so the field is annotated in the same way. The three third_app_dl_
         * constants take 0x7f090050 through 0x7f090052.
         */
        @StringRes public static final int third_app_dl_cancel_download_prompt_ex = 0x7f090050;

        @StringRes public static final int third_app_dl_install_failed = 0x7f090051;

        @StringRes public static final int third_app_dl_sure_cancel_download = 0x7f090052;

        /**
         * Value 0x7f09014f, one above system_crash.
         */
        @StringRes
        public static final int tiao_text = 0x7f09014f;

        /**
         * The ucrop_ names split into two value groups. ucrop_error_input_data_is_absent
         * (0x7f090150) and ucrop_mutate_exception_hint (0x7f090151) sit in the 0x14e run, while
         * the label and menu constants below sit at 0x7f090090 to 0x7f090092. A shared prefix does
         * not imply nearby values.
         */
        @StringRes
        public static final int ucrop_error_input_data_is_absent = 0x7f090150;

        /**
         * ucrop_label_edit_photo, ucrop_label_original and ucrop_menu_crop are 0x7f090090,
         * 0x7f090091 and 0x7f090092, consecutive in declaration order.
         */
        @StringRes public static final int ucrop_label_edit_photo = 0x7f090090;

        @StringRes public static final int ucrop_label_original = 0x7f090091;

        @StringRes public static final int ucrop_menu_crop = 0x7f090092;

        @StringRes
        public static final int ucrop_mutate_exception_hint = 0x7f090151;

        /**
         * The six umeng_socialize_shareto constants fill 0x7f090152 through 0x7f090157 in
         * declaration order, between ucrop_mutate_exception_hint (0x7f090151) and
         * wifi_changing_network (0x7f090158).
         */
        @StringRes
        public static final int umeng_socialize_sharetodouban = 0x7f090152;

        @StringRes
        public static final int umeng_socialize_sharetolinkin = 0x7f090153;

        @StringRes
        public static final int umeng_socialize_sharetorenren = 0x7f090154;

        @StringRes
        public static final int umeng_socialize_sharetosina = 0x7f090155;

        @StringRes
        public static final int umeng_socialize_sharetotencent = 0x7f090156;

        @StringRes
        public static final int umeng_socialize_sharetotwitter = 0x7f090157;

        /**
         * The sixteen upsdk_ string constants run from 0x7f090053 here to 0x7f090062 at
         * upsdk_updating. The run follows third_app_dl_sure_cancel_download (0x7f090052) directly
         * in value, although the sorted source places the ucrop_ and umeng_ names in between.
         */
        @StringRes public static final int upsdk_app_dl_installing = 0x7f090053;

        @StringRes public static final int upsdk_app_download_info_new = 0x7f090054;

        @StringRes public static final int upsdk_app_size = 0x7f090055;

        @StringRes public static final int upsdk_app_version = 0x7f090056;

        @StringRes public static final int upsdk_cancel = 0x7f090057;

        @StringRes public static final int upsdk_checking_update_prompt = 0x7f090058;

        @StringRes public static final int upsdk_choice_update = 0x7f090059;

        @StringRes public static final int upsdk_detail = 0x7f09005a;

        @StringRes public static final int upsdk_install = 0x7f09005b;

        /**
         * The five upsdk_ota_ constants take 0x7f09005c through 0x7f090060, so within this prefix
         * the order in the source and the order of the values agree.
         */
        @StringRes public static final int upsdk_ota_app_name = 0x7f09005c;

        @StringRes public static final int upsdk_ota_cancel = 0x7f09005d;

        @StringRes public static final int upsdk_ota_force_cancel_new = 0x7f09005e;

        @StringRes public static final int upsdk_ota_notify_updatebtn = 0x7f09005f;

        @StringRes public static final int upsdk_ota_title = 0x7f090060;

        @StringRes public static final int upsdk_update_check_no_new_version = 0x7f090061;

        /**
         * Value 0x7f090062, the last of the upsdk_ run.
         */
        @StringRes public static final int upsdk_updating = 0x7f090062;

        /**
         * Holds the largest string value declared here, 0x7f090158.
         */
        @StringRes
        public static final int wifi_changing_network = 0x7f090158;
    }
    /**
     * Integer resource identifiers. The eleven constants cover 0x7f0d0000 through 0x7f0d000a with
     * no gap. design_snackbar_text_max_lines holds the lowest value but is declared seventh,
     * because the list follows name order. A table keyed by these values must not assume that the
     * first field declared is the smallest.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 0x7f0d0001;

        @IntegerRes
        public static final int abc_config_activityShortDur = 0x7f0d0002;

        @IntegerRes
        public static final int animation_default_duration = 0x7f0d0003;

        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 0x7f0d0004;

        @IntegerRes
        public static final int bottom_sheet_slide_duration = 0x7f0d0005;

        @IntegerRes
        public static final int cancel_button_image_alpha = 0x7f0d0006;

        /**
         * Lowest integer value, 0x7f0d0000; abc_config_activityDefaultDur, declared first, is
         * 0x7f0d0001.
         */
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 0x7f0d0000;

        @IntegerRes
        public static final int hide_password_duration = 0x7f0d0007;

        @IntegerRes
        public static final int show_password_duration = 0x7f0d0008;

        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 0x7f0d0009;

        /**
         * Highest integer value, 0x7f0d000a. Apart from design_snackbar_text_max_lines, the other
         * nine fields take 0x7f0d0001 through 0x7f0d0009 in declaration order.
         */
        @IntegerRes
        public static final int ucrop_progress_loading_anim_time = 0x7f0d000a;
    }
    public static final class id {
        /**
         * The upper-case BOTTOM, TOP, BLOCK, NORMAL, TRIANGLE, BOTH, NONE and SELECT take
         * 0x7f100044 through 0x7f10004b in that value order, and the lower-case circle and round
         * continue at 0x7f10004c and 0x7f10004d. The source scatters them by name.
         */
        @IdRes
        public static final int BLOCK = 0x7f100046;

        @IdRes
        public static final int BOTH = 0x7f100049;

        /**
         * Separate from the lower-case bottom declared further down: BOTTOM is 0x7f100044 and
         * bottom is 0x7f100088. Changing only the case of a reference changes which value is
         * matched.
         */
        @IdRes
        public static final int BOTTOM = 0x7f100044;

        /**
         * Opens a run of 28 consecutive ids, 0x7f10004e through 0x7f100069. The eighteen Ball*
         * names take 0x4e to 0x5f, followed by CubeTransition, the five Line* names, Pacman,
         * SemiCircleSpin, SquareSpin and TriangleSkewSpin. Within the run, value order matches
         * declaration order.
         */
        @IdRes public static final int BallBeat = 0x7f10004e;

        @IdRes public static final int BallClipRotate = 0x7f10004f;

        @IdRes public static final int BallClipRotateMultiple = 0x7f100050;

        @IdRes public static final int BallClipRotatePulse = 0x7f100051;

        @IdRes public static final int BallGridBeat = 0x7f100052;

        @IdRes public static final int BallGridPulse = 0x7f100053;

        @IdRes public static final int BallPulse = 0x7f100054;

        @IdRes public static final int BallPulseRise = 0x7f100055;

        @IdRes public static final int BallPulseSync = 0x7f100056;

        @IdRes public static final int BallRotate = 0x7f100057;

        @IdRes public static final int BallScale = 0x7f100058;

        @IdRes public static final int BallScaleMultiple = 0x7f100059;

        @IdRes public static final int BallScaleRipple = 0x7f10005a;

        @IdRes public static final int BallScaleRippleMultiple = 0x7f10005b;

        @IdRes public static final int BallSpinFadeLoader = 0x7f10005c;

        @IdRes public static final int BallTrianglePath = 0x7f10005d;

        @IdRes public static final int BallZigZag = 0x7f10005e;

        /**
         * Value 0x7f10005f, the last Ball* entry; CubeTransition continues at 0x7f100060.
         */
        @IdRes public static final int BallZigZagDeflect = 0x7f10005f;

        @IdRes public static final int CubeTransition = 0x7f100060;

        /**
         * Upper-case FILL is 0x7f1000a9 and STROKE follows at 0x7f1000aa. The lower-case fill is a
         * different constant, 0x7f100097.
         */
        @IdRes
        public static final int FILL = 0x7f1000a9;

        /**
         * LEFT (0x7f100093) and RIGHT (0x7f100094) are distinct from the lower-case left
         * (0x7f10008d) and right (0x7f10008e).
         */
        @IdRes
        public static final int LEFT = 0x7f100093;

        /**
         * The five Line* ids take 0x7f100061 through 0x7f100065, directly after CubeTransition.
         */
        @IdRes public static final int LineScale = 0x7f100061;

        @IdRes public static final int LineScaleParty = 0x7f100062;

        @IdRes public static final int LineScalePulseOut = 0x7f100063;

        @IdRes public static final int LineScalePulseOutRapid = 0x7f100064;

        @IdRes public static final int LineSpinFadeLoader = 0x7f100065;

        /**
         * NONE is 0x7f10004a, while the lower-case none is 0x7f100043; the two are not
         * interchangeable.
         */
        @IdRes
        public static final int NONE = 0x7f10004a;

        /**
         * NORMAL is 0x7f100047, while the lower-case normal is 0x7f10006b. R2.drawable also has a
         * field named normal, which is a third, unrelated value.
         */
        @IdRes
        public static final int NORMAL = 0x7f100047;

        @IdRes public static final int Pacman = 0x7f100066;

        @IdRes
        public static final int RIGHT = 0x7f100094;

        @IdRes
        public static final int SELECT = 0x7f10004b;

        @IdRes
        public static final int STROKE = 0x7f1000aa;

        @IdRes public static final int SemiCircleSpin = 0x7f100067;

        @IdRes public static final int SquareSpin = 0x7f100068;

        /**
         * TOP is 0x7f100045, directly after BOTTOM. The lower-case top is 0x7f100090.
         */
        @IdRes
        public static final int TOP = 0x7f100045;

        @IdRes
        public static final int TRIANGLE = 0x7f100048;

        /**
         * Value 0x7f100069, which closes the 28-entry run begun at BallBeat.
         */
        @IdRes public static final int TriangleSkewSpin = 0x7f100069;

        /**
         * action (0x7f100241) and action0 (0x7f1001bb) are unrelated constants. The trailing digit
         * is part of the name, not an offset.
         */
        @IdRes
        public static final int action = 0x7f100241;

        @IdRes
        public static final int action0 = 0x7f1001bb;

        @IdRes
        public static final int action_bar = 0x7f1000ce;

        /**
         * Lowest id value here, 0x7f100000. action_bar_spinner, action_menu_divider,
         * action_menu_presenter, auto_focus and base_activity_rootview continue at 0x7f100001
         * through 0x7f100005.
         */
        @IdRes
        public static final int action_bar_activity_content = 0x7f100000;

        @IdRes
        public static final int action_bar_container = 0x7f1000cd;

        @IdRes
        public static final int action_bar_root = 0x7f1000c9;

        @IdRes
        public static final int action_bar_spinner = 0x7f100001;

        @IdRes
        public static final int action_bar_subtitle = 0x7f1000ac;

        @IdRes
        public static final int action_bar_title = 0x7f1000ab;

        @IdRes
        public static final int action_container = 0x7f1001b8;

        @IdRes
        public static final int action_context_bar = 0x7f1000cf;

        @IdRes
        public static final int action_divider = 0x7f1001bf;

        @IdRes
        public static final int action_image = 0x7f1001b9;

        @IdRes
        public static final int action_menu_divider = 0x7f100002;

        @IdRes
        public static final int action_menu_presenter = 0x7f100003;

        @IdRes
        public static final int action_mode_bar = 0x7f1000cb;

        @IdRes
        public static final int action_mode_bar_stub = 0x7f1000ca;

        @IdRes
        public static final int action_mode_close_button = 0x7f1000ad;

        @IdRes
        public static final int action_text = 0x7f1001ba;

        @IdRes
        public static final int actions = 0x7f1001c8;

        @IdRes
        public static final int activity_chooser_view_content = 0x7f1000ae;

        /**
         * add, multiply, screen, src_atop, src_in and src_over take 0x7f100078 through 0x7f10007d
         * consecutively, and wrap_content follows at 0x7f10007e, although the sorted source
         * scatters them.
         */
        @IdRes
        public static final int add = 0x7f100078;

        @IdRes
        public static final int alertTitle = 0x7f1000c2;

        @IdRes
        public static final int alertdialog = 0x7f10013b;

        @IdRes
        public static final int all = 0x7f100040;

        /**
         * always (0x7f10009c), collapseActionView, ifRoom, never and withText (0x7f1000a0) form a
         * consecutive run in that value order.
         */
        @IdRes
        public static final int always = 0x7f10009c;

        @IdRes
        public static final int appsize_textview = 0x7f10024c;

        /**
         * auto (0x7f100087) starts a run that continues through bottom, center_horizontal,
         * center_vertical, end, fill_vertical, left, right and start, ending at top (0x7f100090).
         */
        @IdRes
        public static final int auto = 0x7f100087;

        /**
         * auto_focus (0x7f100004) and common_auto_focus (0x7f100007) are separate constants.
         */
        @IdRes
        public static final int auto_focus = 0x7f100004;

        @IdRes
        public static final int back = 0x7f10013a;

        @IdRes
        public static final int back_btn = 0x7f100160;

        @IdRes
        public static final int back_img = 0x7f100161;

        @IdRes
        public static final int bannerContainer = 0x7f1000fb;

        @IdRes
        public static final int bannerTitle = 0x7f100100;

        @IdRes
        public static final int bannerViewPager = 0x7f1000fc;

        @IdRes
        public static final int base_activity_rootview = 0x7f100005;

        @IdRes
        public static final int basic = 0x7f100041;

        @IdRes
        public static final int beginning = 0x7f10009a;

        @IdRes
        public static final int bottom = 0x7f100088;

        @IdRes
        public static final int brower = 0x7f100196;

        /**
         * Several similarly named cancel ids exist, each with its own value: btnCancel 0x7f100181,
         * btnCancle 0x7f100141, btn_cancel 0x7f100157, cancel 0x7f1000f8 and tv_cancel 0x7f10019f.
         * None can stand in for another.
         */
        @IdRes
        public static final int btnCancel = 0x7f100181;

        @IdRes
        public static final int btnCancle = 0x7f100141;

        @IdRes
        public static final int btnConfirm = 0x7f100182;

        @IdRes
        public static final int btnSubmit = 0x7f100192;

        @IdRes
        public static final int btnSure = 0x7f100142;

        /**
         * btn_accept (0x7f10020a), btn_refuse (0x7f10020b) and btn_acceptrefuse (0x7f10020c) are
         * consecutive in value, which is not their declaration order.
         */
        @IdRes
        public static final int btn_accept = 0x7f10020a;

        @IdRes
        public static final int btn_acceptrefuse = 0x7f10020c;

        @IdRes
        public static final int btn_cancel = 0x7f100157;

        @IdRes
        public static final int btn_commit = 0x7f100207;

        @IdRes
        public static final int btn_copy = 0x7f100156;

        @IdRes
        public static final int btn_keep = 0x7f1001f3;

        @IdRes
        public static final int btn_refuse = 0x7f10020b;

        @IdRes
        public static final int btn_shutdown = 0x7f1001f4;

        @IdRes
        public static final int buttonPanel = 0x7f1000b5;

        @IdRes
        public static final int camera = 0x7f1001f1;

        @IdRes
        public static final int cancel = 0x7f1000f8;

        @IdRes
        public static final int cancel_action = 0x7f1001bc;

        @IdRes
        public static final int cancel_imageview = 0x7f100244;

        @IdRes
        public static final int capture_layout = 0x7f100107;

        /**
         * center (0x7f10007f) heads a run with center_crop, center_inside, fit_center, fit_end,
         * fit_start and fit_xy that ends at matrix (0x7f100086).
         */
        @IdRes
        public static final int center = 0x7f10007f;

        @IdRes
        public static final int center_crop = 0x7f100080;

        @IdRes
        public static final int center_down_title = 0x7f100173;

        /**
         * center_follow (0x7f1000a1) starts a run through follow, follow_center, placeholder,
         * placeholder_center, placeholder_follow, fixed and scrollable, continuing into FILL and
         * STROKE at 0x7f1000a9 and 0x7f1000aa.
         */
        @IdRes
        public static final int center_follow = 0x7f1000a1;

        @IdRes
        public static final int center_horizontal = 0x7f100089;

        @IdRes
        public static final int center_inside = 0x7f100081;

        @IdRes
        public static final int center_top_title = 0x7f100172;

        @IdRes
        public static final int center_vertical = 0x7f10008a;

        @IdRes
        public static final int centre_layout = 0x7f100166;

        @IdRes
        public static final int chains = 0x7f100042;

        @IdRes
        public static final int check = 0x7f1001ec;

        @IdRes
        public static final int checkbox = 0x7f1000c5;

        @IdRes
        public static final int chronometer = 0x7f1001c4;

        @IdRes
        public static final int circle = 0x7f10004c;

        @IdRes
        public static final int circleIndicator = 0x7f1000fd;

        @IdRes
        public static final int clip_horizontal = 0x7f100095;

        @IdRes
        public static final int clip_vertical = 0x7f100096;

        @IdRes
        public static final int collapseActionView = 0x7f10009d;

        /**
         * The common_ ids from here to common_webview take 0x7f100006 through 0x7f100022 one after
         * another in declaration order. The one exception is common_detail_news, which sits at
         * 0x7f10012f.
         */
        @IdRes
        public static final int common_about_version_code = 0x7f100006;

        @IdRes
        public static final int common_auto_focus = 0x7f100007;

        @IdRes
        public static final int common_class_attendance_detail = 0x7f100008;

        /**
         * common_decode (0x7f100009) is separate from the later decode (0x7f100023). The same
         * holds for each common_ id that has a plain twin: decode_failed, decode_succeeded,
         * encode_failed, encode_succeeded, launch_product_query, quit, restart_preview,
         * return_scan_result and the two search_book_contents_ entries.
         */
        @IdRes
        public static final int common_decode = 0x7f100009;

        @IdRes
        public static final int common_decode_failed = 0x7f10000a;

        @IdRes
        public static final int common_decode_succeeded = 0x7f10000b;

        /**
         * Value 0x7f10012f, far from its common_ neighbours at 0x7f10000b and 0x7f10000c.
         */
        @IdRes
        public static final int common_detail_news = 0x7f10012f;

        @IdRes
        public static final int common_encode_failed = 0x7f10000c;

        @IdRes
        public static final int common_encode_succeeded = 0x7f10000d;

        @IdRes
        public static final int common_gridview = 0x7f10000e;

        @IdRes
        public static final int common_image_orientation = 0x7f10000f;

        @IdRes
        public static final int common_launch_product_query = 0x7f100010;

        @IdRes
        public static final int common_main_radio = 0x7f100011;

        @IdRes
        public static final int common_quit = 0x7f100012;

        @IdRes
        public static final int common_restart_preview = 0x7f100013;

        @IdRes
        public static final int common_return_scan_result = 0x7f100014;

        @IdRes
        public static final int common_search_book_contents_failed = 0x7f100015;

        @IdRes
        public static final int common_search_book_contents_succeeded = 0x7f100016;

        @IdRes
        public static final int common_split = 0x7f100017;

        @IdRes
        public static final int common_state_current = 0x7f100018;

        @IdRes
        public static final int common_state_default = 0x7f100019;

        @IdRes
        public static final int common_state_origin = 0x7f10001a;

        @IdRes
        public static final int common_state_temp = 0x7f10001b;

        @IdRes
        public static final int common_state_thumb = 0x7f10001c;

        @IdRes
        public static final int common_state_touch_down = 0x7f10001d;

        @IdRes
        public static final int common_state_touch_drag = 0x7f10001e;

        @IdRes
        public static final int common_state_touch_scale_rotate = 0x7f10001f;

        @IdRes
        public static final int common_statusbarutil_fake_status_bar_view = 0x7f100020;

        @IdRes
        public static final int common_statusbarutil_translucent_view = 0x7f100021;

        /**
         * Value 0x7f100022, the end of the common_ run. webview, webView and myWebView are three
         * further distinct ids.
         */
        @IdRes
        public static final int common_webview = 0x7f100022;

        @IdRes
        public static final int complete = 0x7f100169;

        @IdRes
        public static final int content = 0x7f10012d;

        @IdRes
        public static final int contentPanel = 0x7f1000b8;

        @IdRes
        public static final int content_container = 0x7f10019c;

        @IdRes
        public static final int content_delete = 0x7f10019d;

        @IdRes
        public static final int content_layout = 0x7f10024d;

        @IdRes
        public static final int content_textview = 0x7f10024e;

        @IdRes
        public static final int contents_text_view = 0x7f1000e2;

        @IdRes
        public static final int contre_textview = 0x7f100167;

        @IdRes
        public static final int copy = 0x7f10019a;

        @IdRes
        public static final int custom = 0x7f1000bf;

        @IdRes
        public static final int customPanel = 0x7f1000be;

        @IdRes
        public static final int day = 0x7f10014b;

        /**
         * decode, decode_failed, decode_succeeded, encode_failed and encode_succeeded take
         * 0x7f100023 through 0x7f100027, just past the common_ run.
         */
        @IdRes
        public static final int decode = 0x7f100023;

        @IdRes
        public static final int decode_failed = 0x7f100024;

        @IdRes

        public static final int decode_succeeded = 0x7f100025;

        @IdRes
        public static final int decor_content_parent = 0x7f1000cc;

        @IdRes
        public static final int default_activity_button = 0x7f1000b1;

        @IdRes
        public static final int default_img = 0x7f1001de;

        @IdRes
        public static final int delete_img = 0x7f100163;

        @IdRes
        public static final int desc = 0x7f1000e5;

        @IdRes
        public static final int design_bottom_sheet = 0x7f100178;

        @IdRes
        public static final int design_menu_item_action_area = 0x7f10017f;

        @IdRes
        public static final int design_menu_item_action_area_stub = 0x7f10017e;

        @IdRes
        public static final int design_menu_item_text = 0x7f10017d;

        @IdRes
        public static final int design_navigation_view = 0x7f10017c;

        @IdRes
        public static final int dialog_view = 0x7f100158;

        @IdRes
        public static final int disableHome = 0x7f10006d;

        @IdRes
        public static final int divider = 0x7f100246;

        @IdRes
        public static final int download = 0x7f1000e7;

        @IdRes
        public static final int download_info_progress = 0x7f100189;

        @IdRes
        public static final int dynamic = 0x7f100197;

        @IdRes
        public static final int edit_query = 0x7f1000d0;

        @IdRes
        public static final int emoji_relative = 0x7f100132;

        @IdRes
        public static final int emojipager = 0x7f100133;

        @IdRes
        public static final int encode_failed = 0x7f100026;

        @IdRes
        public static final int encode_succeeded = 0x7f100027;

        /**
         * end is 0x7f10008b, in the auto-to-top run; start is 0x7f10008f in the same run.
         */
        @IdRes
        public static final int end = 0x7f10008b;

        @IdRes
        public static final int end_padder = 0x7f1001ce;

        @IdRes
        public static final int enterAlways = 0x7f100073;

        @IdRes
        public static final int enterAlwaysCollapsed = 0x7f100074;

        @IdRes
        public static final int et_content = 0x7f10015e;

        @IdRes
        public static final int exitUntilCollapsed = 0x7f100075;

        @IdRes
        public static final int expand_activities_button = 0x7f1000af;

        @IdRes
        public static final int expanded_menu = 0x7f1000c4;

        @IdRes
        public static final int ezhifu_cancel = 0x7f10010a;

        @IdRes
        public static final int file_icon = 0x7f1000e3;

        @IdRes
        public static final int fill = 0x7f100097;

        @IdRes
        public static final int fill_horizontal = 0x7f100098;

        @IdRes
        public static final int fill_vertical = 0x7f10008c;

        @IdRes
        public static final int first_image = 0x7f1001e1;

        @IdRes
        public static final int fit_center = 0x7f100082;

        @IdRes
        public static final int fit_end = 0x7f100083;

        @IdRes
        public static final int fit_start = 0x7f100084;

        @IdRes
        public static final int fit_xy = 0x7f100085;

        @IdRes
        public static final int fiv = 0x7f1001fa;

        @IdRes
        public static final int fixed = 0x7f1000a7;

        @IdRes
        public static final int fl_content = 0x7f1001e5;

        @IdRes
        public static final int folder_list = 0x7f100209;

        @IdRes
        public static final int follow = 0x7f1000a2;

        @IdRes
        public static final int follow_center = 0x7f1000a3;

        @IdRes
        public static final int fouce_view = 0x7f100108;

        @IdRes
        public static final int friends = 0x7f100195;

        @IdRes
        public static final int gridView = 0x7f100151;

        @IdRes
        public static final int hacky_pager = 0x7f100137;

        @IdRes
        public static final int half_hide_small_icon = 0x7f10018b;

        /**
         * The head_ ids split into two groups. head_title and head_last_update are 0x7f100135 and
         * 0x7f100136, while head_contentLayout, head_arrowImageView, head_progressBar,
         * head_tipsTextView and head_lastUpdatedTextView take 0x7f10020d through 0x7f100211 in
         * that value order.
         */
        @IdRes
        public static final int head_arrowImageView = 0x7f10020e;

        @IdRes
        public static final int head_contentLayout = 0x7f10020d;

        @IdRes
        public static final int head_lastUpdatedTextView = 0x7f100211;

        @IdRes
        public static final int head_last_update = 0x7f100136;

        @IdRes
        public static final int head_progressBar = 0x7f10020f;

        @IdRes
        public static final int head_tipsTextView = 0x7f100210;

        @IdRes
        public static final int head_title = 0x7f100135;

        @IdRes
        public static final int help_contents = 0x7f1000e8;

        @IdRes
        public static final int history_detail = 0x7f1001a1;

        @IdRes
        public static final int history_title = 0x7f1001a0;

        /**
         * hms_message_text, hms_progress_text and hms_progress_bar are 0x7f100186, 0x7f100187 and
         * 0x7f100188. That value order differs from declaration order.
         */
        @IdRes
        public static final int hms_message_text = 0x7f100186;

        @IdRes
        public static final int hms_progress_bar = 0x7f100188;

        @IdRes
        public static final int hms_progress_text = 0x7f100187;

        @IdRes
        public static final int home = 0x7f100028;

        @IdRes
        public static final int homeAsUp = 0x7f10006e;

        /**
         * year, month, day, hour and minute take 0x7f100149 through 0x7f10014d consecutively. The
         * id after minute in value is make_sure (0x7f10014e), not second, which is 0x7f1001d5.
         */
        @IdRes
        public static final int hour = 0x7f10014c;

        @IdRes
        public static final int icon = 0x7f1000b3;

        @IdRes
        public static final int icon_group = 0x7f1001c9;

        @IdRes
        public static final int id_ll_ok = 0x7f1001f6;

        @IdRes
        public static final int id_ll_root = 0x7f100208;

        @IdRes
        public static final int id_titleBar = 0x7f1001ff;

        @IdRes
        public static final int ifRoom = 0x7f10009e;

        @IdRes
        public static final int image = 0x7f1000b0;

        @IdRes
        public static final int imageView = 0x7f10015b;

        @IdRes
        public static final int image_btn = 0x7f10016a;

        @IdRes
        public static final int image_num = 0x7f1001e4;

        @IdRes
        public static final int image_photo = 0x7f100105;

        @IdRes
        public static final int image_switch = 0x7f100106;

        @IdRes
        public static final int image_view = 0x7f1000e1;

        @IdRes
        public static final int image_view_crop = 0x7f10022e;

        @IdRes
        public static final int image_view_logo = 0x7f100218;

        @IdRes
        public static final int image_view_state_aspect_ratio = 0x7f100221;

        @IdRes
        public static final int image_view_state_rotate = 0x7f100223;

        @IdRes
        public static final int image_view_state_scale = 0x7f10021f;

        @IdRes
        public static final int img = 0x7f100159;

        @IdRes
        public static final int indicator = 0x7f100134;

        @IdRes
        public static final int indicatorInside = 0x7f100102;

        @IdRes
        public static final int info = 0x7f1001c5;

        @IdRes
        public static final int input = 0x7f1000f7;

        /**
         * into_count_title_top (0x7f100109), into_count_text_layout (0x7f10010c), into_count_title
         * (0x7f10010d) and into_count (0x7f10010e) share a prefix but not one block of values.
         */
        @IdRes
        public static final int into_count = 0x7f10010e;

        @IdRes
        public static final int into_count_text_layout = 0x7f10010c;

        @IdRes
        public static final int into_count_title = 0x7f10010d;

        @IdRes
        public static final int into_count_title_top = 0x7f100109;

        @IdRes
        public static final int item_touch_helper_previous_elevation = 0x7f100029;

        @IdRes
        public static final int iv = 0x7f1001fe;

        @IdRes
        public static final int iv_cancle = 0x7f100183;

        @IdRes
        public static final int iv_confrim = 0x7f100184;

        @IdRes
        public static final int iv_del = 0x7f1001fc;

        @IdRes
        public static final int iv_delete = 0x7f10015f;

        @IdRes
        public static final int iv_dot = 0x7f10022c;

        @IdRes
        public static final int iv_photo = 0x7f10022d;

        @IdRes
        public static final int iv_pic = 0x7f100153;

        @IdRes
        public static final int iv_picture = 0x7f1001ea;

        @IdRes
        public static final int iv_pingbi = 0x7f10012c;

        @IdRes
        public static final int iv_play = 0x7f1001dc;

        @IdRes
        public static final int iv_search = 0x7f10015d;

        @IdRes
        public static final int iv_tab_icon = 0x7f1001ae;

        @IdRes
        public static final int jcameraview = 0x7f1000dd;

        @IdRes
        public static final int largeLabel = 0x7f100176;

        @IdRes
        public static final int last_refresh_time = 0x7f1001b4;

        @IdRes
        public static final int launch_product_query = 0x7f10002a;

        @IdRes
        public static final int layout = 0x7f100148;

        @IdRes
        public static final int layout_aspect_ratio = 0x7f10021b;
        public static final int layout_rotate_wheel=0x7f10021c;
        public static final int layout_scale_wheel=0x7f10021d;
        /**
         * left is 0x7f10008d; the upper-case LEFT is 0x7f100093.
         */
        public static final int left=0x7f10008d;
        public static final int left_back=0x7f1001d7;
        public static final int left_complete=0x7f10016e;
        public static final int left_image_btn=0x7f10016f;
        public static final int left_right_layout=0x7f100170;
        public static final int left_right_textview=0x7f100171;
        public static final int left_title_right_layout=0x7f10016d;
        public static final int line=0x7f1000ea;
        /**
         * line1, text2, line3 and text hold 0x7f1001ca through 0x7f1001cd in that order, with
         * end_padder at 0x7f1001ce. The digits in these names do not track the values.
         */
        public static final int line1=0x7f1001ca;
        public static final int line3=0x7f1001cc;
        public static final int linearLayout_banner=0x7f100131;
        public static final int listMode=0x7f10006a;
        public static final int list_item=0x7f1000b2;
        /**
         * listview_foot_progress (0x7f1001af) and listview_foot_more (0x7f1001b0) are consecutive.
         * The listview_header_ ids are 0x7f1001b1, 0x7f1001b2, 0x7f1001b5 and 0x7f1001b6, with
         * refresh_status_textview and last_refresh_time at 0x7f1001b3 and 0x7f1001b4 between them.
         */
        public static final int listview_foot_more=0x7f1001b0;
        public static final int listview_foot_progress=0x7f1001af;
        public static final int listview_header_arrow=0x7f1001b5;
        public static final int listview_header_content=0x7f1001b1;
        public static final int listview_header_progressbar=0x7f1001b6;
        public static final int listview_header_text=0x7f1001b2;
        public static final int llSuccessBoard=0x7f10013c;
        public static final int llUpdateInfos=0x7f10013e;
        public static final int ll_check=0x7f1001eb;
        public static final int ll_del=0x7f1001fb;
        public static final int ll_nodata=0x7f1000ed;
        /**
         * ll_number is 0x7f100138, with page_number directly after at 0x7f100139.
         */
        public static final int ll_number=0x7f100138;
        public static final int ll_redpackage=0x7f100143;
        public static final int ll_root=0x7f1001e6;
        public static final int ll_tap=0x7f1001ad;
        public static final int loading=0x7f1001df;
        public static final int loading_view=0x7f100185;
        public static final int login_notice_view=0x7f10018d;
        /**
         * main_neg_button and main_pos_button are consecutive, 0x7f100127 and 0x7f100128.
         */
        public static final int main_neg_button=0x7f100127;
        public static final int main_pos_button=0x7f100128;
        public static final int make_sure=0x7f10014e;
        public static final int masked=0x7f100250;
        public static final int matrix=0x7f100086;
        public static final int media_actions=0x7f1001be;
        /**
         * The menu_ ids run 0x7f100251 to 0x7f100256 in the value order share, encode,
         * history_send, history_clear_text, crop and loader, after masked (0x7f100250).
         */
        public static final int menu_crop=0x7f100255;
        public static final int menu_encode=0x7f100252;
        public static final int menu_history_clear_text=0x7f100254;
        public static final int menu_history_send=0x7f100253;
        public static final int menu_loader=0x7f100256;
        public static final int menu_share=0x7f100251;
        /**
         * The nested class R2.array also has a field named message (0x7f0f0002). The two live in
         * separate classes, so each use must be qualified by class, and this one is 0x7f10015c.
         */
        public static final int message=0x7f10015c;
        public static final int middle=0x7f10009b;
        /**
         * min (0x7f1001d4) and second (0x7f1001d5) are consecutive with each other but far from
         * minute (0x7f10014d).
         */
        public static final int min=0x7f1001d4;
        public static final int mini=0x7f100099;
        public static final int minute=0x7f10014d;
        public static final int month=0x7f10014a;
        public static final int more_linearLayout=0x7f100198;
        public static final int multiply=0x7f100079;
        public static final int musicSeekBar=0x7f1000f1;
        public static final int myWebView=0x7f100130;
        public static final int name=0x7f1000e4;
        public static final int name_layout=0x7f100247;
        public static final int name_textview=0x7f100248;
        public static final int navigation_header_container=0x7f10017b;
        public static final int nest_nodata=0x7f1001a8;
        public static final int never=0x7f10009f;
        public static final int noclass_or_child=0x7f1001a2;
        public static final int nodata=0x7f1000fa;
        public static final int nodata_image=0x7f1001a3;
        public static final int nodata_message=0x7f1001aa;
        public static final int nodate_imageView=0x7f1001a9;
        /**
         * none is 0x7f100043, the end of a run from parent (0x7f10003b) through spread, wrap,
         * packed, spread_inside, all, basic and chains.
         */
        public static final int none=0x7f100043;
        /**
         * normal (0x7f10006b) lies in a run from listMode (0x7f10006a) through tabMode,
         * disableHome, homeAsUp, showCustom, showHome, showTitle, useLogo, enterAlways,
         * enterAlwaysCollapsed, exitUntilCollapsed and scroll, which ends at snap (0x7f100077).
         */
        public static final int normal=0x7f10006b;
        public static final int notification_background=0x7f1001c6;
        public static final int notification_main_column=0x7f1001c1;
        public static final int notification_main_column_container=0x7f1001c0;
        public static final int numIndicator=0x7f1000fe;
        public static final int numIndicatorInside=0x7f100101;
        /**
         * number_0_layout is 0x7f100124, above number_9_layout (0x7f100122), so a digit cannot be
         * turned into its id by offset. number_1_layout + 8 does give number_9_layout, but
         * number_1_layout - 1 is 0x7f100119, which is pay_number_layout, not number_0_layout.
         */
        public static final int number_0_layout=0x7f100124;
        /**
         * number_1_layout through number_9_layout take 0x7f10011a through 0x7f100122 in order,
         * followed by number_black_layout (0x7f100123), number_0_layout (0x7f100124) and
         * number_delete_layout (0x7f100125).
         */
        public static final int number_1_layout=0x7f10011a;
        public static final int number_2_layout=0x7f10011b;
        public static final int number_3_layout=0x7f10011c;
        public static final int number_4_layout=0x7f10011d;
        public static final int number_5_layout=0x7f10011e;
        public static final int number_6_layout=0x7f10011f;
        public static final int number_7_layout=0x7f100120;
        public static final int number_8_layout=0x7f100121;
        public static final int number_9_layout=0x7f100122;
        public static final int number_black_layout=0x7f100123;
        public static final int number_delete_layout=0x7f100125;
        public static final int number_pat_line1=0x7f10010b;
        public static final int number_pay_array_layout=0x7f10010f;
        public static final int number_pay_box_layout=0x7f100110;
        public static final int number_pay_line4=0x7f100118;
        /**
         * number_point_1 through number_point_6 are 0x7f100111 through 0x7f100116. The next value,
         * 0x7f100117, is tv_forget_password, and number_pay_line4 follows at 0x7f100118.
         */
        public static final int number_point_1=0x7f100111;
        public static final int number_point_2=0x7f100112;
        public static final int number_point_3=0x7f100113;
        public static final int number_point_4=0x7f100114;
        public static final int number_point_5=0x7f100115;
        public static final int number_point_6=0x7f100116;
        /**
         * optionspicker (0x7f1001cf), options1, options2, options3 and timepicker (0x7f1001d3) are
         * consecutive in that order.
         */
        public static final int options1=0x7f1001d0;
        public static final int options2=0x7f1001d1;
        public static final int options3=0x7f1001d2;
        public static final int optionspicker=0x7f1001cf;
        public static final int outmost_container=0x7f10019b;
        public static final int packed=0x7f10003e;
        public static final int page_number=0x7f100139;
        /**
         * parallax (0x7f100091) begins a run through pin, LEFT, RIGHT, clip_horizontal,
         * clip_vertical, fill, fill_horizontal, mini and beginning, which ends at middle
         * (0x7f10009b).
         */
        public static final int parallax=0x7f100091;
        public static final int parent=0x7f10003b;
        public static final int parentPanel=0x7f1000b7;
        public static final int pay_number_layout=0x7f100119;
        /**
         * The picture_ ids are scattered: picture_left_back 0x7f1001dd, picture_title 0x7f1001d8,
         * picture_id_preview 0x7f100200, picture_right 0x7f100206. Each must be referenced by
         * name.
         */
        public static final int picture_id_preview=0x7f100200;
        public static final int picture_left_back=0x7f1001dd;
        public static final int picture_recycler=0x7f100203;
        public static final int picture_right=0x7f100206;
        public static final int picture_title=0x7f1001d8;
        public static final int picture_tv_cancel=0x7f1001e9;
        public static final int picture_tv_img_num=0x7f100201;
        public static final int picture_tv_ok=0x7f100202;
        public static final int picture_tv_photo=0x7f1001e7;
        public static final int picture_tv_video=0x7f1001e8;
        public static final int pin=0x7f100092;
        public static final int placeholder=0x7f1000a4;
        public static final int placeholder_center=0x7f1000a5;
        public static final int placeholder_follow=0x7f1000a6;
        public static final int preview_image=0x7f1001f0;
        public static final int preview_pager=0x7f1001d9;
        public static final int preview_view=0x7f1000df;
        public static final int progressBar1=0x7f1000eb;
        public static final int progress_bar=0x7f100150;
        public static final int progress_bar_parent=0x7f100237;
        /**
         * progress_circular and progress_horizontal are 0x7f10002b and 0x7f10002c. progressbar,
         * progress_bar and progressBar1 are three further distinct ids.
         */
        public static final int progress_circular=0x7f10002b;
        public static final int progress_horizontal=0x7f10002c;
        public static final int progressbar=0x7f1000e6;
        public static final int quit=0x7f10002d;
        public static final int radio=0x7f1000c7;
        public static final int recycler=0x7f1000f9;
        public static final int recyclerView=0x7f10022b;
        public static final int refreshLayout=0x7f1001a6;
        public static final int refresh_status_textview=0x7f1001b3;
        public static final int relation_title=0x7f100193;
        public static final int restart_preview=0x7f10002e;
        public static final int return_scan_result=0x7f10002f;
        public static final int right=0x7f10008e;
        public static final int right_icon=0x7f1001c7;
        public static final int right_layout=0x7f10016b;
        public static final int right_side=0x7f1001c2;
        public static final int right_textview=0x7f10016c;
        public static final int rl_bottom=0x7f1001fd;
        public static final int rl_first_image=0x7f1001e0;
        public static final int rl_frame=0x7f1001f9;
        public static final int rl_page=0x7f100152;
        public static final int rl_picture_title=0x7f100205;
        public static final int rl_title=0x7f1001d6;
        public static final int rl_view=0x7f10012b;
        public static final int root=0x7f100238;
        public static final int rotate_scroll_wheel=0x7f100225;
        public static final int round=0x7f10004d;
        public static final int rtv_msg_tip=0x7f1001ac;
        public static final int rv_list=0x7f1001a7;
        public static final int rv_topbar=0x7f100190;
        public static final int scale_scroll_wheel=0x7f100229;
        public static final int screen=0x7f10007a;
        public static final int scroll=0x7f100076;
        /**
         * scrollIndicatorDown is 0x7f1000bd and scrollIndicatorUp is 0x7f1000b9, with scrollView,
         * textSpacerNoTitle and textSpacerNoButtons between them.
         */
        public static final int scrollIndicatorDown=0x7f1000bd;
        public static final int scrollIndicatorUp=0x7f1000b9;
        public static final int scrollView=0x7f1000ba;
        public static final int scrollable=0x7f1000a8;
        /**
         * search_bar (0x7f1000d1), search_badge, search_button, search_edit_frame,
         * search_mag_icon, search_plate, search_src_text, search_close_btn, submit_area,
         * search_go_btn and search_voice_btn (0x7f1000db) run consecutively in that value order.
         */
        public static final int search_badge=0x7f1000d2;
        public static final int search_bar=0x7f1000d1;
        public static final int search_book_contents_failed=0x7f100030;
        public static final int search_book_contents_succeeded=0x7f100031;
        public static final int search_button=0x7f1000d3;
        public static final int search_close_btn=0x7f1000d8;
        public static final int search_edit_frame=0x7f1000d4;
        public static final int search_go_btn=0x7f1000da;
        public static final int search_mag_icon=0x7f1000d5;
        public static final int search_plate=0x7f1000d6;
        public static final int search_src_text=0x7f1000d7;
        public static final int search_voice_btn=0x7f1000db;
        public static final int second=0x7f1001d5;
        public static final int select_bar_layout=0x7f1001f5;
        public static final int select_dialog_listview=0x7f1000dc;
        public static final int set_delete=0x7f100162;
        public static final int set_setting_black=0x7f1000f6;
        public static final int shortcut=0x7f1000c6;
        /**
         * The id showTitle (0x7f100071) is separate from attr.showTitle (0x7f01008f).
         */
        public static final int showCustom=0x7f10006f;
        public static final int showHome=0x7f100070;
        public static final int showTitle=0x7f100071;
        public static final int size_layout=0x7f10024b;
        public static final int smallLabel=0x7f100175;
        public static final int small_icon=0x7f10018c;
        public static final int small_window_layout=0x7f10018a;
        public static final int snackbar_action=0x7f10017a;
        public static final int snackbar_text=0x7f100179;
        public static final int snap=0x7f100077;
        public static final int sound_volume_bg=0x7f100212;
        public static final int sound_volume_img=0x7f100213;
        public static final int spacer=0x7f1000b6;
        public static final int split_action_bar=0x7f100032;
        public static final int spread=0x7f10003c;
        public static final int spread_inside=0x7f10003f;
        public static final int src_atop=0x7f10007b;
        public static final int src_in=0x7f10007c;
        public static final int src_over=0x7f10007d;
        public static final int start=0x7f10008f;
        /**
         * The ids from wrapper_states (0x7f10021a) to scale_scroll_wheel (0x7f100229) interleave
         * names from across the alphabet. The order is layout_aspect_ratio, layout_rotate_wheel,
         * layout_scale_wheel, state_scale, image_view_state_scale, state_aspect_ratio,
         * image_view_state_aspect_ratio, state_rotate, image_view_state_rotate, text_view_rotate,
         * rotate_scroll_wheel, wrapper_reset_rotate, wrapper_rotate_by_angle and text_view_scale.
         */
        public static final int state_aspect_ratio=0x7f100220;
        public static final int state_rotate=0x7f100222;
        public static final int state_scale=0x7f10021e;
        public static final int status_bar_latest_event_content=0x7f1001bd;
        public static final int submenuarrow=0x7f1000c8;
        public static final int submit_area=0x7f1000d9;
        public static final int surface=0x7f100103;
        public static final int surface_view=0x7f10014f;
        /**
         * The id tabMode (0x7f10006c) is a different value from attr.tabMode (0x7f0101c1).
         */
        public static final int tabMode=0x7f10006c;
        public static final int text=0x7f1001cd;
        public static final int text2=0x7f1001cb;
        public static final int textSpacerNoButtons=0x7f1000bc;
        public static final int textSpacerNoTitle=0x7f1000bb;
        public static final int textView32=0x7f100146;
        public static final int text_input_password_toggle=0x7f100180;
        public static final int text_view_rotate=0x7f100224;
        public static final int text_view_scale=0x7f100228;
        public static final int textinput_counter=0x7f100033;
        public static final int textinput_error=0x7f100034;
        public static final int third_app_dl_progress_text=0x7f100242;
        public static final int third_app_dl_progressbar=0x7f100245;
        public static final int third_app_warn_text=0x7f100243;
        public static final int time=0x7f1001c3;
        public static final int timepicker=0x7f1001d3;
        public static final int tipTextView=0x7f10015a;
        /**
         * The id title is 0x7f1000b4; attr.title is 0x7f01004d and unrelated.
         */
        public static final int title=0x7f1000b4;
        public static final int titleDividerNoCustom=0x7f1000c3;
        public static final int titleView=0x7f1000ff;
        public static final int title_bar=0x7f1000de;
        public static final int title_layout=0x7f100164;
        public static final int title_right_layout=0x7f100168;
        public static final int title_string=0x7f100165;
        public static final int title_template=0x7f1000c1;
        /**
         * toolbar (0x7f100129), toolbarid (0x7f100036), toolbar_title (0x7f100215) and
         * toolbar_line_id (0x7f100035) are four separate ids.
         */
        public static final int toolbar=0x7f100129;
        public static final int toolbar_line_id=0x7f100035;
        public static final int toolbar_title=0x7f100215;
        public static final int toolbarid=0x7f100036;
        public static final int top=0x7f100090;
        public static final int topPanel=0x7f1000c0;
        public static final int top_notice_bg=0x7f10018e;
        public static final int top_notice_text=0x7f10018f;
        public static final int top_search_bar=0x7f100174;
        public static final int top_title_headerbar=0x7f10012a;
        public static final int topbar=0x7f1000e9;
        public static final int touch_outside=0x7f100177;
        public static final int transition_current_scene=0x7f100037;
        public static final int transition_scene_layoutid_cache=0x7f100038;
        public static final int tuijian=0x7f100199;
        public static final int tvPromptMsg=0x7f10013f;
        public static final int tvTitle=0x7f100191;
        /**
         * tv_musicStatus (0x7f1000ef), tv_musicTime, musicSeekBar, tv_musicTotal, tv_PlayPause,
         * tv_Stop and tv_Quit (0x7f1000f5) run consecutively in that value order.
         */
        public static final int tv_PlayPause=0x7f1000f3;
        public static final int tv_Quit=0x7f1000f5;
        public static final int tv_Stop=0x7f1000f4;
        public static final int tv_add_class_child=0x7f1001a5;
        public static final int tv_cancel=0x7f10019f;
        public static final int tv_class_child_content=0x7f1001a4;
        public static final int tv_content=0x7f100140;
        public static final int tv_delete=0x7f10019e;
        public static final int tv_detail=0x7f100154;
        public static final int tv_detail2=0x7f100155;
        public static final int tv_duration=0x7f1001ef;
        public static final int tv_empty=0x7f100204;
        public static final int tv_folder_name=0x7f1001e3;
        public static final int tv_forget_password=0x7f100117;
        public static final int tv_img_num=0x7f1001f7;
        public static final int tv_img_number=0x7f1001b7;
        public static final int tv_isGif=0x7f1001ed;
        public static final int tv_long_chart=0x7f1001ee;
        public static final int tv_message=0x7f1000ee;
        public static final int tv_musicStatus=0x7f1000ef;
        public static final int tv_musicTime=0x7f1000f0;
        public static final int tv_musicTotal=0x7f1000f2;
        public static final int tv_name=0x7f10012e;
        public static final int tv_ok=0x7f1001f8;
        public static final int tv_otherscore=0x7f100147;
        public static final int tv_score=0x7f100145;
        public static final int tv_sign=0x7f1001e2;
        public static final int tv_tab_title=0x7f1001ab;
        public static final int tv_teacher_name=0x7f100144;
        public static final int tv_tip=0x7f10013d;
        public static final int tv_title=0x7f100126;
        public static final int tv_title_camera=0x7f1001f2;
        /**
         * ucrop_photobox (0x7f100214) comes first in value; the other ucrop_ ids are ucrop_frame
         * 0x7f100216, ucrop 0x7f100219 and ucrop_mulit_photobox 0x7f10022a.
         */
        public static final int ucrop=0x7f100219;
        public static final int ucrop_frame=0x7f100216;
        public static final int ucrop_mulit_photobox=0x7f10022a;
        public static final int ucrop_photobox=0x7f100214;
        /**
         * The umeng_ ids take values from 0x7f100230 (umeng_socialize_titlebar) to 0x7f100240
         * (umeng_del), in an order that differs from the sorted source.
         */
        public static final int umeng_back=0x7f100232;
        public static final int umeng_del=0x7f100240;
        public static final int umeng_image_edge=0x7f10023d;
        public static final int umeng_share_btn=0x7f100233;
        public static final int umeng_share_icon=0x7f10023e;
        public static final int umeng_socialize_follow=0x7f100234;
        public static final int umeng_socialize_follow_check=0x7f100235;
        public static final int umeng_socialize_share_bottom_area=0x7f10023c;
        public static final int umeng_socialize_share_edittext=0x7f10023a;
        public static final int umeng_socialize_share_titlebar=0x7f100239;
        public static final int umeng_socialize_share_word_num=0x7f10023b;
        public static final int umeng_socialize_titlebar=0x7f100230;
        public static final int umeng_title=0x7f100231;
        public static final int umeng_web_title=0x7f10023f;
        public static final int up=0x7f100039;
        public static final int useLogo=0x7f100072;
        public static final int version_layout=0x7f100249;
        public static final int version_textview=0x7f10024a;
        public static final int video_mask=0x7f1001db;
        public static final int video_preview=0x7f100104;
        public static final int video_view=0x7f1001da;
        public static final int view_offset_helper=0x7f10003a;
        public static final int view_overlay=0x7f10022f;
        public static final int viewfinder_view=0x7f1000e0;
        public static final int visible=0x7f10024f;
        /**
         * webView (0x7f100236) and webview (0x7f1000ec) differ only in case and are separate ids.
         */
        public static final int webView=0x7f100236;
        public static final int webview=0x7f1000ec;
        public static final int weixin=0x7f100194;
        public static final int withText=0x7f1000a0;
        public static final int wrap=0x7f10003d;
        public static final int wrap_content=0x7f10007e;
        public static final int wrapper_controls=0x7f100217;
        public static final int wrapper_reset_rotate=0x7f100226;
        public static final int wrapper_rotate_by_angle=0x7f100227;
        public static final int wrapper_states=0x7f10021a;
        /**
         * Last id declared, year, 0x7f100149, the start of the year-to-minute run.
         */
        public static final int year=0x7f100149;
    }
    /**
     * Drawable identifiers, written in two notations: hexadecimal for the first eleven entries and
     * most of the tail, decimal for the long middle run and a few others. Both are the same int
     * type. 2130837504 equals 0x7f020000, so subtracting it from a decimal value gives the low
     * digits; for example, 2130837515 is 0x7f02000b. A search for a given value must try both
     * spellings.
     */
    public static final class drawable {
        public static final int __picker_circle_normal=0x7f020000;
        public static final int __picker_circle_par=0x7f020001;
        public static final int __picker_circle_preview_par=0x7f020002;
        public static final int __picker_circle_preview_tea=0x7f020003;
        public static final int __picker_circle_tea=0x7f020004;
        public static final int abc_ab_share_pack_mtrl_alpha=0x7f020005;
        public static final int abc_action_bar_item_background_material=0x7f020006;
        public static final int abc_btn_borderless_material=0x7f020007;
        public static final int abc_btn_check_material=0x7f020008;
        public static final int abc_btn_check_to_on_mtrl_000=0x7f020009;
        public static final int abc_btn_check_to_on_mtrl_015=0x7f02000a;

        /**
         * Declared here, but its value 2130837689 (0x7f0200b9) falls between icon_audio
         * (2130837688) and img1 (2130837690), further down.
         */
        @DrawableRes
        public static final int image_placeholder = 2130837689;
        /**
         * 2130837684 (0x7f0200b4) fills the value slot between ic_notifications_black_24dp
         * (2130837683) and ic_pulltorefresh_arrow (2130837685), which are declared later.
         */
        @DrawableRes
        public static final int ic_placeholder = 2130837684;

        /**
         * The six selector_keyboard_ constants take 0x7f020105 through 0x7f02010a in declaration
         * order.
         */
        @DrawableRes
        public static final int selector_keyboard_add = 0x7f020105;
        @DrawableRes
        public static final int selector_keyboard_camera = 0x7f020106;
        @DrawableRes
        public static final int selector_keyboard_face = 0x7f020107;
        @DrawableRes
        public static final int selector_keyboard_jianpan = 0x7f020108;
        @DrawableRes
        public static final int selector_keyboard_pic = 0x7f020109;
        @DrawableRes
        public static final int selector_keyboard_yuyin = 0x7f02010a;

        /**
         * The three selector_article_share_ constants are 0x7f020102 through 0x7f020104, directly
         * below the selector_keyboard_ run.
         */
        @DrawableRes
        public static final int selector_article_share_dynamic=0x7f020102;
        @DrawableRes
        public static final int selector_article_share_friends=0x7f020103;
        @DrawableRes
        public static final int selector_article_share_weixin=0x7f020104;

        /**
         * 0x7f020100 (2130837760) follows sel_qq (2130837759, 0x7f0200ff) directly, so the decimal
         * run and these hexadecimal entries join without a gap.
         */
        @DrawableRes
        public static final int select_commend_friend=0x7f020100;
        @DrawableRes
        public static final int select_copy_link=0x7f020101;

        /**
         * 2130837515 is 0x7f02000b, one above abc_btn_check_to_on_mtrl_015. From here down to
         * sel_qq, the decimal values rise by one per declaration. The two slots skipped along the
         * way, 2130837684 and 2130837689, belong to ic_placeholder and image_placeholder, declared
         * above.
         */
        @DrawableRes
        public static final int abc_btn_colored_material = 2130837515;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2130837516;
        @DrawableRes
        public static final int abc_btn_radio_material = 2130837517;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2130837518;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2130837519;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837520;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837521;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2130837522;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2130837523;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2130837524;
        @DrawableRes
        public static final int abc_control_background_material = 2130837525;
        @DrawableRes
        public static final int abc_dialog_material_background = 2130837526;
        @DrawableRes
        public static final int abc_edit_text_material = 2130837527;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2130837528;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2130837529;
        @DrawableRes
        public static final int abc_ic_clear_material = 2130837530;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837531;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2130837532;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837533;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2130837534;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2130837535;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837536;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837537;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2130837538;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2130837539;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2130837540;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2130837541;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2130837542;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2130837543;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2130837544;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2130837545;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2130837546;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2130837547;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2130837548;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2130837549;
        @DrawableRes
        public static final int abc_list_focused_holo = 2130837550;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2130837551;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2130837552;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2130837553;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2130837554;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2130837555;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2130837556;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2130837557;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2130837558;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2130837559;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837560;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2130837561;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2130837562;
        @DrawableRes
        public static final int abc_ratingbar_material = 2130837563;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2130837564;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2130837565;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130837566;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130837567;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2130837568;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2130837569;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2130837570;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2130837571;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2130837572;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2130837573;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2130837574;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2130837575;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2130837576;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2130837577;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2130837578;
        @DrawableRes
        public static final int abc_text_cursor_material = 2130837579;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2130837580;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2130837581;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2130837582;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2130837583;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2130837584;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2130837585;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2130837586;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2130837587;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2130837588;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2130837589;
        @DrawableRes
        public static final int abc_textfield_search_material = 2130837590;
        /**
         * Value 2130837591 (0x7f020057), the last abc_ drawable in the decimal run.
         */
        @DrawableRes
        public static final int abc_vector_test = 2130837591;
        @DrawableRes
        public static final int addimg_1x = 2130837592;
        @DrawableRes
        public static final int anim_blue_pullingfinish = 2130837593;
        @DrawableRes
        public static final int anim_blue_pullingreleasing = 2130837594;
        @DrawableRes
        public static final int anim_loading_view = 2130837595;
        @DrawableRes
        public static final int anim_orange_pullingfinish = 2130837596;
        @DrawableRes
        public static final int anim_orange_pullingreleasing = 2130837597;
        @DrawableRes
        public static final int audio_placeholder = 2130837598;
        @DrawableRes
        public static final int avd_hide_password = 2130837599;
        @DrawableRes
        public static final int avd_show_password = 2130837600;
        @DrawableRes
        public static final int bg = 2130837601;
        @DrawableRes
        public static final int black_background = 2130837602;
        @DrawableRes
        public static final int btn_left_bottom_selector = 2130837603;
        @DrawableRes
        public static final int btn_left_false = 2130837604;
        @DrawableRes
        public static final int btn_left_true = 2130837605;
        @DrawableRes
        public static final int btn_long_selector_bg_blue = 2130837606;
        @DrawableRes
        public static final int btn_long_selector_bg_orange = 2130837607;
        @DrawableRes
        public static final int btn_long_selector_bg_white = 2130837608;
        @DrawableRes
        public static final int btn_normal_selector_bg_blue = 2130837609;
        @DrawableRes
        public static final int btn_normal_selector_bg_orange = 2130837610;
        @DrawableRes
        public static final int btn_normal_selector_bg_white = 2130837611;
        @DrawableRes
        public static final int btn_right_bottom_selector = 2130837612;
        @DrawableRes
        public static final int btn_right_false = 2130837613;
        @DrawableRes
        public static final int btn_right_true = 2130837614;
        @DrawableRes
        public static final int btn_upload_pic_selector = 2130837615;
        @DrawableRes
        public static final int buybuybuy = 2130837616;
        @DrawableRes
        public static final int checkbox_preview_selector_par = 2130837617;
        @DrawableRes
        public static final int checkbox_preview_selector_tea = 2130837618;
        @DrawableRes
        public static final int checkbox_selector = 2130837619;
        @DrawableRes
        public static final int checkbox_selector_new_par = 2130837620;
        @DrawableRes
        public static final int checkbox_selector_new_tea = 2130837621;
        @DrawableRes
        public static final int comment_photo_del = 2130837622;
        @DrawableRes
        public static final int common_alert_dialog_bg = 2130837623;
        @DrawableRes
        public static final int common_alert_dialog_cancel = 2130837624;
        @DrawableRes
        public static final int common_animation_yuyin = 2130837625;
        @DrawableRes
        public static final int common_circle_green = 2130837626;
        @DrawableRes
        public static final int common_corner_btn_blue_lighted = 2130837627;
        @DrawableRes
        public static final int common_corner_btn_blue_normal = 2130837628;
        @DrawableRes
        public static final int common_corner_btn_gray_lighted = 2130837629;
        @DrawableRes
        public static final int common_corner_btn_gray_normal = 2130837630;
        @DrawableRes
        public static final int common_corner_btn_white_normal = 2130837631;
        @DrawableRes
        public static final int common_corner_gray = 2130837632;
        @DrawableRes
        public static final int common_corner_green = 2130837633;
        @DrawableRes
        public static final int common_course_count_bg = 2130837634;
        @DrawableRes
        public static final int common_custom_progress_bar = 2130837635;
        @DrawableRes
        public static final int common_falseimg = 2130837636;
        @DrawableRes
        public static final int common_gray_select = 2130837637;
        @DrawableRes
        public static final int common_item_selector_color = 2130837638;
        @DrawableRes
        public static final int common_left_corner = 2130837639;
        @DrawableRes
        public static final int common_number_black_point = 2130837640;
        @DrawableRes
        public static final int common_onlineschool_news_time_bg = 2130837641;
        @DrawableRes
        public static final int common_postcomment_bg = 2130837642;
        @DrawableRes
        public static final int common_redpackagedialog_bg = 2130837643;
        @DrawableRes
        public static final int common_refresh_progress_bar = 2130837644;
        @DrawableRes
        public static final int common_rewardred_bg = 2130837645;
        @DrawableRes
        public static final int common_search_bar_bg = 2130837646;
        @DrawableRes
        public static final int common_selector_btn_blue = 2130837647;
        @DrawableRes
        public static final int common_selector_btn_gray = 2130837648;
        @DrawableRes
        public static final int common_selector_btn_voice_pressed = 2130837649;
        @DrawableRes
        public static final int common_selector_dialog_btn_sure = 2130837650;
        @DrawableRes
        public static final int common_selector_left_button = 2130837651;
        @DrawableRes
        public static final int common_selector_onlineschool_item_roundrect_bg = 2130837652;
        @DrawableRes
        public static final int common_selector_right_button = 2130837653;
        @DrawableRes
        public static final int common_shadow = 2130837654;
        @DrawableRes
        public static final int common_shape_nodeal_progressdialog = 2130837655;
        @DrawableRes
        public static final int common_text_cursor = 2130837656;
        @DrawableRes
        public static final int common_toast_corner_bg = 2130837657;
        @DrawableRes
        public static final int def = 2130837658;
        @DrawableRes
        public static final int def_qq = 2130837659;
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 2130837660;
        @DrawableRes
        public static final int design_fab_background = 2130837661;
        @DrawableRes
        public static final int design_ic_visibility = 2130837662;
        @DrawableRes
        public static final int design_ic_visibility_off = 2130837663;
        @DrawableRes
        public static final int design_password_eye = 2130837664;
        @DrawableRes
        public static final int design_snackbar_background = 2130837665;
        @DrawableRes
        public static final int dialog_custom_bg = 2130837666;
        @DrawableRes
        public static final int dialog_shadow = 2130837667;
        @DrawableRes
        public static final int dynamic_add = 2130837668;
        @DrawableRes
        public static final int falseimg = 2130837669;
        @DrawableRes
        public static final int gif_tag = 2130837670;
        @DrawableRes
        public static final int gray_radius = 2130837671;
        @DrawableRes
        public static final int hms_game_buoy_icon_normal = 2130837672;
        @DrawableRes
        public static final int hms_game_buoy_red_dot = 2130837673;
        @DrawableRes
        public static final int hms_game_icon = 2130837674;
        @DrawableRes
        public static final int ic_camera = 2130837675;
        @DrawableRes
        public static final int ic_camera_enhance_black_24dp = 2130837676;
        @DrawableRes
        public static final int ic_check = 2130837677;
        @DrawableRes
        public static final int ic_checked = 2130837678;
        @DrawableRes
        public static final int ic_dashboard_black_24dp = 2130837679;
        @DrawableRes
        public static final int ic_delete_photo = 2130837680;
        @DrawableRes
        public static final int ic_home_black_24dp = 2130837681;
        @DrawableRes
        public static final int ic_loading_rotate = 2130837682;
        /**
         * 2130837683; the next value, 2130837684, is ic_placeholder, declared near the top of this
         * class.
         */
        @DrawableRes
        public static final int ic_notifications_black_24dp = 2130837683;

        /**
         * 2130837685, one above ic_placeholder's value, although it is declared far from it.
         */
        @DrawableRes
        public static final int ic_pulltorefresh_arrow = 2130837685;
        @DrawableRes
        public static final int ic_sync_black_24dp = 2130837686;
        @DrawableRes
        public static final int ic_video_play = 2130837687;
        /**
         * 2130837688; 2130837689 belongs to image_placeholder, declared near the top.
         */
        @DrawableRes
        public static final int icon_audio = 2130837688;

        /**
         * img1 through img6 are 2130837690 through 2130837695, consecutive in the order of their
         * digits.
         */
        @DrawableRes
        public static final int img1 = 2130837690;
        @DrawableRes
        public static final int img2 = 2130837691;
        @DrawableRes
        public static final int img3 = 2130837692;
        @DrawableRes
        public static final int img4 = 2130837693;
        @DrawableRes
        public static final int img5 = 2130837694;
        @DrawableRes
        public static final int img6 = 2130837695;
        @DrawableRes
        public static final int item_select_bg = 2130837696;
        @DrawableRes
        public static final int kprogresshud_spinner = 2130837697;
        @DrawableRes
        public static final int layerlist_learning_status_progress_bar_blue = 2130837698;
        @DrawableRes
        public static final int layerlist_progress_bar_drawable_blue = 2130837699;
        @DrawableRes
        public static final int layerlist_progress_bar_drawable_ff884d = 2130837700;
        @DrawableRes
        public static final int layerlist_progress_bar_drawable_orange = 2130837701;
        /**
         * loading_01 through loading_12 are 2130837702 through 2130837713, one per step in the
         * order of the two-digit suffix, and loading_bg follows at 2130837714.
         */
        @DrawableRes
        public static final int loading_01 = 2130837702;
        @DrawableRes
        public static final int loading_02 = 2130837703;
        @DrawableRes
        public static final int loading_03 = 2130837704;
        @DrawableRes
        public static final int loading_04 = 2130837705;
        @DrawableRes
        public static final int loading_05 = 2130837706;
        @DrawableRes
        public static final int loading_06 = 2130837707;
        @DrawableRes
        public static final int loading_07 = 2130837708;
        @DrawableRes
        public static final int loading_08 = 2130837709;
        @DrawableRes
        public static final int loading_09 = 2130837710;
        @DrawableRes
        public static final int loading_10 = 2130837711;
        @DrawableRes
        public static final int loading_11 = 2130837712;
        @DrawableRes
        public static final int loading_12 = 2130837713;
        @DrawableRes
        public static final int loading_bg = 2130837714;
        @DrawableRes
        public static final int login_long_selector_bg_orange = 2130837715;
        @DrawableRes
        public static final int main_nav_close = 2130837716;
        @DrawableRes
        public static final int more_1x = 2130837717;
        @DrawableRes
        public static final int navigation_empty_icon = 2130837718;
        @DrawableRes
        public static final int nine_img = 2130837719;
        /**
         * R2.id also has a field named normal (0x7f10006b); this drawable normal is 2130837720,
         * and each use must be qualified by class.
         */
        @DrawableRes
        public static final int normal = 2130837720;
        @DrawableRes
        public static final int notification_action_background = 2130837721;
        @DrawableRes
        public static final int notification_bg = 2130837722;
        @DrawableRes
        public static final int notification_bg_low = 2130837723;
        @DrawableRes
        public static final int notification_bg_low_normal = 2130837724;
        @DrawableRes
        public static final int notification_bg_low_pressed = 2130837725;
        @DrawableRes
        public static final int notification_bg_normal = 2130837726;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 2130837727;
        @DrawableRes
        public static final int notification_icon_background = 2130837728;
        @DrawableRes
        public static final int notification_tile_bg = 2130837729;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2130837730;
        @DrawableRes
        public static final int num_oval_par = 2130837731;
        @DrawableRes
        public static final int num_oval_tea = 2130837732;
        @DrawableRes
        public static final int orange_oval_par = 2130837733;
        @DrawableRes
        public static final int orange_oval_tea = 2130837734;
        @DrawableRes
        public static final int p_seekbar_thumb_normal = 2130837735;
        @DrawableRes
        public static final int p_seekbar_thumb_pressed = 2130837736;
        @DrawableRes
        public static final int picture_audio = 2130837737;
        @DrawableRes
        public static final int picture_back = 2130837738;
        @DrawableRes
        public static final int picture_btn_blue_dis = 2130837739;
        @DrawableRes
        public static final int picture_btn_blue_hig = 2130837740;
        @DrawableRes
        public static final int picture_btn_blue_nor = 2130837741;
        @DrawableRes
        public static final int picture_btn_music_shape = 2130837742;
        @DrawableRes
        public static final int picture_btn_normal_selector_bg_blue = 2130837743;
        @DrawableRes
        public static final int picture_btn_normal_selector_bg_orange = 2130837744;
        @DrawableRes
        public static final int picture_btn_ye_dis = 2130837745;
        @DrawableRes
        public static final int picture_btn_ye_hig = 2130837746;
        @DrawableRes
        public static final int picture_btn_ye_nor = 2130837747;
        @DrawableRes
        public static final int picture_item_selector_color = 2130837748;
        @DrawableRes
        public static final int picture_layer_progress = 2130837749;
        @DrawableRes
        public static final int picture_line = 2130837750;
        @DrawableRes
        public static final int picture_loading = 2130837751;
        @DrawableRes
        public static final int picture_sb_thumb = 2130837752;
        @DrawableRes
        public static final int picture_shape_corners_4_solid_ffffff = 2130837753;
        @DrawableRes
        public static final int picture_warning = 2130837754;
        @DrawableRes
        public static final int press = 2130837755;
        /**
         * R2.id also has a progressbar (0x7f1000e6); this drawable is 2130837756.
         */
        @DrawableRes
        public static final int progressbar = 2130837756;
        @DrawableRes
        public static final int progressloading = 2130837757;
        @DrawableRes
        public static final int sel = 2130837758;
        /**
         * 2130837759, or 0x7f0200ff, the last value of the decimal run. select_commend_friend at
         * 0x7f020100 comes next in value.
         */
        @DrawableRes
        public static final int sel_qq = 2130837759;

        /**
         * The decimal values 2130837837 through 2130837845 lie above the hexadecimal tail, which
         * ends at white_radius (0x7f02014c). common_translucent is 0x7f02014d, the two
         * notification_template_ entries follow, then avd_hide_password_1 through _3 and
         * avd_show_password_1 through _3.
         */
        @DrawableRes
        public static final int avd_hide_password_1 = 2130837840;
        @DrawableRes
        public static final int avd_hide_password_2 = 2130837841;
        /**
         * 2130837837 (0x7f02014d), the lowest of this group and one above white_radius, though it
         * is declared after two avd_hide_password_ entries.
         */
        @DrawableRes
        public static final int common_translucent = 2130837837;
        @DrawableRes
        public static final int avd_hide_password_3 = 2130837842;
        @DrawableRes
        public static final int avd_show_password_1 = 2130837843;
        @DrawableRes
        public static final int avd_show_password_2 = 2130837844;
        @DrawableRes
        public static final int avd_show_password_3 = 2130837845;

        /**
         * notification_template_icon_bg and notification_template_icon_low_bg are 2130837838 and
         * 2130837839, between common_translucent and avd_hide_password_1.
         */
        @DrawableRes
        public static final int notification_template_icon_bg = 2130837838;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 2130837839;

        /**
         * 0x7f02010b, continuing right after selector_keyboard_yuyin (0x7f02010a). From here to
         * white_radius, the hexadecimal values rise by one per declaration.
         */
        @DrawableRes
        public static final int selector_openwithbrower = 0x7f02010b;
        @DrawableRes
        public static final int selector_pickerview_btn = 0x7f02010c;
        @DrawableRes
        public static final int selector_switch = 0x7f02010d;
        @DrawableRes
        public static final int shape_corners_100_solid_0093e8 = 0x7f02010e;
        @DrawableRes
        public static final int shape_corners_200_solid_ffffff_stroke_dedede = 0x7f02010f;
        @DrawableRes
        public static final int shape_corners_4_solid_ffffff = 0x7f020110;
        @DrawableRes
        public static final int shape_progress_bar_ct_blue = 0x7f020111;
        @DrawableRes
        public static final int shape_progress_bar_ct_ff884d = 0x7f020112;
        @DrawableRes
        public static final int shape_progress_bar_ct_orange = 0x7f020113;
        @DrawableRes
        public static final int shape_progress_bar_learning_status_blue = 0x7f020114;
        @DrawableRes
        public static final int shape_radius_100dp_solid_0093e8 = 0x7f020115;
        @DrawableRes
        public static final int shape_solid_f0f2f5_radius_100 = 0x7f020116;
        @DrawableRes
        public static final int show_arrow = 0x7f020117;
        @DrawableRes
        public static final int show_close = 0x7f020118;
        @DrawableRes
        public static final int signed_data = 0x7f020119;
        @DrawableRes
        public static final int signed_data2 = 0x7f02011a;
        @DrawableRes
        public static final int toast_corner_bg = 0x7f02011b;
        /**
         * tt_sound_volume_01 through tt_sound_volume_07 are 0x7f02011c through 0x7f020122, and the
         * three _bk entries follow at 0x7f020123 through 0x7f020125.
         */
        @DrawableRes
        public static final int tt_sound_volume_01 = 0x7f02011c;
        @DrawableRes
        public static final int tt_sound_volume_02 = 0x7f02011d;
        @DrawableRes
        public static final int tt_sound_volume_03 = 0x7f02011e;
        @DrawableRes
        public static final int tt_sound_volume_04 = 0x7f02011f;
        @DrawableRes
        public static final int tt_sound_volume_05 = 0x7f020120;
        @DrawableRes
        public static final int tt_sound_volume_06 = 0x7f020121;
        @DrawableRes
        public static final int tt_sound_volume_07 = 0x7f020122;
        @DrawableRes
        public static final int tt_sound_volume_cancel_bk = 0x7f020123;
        @DrawableRes
        public static final int tt_sound_volume_default_bk = 0x7f020124;
        @DrawableRes
        public static final int tt_sound_volume_short_tip_bk = 0x7f020125;
        /**
         * The ucrop_ drawables take 0x7f020126 through 0x7f020133 in declaration order.
         */
        @DrawableRes
        public static final int ucrop_ic_angle = 0x7f020126;
        @DrawableRes
        public static final int ucrop_ic_crop = 0x7f020127;
        @DrawableRes
        public static final int ucrop_ic_cross = 0x7f020128;
        @DrawableRes
        public static final int ucrop_ic_delete_photo = 0x7f020129;
        @DrawableRes
        public static final int ucrop_ic_done = 0x7f02012a;
        @DrawableRes
        public static final int ucrop_ic_next = 0x7f02012b;
        @DrawableRes
        public static final int ucrop_ic_reset = 0x7f02012c;
        @DrawableRes
        public static final int ucrop_ic_rotate = 0x7f02012d;
        @DrawableRes
        public static final int ucrop_ic_scale = 0x7f02012e;
        @DrawableRes
        public static final int ucrop_oval_true = 0x7f02012f;
        @DrawableRes
        public static final int ucrop_shadow_upside = 0x7f020130;
        @DrawableRes
        public static final int ucrop_vector_ic_crop = 0x7f020131;
        @DrawableRes
        public static final int ucrop_vector_loader = 0x7f020132;
        @DrawableRes
        public static final int ucrop_vector_loader_animated = 0x7f020133;
        /**
         * The umeng_socialize_ drawables take 0x7f020134 through 0x7f020144 in declaration order.
         */
        @DrawableRes
        public static final int umeng_socialize_back_icon = 0x7f020134;
        @DrawableRes
        public static final int umeng_socialize_btn_bg = 0x7f020135;
        @DrawableRes
        public static final int umeng_socialize_copy = 0x7f020136;
        @DrawableRes
        public static final int umeng_socialize_copyurl = 0x7f020137;
        @DrawableRes
        public static final int umeng_socialize_delete = 0x7f020138;
        @DrawableRes
        public static final int umeng_socialize_edit_bg = 0x7f020139;
        @DrawableRes
        public static final int umeng_socialize_fav = 0x7f02013a;
        @DrawableRes
        public static final int umeng_socialize_menu_default = 0x7f02013b;
        @DrawableRes
        public static final int umeng_socialize_more = 0x7f02013c;
        @DrawableRes
        public static final int umeng_socialize_qq = 0x7f02013d;
        @DrawableRes
        public static final int umeng_socialize_qzone = 0x7f02013e;
        @DrawableRes
        public static final int umeng_socialize_share_music = 0x7f02013f;
        @DrawableRes
        public static final int umeng_socialize_share_video = 0x7f020140;
        @DrawableRes
        public static final int umeng_socialize_share_web = 0x7f020141;
        @DrawableRes
        public static final int umeng_socialize_sina = 0x7f020142;
        @DrawableRes
        public static final int umeng_socialize_wechat = 0x7f020143;
        @DrawableRes
        public static final int umeng_socialize_wxcircle = 0x7f020144;
        /**
         * The upsdk_ drawables take 0x7f020145 through 0x7f020149.
         */
        @DrawableRes
        public static final int upsdk_btn_emphasis_normal_layer = 0x7f020145;
        @DrawableRes
        public static final int upsdk_cancel_normal = 0x7f020146;
        @DrawableRes
        public static final int upsdk_cancel_pressed = 0x7f020147;
        @DrawableRes
        public static final int upsdk_third_download_bg = 0x7f020148;
        @DrawableRes
        public static final int upsdk_update_all_button = 0x7f020149;
        @DrawableRes
        public static final int video_icon = 0x7f02014a;
        @DrawableRes
        public static final int webview_progressbar_bg = 0x7f02014b;
        /**
         * 0x7f02014c, the last drawable written in hexadecimal; the decimal group declared earlier
         * continues the value range from 0x7f02014d.
         */
        @DrawableRes
        public static final int white_radius = 0x7f02014c;
    }
    public static final class dimen {
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f0a000c;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f0a000d;
        /**
         * 0x7f0a0001, one of the low values mixed into the alphabetical abc_ list.
         */
        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f0a0001;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f0a000e;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f0a000f;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f0a001d;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0a001e;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f0a001f;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f0a0020;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f0a0002;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f0a0021;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f0a0022;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0a0023;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0a0024;
        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f0a0025;
        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f0a0026;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f0a0027;
        /**
         * Lowest dimension value, 0x7f0a0000, although it is declared eighteenth.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f0a0000;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f0a0028;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f0a0029;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f0a002a;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f0a002b;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0x7f0a002c;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f0a0005;
        @DimenRes
        public static final int abc_control_corner_material = 0x7f0a002d;
        @DimenRes
        public static final int abc_control_inset_material = 0x7f0a002e;
        @DimenRes
        public static final int abc_control_padding_material = 0x7f0a002f;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 0x7f0a0006;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x7f0a0007;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 0x7f0a0008;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x7f0a0009;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0a0030;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0x7f0a0031;
        @DimenRes
        public static final int abc_dialog_min_width_major = 0x7f0a000a;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f0a000b;
        @DimenRes
        public static final int abc_dialog_padding_material = 0x7f0a0032;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f0a0033;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 0x7f0a0034;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f0a0035;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f0a0036;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f0a0037;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f0a0038;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f0a0039;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f0a003a;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x7f0a003b;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 0x7f0a003c;
        @DimenRes
        public static final int abc_floating_window_z = 0x7f0a003d;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x7f0a003e;
        @DimenRes
        public static final int abc_panel_menu_list_width = 0x7f0a003f;
        @DimenRes
        public static final int abc_progress_bar_height_material = 0x7f0a0040;
        @DimenRes
        public static final int abc_search_view_preferred_height = 0x7f0a0041;
        @DimenRes
        public static final int abc_search_view_preferred_width = 0x7f0a0042;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f0a0043;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f0a0044;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f0a0045;
        /**
         * 0x7f0a0019, among the low-value group; notification_right_side_padding_top holds
         * 0x7f0a0018.
         */
        @DimenRes
        public static final int abc_switch_padding = 0x7f0a0019;
        @DimenRes
        public static final int abc_text_size_body_1_material = 0x7f0a0046;
        @DimenRes
        public static final int abc_text_size_body_2_material = 0x7f0a0047;
        @DimenRes
        public static final int abc_text_size_button_material = 0x7f0a0048;
        @DimenRes
        public static final int abc_text_size_caption_material = 0x7f0a0049;
        @DimenRes
        public static final int abc_text_size_display_1_material = 0x7f0a004a;
        @DimenRes
        public static final int abc_text_size_display_2_material = 0x7f0a004b;
        @DimenRes
        public static final int abc_text_size_display_3_material = 0x7f0a004c;
        @DimenRes
        public static final int abc_text_size_display_4_material = 0x7f0a004d;
        @DimenRes
        public static final int abc_text_size_headline_material = 0x7f0a004e;
        @DimenRes
        public static final int abc_text_size_large_material = 0x7f0a004f;
        @DimenRes
        public static final int abc_text_size_medium_material = 0x7f0a0050;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f0a0051;
        @DimenRes
        public static final int abc_text_size_menu_material = 0x7f0a0052;
        @DimenRes
        public static final int abc_text_size_small_material = 0x7f0a0053;
        @DimenRes
        public static final int abc_text_size_subhead_material = 0x7f0a0054;
        /**
         * abc_text_size_subtitle_material_toolbar (0x7f0a0003) and
         * abc_text_size_title_material_toolbar (0x7f0a0004) sit in the low group, unlike the other
         * abc_text_size_ entries.
         */
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f0a0003;
        @DimenRes
        public static final int abc_text_size_title_material = 0x7f0a0055;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f0a0004;
        @DimenRes
        public static final int bottom_navigate_bar_height = 0x7f0a0056;
        @DimenRes
        public static final int cardview_compat_inset_shadow = 0x7f0a0057;
        @DimenRes
        public static final int cardview_default_elevation = 0x7f0a0058;
        @DimenRes
        public static final int cardview_default_radius = 0x7f0a0059;
        @DimenRes
        public static final int common_actionbar_size = 0x7f0a005a;
        @DimenRes
        public static final int common_activity_horizontal_margin = 0x7f0a005b;
        @DimenRes
        public static final int common_activity_vertical_margin = 0x7f0a005c;
        @DimenRes
        public static final int common_cornerRadius_size = 0x7f0a005d;
        @DimenRes
        public static final int common_customrefreshProgressBarWH = 0x7f0a005e;
        /**
         * The common_dip constants follow the text order of their names, not the numbers in them.
         * common_dip10 through common_dip40 take 0x7f0a005f through 0x7f0a0066, then common_dip6
         * is 0x7f0a0067 and common_dip8 is 0x7f0a0068.
         */
        @DimenRes
        public static final int common_dip10 = 0x7f0a005f;
        @DimenRes
        public static final int common_dip12 = 0x7f0a0060;
        @DimenRes
        public static final int common_dip14 = 0x7f0a0061;
        @DimenRes
        public static final int common_dip15 = 0x7f0a0062;
        @DimenRes
        public static final int common_dip16 = 0x7f0a0063;
        @DimenRes
        public static final int common_dip18 = 0x7f0a0064;
        @DimenRes
        public static final int common_dip20 = 0x7f0a0065;
        @DimenRes
        public static final int common_dip40 = 0x7f0a0066;
        @DimenRes
        public static final int common_dip6 = 0x7f0a0067;
        @DimenRes
        public static final int common_dip8 = 0x7f0a0068;
        @DimenRes
        public static final int common_refreshProgressBarWH = 0x7f0a0069;
        /**
         * common_sp12, common_sp13, common_sp15 and common_sp16 are 0x7f0a006a through 0x7f0a006d,
         * one step each despite the skipped number in the names.
         */
        @DimenRes
        public static final int common_sp12 = 0x7f0a006a;
        @DimenRes
        public static final int common_sp13 = 0x7f0a006b;
        @DimenRes
        public static final int common_sp15 = 0x7f0a006c;
        @DimenRes
        public static final int common_sp16 = 0x7f0a006d;
        @DimenRes
        public static final int design_appbar_elevation = 0x7f0a006e;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f0a006f;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f0a0070;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f0a0071;
        @DimenRes
        public static final int design_bottom_navigation_height = 0x7f0a0072;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f0a0073;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f0a0074;
        @DimenRes
        public static final int design_bottom_navigation_margin = 0x7f0a0075;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f0a0076;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f0a0077;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f0a0078;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f0a0079;
        @DimenRes
        public static final int design_fab_border_width = 0x7f0a007a;
        @DimenRes
        public static final int design_fab_elevation = 0x7f0a007b;
        @DimenRes
        public static final int design_fab_image_size = 0x7f0a007c;
        @DimenRes
        public static final int design_fab_size_mini = 0x7f0a007d;
        @DimenRes
        public static final int design_fab_size_normal = 0x7f0a007e;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f0a007f;
        @DimenRes
        public static final int design_navigation_elevation = 0x7f0a0080;
        @DimenRes
        public static final int design_navigation_icon_padding = 0x7f0a0081;
        @DimenRes
        public static final int design_navigation_icon_size = 0x7f0a0082;
        /**
         * One of the low-value design_ entries (0x7f0a0010). The snackbar and tab ones with low
         * values, 0x7f0a0011 through 0x7f0a0017, sit among design_ fields whose values are above
         * 0x7f0a006d.
         */
        @DimenRes
        public static final int design_navigation_max_width = 0x7f0a0010;
        @DimenRes
        public static final int design_navigation_padding_bottom = 0x7f0a0083;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f0a0084;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f0a0011;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f0a0012;
        @DimenRes
        public static final int design_snackbar_elevation = 0x7f0a0085;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f0a0013;
        @DimenRes
        public static final int design_snackbar_max_width = 0x7f0a0014;
        @DimenRes
        public static final int design_snackbar_min_width = 0x7f0a0015;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f0a0086;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f0a0087;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f0a0016;
        @DimenRes
        public static final int design_snackbar_text_size = 0x7f0a0088;
        @DimenRes
        public static final int design_tab_max_width = 0x7f0a0089;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f0a0017;
        @DimenRes
        public static final int design_tab_text_size = 0x7f0a008a;
        @DimenRes
        public static final int design_tab_text_size_2line = 0x7f0a008b;
        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f0a008c;
        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f0a008d;
        @DimenRes
        public static final int highlight_alpha_material_colored = 0x7f0a008e;
        @DimenRes
        public static final int highlight_alpha_material_dark = 0x7f0a008f;
        @DimenRes
        public static final int highlight_alpha_material_light = 0x7f0a0090;
        @DimenRes
        public static final int hint_alpha_material_dark = 0x7f0a0091;
        @DimenRes
        public static final int hint_alpha_material_light = 0x7f0a0092;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f0a0093;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f0a0094;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0a0095;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0a0096;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0a0097;
        @DimenRes
        public static final int margin_top = 0x7f0a0098;
        @DimenRes
        public static final int notification_action_icon_size = 0x7f0a0099;
        @DimenRes
        public static final int notification_action_text_size = 0x7f0a009a;
        @DimenRes
        public static final int notification_big_circle_margin = 0x7f0a009b;
        /**
         * notification_content_margin_start, notification_main_column_padding_top and
         * notification_media_narrow_margin hold 0x7f0a001a through 0x7f0a001c, the top of the
         * low-value group.
         */
        @DimenRes
        public static final int notification_content_margin_start = 0x7f0a001a;
        @DimenRes
        public static final int notification_large_icon_height = 0x7f0a009c;
        @DimenRes
        public static final int notification_large_icon_width = 0x7f0a009d;
        @DimenRes
        public static final int notification_main_column_padding_top = 0x7f0a001b;
        @DimenRes
        public static final int notification_media_narrow_margin = 0x7f0a001c;
        @DimenRes
        public static final int notification_right_icon_size = 0x7f0a009e;
        @DimenRes
        public static final int notification_right_side_padding_top = 0x7f0a0018;
        @DimenRes
        public static final int notification_small_icon_background_padding = 0x7f0a009f;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 0x7f0a00a0;
        @DimenRes
        public static final int notification_subtext_size = 0x7f0a00a1;
        @DimenRes
        public static final int notification_top_pad = 0x7f0a00a2;
        @DimenRes
        public static final int notification_top_pad_large_text = 0x7f0a00a3;
        /**
         * The five pickerview_ dimensions take 0x7f0a00a4 through 0x7f0a00a8.
         */
        @DimenRes
        public static final int pickerview_textsize = 0x7f0a00a4;
        @DimenRes
        public static final int pickerview_topbar_btn_textsize = 0x7f0a00a5;
        @DimenRes
        public static final int pickerview_topbar_height = 0x7f0a00a6;
        @DimenRes
        public static final int pickerview_topbar_padding = 0x7f0a00a7;
        @DimenRes
        public static final int pickerview_topbar_title_textsize = 0x7f0a00a8;
        @DimenRes
        public static final int suspension_height = 0x7f0a00a9;
        @DimenRes
        public static final int tablayout_height = 0x7f0a00aa;
        @DimenRes
        public static final int textandiconmargin = 0x7f0a00ab;
        /**
         * The ucrop_ dimensions take 0x7f0a00ac through 0x7f0a00bd in declaration order.
         */
        @DimenRes
        public static final int ucrop_default_crop_frame_stoke_width = 0x7f0a00ac;
        @DimenRes
        public static final int ucrop_default_crop_grid_stoke_width = 0x7f0a00ad;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f0a00ae;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 0x7f0a00af;
        @DimenRes
        public static final int ucrop_default_crop_rect_min_size = 0x7f0a00b0;
        @DimenRes
        public static final int ucrop_height_crop_aspect_ratio_text = 0x7f0a00b1;
        @DimenRes
        public static final int ucrop_height_divider_shadow = 0x7f0a00b2;
        @DimenRes
        public static final int ucrop_height_horizontal_wheel_progress_line = 0x7f0a00b3;
        @DimenRes
        public static final int ucrop_height_wrapper_controls = 0x7f0a00b4;
        @DimenRes
        public static final int ucrop_height_wrapper_states = 0x7f0a00b5;
        @DimenRes
        public static final int ucrop_margin_horizontal_wheel_progress_line = 0x7f0a00b6;
        @DimenRes
        public static final int ucrop_margit_top_widget_text = 0x7f0a00b7;
        @DimenRes
        public static final int ucrop_padding_crop_frame = 0x7f0a00b8;
        @DimenRes
        public static final int ucrop_progress_size = 0x7f0a00b9;
        @DimenRes
        public static final int ucrop_size_dot_scale_text_view = 0x7f0a00ba;
        @DimenRes
        public static final int ucrop_size_wrapper_rotate_button = 0x7f0a00bb;
        @DimenRes
        public static final int ucrop_text_size_widget_text = 0x7f0a00bc;
        @DimenRes
        public static final int ucrop_width_horizontal_wheel_progress_line = 0x7f0a00bd;
        @DimenRes
        public static final int upsdk_dialog_content_size = 0x7f0a00be;
        /**
         * Highest dimension value, 0x7f0a00bf, one above upsdk_dialog_content_size.
         */
        @DimenRes
        public static final int upsdk_dialog_subtitle_size = 0x7f0a00bf;
    }
    /**
     * Attribute resources.
     */
    public static final class attr {
        /**
         * Attribute values run from 0x7f010000 (borderRadius) to 0x7f01021b (ucrop_show_frame) in
         * the 0x7f01 high half, listed by name. Several names also exist in R2.id (icon,
         * indicator, layout, showTitle, tabMode, title, divider) with unrelated values, so a
         * reference must be qualified by the class it means.
         */
        @AttrRes
        public static final int actionBarDivider = 0x7f0100af;
        @AttrRes
        public static final int actionBarItemBackground = 0x7f0100b0;
        /**
         * The actionBar constants span 0x7f0100a4 to 0x7f0100b0. For example, actionBarTabStyle,
         * actionBarTabBarStyle and actionBarTabTextStyle are 0x7f0100a4 through 0x7f0100a6, just
         * above the window* run, which ends at 0x7f0100a3.
         */
        @AttrRes
        public static final int actionBarPopupTheme = 0x7f0100a9;
        @AttrRes
        public static final int actionBarSize = 0x7f0100ae;
        @AttrRes
        public static final int actionBarSplitStyle = 0x7f0100ab;
        @AttrRes
        public static final int actionBarStyle = 0x7f0100aa;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f0100a5;
        @AttrRes
        public static final int actionBarTabStyle = 0x7f0100a4;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f0100a6;
        @AttrRes
        public static final int actionBarTheme = 0x7f0100ac;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f0100ad;
        @AttrRes
        public static final int actionButtonStyle = 0x7f0100ca;
        @AttrRes
        public static final int actionDropDownStyle = 0x7f0100c6;
        /**
         * actionLayout (0x7f010165), actionViewClass, actionProviderClass, preserveIconSpacing and
         * subMenuArrow (0x7f010169) are consecutive in that value order.
         */
        @AttrRes
        public static final int actionLayout = 0x7f010165;
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f0100b1;
        @AttrRes
        public static final int actionMenuTextColor = 0x7f0100b2;
        @AttrRes
        public static final int actionModeBackground = 0x7f0100b5;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f0100b4;
        @AttrRes
        public static final int actionModeCloseDrawable = 0x7f0100b7;
        @AttrRes
        public static final int actionModeCopyDrawable = 0x7f0100b9;
        @AttrRes
        public static final int actionModeCutDrawable = 0x7f0100b8;
        @AttrRes
        public static final int actionModeFindDrawable = 0x7f0100bd;
        @AttrRes
        public static final int actionModePasteDrawable = 0x7f0100ba;

        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f0100bf;

        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f0100bb;

        @AttrRes
        public static final int actionModeShareDrawable = 0x7f0100bc;

        @AttrRes
        public static final int actionModeSplitBackground = 0x7f0100b6;

        @AttrRes
        public static final int actionModeStyle = 0x7f0100b3;

        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f0100be;

        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f0100a7;

        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f0100a8;

        @AttrRes
        public static final int actionProviderClass = 0x7f010167;

        @AttrRes
        public static final int actionViewClass = 0x7f010166;

        @AttrRes
        public static final int activityChooserViewStyle = 0x7f0100d2;

        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f0100f6;

        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f0100f7;

        @AttrRes
        public static final int alertDialogStyle = 0x7f0100f5;

        @AttrRes
        public static final int alertDialogTheme = 0x7f0100f8;

        @AttrRes
        public static final int allowStacking = 0x7f01011b;

        /**
         * alpha is 0x7f010138; the tl_icon constants continue from 0x7f010139.
         */
        @AttrRes
        public static final int alpha = 0x7f010138;

        @AttrRes
        public static final int arrowHeadLength = 0x7f01014f;

        @AttrRes
        public static final int arrowShaftLength = 0x7f010150;

        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f0100fd;

        /**
         * background (0x7f010075) opens a long consecutive run: backgroundStacked,
         * backgroundSplit, customNavigationLayout, homeLayout, progressBarStyle,
         * indeterminateProgressStyle, progressBarPadding, itemPadding, hideOnContentScroll, the
         * six contentInset constants, elevation, popupTheme and closeItemLayout (0x7f010087).
         */
        @AttrRes
        public static final int background = 0x7f010075;

        @AttrRes
        public static final int backgroundSplit = 0x7f010077;

        @AttrRes
        public static final int backgroundStacked = 0x7f010076;

        @AttrRes
        public static final int backgroundTint = 0x7f0101f1;

        @AttrRes
        public static final int backgroundTintMode = 0x7f0101f2;

        @AttrRes
        public static final int barLength = 0x7f010151;

        @AttrRes
        public static final int behavior_autoHide = 0x7f01015f;

        @AttrRes
        public static final int behavior_hideable = 0x7f010119;

        @AttrRes
        public static final int behavior_overlapTop = 0x7f01019d;

        @AttrRes
        public static final int behavior_peekHeight = 0x7f010118;

        @AttrRes
        public static final int behavior_skipCollapsed = 0x7f01011a;

        /**
         * borderColor is 0x7f010190, between borderWith (0x7f01018f) and diffBorder (0x7f010191).
         * needBorder (0x7f01018e) and the four round_corner_ constants (0x7f010192 to 0x7f010195)
         * complete the block.
         */
        @AttrRes
        public static final int borderColor = 0x7f010190;

        /**
         * Lowest attribute value, 0x7f010000. constraintSet, drawerArrowStyle, duration_max,
         * height, iconMargin, iconSize, iconSrc and isLightTheme continue at 0x7f010001 through
         * 0x7f010008.
         */
        @AttrRes
        public static final int borderRadius = 0x7f010000;

        /**
         * borderWidth (0x7f01015d) and borderWith (0x7f01018f) are different constants despite the
         * near-identical spelling.
         */
        @AttrRes
        public static final int borderWidth = 0x7f01015d;

        @AttrRes
        public static final int borderWith = 0x7f01018f;

        @AttrRes
        public static final int borderlessButtonStyle = 0x7f0100cf;

        @AttrRes
        public static final int bottomSheetDialogTheme = 0x7f010148;

        @AttrRes
        public static final int bottomSheetStyle = 0x7f010149;

        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f0100cc;

        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f0100fb;

        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f0100fc;

        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f0100fa;

        @AttrRes
        public static final int buttonBarStyle = 0x7f0100cb;

        @AttrRes
        public static final int buttonGravity = 0x7f0101e6;

        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f01008a;

        @AttrRes
        public static final int buttonStyle = 0x7f0100fe;

        @AttrRes
        public static final int buttonStyleSmall = 0x7f0100ff;

        @AttrRes
        public static final int buttonTint = 0x7f01013e;

        @AttrRes
        public static final int buttonTintMode = 0x7f01013f;

        /**
         * cardBackgroundColor through cardMaxElevation are 0x7f01011c to 0x7f01011f.
         * cardUseCompatPadding is 0x7f010120 and cardPreventCornerOverlap is 0x7f010121, the
         * reverse of their declaration order. The contentPadding constants continue at 0x7f010122.
         */
        @AttrRes
        public static final int cardBackgroundColor = 0x7f01011c;

        @AttrRes
        public static final int cardCornerRadius = 0x7f01011d;

        @AttrRes
        public static final int cardElevation = 0x7f01011e;

        @AttrRes
        public static final int cardMaxElevation = 0x7f01011f;

        @AttrRes
        public static final int cardPreventCornerOverlap = 0x7f010121;

        @AttrRes
        public static final int cardUseCompatPadding = 0x7f010120;

        @AttrRes
        public static final int checkboxStyle = 0x7f010100;

        @AttrRes
        public static final int checkedTextViewStyle = 0x7f010101;

        @AttrRes
        public static final int circleRadius = 0x7f010176;

        @AttrRes
        public static final int closeIcon = 0x7f0101a2;

        @AttrRes
        public static final int closeItemLayout = 0x7f010087;

        @AttrRes
        public static final int collapseContentDescription = 0x7f0101e8;

        @AttrRes
        public static final int collapseIcon = 0x7f0101e7;

        @AttrRes
        public static final int collapsedTitleGravity = 0x7f010133;

        @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f01012d;

        /**
         * A field named color inside attr does not clash with the nested class R2.color.
         * R2.attr.color is this int, 0x7f01014b, while R2.color names the class below.
         */
        @AttrRes
        public static final int color = 0x7f01014b;

        @AttrRes
        public static final int colorAccent = 0x7f0100ed;

        @AttrRes
        public static final int colorBackgroundFloating = 0x7f0100f4;

        @AttrRes
        public static final int colorButtonNormal = 0x7f0100f1;

        @AttrRes
        public static final int colorControlActivated = 0x7f0100ef;

        @AttrRes
        public static final int colorControlHighlight = 0x7f0100f0;

        @AttrRes
        public static final int colorControlNormal = 0x7f0100ee;

        /**
         * colorPressed (0x7f010153), colorNormal (0x7f010154), colorPressedText (0x7f010155) and
         * colorNormalText (0x7f010156) alternate in value rather than following declaration order.
         */
        @AttrRes
        public static final int colorNormal = 0x7f010154;

        @AttrRes
        public static final int colorNormalText = 0x7f010156;

        @AttrRes
        public static final int colorPressed = 0x7f010153;

        @AttrRes
        public static final int colorPressedText = 0x7f010155;

        @AttrRes
        public static final int colorPrimary = 0x7f0100eb;

        @AttrRes
        public static final int colorPrimaryDark = 0x7f0100ec;

        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f0100f2;

        @AttrRes
        public static final int commitIcon = 0x7f0101a7;

        /**
         * The nineteen common_ attributes fill 0x7f0101f3 through 0x7f010205 without a gap. The
         * value order differs from the sorted source: common_isMatchParent is lowest, and
         * common_count sits at 0x7f010204.
         */
        @AttrRes
        public static final int common_count = 0x7f010204;

        @AttrRes
        public static final int common_cpb_duration = 0x7f0101fb;

        @AttrRes
        public static final int common_cpb_endColor = 0x7f0101fa;

        @AttrRes
        public static final int common_cpb_startColor = 0x7f0101f9;

        @AttrRes
        public static final int common_cpb_strokeWidth = 0x7f0101f8;

        @AttrRes
        public static final int common_isMatchParent = 0x7f0101f3;

        @AttrRes
        public static final int common_is_open_camera = 0x7f0101f4;

        @AttrRes
        public static final int common_max = 0x7f010201;

        @AttrRes
        public static final int common_record_height = 0x7f0101f7;

        @AttrRes
        public static final int common_record_max_time = 0x7f0101f5;

        @AttrRes
        public static final int common_record_width = 0x7f0101f6;

        @AttrRes
        public static final int common_right_width = 0x7f010205;

        @AttrRes
        public static final int common_roundColor = 0x7f0101fc;

        @AttrRes
        public static final int common_roundProgressColor = 0x7f0101fd;

        @AttrRes
        public static final int common_roundWidth = 0x7f0101fe;

        @AttrRes
        public static final int common_style1 = 0x7f010203;

        @AttrRes
        public static final int common_textColor = 0x7f0101ff;

        @AttrRes
        public static final int common_textIsDisplayable = 0x7f010202;

        @AttrRes
        public static final int common_textSize = 0x7f010200;

        /**
         * 0x7f010001, directly after borderRadius.
         */
        @AttrRes
        public static final int constraintSet = 0x7f010001;

        @AttrRes
        public static final int contentInsetEnd = 0x7f010080;

        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f010084;

        @AttrRes
        public static final int contentInsetLeft = 0x7f010081;

        @AttrRes
        public static final int contentInsetRight = 0x7f010082;

        @AttrRes
        public static final int contentInsetStart = 0x7f01007f;

        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f010083;

        /**
         * contentPadding (0x7f010122) is followed by contentPaddingLeft, Right, Top and Bottom, up
         * to 0x7f010126. That value order differs from the alphabetical declarations.
         */
        @AttrRes
        public static final int contentPadding = 0x7f010122;

        @AttrRes
        public static final int contentPaddingBottom = 0x7f010126;

        @AttrRes
        public static final int contentPaddingLeft = 0x7f010123;

        @AttrRes
        public static final int contentPaddingRight = 0x7f010124;

        @AttrRes
        public static final int contentPaddingTop = 0x7f010125;

        @AttrRes
        public static final int contentScrim = 0x7f01012e;

        @AttrRes
        public static final int controlBackground = 0x7f0100f3;

        @AttrRes
        public static final int cornerRadius = 0x7f010159;

        @AttrRes
        public static final int counterEnabled = 0x7f0101d3;

        @AttrRes
        public static final int counterMaxLength = 0x7f0101d4;

        @AttrRes
        public static final int counterOverflowTextAppearance = 0x7f0101d6;

        @AttrRes
        public static final int counterTextAppearance = 0x7f0101d5;

        @AttrRes
        public static final int customNavigationLayout = 0x7f010078;

        @AttrRes
        public static final int defaultQueryHint = 0x7f0101a1;

        /**
         * delay_time (0x7f01010b), scroll_time and is_auto_play, then title_background through
         * title_height, the indicator_ sizing and drawable constants, and image_scale_type
         * (0x7f010117) form one consecutive run.
         */
        @AttrRes
        public static final int delay_time = 0x7f01010b;

        @AttrRes
        public static final int dialogPreferredPadding = 0x7f0100c4;

        @AttrRes
        public static final int dialogTheme = 0x7f0100c3;

        @AttrRes
        public static final int diffBorder = 0x7f010191;

        @AttrRes
        public static final int displayOptions = 0x7f01006e;

        /**
         * attr.divider is 0x7f010074; R2.id.divider is 0x7f100246.
         */
        @AttrRes
        public static final int divider = 0x7f010074;

        @AttrRes
        public static final int dividerHorizontal = 0x7f0100d1;

        @AttrRes
        public static final int dividerPadding = 0x7f010163;

        @AttrRes
        public static final int dividerVertical = 0x7f0100d0;

        @AttrRes
        public static final int drawableSize = 0x7f01014d;

        @AttrRes
        public static final int drawerArrowStyle = 0x7f010002;

        @AttrRes
        public static final int dropDownListViewStyle = 0x7f0100e3;

        @AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f0100c7;

        @AttrRes
        public static final int duration_max = 0x7f010003;

        @AttrRes
        public static final int editTextBackground = 0x7f0100d8;

        @AttrRes
        public static final int editTextColor = 0x7f0100d7;

        @AttrRes
        public static final int editTextStyle = 0x7f010102;

        @AttrRes
        public static final int elevation = 0x7f010085;

        @AttrRes
        public static final int errorEnabled = 0x7f0101d1;

        @AttrRes
        public static final int errorTextAppearance = 0x7f0101d2;

        @AttrRes
        public static final int exampleDrawable = 0x7f010178;

        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f010089;

        @AttrRes
        public static final int expanded = 0x7f010090;

        @AttrRes
        public static final int expandedTitleGravity = 0x7f010134;

        @AttrRes
        public static final int expandedTitleMargin = 0x7f010127;

        @AttrRes
        public static final int expandedTitleMarginBottom = 0x7f01012b;

        @AttrRes
        public static final int expandedTitleMarginEnd = 0x7f01012a;

        @AttrRes
        public static final int expandedTitleMarginStart = 0x7f010128;

        @AttrRes
        public static final int expandedTitleMarginTop = 0x7f010129;

        @AttrRes
        public static final int expandedTitleTextAppearance = 0x7f01012c;

        @AttrRes
        public static final int fabSize = 0x7f01015b;

        @AttrRes
        public static final int foregroundInsidePadding = 0x7f010160;

        @AttrRes
        public static final int gapBetweenBars = 0x7f01014e;

        @AttrRes
        public static final int goIcon = 0x7f0101a3;

        @AttrRes
        public static final int headerLayout = 0x7f010175;

        /**
         * height is 0x7f010004, in the lowest block of attribute values.
         */
        @AttrRes
        public static final int height = 0x7f010004;

        @AttrRes
        public static final int hideOnContentScroll = 0x7f01007e;

        @AttrRes
        public static final int hintAnimationEnabled = 0x7f0101d7;

        @AttrRes
        public static final int hintEnabled = 0x7f0101d0;

        @AttrRes
        public static final int hintTextAppearance = 0x7f0101cf;

        @AttrRes
        public static final int homeAsUpIndicator = 0x7f0100c9;

        @AttrRes
        public static final int homeLayout = 0x7f010079;

        /**
         * attr.icon is 0x7f010072; R2.id.icon is 0x7f1000b3. logo and divider follow at 0x7f010073
         * and 0x7f010074.
         */
        @AttrRes
        public static final int icon = 0x7f010072;

        @AttrRes
        public static final int iconMargin = 0x7f010005;

        @AttrRes
        public static final int iconSize = 0x7f010006;

        @AttrRes
        public static final int iconSrc = 0x7f010007;

        @AttrRes
        public static final int iconifiedByDefault = 0x7f01019f;

        @AttrRes
        public static final int imageButtonStyle = 0x7f0100d9;

        @AttrRes
        public static final int image_scale_type = 0x7f010117;

        @AttrRes
        public static final int indeterminateProgressStyle = 0x7f01007b;

        /**
         * attr.indicator is 0x7f01006b, with indicator_color at 0x7f01006c. R2.id.indicator is
         * 0x7f100134.
         */
        @AttrRes
        public static final int indicator = 0x7f01006b;

        @AttrRes
        public static final int indicator_color = 0x7f01006c;

        @AttrRes
        public static final int indicator_drawable_selected = 0x7f010115;

        @AttrRes
        public static final int indicator_drawable_unselected = 0x7f010116;

        /**
         * indicator_width (0x7f010112) is below indicator_height (0x7f010113) and indicator_margin
         * (0x7f010114) in value, although it is declared after both.
         */
        @AttrRes
        public static final int indicator_height = 0x7f010113;

        @AttrRes
        public static final int indicator_margin = 0x7f010114;

        @AttrRes
        public static final int indicator_width = 0x7f010112;

        @AttrRes
        public static final int initialActivityCount = 0x7f010088;

        @AttrRes
        public static final int insetForeground = 0x7f01019c;

        @AttrRes
        public static final int ios = 0x7f0101b0;

        @AttrRes
        public static final int isLightTheme = 0x7f010008;

        @AttrRes
        public static final int is_auto_play = 0x7f01010d;

        @AttrRes
        public static final int itemBackground = 0x7f010173;

        @AttrRes
        public static final int itemIconTint = 0x7f010171;

        @AttrRes
        public static final int itemPadding = 0x7f01007d;

        @AttrRes
        public static final int itemTextAppearance = 0x7f010174;

        @AttrRes
        public static final int itemTextColor = 0x7f010172;

        @AttrRes
        public static final int keylines = 0x7f010140;

        /**
         * attr.layout is 0x7f01019e; R2.id.layout is 0x7f100148.
         */
        @AttrRes
        public static final int layout = 0x7f01019e;

        @AttrRes
        public static final int layoutManager = 0x7f010198;

        @AttrRes
        public static final int layout_anchor = 0x7f010143;

        @AttrRes
        public static final int layout_anchorGravity = 0x7f010145;

        @AttrRes
        public static final int layout_behavior = 0x7f010142;

        @AttrRes
        public static final int layout_collapseMode = 0x7f010136;

        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 0x7f010137;

        /**
         * The layout_constraint constants occupy 0x7f010009 through 0x7f01002a.
         * layout_editor_absoluteX and Y, the six layout_goneMargin constants and
         * layout_optimizationLevel continue the run to 0x7f010033.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 0x7f010009;

        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 0x7f01000a;

        @AttrRes
        public static final int layout_constraintBottom_creator = 0x7f01000b;

        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 0x7f01000c;

        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 0x7f01000d;

        @AttrRes
        public static final int layout_constraintDimensionRatio = 0x7f01000e;

        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 0x7f01000f;

        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 0x7f010010;

        @AttrRes
        public static final int layout_constraintGuide_begin = 0x7f010011;

        @AttrRes
        public static final int layout_constraintGuide_end = 0x7f010012;

        @AttrRes
        public static final int layout_constraintGuide_percent = 0x7f010013;

        @AttrRes
        public static final int layout_constraintHeight_default = 0x7f010014;

        @AttrRes
        public static final int layout_constraintHeight_max = 0x7f010015;

        @AttrRes
        public static final int layout_constraintHeight_min = 0x7f010016;

        @AttrRes
        public static final int layout_constraintHorizontal_bias = 0x7f010017;

        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 0x7f010018;

        @AttrRes
        public static final int layout_constraintHorizontal_weight = 0x7f010019;

        @AttrRes
        public static final int layout_constraintLeft_creator = 0x7f01001a;

        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 0x7f01001b;

        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 0x7f01001c;

        @AttrRes
        public static final int layout_constraintRight_creator = 0x7f01001d;

        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 0x7f01001e;

        @AttrRes
        public static final int layout_constraintRight_toRightOf = 0x7f01001f;

        @AttrRes
        public static final int layout_constraintStart_toEndOf = 0x7f010020;

        @AttrRes
        public static final int layout_constraintStart_toStartOf = 0x7f010021;

        @AttrRes
        public static final int layout_constraintTop_creator = 0x7f010022;

        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 0x7f010023;

        @AttrRes
        public static final int layout_constraintTop_toTopOf = 0x7f010024;

        @AttrRes
        public static final int layout_constraintVertical_bias = 0x7f010025;

        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 0x7f010026;

        @AttrRes
        public static final int layout_constraintVertical_weight = 0x7f010027;

        @AttrRes
        public static final int layout_constraintWidth_default = 0x7f010028;

        @AttrRes
        public static final int layout_constraintWidth_max = 0x7f010029;

        @AttrRes
        public static final int layout_constraintWidth_min = 0x7f01002a;

        @AttrRes
        public static final int layout_dodgeInsetEdges = 0x7f010147;

        @AttrRes
        public static final int layout_editor_absoluteX = 0x7f01002b;

        @AttrRes
        public static final int layout_editor_absoluteY = 0x7f01002c;

        @AttrRes
        public static final int layout_goneMarginBottom = 0x7f01002d;

        @AttrRes
        public static final int layout_goneMarginEnd = 0x7f01002e;

        @AttrRes
        public static final int layout_goneMarginLeft = 0x7f01002f;

        @AttrRes
        public static final int layout_goneMarginRight = 0x7f010030;

        @AttrRes
        public static final int layout_goneMarginStart = 0x7f010031;

        @AttrRes
        public static final int layout_goneMarginTop = 0x7f010032;

        @AttrRes
        public static final int layout_insetEdge = 0x7f010146;

        @AttrRes
        public static final int layout_keyline = 0x7f010144;

        @AttrRes
        public static final int layout_optimizationLevel = 0x7f010033;

        @AttrRes
        public static final int layout_scrollFlags = 0x7f010093;

        @AttrRes
        public static final int layout_scrollInterpolator = 0x7f010094;

        @AttrRes
        public static final int leftSwipe = 0x7f0101b1;

        @AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f0100ea;

        @AttrRes
        public static final int listDividerAlertDialog = 0x7f0100c5;

        @AttrRes
        public static final int listItemLayout = 0x7f01008e;

        @AttrRes
        public static final int listLayout = 0x7f01008b;

        @AttrRes
        public static final int listMenuViewStyle = 0x7f01010a;

        @AttrRes
        public static final int listPopupWindowStyle = 0x7f0100e4;

        @AttrRes
        public static final int listPreferredItemHeight = 0x7f0100de;

        @AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f0100e0;

        @AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f0100df;

        @AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f0100e1;

        @AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f0100e2;

        @AttrRes
        public static final int logo = 0x7f010073;

        @AttrRes
        public static final int logoDescription = 0x7f0101eb;

        @AttrRes
        public static final int maxActionInlineWidth = 0x7f0101ae;

        @AttrRes
        public static final int maxButtonHeight = 0x7f0101e5;

        @AttrRes
        public static final int max_select = 0x7f0101cd;

        @AttrRes
        public static final int measureWithLargestChild = 0x7f010161;

        @AttrRes
        public static final int menu = 0x7f010170;

        @AttrRes
        public static final int multiChoiceItemLayout = 0x7f01008c;

        /**
         * The six mv_ attributes fill 0x7f01016a through 0x7f01016f. mv_strokeWidth is 0x7f01016c
         * and mv_strokeColor is 0x7f01016d, ahead of the two mv_is constants in value.
         */
        @AttrRes
        public static final int mv_backgroundColor = 0x7f01016a;

        @AttrRes
        public static final int mv_cornerRadius = 0x7f01016b;

        @AttrRes
        public static final int mv_isRadiusHalfHeight = 0x7f01016e;

        @AttrRes
        public static final int mv_isWidthHeightEqual = 0x7f01016f;

        @AttrRes
        public static final int mv_strokeColor = 0x7f01016d;

        @AttrRes
        public static final int mv_strokeWidth = 0x7f01016c;

        @AttrRes
        public static final int navigationContentDescription = 0x7f0101ea;

        @AttrRes
        public static final int navigationIcon = 0x7f0101e9;

        @AttrRes
        public static final int navigationMode = 0x7f01006d;

        @AttrRes
        public static final int needBorder = 0x7f01018e;

        @AttrRes
        public static final int overlapAnchor = 0x7f010179;

        @AttrRes
        public static final int paddingBottomNoButtons = 0x7f010196;

        @AttrRes
        public static final int paddingEnd = 0x7f0101ef;

        @AttrRes
        public static final int paddingStart = 0x7f0101ee;

        @AttrRes
        public static final int paddingTopNoTitle = 0x7f010197;

        @AttrRes
        public static final int panelBackground = 0x7f0100e7;

        @AttrRes
        public static final int panelMenuListTheme = 0x7f0100e9;

        @AttrRes
        public static final int panelMenuListWidth = 0x7f0100e8;

        @AttrRes
        public static final int passwordToggleContentDescription = 0x7f0101da;

        @AttrRes
        public static final int passwordToggleDrawable = 0x7f0101d9;

        @AttrRes
        public static final int passwordToggleEnabled = 0x7f0101d8;

        @AttrRes
        public static final int passwordToggleTint = 0x7f0101db;

        @AttrRes
        public static final int passwordToggleTintMode = 0x7f0101dc;

        /**
         * The pickerview_ attributes fill 0x7f010206 through 0x7f01020b in the value order
         * gravity, textSize, textColorOut, textColorCenter, dividerColor and
         * lineSpacingMultiplier.
         */
        @AttrRes
        public static final int pickerview_dividerColor = 0x7f01020a;

        @AttrRes
        public static final int pickerview_gravity = 0x7f010206;

        @AttrRes
        public static final int pickerview_lineSpacingMultiplier = 0x7f01020b;

        @AttrRes
        public static final int pickerview_textColorCenter = 0x7f010209;

        @AttrRes
        public static final int pickerview_textColorOut = 0x7f010208;

        @AttrRes
        public static final int pickerview_textSize = 0x7f010207;

        /**
         * The 25 picture_ attributes fill 0x7f010034 through 0x7f01004c in declaration order,
         * continuing after layout_optimizationLevel (0x7f010033).
         */
        @AttrRes
        public static final int picture_ac_preview_bottom_bg = 0x7f010034;

        @AttrRes
        public static final int picture_ac_preview_complete_textColor = 0x7f010035;
        @AttrRes
        public static final int picture_ac_preview_title_bg = 0x7f010036;
        @AttrRes
        public static final int picture_ac_preview_title_textColor = 0x7f010037;
        @AttrRes
        public static final int picture_arrow_down_icon = 0x7f010038;
        @AttrRes
        public static final int picture_arrow_up_icon = 0x7f010039;
        @AttrRes
        public static final int picture_bottom_bg = 0x7f01003a;
        @AttrRes
        public static final int picture_checked_style = 0x7f01003b;
        @AttrRes
        public static final int picture_complete_textColor = 0x7f01003c;
        @AttrRes
        public static final int picture_crop_status_color = 0x7f01003d;
        @AttrRes
        public static final int picture_crop_title_color = 0x7f01003e;
        @AttrRes
        public static final int picture_crop_toolbar_bg = 0x7f01003f;
        @AttrRes
        public static final int picture_folder_checked_dot = 0x7f010040;
        @AttrRes
        public static final int picture_leftBack_icon = 0x7f010041;
        @AttrRes
        public static final int picture_num_style = 0x7f010042;
        @AttrRes
        public static final int picture_preview_checked_style = 0x7f010043;
        @AttrRes
        public static final int picture_preview_leftBack_icon = 0x7f010044;
        @AttrRes
        public static final int picture_preview_statusFontColor = 0x7f010045;
        @AttrRes
        public static final int picture_preview_textColor = 0x7f010046;
        @AttrRes
        public static final int picture_right_textColor = 0x7f010047;
        @AttrRes
        public static final int picture_status_color = 0x7f010048;
        @AttrRes
        public static final int picture_statusFontColor = 0x7f010049;
        @AttrRes
        public static final int picture_style_checkNumMode = 0x7f01004a;
        @AttrRes
        public static final int picture_style_numComplete = 0x7f01004b;
        /**
         * 0x7f01004c, the end of the picture_ run; attr.title holds the next value, 0x7f01004d.
         */
        @AttrRes
        public static final int picture_title_textColor = 0x7f01004c;
        @AttrRes
        public static final int popupMenuStyle = 0x7f0100d5;
        @AttrRes
        public static final int popupTheme = 0x7f010086;
        @AttrRes
        public static final int popupWindowStyle = 0x7f0100d6;
        @AttrRes
        public static final int preserveIconSpacing = 0x7f010168;
        @AttrRes
        public static final int pressedTranslationZ = 0x7f01015c;
        /*pull to fresh
        刷新相关 start*/
        @AttrRes
        public static final int prl_animationDuring = 0x7f010184;
        /**
         * Together with prl_animationDuring above, the nineteen prl_ constants fill 0x7f01017b
         * through 0x7f01018d. prl_refreshEnable holds the lowest value and prl_footerShowGravity
         * the highest, although the list is written alphabetically.
         */
        @AttrRes
        public static final int prl_autoLoadingEnable = 0x7f01017e;
        @AttrRes
        public static final int prl_dragDampingRatio = 0x7f010183;
        @AttrRes
        public static final int prl_footerClass = 0x7f01018b;
        @AttrRes
        public static final int prl_footerShowGravity = 0x7f01018d;
        @AttrRes
        public static final int prl_footerViewId = 0x7f010189;
        @AttrRes
        public static final int prl_headerClass = 0x7f01018a;
        @AttrRes
        public static final int prl_headerShowGravity = 0x7f01018c;
        @AttrRes
        public static final int prl_headerViewId = 0x7f010188;
        @AttrRes
        public static final int prl_loadMoreEnable = 0x7f01017c;
        @AttrRes
        public static final int prl_loadTriggerDistance = 0x7f010180;
        @AttrRes
        public static final int prl_overScrollAdjustValue = 0x7f010186;
        @AttrRes
        public static final int prl_overScrollDampingRatio = 0x7f010185;
        @AttrRes
        public static final int prl_overScrollMaxTriggerOffset = 0x7f010182;
        @AttrRes
        public static final int prl_pullLimitDistance = 0x7f010181;
        /**
         * Lowest prl_ value, 0x7f01017b.
         */
        @AttrRes
        public static final int prl_refreshEnable = 0x7f01017b;
        @AttrRes
        public static final int prl_refreshTriggerDistance = 0x7f01017f;
        @AttrRes
        public static final int prl_targetId = 0x7f010187;
        @AttrRes
        public static final int prl_twinkEnable = 0x7f01017d;
        /*刷新相关 end*/
        @AttrRes
        public static final int progressBarPadding = 0x7f01007c;
        @AttrRes
        public static final int progressBarStyle = 0x7f01007a;
        @AttrRes
        public static final int queryBackground = 0x7f0101a9;
        @AttrRes
        public static final int queryHint = 0x7f0101a0;
        @AttrRes
        public static final int radioButtonStyle = 0x7f010103;
        @AttrRes
        public static final int ratingBarStyle = 0x7f010104;
        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f010105;
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f010106;
        @AttrRes
        public static final int reverseLayout = 0x7f01019a;
        @AttrRes
        public static final int rippleColor = 0x7f01015a;
        /**
         * The four round_corner_ constants are 0x7f010192 through 0x7f010195, with top_left and
         * top_right below bottom_left and bottom_right in value.
         */
        @AttrRes
        public static final int round_corner_bottom_left = 0x7f010194;
        @AttrRes
        public static final int round_corner_bottom_right = 0x7f010195;
        @AttrRes
        public static final int round_corner_top_left = 0x7f010192;
        @AttrRes
        public static final int round_corner_top_right = 0x7f010193;
        @AttrRes
        public static final int scrimAnimationDuration = 0x7f010132;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f010131;
        @AttrRes
        public static final int scroll_time = 0x7f01010c;
        @AttrRes
        public static final int searchHintIcon = 0x7f0101a5;
        @AttrRes
        public static final int searchIcon = 0x7f0101a4;
        @AttrRes
        public static final int searchViewStyle = 0x7f0100dd;
        @AttrRes
        public static final int seekBarStyle = 0x7f010107;
        @AttrRes
        public static final int selectableItemBackground = 0x7f0100cd;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f0100ce;
        @AttrRes
        public static final int showAsAction = 0x7f010164;
        @AttrRes
        public static final int showDividers = 0x7f010162;
        @AttrRes
        public static final int showText = 0x7f0101bc;
        /**
         * attr.showTitle is 0x7f01008f; R2.id.showTitle is 0x7f100071.
         */
        @AttrRes
        public static final int showTitle = 0x7f01008f;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f01008d;
        @AttrRes
        public static final int spanCount = 0x7f010199;
        @AttrRes
        public static final int spinBars = 0x7f01014c;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f0100c8;
        @AttrRes
        public static final int spinnerStyle = 0x7f010108;
        @AttrRes
        public static final int splitTrack = 0x7f0101bb;
        @AttrRes
        public static final int srcCompat = 0x7f010095;
        @AttrRes
        public static final int stackFromEnd = 0x7f01019b;
        @AttrRes
        public static final int state_above_anchor = 0x7f01017a;
        @AttrRes
        public static final int state_collapsed = 0x7f010091;
        @AttrRes
        public static final int state_collapsible = 0x7f010092;
        @AttrRes
        public static final int statusBarBackground = 0x7f010141;
        @AttrRes
        public static final int statusBarScrim = 0x7f01012f;
        @AttrRes
        public static final int strokeColor = 0x7f010157;
        @AttrRes
        public static final int strokeWidth = 0x7f010158;
        @AttrRes
        public static final int subMenuArrow = 0x7f010169;
        @AttrRes
        public static final int submitBackground = 0x7f0101aa;
        @AttrRes
        public static final int subtitle = 0x7f01006f;
        @AttrRes
        public static final int subtitleTextAppearance = 0x7f0101de;
        @AttrRes
        public static final int subtitleTextColor = 0x7f0101ed;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f010071;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f0101a8;
        @AttrRes
        public static final int swipeEnable = 0x7f0101af;
        @AttrRes
        public static final int switchMinWidth = 0x7f0101b9;
        @AttrRes
        public static final int switchPadding = 0x7f0101ba;
        @AttrRes
        public static final int switchStyle = 0x7f010109;
        @AttrRes
        public static final int switchTextAppearance = 0x7f0101b8;
        /**
         * The tab attributes occupy 0x7f0101bd (tabIndicatorColor) through 0x7f0101cc
         * (tabPadding), in a value order unrelated to the sorted names.
         */
        @AttrRes
        public static final int tabBackground = 0x7f0101c0;
        @AttrRes
        public static final int tabContentStart = 0x7f0101bf;
        @AttrRes
        public static final int tabGravity = 0x7f0101c2;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f0101bd;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f0101be;
        @AttrRes
        public static final int tabMaxWidth = 0x7f0101c4;
        @AttrRes
        public static final int tabMinWidth = 0x7f0101c3;
        /**
         * attr.tabMode is 0x7f0101c1; R2.id.tabMode is 0x7f10006c.
         */
        @AttrRes
        public static final int tabMode = 0x7f0101c1;
        @AttrRes
        public static final int tabPadding = 0x7f0101cc;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f0101cb;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f0101ca;
        @AttrRes
        public static final int tabPaddingStart = 0x7f0101c8;
        @AttrRes
        public static final int tabPaddingTop = 0x7f0101c9;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f0101c7;
        @AttrRes
        public static final int tabTextAppearance = 0x7f0101c5;
        @AttrRes
        public static final int tabTextColor = 0x7f0101c6;
        @AttrRes
        public static final int tag_gravity = 0x7f0101ce;
        @AttrRes
        public static final int textAllCaps = 0x7f010099;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f0100c0;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f0100e5;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f0100e6;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f0100c2;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f0100db;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f0100da;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f0100c1;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f0100f9;
        @AttrRes
        public static final int textColorError = 0x7f01014a;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f0100dc;
        @AttrRes
        public static final int textSize = 0x7f010177;
        @AttrRes
        public static final int theme = 0x7f0101f0;
        @AttrRes
        public static final int thickness = 0x7f010152;
        @AttrRes
        public static final int thumbTextPadding = 0x7f0101b7;
        @AttrRes
        public static final int thumbTint = 0x7f0101b2;
        @AttrRes
        public static final int thumbTintMode = 0x7f0101b3;
        @AttrRes
        public static final int tickMark = 0x7f010096;
        @AttrRes
        public static final int tickMarkTint = 0x7f010097;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f010098;
        /**
         * attr.title is 0x7f01004d, just after the picture_ run and before tl_divider_color.
         * R2.id.title is 0x7f1000b4.
         */
        @AttrRes
        public static final int title = 0x7f01004d;
        @AttrRes
        public static final int titleEnabled = 0x7f010135;
        @AttrRes
        public static final int titleMargin = 0x7f0101df;
        @AttrRes
        public static final int titleMarginBottom = 0x7f0101e3;
        @AttrRes
        public static final int titleMarginEnd = 0x7f0101e1;
        @AttrRes
        public static final int titleMarginStart = 0x7f0101e0;
        @AttrRes
        public static final int titleMarginTop = 0x7f0101e2;
        @AttrRes
        public static final int titleMargins = 0x7f0101e4;
        @AttrRes
        public static final int titleTextAppearance = 0x7f0101dd;
        @AttrRes
        public static final int titleTextColor = 0x7f0101ec;
        @AttrRes
        public static final int titleTextStyle = 0x7f010070;

        /**
         * title_background through title_height are 0x7f01010e through 0x7f010111 in declaration
         * order, between is_auto_play and indicator_width in value.
         */
        @AttrRes
        public static final int title_background = 0x7f01010e;
        @AttrRes
        public static final int title_textcolor = 0x7f01010f;
        @AttrRes
        public static final int title_textsize = 0x7f010110;
        @AttrRes
        public static final int title_height = 0x7f010111;
        /**
         * The three tl_bar_ constants are 0x7f0101ab through 0x7f0101ad, apart from the other tl_
         * groups.
         */
        @AttrRes
        public static final int tl_bar_color = 0x7f0101ab;
        @AttrRes
        public static final int tl_bar_stroke_color = 0x7f0101ac;
        @AttrRes
        public static final int tl_bar_stroke_width = 0x7f0101ad;
        /**
         * Apart from the tl_bar_ and tl_icon groups, the tl_ constants run from 0x7f01004e here to
         * tl_underline_height at 0x7f010069 in declaration order. type (0x7f01006a) comes next in
         * value.
         */
        @AttrRes
        public static final int tl_divider_color = 0x7f01004e;
        @AttrRes
        public static final int tl_divider_padding = 0x7f01004f;
        @AttrRes
        public static final int tl_divider_width = 0x7f010050;
        /**
         * The tl_icon constants fill 0x7f010139 through 0x7f01013d in the value order iconWidth,
         * iconHeight, iconVisible, iconGravity and iconMargin.
         */
        @AttrRes
        public static final int tl_iconGravity = 0x7f01013c;
        @AttrRes
        public static final int tl_iconHeight = 0x7f01013a;
        @AttrRes
        public static final int tl_iconMargin = 0x7f01013d;
        @AttrRes
        public static final int tl_iconVisible = 0x7f01013b;
        @AttrRes
        public static final int tl_iconWidth = 0x7f010139;
        @AttrRes
        public static final int tl_indicator_anim_duration = 0x7f010051;
        @AttrRes
        public static final int tl_indicator_anim_enable = 0x7f010052;
        @AttrRes
        public static final int tl_indicator_bounce_enable = 0x7f010053;
        @AttrRes
        public static final int tl_indicator_color = 0x7f010054;
        @AttrRes
        public static final int tl_indicator_corner_radius = 0x7f010055;
        @AttrRes
        public static final int tl_indicator_gravity = 0x7f010056;
        @AttrRes
        public static final int tl_indicator_height = 0x7f010057;
        @AttrRes
        public static final int tl_indicator_margin_bottom = 0x7f010058;
        @AttrRes
        public static final int tl_indicator_margin_left = 0x7f010059;
        @AttrRes
        public static final int tl_indicator_margin_right = 0x7f01005a;
        @AttrRes
        public static final int tl_indicator_margin_top = 0x7f01005b;
        @AttrRes
        public static final int tl_indicator_style = 0x7f01005c;
        @AttrRes
        public static final int tl_indicator_width = 0x7f01005d;
        @AttrRes
        public static final int tl_indicator_width_equal_title = 0x7f01005e;
        @AttrRes
        public static final int tl_tab_padding = 0x7f01005f;
        @AttrRes
        public static final int tl_tab_space_equal = 0x7f010060;
        @AttrRes
        public static final int tl_tab_width = 0x7f010061;
        @AttrRes
        public static final int tl_textAllCaps = 0x7f010062;
        @AttrRes
        public static final int tl_textBold = 0x7f010063;
        @AttrRes
        public static final int tl_textSelectColor = 0x7f010064;
        @AttrRes
        public static final int tl_textUnselectColor = 0x7f010065;
        @AttrRes
        public static final int tl_textsize = 0x7f010066;
        @AttrRes
        public static final int tl_underline_color = 0x7f010067;
        @AttrRes
        public static final int tl_underline_gravity = 0x7f010068;
        @AttrRes
        public static final int tl_underline_height = 0x7f010069;
        @AttrRes
        public static final int toolbarId = 0x7f010130;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f0100d4;
        @AttrRes
        public static final int toolbarStyle = 0x7f0100d3;
        @AttrRes
        public static final int track = 0x7f0101b4;
        @AttrRes
        public static final int trackTint = 0x7f0101b5;
        @AttrRes
        public static final int trackTintMode = 0x7f0101b6;
        /**
         * 0x7f01006a, directly after tl_underline_height.
         */
        @AttrRes
        public static final int type = 0x7f01006a;
        /**
         * The ucrop_ attributes fill 0x7f01020c through 0x7f01021b, the top of the attribute
         * range; ucrop_show_frame holds the highest value.
         */
        @AttrRes
        public static final int ucrop_artv_ratio_title = 0x7f01020c;
        @AttrRes
        public static final int ucrop_artv_ratio_x = 0x7f01020d;
        @AttrRes
        public static final int ucrop_artv_ratio_y = 0x7f01020e;
        @AttrRes
        public static final int ucrop_aspect_ratio_x = 0x7f01020f;
        @AttrRes
        public static final int ucrop_aspect_ratio_y = 0x7f010210;
        @AttrRes
        public static final int ucrop_circle_dimmed_layer = 0x7f010212;
        @AttrRes
        public static final int ucrop_dimmed_color = 0x7f010213;
        @AttrRes
        public static final int ucrop_frame_color = 0x7f01021a;
        @AttrRes
        public static final int ucrop_frame_stroke_size = 0x7f010219;
        @AttrRes
        public static final int ucrop_grid_color = 0x7f010215;
        @AttrRes
        public static final int ucrop_grid_column_count = 0x7f010217;
        @AttrRes
        public static final int ucrop_grid_row_count = 0x7f010216;
        @AttrRes
        public static final int ucrop_grid_stroke_size = 0x7f010214;
        @AttrRes
        public static final int ucrop_show_frame = 0x7f01021b;
        @AttrRes
        public static final int ucrop_show_grid = 0x7f010218;
        @AttrRes
        public static final int ucrop_show_oval_crop_frame = 0x7f010211;
        @AttrRes
        public static final int useCompatPadding = 0x7f01015e;
        @AttrRes
        public static final int voiceIcon = 0x7f0101a6;
        /**
         * The window constants fill 0x7f01009a through 0x7f0100a3 in the value order
         * windowActionBar, windowNoTitle, windowActionBarOverlay, windowActionModeOverlay,
         * windowFixedWidthMajor, windowFixedHeightMinor, windowFixedWidthMinor,
         * windowFixedHeightMajor, windowMinWidthMajor and windowMinWidthMinor.
         */
        @AttrRes
        public static final int windowActionBar = 0x7f01009a;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f01009c;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f01009d;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f0100a1;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f01009f;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f01009e;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f0100a0;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f0100a2;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f0100a3;
        /**
         * 0x7f01009b, second in the window run though declared last.
         */
        @AttrRes
        public static final int windowNoTitle = 0x7f01009b;

    }
    /**
     * Boolean resource identifiers: five constants at 0x7f0c0000 through 0x7f0c0004, in
     * declaration order.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f0c0000;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f0c0001;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f0c0002;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f0c0003;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f0c0004;
    }
    /**
     * Color identifiers in the 0x7f0e high half. In declaration order the values rise by one from
     * 0x7f0e011a (common_light_yellow) to 0x7f0e0218 (white_95), with six exceptions.
     * notification_action_color_filter is 0x7f0e0000, and design_error,
     * design_tint_password_toggle, the two switch_thumb_material_ entries and
     * ucrop_scale_text_view_selector hold 0x7f0e022e through 0x7f0e0232.
     */
    public static final class color {
        /**
         * Lowest value in the rising sequence, 0x7f0e011a.
         */
        @ColorRes
        public static final int common_light_yellow = 0x7f0e011a;
        @ColorRes
        public static final int common_line_color = 0x7f0e011b;
        @ColorRes
        public static final int common_line_color2 = 0x7f0e011c;
        @ColorRes
        public static final int common_line_color3 = 0x7f0e011d;
        @ColorRes
        public static final int common_ljqdno = 0x7f0e011e;
        @ColorRes
        public static final int common_ljqdok = 0x7f0e011f;
        @ColorRes
        public static final int common_loading_text = 0x7f0e0120;
        @ColorRes
        public static final int common_login_line_color = 0x7f0e0121;
        @ColorRes
        public static final int common_main_backcolor = 0x7f0e0122;
        @ColorRes
        public static final int common_main_color = 0x7f0e0123;
        @ColorRes
        public static final int common_main_huicolor = 0x7f0e0124;
        @ColorRes
        public static final int common_mall_blue = 0x7f0e0125;
        @ColorRes
        public static final int common_mall_green = 0x7f0e0126;
        @ColorRes
        public static final int common_mall_red = 0x7f0e0127;
        @ColorRes
        public static final int common_mancolor = 0x7f0e0128;
        @ColorRes
        public static final int common_math = 0x7f0e0129;
        @ColorRes
        public static final int common_mencolor = 0x7f0e012a;
        @ColorRes
        public static final int common_menu = 0x7f0e012b;
        @ColorRes
        public static final int common_menu_color = 0x7f0e012c;
        @ColorRes
        public static final int common_message_bg = 0x7f0e012d;
        @ColorRes
        public static final int common_message_button_text = 0x7f0e012e;
        @ColorRes
        public static final int common_message_nor = 0x7f0e012f;
        @ColorRes
        public static final int common_message_sel = 0x7f0e0130;
        @ColorRes
        public static final int common_mode_bg = 0x7f0e0131;
        @ColorRes
        public static final int common_more_color = 0x7f0e0132;
        @ColorRes
        public static final int common_my_list_deviver = 0x7f0e0133;
        @ColorRes
        public static final int common_myself_account_grey = 0x7f0e0134;
        @ColorRes
        public static final int common_myself_color = 0x7f0e0135;
        @ColorRes
        public static final int common_myself_info_content = 0x7f0e0136;
        @ColorRes
        public static final int common_myself_msgback_content = 0x7f0e0137;
        @ColorRes
        public static final int common_myself_word = 0x7f0e0138;
        @ColorRes
        public static final int common_new_bg = 0x7f0e0139;
        @ColorRes
        public static final int common_new_main_color_light = 0x7f0e013a;
        @ColorRes
        public static final int common_normal_color = 0x7f0e013b;
        @ColorRes
        public static final int common_number = 0x7f0e013c;
        @ColorRes
        public static final int common_on_off_text_selector = 0x7f0e013d;
        @ColorRes
        public static final int common_online_activity = 0x7f0e013e;
        @ColorRes
        public static final int common_online_extension = 0x7f0e013f;
        @ColorRes
        public static final int common_online_recommend = 0x7f0e0140;
        @ColorRes
        public static final int common_online_school_text = 0x7f0e0141;
        @ColorRes
        public static final int common_online_text = 0x7f0e0142;
        @ColorRes
        public static final int common_onlinetitle = 0x7f0e0143;
        @ColorRes
        public static final int common_onlinetitler = 0x7f0e0144;
        @ColorRes
        public static final int common_opensdk_cameralist_bg = 0x7f0e0145;
        @ColorRes
        public static final int common_orange = 0x7f0e0146;
        @ColorRes
        public static final int common_orange_author = 0x7f0e0147;
        @ColorRes
        public static final int common_orange_exchange = 0x7f0e0148;
        @ColorRes
        public static final int common_orange_lighted = 0x7f0e0149;
        @ColorRes
        public static final int common_orange_text = 0x7f0e014a;
        @ColorRes
        public static final int common_othersubject = 0x7f0e014b;
        @ColorRes
        public static final int common_othet_award = 0x7f0e014c;
        @ColorRes
        public static final int common_page_bg_color = 0x7f0e014d;
        @ColorRes
        public static final int common_page_change_gray = 0x7f0e014e;
        @ColorRes
        public static final int common_pay_btn_press = 0x7f0e014f;
        @ColorRes
        public static final int common_pay_greybtn = 0x7f0e0150;
        @ColorRes
        public static final int common_paybill = 0x7f0e0151;
        @ColorRes
        public static final int common_physics = 0x7f0e0152;
        @ColorRes
        public static final int common_pink = 0x7f0e0153;
        @ColorRes
        public static final int common_play_translucent_bg = 0x7f0e0154;
        @ColorRes
        public static final int common_politics = 0x7f0e0155;
        @ColorRes
        public static final int common_popup_half_transparent_bg = 0x7f0e0156;
        @ColorRes
        public static final int common_popup_half_transparent_bg_4c000000 = 0x7f0e0157;
        @ColorRes
        public static final int common_possible_result_points = 0x7f0e0158;
        @ColorRes
        public static final int common_preview_quality_color = 0x7f0e0159;
        @ColorRes
        public static final int common_progress_back = 0x7f0e015a;
        @ColorRes
        public static final int common_progress_select = 0x7f0e015b;
        @ColorRes
        public static final int common_pureblack = 0x7f0e015c;
        @ColorRes
        public static final int common_quality_focused_color = 0x7f0e015d;
        @ColorRes
        public static final int common_r1_cancel_color = 0x7f0e015e;
        @ColorRes
        public static final int common_r1_item_bg = 0x7f0e015f;
        @ColorRes
        public static final int common_realplay_loading_text = 0x7f0e0160;
        @ColorRes
        public static final int common_recharge = 0x7f0e0161;
        @ColorRes
        public static final int common_record_alarm = 0x7f0e0162;
        @ColorRes
        public static final int common_record_normal = 0x7f0e0163;
        @ColorRes
        public static final int common_record_osd = 0x7f0e0164;
        @ColorRes
        public static final int common_record_time = 0x7f0e0165;
        @ColorRes
        public static final int common_red = 0x7f0e0166;
        @ColorRes
        public static final int common_reg_deal_text_bule = 0x7f0e0167;
        @ColorRes
        public static final int common_remotefile_line_color = 0x7f0e0168;
        @ColorRes
        public static final int common_remotefile_timebar_alarm_color = 0x7f0e0169;
        @ColorRes
        public static final int common_remotefile_timebar_color = 0x7f0e016a;
        @ColorRes
        public static final int common_remotelist_item_duration_text_color = 0x7f0e016b;
        @ColorRes
        public static final int common_remotelist_item_select = 0x7f0e016c;
        @ColorRes
        public static final int common_result_minor_text = 0x7f0e016d;
        @ColorRes
        public static final int common_result_points = 0x7f0e016e;
        @ColorRes
        public static final int common_result_text = 0x7f0e016f;
        @ColorRes
        public static final int common_result_view = 0x7f0e0170;
        @ColorRes
        public static final int common_rewarreddbg = 0x7f0e0171;
        @ColorRes
        public static final int common_save_grey = 0x7f0e0172;
        @ColorRes
        public static final int common_scan_yellow = 0x7f0e0173;
        @ColorRes
        public static final int common_searchresult = 0x7f0e0174;
        @ColorRes
        public static final int common_select_city_red = 0x7f0e0175;
        @ColorRes
        public static final int common_senior = 0x7f0e0176;
        @ColorRes
        public static final int common_setting_hint_text = 0x7f0e0177;
        @ColorRes
        public static final int common_shadow = 0x7f0e0178;
        @ColorRes
        public static final int common_share_bule = 0x7f0e0179;
        @ColorRes
        public static final int common_share_green = 0x7f0e017a;
        @ColorRes
        public static final int common_share_red = 0x7f0e017b;
        @ColorRes
        public static final int common_share_tip_red = 0x7f0e017c;
        @ColorRes
        public static final int common_sign_in_bg = 0x7f0e017d;
        @ColorRes
        public static final int common_sign_in_btn_bg = 0x7f0e017e;
        @ColorRes
        public static final int common_sign_in_btn_disable = 0x7f0e017f;
        @ColorRes
        public static final int common_sign_in_btn_press = 0x7f0e0180;
        @ColorRes
        public static final int common_source_detection_btn_color = 0x7f0e0181;
        @ColorRes
        public static final int common_state_abnormal_text = 0x7f0e0182;
        @ColorRes
        public static final int common_state_normal_text = 0x7f0e0183;
        @ColorRes
        public static final int common_state_off_text = 0x7f0e0184;
        @ColorRes
        public static final int common_status_text = 0x7f0e0185;
        @ColorRes
        public static final int common_subscribe_item_disabled_bg = 0x7f0e0186;
        @ColorRes
        public static final int common_subscribe_item_disabled_stroke = 0x7f0e0187;
        @ColorRes
        public static final int common_subscribe_item_normal_bg = 0x7f0e0188;
        @ColorRes
        public static final int common_subscribe_item_normal_stroke = 0x7f0e0189;
        @ColorRes
        public static final int common_subscribe_item_selected_stroke = 0x7f0e018a;
        @ColorRes
        public static final int common_tab_color = 0x7f0e018b;
        @ColorRes
        public static final int common_tab_sel_color = 0x7f0e018c;
        @ColorRes
        public static final int common_table_value = 0x7f0e018d;
        @ColorRes
        public static final int common_text_black = 0x7f0e018e;
        @ColorRes
        public static final int common_tip_bg = 0x7f0e018f;
        @ColorRes
        public static final int common_tip_color = 0x7f0e0190;
        @ColorRes
        public static final int common_title_line = 0x7f0e0191;
        @ColorRes
        public static final int common_trans_bg_color = 0x7f0e0192;
        @ColorRes
        public static final int common_translucent_black = 0x7f0e0193;
        @ColorRes
        public static final int common_transparent = 0x7f0e0194;
        @ColorRes
        public static final int common_transparent_bg = 0x7f0e0195;
        @ColorRes
        public static final int common_tv_my_blue = 0x7f0e0196;
        @ColorRes
        public static final int common_unopen = 0x7f0e0197;
        @ColorRes
        public static final int common_unpaydark = 0x7f0e0198;
        @ColorRes
        public static final int common_unpaylight = 0x7f0e0199;
        @ColorRes
        public static final int common_upgrade_gray = 0x7f0e019a;
        @ColorRes
        public static final int common_upgrade_green = 0x7f0e019b;
        @ColorRes
        public static final int common_upgrade_orange = 0x7f0e019c;
        @ColorRes
        public static final int common_upgrade_red = 0x7f0e019d;
        @ColorRes
        public static final int common_upload_sel_count = 0x7f0e019e;
        @ColorRes
        public static final int common_version_gray = 0x7f0e019f;
        @ColorRes
        public static final int common_video_gray = 0x7f0e01a0;
        @ColorRes
        public static final int common_viewfinder_frame = 0x7f0e01a1;
        @ColorRes
        public static final int common_viewfinder_laser = 0x7f0e01a2;
        @ColorRes
        public static final int common_viewfinder_mask = 0x7f0e01a3;
        @ColorRes
        public static final int common_vipred = 0x7f0e01a4;
        @ColorRes
        public static final int common_white = 0x7f0e01a5;
        @ColorRes
        public static final int common_white3 = 0x7f0e01a6;
        @ColorRes
        public static final int common_withdraw = 0x7f0e01a7;
        @ColorRes
        public static final int common_word_grey = 0x7f0e01a8;
        @ColorRes
        public static final int common_yahei = 0x7f0e01a9;
        @ColorRes
        public static final int common_yellow_text = 0x7f0e01aa;
        @ColorRes
        public static final int common_yellow_white = 0x7f0e01ab;
        @ColorRes
        public static final int contents_text = 0x7f0e01ac;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f0e01ad;
        /**
         * 0x7f0e022e, outside the rising sequence; design_fab_shadow_end_color, declared next, is
         * 0x7f0e01ae.
         */
        @ColorRes
        public static final int design_error = 0x7f0e022e;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f0e01ae;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f0e01af;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f0e01b0;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f0e01b1;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f0e01b2;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f0e01b3;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f0e01b4;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f0e01b5;
        @ColorRes
        public static final int design_textinput_error_color_dark = 0x7f0e01b6;
        @ColorRes
        public static final int design_textinput_error_color_light = 0x7f0e01b7;
        /**
         * 0x7f0e022f, the second out-of-sequence design_ color.
         */
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f0e022f;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f0e01b8;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f0e01b9;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f0e01ba;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f0e01bb;
        @ColorRes
        public static final int encode_view = 0x7f0e01bc;
        @ColorRes
        public static final int foreground_material_dark = 0x7f0e01bd;
        @ColorRes
        public static final int foreground_material_light = 0x7f0e01be;
        @ColorRes
        public static final int gray_ee = 0x7f0e01bf;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f0e01c0;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f0e01c1;
        @ColorRes
        public static final int image_overlay_false = 0x7f0e01c2;
        @ColorRes
        public static final int image_overlay_true = 0x7f0e01c3;
        /**
         * color.line is 0x7f0e01c4; R2.id.line is 0x7f1000ea.
         */
        @ColorRes
        public static final int line = 0x7f0e01c4;
        @ColorRes
        public static final int line_btn = 0x7f0e01c5;
        @ColorRes
        public static final int line_color = 0x7f0e01c6;
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f0e01c7;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f0e01c8;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f0e01c9;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f0e01ca;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f0e01cb;
        @ColorRes
        public static final int material_grey_100 = 0x7f0e01cc;
        @ColorRes
        public static final int material_grey_300 = 0x7f0e01cd;
        @ColorRes
        public static final int material_grey_50 = 0x7f0e01ce;
        @ColorRes
        public static final int material_grey_600 = 0x7f0e01cf;
        @ColorRes
        public static final int material_grey_800 = 0x7f0e01d0;
        @ColorRes
        public static final int material_grey_850 = 0x7f0e01d1;
        @ColorRes
        public static final int material_grey_900 = 0x7f0e01d2;
        @ColorRes
        public static final int myself_account_grey = 0x7f0e01d3;
        @ColorRes
        public static final int myself_info_content = 0x7f0e01d4;
        @ColorRes
        public static final int myself_msgback_content = 0x7f0e01d5;
        @ColorRes
        public static final int myself_white = 0x7f0e01d6;
        @ColorRes
        public static final int myself_word = 0x7f0e01d7;
        @ColorRes
        public static final int nine_number_bg = 0x7f0e01d8;
        /**
         * 0x7f0e0000, the lowest color value, placed by name between nine_number_bg (0x7f0e01d8)
         * and notification_icon_bg_color (0x7f0e01d9).
         */
        @ColorRes
        public static final int notification_action_color_filter = 0x7f0e0000;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f0e01d9;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f0e01da;
        @ColorRes
        public static final int pickerview_bgColor_default = 0x7f0e01db;
        @ColorRes
        public static final int pickerview_bgColor_overlay = 0x7f0e01dc;
        @ColorRes
        public static final int pickerview_bg_topbar = 0x7f0e01dd;
        @ColorRes
        public static final int pickerview_timebtn_nor = 0x7f0e01de;
        @ColorRes
        public static final int pickerview_timebtn_pre = 0x7f0e01df;
        @ColorRes
        public static final int pickerview_topbar_title = 0x7f0e01e0;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 0x7f0e01e1;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 0x7f0e01e2;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 0x7f0e01e3;
        @ColorRes
        public static final int picture_0093E8 = 0x7f0e01e4;
        @ColorRes
        public static final int picture_333333 = 0x7f0e01e5;
        @ColorRes
        public static final int picture_ff6f26 = 0x7f0e01e6;
        @ColorRes
        public static final int possible_result_points = 0x7f0e01e7;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f0e01e8;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f0e01e9;
        @ColorRes
        public static final int primary_material_dark = 0x7f0e01ea;
        @ColorRes
        public static final int primary_material_light = 0x7f0e01eb;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f0e01ec;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f0e01ed;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f0e01ee;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f0e01ef;
        @ColorRes
        public static final int result_color = 0x7f0e01f0;
        @ColorRes
        public static final int result_points = 0x7f0e01f1;
        @ColorRes
        public static final int ripple_material_dark = 0x7f0e01f2;
        @ColorRes
        public static final int ripple_material_light = 0x7f0e01f3;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f0e01f4;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f0e01f5;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f0e01f6;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f0e01f7;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f0e01f8;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f0e01f9;
        /**
         * switch_thumb_material_dark and switch_thumb_material_light are 0x7f0e0230 and
         * 0x7f0e0231, while the switch_thumb_normal_ entries around them continue the rising
         * sequence at 0x7f0e01fa.
         */
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f0e0230;
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f0e0231;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f0e01fa;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f0e01fb;
        @ColorRes
        public static final int tab_color_false = 0x7f0e01fc;
        @ColorRes
        public static final int tab_color_true = 0x7f0e01fd;
        @ColorRes
        public static final int text_gray1 = 0x7f0e01fe;
        @ColorRes
        public static final int translucent = 0x7f0e01ff;
        @ColorRes
        public static final int transparent = 0x7f0e0200;
        @ColorRes
        public static final int transparent_db = 0x7f0e0201;
        @ColorRes
        public static final int transparent_white = 0x7f0e0202;
        @ColorRes
        public static final int ucrop_color_crop_background = 0x7f0e0203;
        @ColorRes
        public static final int ucrop_color_default_crop_frame = 0x7f0e0204;
        @ColorRes
        public static final int ucrop_color_default_crop_grid = 0x7f0e0205;
        @ColorRes
        public static final int ucrop_color_default_dimmed = 0x7f0e0206;
        @ColorRes
        public static final int ucrop_color_default_logo = 0x7f0e0207;
        @ColorRes
        public static final int ucrop_color_grey = 0x7f0e0208;
        @ColorRes
        public static final int ucrop_color_progress_wheel_line = 0x7f0e0209;
        @ColorRes
        public static final int ucrop_color_statusbar = 0x7f0e020a;
        @ColorRes
        public static final int ucrop_color_toolbar = 0x7f0e020b;
        @ColorRes
        public static final int ucrop_color_toolbar_widget = 0x7f0e020c;
        @ColorRes
        public static final int ucrop_color_widget = 0x7f0e020d;
        @ColorRes
        public static final int ucrop_color_widget_active = 0x7f0e020e;
        @ColorRes
        public static final int ucrop_color_widget_background = 0x7f0e020f;
        @ColorRes
        public static final int ucrop_color_widget_text = 0x7f0e0210;
        /**
         * Highest color value, 0x7f0e0232, declared between ucrop_color_widget_text (0x7f0e0210)
         * and upsdk_black (0x7f0e0211).
         */
        @ColorRes
        public static final int ucrop_scale_text_view_selector = 0x7f0e0232;
        @ColorRes
        public static final int upsdk_black = 0x7f0e0211;
        @ColorRes
        public static final int upsdk_blue_text_007dff = 0x7f0e0212;
        @ColorRes
        public static final int upsdk_category_button_select_pressed = 0x7f0e0213;
        @ColorRes
        public static final int upsdk_category_button_select_stroke = 0x7f0e0214;
        @ColorRes
        public static final int upsdk_white = 0x7f0e0215;
        @ColorRes
        public static final int viewfinder_mask = 0x7f0e0216;
        @ColorRes
        public static final int white = 0x7f0e0217;
        /**
         * 0x7f0e0218, the end of the rising color sequence.
         */
        @ColorRes
        public static final int white_95 = 0x7f0e0218;
    }
    /**
     * Array resource identifiers: six constants at 0x7f0f0000 through 0x7f0f0005, in declaration
     * order.
     */
    public static final class array {
        @ArrayRes
        public static final int country_codes = 0x7f0f0000;
        @ArrayRes
        public static final int default_smiley_texts = 0x7f0f0001;
        /**
         * array.message is 0x7f0f0002; R2.id.message is 0x7f10015c and unrelated.
         */
        @ArrayRes
        public static final int message = 0x7f0f0002;
        @ArrayRes
        public static final int preferences_front_light_options = 0x7f0f0003;
        @ArrayRes
        public static final int preferences_front_light_values = 0x7f0f0004;
        @ArrayRes
        public static final int weeks = 0x7f0f0005;
    }
}
