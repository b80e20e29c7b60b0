package com.daltaria.modellibrary;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Holds resource ids as static final int fields, so each value is a compile-time constant. It can
 * appear where Java demands a constant expression, such as annotation arguments and switch case
 * labels. Every value must equal the id the packaged resource table assigns to the same name. A
 * drifted value makes lookups resolve to a different resource, or fail, with no compile error.
 */
public final class R2 {
  /**
   * String ids, all with the prefix 0x7f09: package byte 0x7f, type byte 0x09, then a 16-bit entry
   * index. For example, 0x7f090031 splits into 0x7f, 0x09 and entry 0x0031. A value with any other
   * prefix in this class would point at another resource type.
   */
  public static final class string {
    @StringRes
    public static final int strUpgradeDialogRetryBtn = 0x7f090031;

    @StringRes
    public static final int strUpgradeDialogUpdateTimeLabel = 0x7f090032;

    @StringRes
    public static final int strUpgradeDialogUpgradeBtn = 0x7f090033;

    @StringRes
    public static final int strUpgradeDialogVersionLabel = 0x7f090034;

    /**
     * Declaration order is alphabetical, but entry indexes are not. This entry is 0x014e while the
     * next one is 0x0050. Never infer a value from its neighbours; copy each one from the resource
     * table.
     */
    @StringRes
    public static final int system_crash = 0x7f09014e;

    /**
     * The blank lines and the choice between one or two lines per field carry no meaning. Only the
     * name and value matter.
     */
    @StringRes public static final int third_app_dl_cancel_download_prompt_ex = 0x7f090050;

    @StringRes public static final int third_app_dl_install_failed = 0x7f090051;

    @StringRes public static final int third_app_dl_sure_cancel_download = 0x7f090052;

    @StringRes
    public static final int tiao_text = 0x7f09014f;

    @StringRes
    public static final int ucrop_error_input_data_is_absent = 0x7f090150;

    @StringRes public static final int ucrop_label_edit_photo = 0x7f090090;

    @StringRes public static final int ucrop_label_original = 0x7f090091;

    @StringRes public static final int ucrop_menu_crop = 0x7f090092;

    @StringRes
    public static final int ucrop_mutate_exception_hint = 0x7f090151;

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

    @StringRes public static final int upsdk_app_dl_installing = 0x7f090053;

    @StringRes public static final int upsdk_app_download_info_new = 0x7f090054;

    @StringRes public static final int upsdk_app_size = 0x7f090055;

    @StringRes public static final int upsdk_app_version = 0x7f090056;

    @StringRes public static final int upsdk_cancel = 0x7f090057;

    @StringRes public static final int upsdk_checking_update_prompt = 0x7f090058;

    @StringRes public static final int upsdk_choice_update = 0x7f090059;

    @StringRes public static final int upsdk_detail = 0x7f09005a;

    @StringRes public static final int upsdk_install = 0x7f09005b;

    @StringRes public static final int upsdk_ota_app_name = 0x7f09005c;

    @StringRes public static final int upsdk_ota_cancel = 0x7f09005d;

    @StringRes public static final int upsdk_ota_force_cancel_new = 0x7f09005e;

    @StringRes public static final int upsdk_ota_notify_updatebtn = 0x7f09005f;

    @StringRes public static final int upsdk_ota_title = 0x7f090060;

    @StringRes public static final int upsdk_update_check_no_new_version = 0x7f090061;

    @StringRes public static final int upsdk_updating = 0x7f090062;

    @StringRes
    public static final int wifi_changing_network = 0x7f090158;
  }

  /**
   * Integer resource ids, all with the prefix 0x7f0d. They name integer resources, not the
   * integers themselves; read the actual number through the resource lookup.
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
     * This is entry 0x0000 of the integer type, although it sits mid-list by name. Moving it to
     * keep the values sorted is harmless, but renumbering it breaks the lookup.
     */
    @IntegerRes
    public static final int design_snackbar_text_max_lines = 0x7f0d0000;

    @IntegerRes
    public static final int hide_password_duration = 0x7f0d0007;

    @IntegerRes
    public static final int show_password_duration = 0x7f0d0008;

    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 0x7f0d0009;

    @IntegerRes
    public static final int ucrop_progress_loading_anim_time = 0x7f0d000a;
  }

  /**
   * View and item ids, all with the prefix 0x7f10, from entry 0x0000 upward. Each name maps to
   * exactly one value, and no two names here share a value. A duplicate would make two distinct
   * views indistinguishable wherever ids are compared.
   */
  public static final class id {
    /**
     * Upper-case names are separate Java identifiers from their lower-case forms, because Java is
     * case-sensitive. BOTTOM is 0x7f100044 while bottom is 0x7f100088, and the two are not
     * interchangeable.
     */
    @IdRes
    public static final int BLOCK = 0x7f100046;

    @IdRes
    public static final int BOTH = 0x7f100049;

    @IdRes
    public static final int BOTTOM = 0x7f100044;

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

    @IdRes public static final int BallZigZagDeflect = 0x7f10005f;

    @IdRes public static final int CubeTransition = 0x7f100060;

    /**
     * FILL (0x7f1000a9) and fill (0x7f100097) are different ids. Switching the case of a reference
     * silently targets the other view or constant.
     */
    @IdRes
    public static final int FILL = 0x7f1000a9;

    @IdRes
    public static final int LEFT = 0x7f100093;

    @IdRes public static final int LineScale = 0x7f100061;

    @IdRes public static final int LineScaleParty = 0x7f100062;

    @IdRes public static final int LineScalePulseOut = 0x7f100063;

    @IdRes public static final int LineScalePulseOutRapid = 0x7f100064;

    @IdRes public static final int LineSpinFadeLoader = 0x7f100065;

    @IdRes
    public static final int NONE = 0x7f10004a;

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

    @IdRes
    public static final int TOP = 0x7f100045;

    @IdRes
    public static final int TRIANGLE = 0x7f100048;

    @IdRes public static final int TriangleSkewSpin = 0x7f100069;

    /**
     * action (0x7f100241) and action0 (0x7f1001bb) are unrelated entries. A numeric suffix implies
     * no ordering or grouping of the values.
     */
    @IdRes
    public static final int action = 0x7f100241;

    @IdRes
    public static final int action0 = 0x7f1001bb;

    @IdRes
    public static final int action_bar = 0x7f1000ce;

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

    @IdRes
    public static final int add = 0x7f100078;

    @IdRes
    public static final int alertTitle = 0x7f1000c2;

    @IdRes
    public static final int alertdialog = 0x7f10013b;

    @IdRes
    public static final int all = 0x7f100040;

    @IdRes
    public static final int always = 0x7f10009c;

    @IdRes
    public static final int appsize_textview = 0x7f10024c;

    @IdRes
    public static final int auto = 0x7f100087;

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

    @IdRes
    public static final int btnCancel = 0x7f100181;

    /**
     * btnCancle (0x7f100141) and btnCancel (0x7f100181) are both valid, distinct ids. Code using
     * one cannot find a view declared with the other. The names must match the resource
     * declarations character for character.
     */
    @IdRes
    public static final int btnCancle = 0x7f100141;

    @IdRes
    public static final int btnConfirm = 0x7f100182;

    @IdRes
    public static final int btnSubmit = 0x7f100192;

    /**
     * btnSure and btnConfirm carry different values. Each must stay paired with the view that
     * declares that exact name.
     */
    @IdRes
    public static final int btnSure = 0x7f100142;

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

    @IdRes
    public static final int center = 0x7f10007f;

    @IdRes
    public static final int center_crop = 0x7f100080;

    @IdRes
    public static final int center_down_title = 0x7f100173;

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
     * The common_ names sit in the low entry range 0x0006 to 0x0022, alongside plain names such as
     * decode and home. A shared prefix implies nothing about where the value falls.
     */
    @IdRes
    public static final int common_about_version_code = 0x7f100006;

    @IdRes
    public static final int common_auto_focus = 0x7f100007;

    @IdRes
    public static final int common_class_attendance_detail = 0x7f100008;

    @IdRes
    public static final int common_decode = 0x7f100009;

    @IdRes
    public static final int common_decode_failed = 0x7f10000a;

    @IdRes
    public static final int common_decode_succeeded = 0x7f10000b;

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
     * decode (0x7f100023) and common_decode (0x7f100009) are separate ids. Whatever sends or
     * matches messages by one of them will not react to the other.
     */
    @IdRes
    public static final int decode = 0x7f100023;

    @IdRes
    public static final int decode_failed = 0x7f100024;

    /**
     * The blank line between the annotation and the field does not detach it. The annotation still
     * applies to decode_succeeded.
     */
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

    /**
     * Names from different resource sources share this one id space. Only the value distinguishes
     * them, so a name collision across sources resolves to a single entry.
     */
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

    @IdRes
    public static final int into_count = 0x7f10010e;

    @IdRes
    public static final int into_count_text_layout = 0x7f10010c;

    @IdRes
    public static final int into_count_title = 0x7f10010d;

    @IdRes
    public static final int into_count_title_top = 0x7f100109;

    /**
     * This id is only a number to compare against. Storing it in a field leaves the view or tag it
     * identifies untouched.
     */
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

    /**
     * Any value edited by hand here must be mirrored in the resource table. Code that already
     * inlined the old constant keeps the old number until it is recompiled, since Java copies
     * static final primitive constants into each referencing class at compile time.
     */
    @IdRes
    public static final int layout_aspect_ratio = 0x7f10021b;
  }


}
