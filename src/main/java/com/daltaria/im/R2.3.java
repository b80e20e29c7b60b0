package com.daltaria.im;

import android.support.annotation.IdRes;

/**
 * Holds resource identifier constants.
 */
public final class R2 {
  /**
   * Nested class named id, so references read as R2.id.name. Each field is a public static final
   * int with a literal initializer, which makes it a compile-time constant. The compiler copies
   * the value into every class that reads it, and the field may be used where Java requires a
   * constant, such as annotation arguments and switch case labels. A changed value does not reach
   * callers that were already compiled until they are rebuilt. A constant finds a view only when
   * it equals the identifier the resource table gives the same name. If the two differ, a lookup
   * returns another view or none. Entries are sorted by name, not by value: common_webview is
   * 0x7f100022 and the next entry, complete, is 0x7f100198. No two names may share a value, or
   * lookups through them cannot be told apart.
   */
  public static final class id {
    @IdRes
    public static final int common_return_scan_result = 0x7f100014;

    @IdRes
    public static final int common_search_book_contents_failed = 0x7f100015;

    @IdRes
    public static final int common_search_book_contents_succeeded = 0x7f100016;

    @IdRes
    public static final int common_split = 0x7f100017;

    /**
     * The common_state_* values run without gaps from 0x7f100018 to 0x7f10001f. That order does
     * not match the order of the names, so do not step through them by adding to a base value.
     */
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
    public static final int complete = 0x7f100198;

    @IdRes
    public static final int content = 0x7f10015e;

    @IdRes
    public static final int contentPanel = 0x7f1000b8;

    @IdRes
    public static final int content_container = 0x7f1001cc;

    @IdRes
    public static final int content_delete = 0x7f1001e7;

    @IdRes
    public static final int content_layout = 0x7f1002d4;

    @IdRes
    public static final int content_textview = 0x7f1002d5;

    @IdRes
    public static final int contents_text_view = 0x7f1000f3;

    /**
     * The field name must match the resource name letter for letter. Renaming only the field, here
     * or in similar names below, breaks the pairing with the resource.
     */
    @IdRes
    public static final int contre_textview = 0x7f100196;

    @IdRes
    public static final int copy = 0x7f1001ca;

    @IdRes
    public static final int copy_line = 0x7f100209;

    @IdRes
    public static final int count = 0x7f1001df;

    @IdRes
    public static final int custom = 0x7f1000bf;

    @IdRes
    public static final int customPanel = 0x7f1000be;

    @IdRes
    public static final int day = 0x7f10017c;

    /**
     * decode, decode_failed and decode_succeeded are 0x7f100023 to 0x7f100025. encode_failed and
     * encode_succeeded continue at 0x7f100026 and 0x7f100027. This adjacency appears only in these
     * listed values, so look each one up by name.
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
    public static final int default_img = 0x7f10025b;

    @IdRes
    public static final int delete = 0x7f1001eb;

    @IdRes
    public static final int delete_img = 0x7f100192;

    @IdRes
    public static final int delete_line = 0x7f10020c;

    @IdRes
    public static final int delete_msg = 0x7f100101;

    @IdRes
    public static final int desc = 0x7f1000f7;

    @IdRes
    public static final int design_bottom_sheet = 0x7f1001a7;

    @IdRes
    public static final int design_menu_item_action_area = 0x7f1001ae;

    /**
     * The stub is 0x7f1001ad and the action area is 0x7f1001ae. They are two separate identifiers,
     * so a lookup with one never returns the view registered under the other.
     */
    @IdRes
    public static final int design_menu_item_action_area_stub = 0x7f1001ad;

    @IdRes
    public static final int design_menu_item_text = 0x7f1001ac;

    @IdRes
    public static final int design_navigation_view = 0x7f1001ab;

    @IdRes
    public static final int dialog_view = 0x7f100189;

    @IdRes
    public static final int disableHome = 0x7f10006d;

    @IdRes
    public static final int divider = 0x7f1002cd;

    @IdRes
    public static final int download = 0x7f1000f9;

    @IdRes
    public static final int download_info_progress = 0x7f1001b8;

    @IdRes
    public static final int dynamic = 0x7f1001c7;

    @IdRes
    public static final int edit_query = 0x7f1000d0;

    @IdRes
    public static final int emoji_relative = 0x7f100163;

    @IdRes
    public static final int emojipager = 0x7f100164;

    @IdRes
    public static final int emoticonPanel = 0x7f1001db;

    @IdRes
    public static final int encode_failed = 0x7f100026;

    @IdRes
    public static final int encode_succeeded = 0x7f100027;

    @IdRes
    public static final int end = 0x7f10008b;

    @IdRes
    public static final int end_padder = 0x7f10024b;

    @IdRes
    public static final int enterAlways = 0x7f100073;

    @IdRes
    public static final int enterAlwaysCollapsed = 0x7f100074;

    @IdRes
    public static final int et_content = 0x7f10018d;

    @IdRes
    public static final int et_nickname = 0x7f10012b;

    @IdRes
    public static final int et_search = 0x7f100129;

    @IdRes
    public static final int exitUntilCollapsed = 0x7f100075;

    @IdRes
    public static final int expand_activities_button = 0x7f1000af;

    @IdRes
    public static final int expanded_menu = 0x7f1000c4;

    @IdRes
    public static final int extra_info = 0x7f1000ff;

    @IdRes
    public static final int ezhifu_cancel = 0x7f10013b;

    @IdRes
    public static final int file_icon = 0x7f1000f5;

    @IdRes
    public static final int fill = 0x7f100097;

    @IdRes
    public static final int fill_horizontal = 0x7f100098;

    @IdRes
    public static final int fill_vertical = 0x7f10008c;

    @IdRes
    public static final int first_image = 0x7f10025e;

    @IdRes
    public static final int fit_center = 0x7f100082;

    @IdRes
    public static final int fit_end = 0x7f100083;

    @IdRes
    public static final int fit_start = 0x7f100084;

    @IdRes
    public static final int fit_xy = 0x7f100085;

    @IdRes
    public static final int fiv = 0x7f100277;

    @IdRes
    public static final int fixed = 0x7f1000a7;

    @IdRes
    public static final int fl_content = 0x7f100262;

    @IdRes
    public static final int fl_line = 0x7f1001e4;

    @IdRes
    public static final int folder_list = 0x7f100286;

    @IdRes
    public static final int follow = 0x7f1000a2;

    @IdRes
    public static final int follow_center = 0x7f1000a3;

    @IdRes
    public static final int forward = 0x7f100208;

    @IdRes
    public static final int fouce_view = 0x7f100139;

    @IdRes
    public static final int friends = 0x7f1001c5;

    @IdRes
    public static final int gridView = 0x7f100182;

    @IdRes
    public static final int hacky_pager = 0x7f100168;

    @IdRes
    public static final int half_hide_small_icon = 0x7f1001ba;

    @IdRes
    public static final int head_arrowImageView = 0x7f10028c;

    @IdRes
    public static final int head_contentLayout = 0x7f10028b;

    @IdRes
    public static final int head_lastUpdatedTextView = 0x7f10028f;

    @IdRes
    public static final int head_last_update = 0x7f100167;

    @IdRes
    public static final int head_progressBar = 0x7f10028d;

    @IdRes
    public static final int head_tipsTextView = 0x7f10028e;

    @IdRes
    public static final int head_title = 0x7f100166;

    @IdRes
    public static final int header = 0x7f1001dd;

    @IdRes
    public static final int help_contents = 0x7f100115;

    @IdRes
    public static final int history_detail = 0x7f1001ee;

    @IdRes
    public static final int history_title = 0x7f1001ed;

    @IdRes
    public static final int hms_message_text = 0x7f1001b5;

    @IdRes
    public static final int hms_progress_bar = 0x7f1001b7;

    @IdRes
    public static final int hms_progress_text = 0x7f1001b6;

    @IdRes
    public static final int home = 0x7f100028;

    @IdRes
    public static final int homeAsUp = 0x7f10006e;

    @IdRes
    public static final int horizonMenu = 0x7f100126;

    @IdRes
    public static final int hour = 0x7f10017d;

    @IdRes
    public static final int icon = 0x7f1000b3;

    @IdRes
    public static final int icon_add = 0x7f1000e2;

    @IdRes
    public static final int icon_group = 0x7f100247;

    @IdRes
    public static final int icon_msg_not_notify = 0x7f10020f;

    @IdRes
    public static final int icon_scan = 0x7f1000e0;

    @IdRes
    public static final int id_ll_ok = 0x7f100273;

    @IdRes
    public static final int id_ll_root = 0x7f100285;

    @IdRes
    public static final int id_titleBar = 0x7f10027c;

    @IdRes
    public static final int ifRoom = 0x7f10009e;

    @IdRes
    public static final int im_wd = 0x7f100226;

    @IdRes
    public static final int image = 0x7f1000b0;

    @IdRes
    public static final int imageView = 0x7f10012a;

    @IdRes
    public static final int image_btn = 0x7f100199;

    @IdRes
    public static final int image_num = 0x7f100261;

    @IdRes
    public static final int image_photo = 0x7f100136;

    @IdRes
    public static final int image_switch = 0x7f100137;

    @IdRes
    public static final int image_view = 0x7f1000f2;

    @IdRes
    public static final int image_view_crop = 0x7f1002b5;

    @IdRes
    public static final int image_view_logo = 0x7f10029f;

    @IdRes
    public static final int image_view_state_aspect_ratio = 0x7f1002a8;

    @IdRes
    public static final int image_view_state_rotate = 0x7f1002aa;

    @IdRes
    public static final int image_view_state_scale = 0x7f1002a6;

    @IdRes
    public static final int img = 0x7f10018a;

    @IdRes
    public static final int indicator = 0x7f100165;

    @IdRes
    public static final int indicatorInside = 0x7f100133;

    @IdRes
    public static final int info = 0x7f100243;

    @IdRes
    public static final int input = 0x7f1000dd;

    @IdRes
    public static final int input_panel = 0x7f1000e9;

    @IdRes
    public static final int interactive_msg_icon = 0x7f1001fc;

    @IdRes
    public static final int interactive_msg_label = 0x7f1001fe;

    @IdRes
    public static final int interactive_redpoint = 0x7f1001fd;

    @IdRes
    public static final int into_count = 0x7f10013f;

    @IdRes
    public static final int into_count_text_layout = 0x7f10013d;

    @IdRes
    public static final int into_count_title = 0x7f10013e;

    @IdRes
    public static final int into_count_title_top = 0x7f10013a;

    @IdRes
    public static final int item_touch_helper_previous_elevation = 0x7f100029;

    @IdRes
    public static final int iv = 0x7f10027b;

    @IdRes
    public static final int iv_avatar = 0x7f1001c2;

    @IdRes
    public static final int iv_cancle = 0x7f1001b2;

    @IdRes
    public static final int iv_confrim = 0x7f1001b3;

    @IdRes
    public static final int iv_del = 0x7f100279;

    @IdRes
    public static final int iv_delete = 0x7f10018e;

    @IdRes
    public static final int iv_dot = 0x7f1002b3;

    @IdRes
    public static final int iv_icon = 0x7f100293;

    @IdRes
    public static final int iv_line = 0x7f100296;

    @IdRes
    public static final int iv_photo = 0x7f1002b4;

    @IdRes
    public static final int iv_pic = 0x7f100184;

    @IdRes
    public static final int iv_picture = 0x7f100267;

    @IdRes
    public static final int iv_pingbi = 0x7f10015d;

    @IdRes
    public static final int iv_play = 0x7f100259;

    @IdRes
    public static final int iv_pubish = 0x7f1001f3;

    @IdRes
    public static final int iv_search = 0x7f100128;

    @IdRes
    public static final int iv_select = 0x7f10021a;

    @IdRes
    public static final int iv_tab_icon = 0x7f10021e;

    @IdRes
    public static final int iv_user_icon = 0x7f1000fa;

    @IdRes
    public static final int jcameraview = 0x7f1000e4;

    @IdRes
    public static final int label_group_mem = 0x7f100107;

    @IdRes
    public static final int largeLabel = 0x7f1001a5;

    @IdRes
    public static final int last_refresh_time = 0x7f100233;

    @IdRes
    public static final int launch_product_query = 0x7f10002a;

    @IdRes
    public static final int layout = 0x7f100179;

    @IdRes
    public static final int layout_aspect_ratio = 0x7f1002a2;

    @IdRes
    public static final int layout_rotate_wheel = 0x7f1002a3;

    @IdRes
    public static final int layout_scale_wheel = 0x7f1002a4;

    @IdRes
    public static final int left = 0x7f10008d;

    @IdRes
    public static final int leftAvatar = 0x7f100224;

    @IdRes
    public static final int leftMessage = 0x7f100227;

    @IdRes
    public static final int leftPanel = 0x7f100222;

    @IdRes
    public static final int left_back = 0x7f100254;

    @IdRes
    public static final int left_complete = 0x7f10019d;

    @IdRes
    public static final int left_image_btn = 0x7f10019e;

    @IdRes
    public static final int left_right_layout = 0x7f10019f;

    @IdRes
    public static final int left_right_textview = 0x7f1001a0;

    @IdRes
    public static final int left_title_right_layout = 0x7f10019c;

    @IdRes
    public static final int line = 0x7f1000ed;

    @IdRes
    public static final int line1 = 0x7f1001f1;

    @IdRes
    public static final int line3 = 0x7f100249;

    @IdRes
    public static final int line_classcode = 0x7f10010f;

    @IdRes
    public static final int linearLayoutMenu = 0x7f100127;

    @IdRes
    public static final int linearLayout_banner = 0x7f100162;

    @IdRes
    public static final int listMode = 0x7f10006a;

    @IdRes
    public static final int list_item = 0x7f1000b2;

    @IdRes
    public static final int listview_foot_more = 0x7f10022f;

    @IdRes
    public static final int listview_foot_progress = 0x7f10022e;

    @IdRes
    public static final int listview_header_arrow = 0x7f100234;

    @IdRes
    public static final int listview_header_content = 0x7f100230;

    @IdRes
    public static final int listview_header_progressbar = 0x7f100235;

    @IdRes
    public static final int listview_header_text = 0x7f100231;

    @IdRes
    public static final int llSuccessBoard = 0x7f10016d;

    @IdRes
    public static final int llUpdateInfos = 0x7f10016f;

    @IdRes
    public static final int ll_check = 0x7f100268;

    @IdRes
    public static final int ll_del = 0x7f100278;

    @IdRes
    public static final int ll_extra_info = 0x7f1000fe;

    @IdRes
    public static final int ll_input = 0x7f1001cd;

    @IdRes
    public static final int ll_middle = 0x7f100223;

    @IdRes
    public static final int ll_msg = 0x7f1001f4;

    @IdRes
    public static final int ll_nodata = 0x7f100119;

    @IdRes
    public static final int ll_number = 0x7f100169;

    @IdRes
    public static final int ll_redpackage = 0x7f100174;

    @IdRes
    public static final int ll_root = 0x7f100263;

    @IdRes
    public static final int ll_search = 0x7f1000eb;

    @IdRes
    public static final int ll_subject = 0x7f10010a;

    @IdRes
    public static final int ll_tap = 0x7f10021d;

    @IdRes
    public static final int loading = 0x7f10025c;

    @IdRes
    public static final int loading_view = 0x7f1001b4;

    @IdRes
    public static final int login_notice_view = 0x7f1001bc;

    @IdRes
    public static final int main_neg_button = 0x7f100158;

    @IdRes
    public static final int main_pos_button = 0x7f100159;

    @IdRes
    public static final int make_sure = 0x7f10017f;

    @IdRes
    public static final int masked = 0x7f1002d7;

    @IdRes
    public static final int matrix = 0x7f100086;

    @IdRes
    public static final int media_actions = 0x7f10023d;

    @IdRes
    public static final int menu_crop = 0x7f1002dc;

    @IdRes
    public static final int menu_encode = 0x7f1002d9;

    @IdRes
    public static final int menu_history_clear_text = 0x7f1002db;

    @IdRes
    public static final int menu_history_send = 0x7f1002da;

    @IdRes
    public static final int menu_loader = 0x7f1002dd;

    @IdRes
    public static final int menu_share = 0x7f1002d8;

    @IdRes
    public static final int message = 0x7f10018c;

    @IdRes
    public static final int middle = 0x7f10009b;

    @IdRes
    public static final int min = 0x7f100251;

    @IdRes
    public static final int mini = 0x7f100099;

    @IdRes
    public static final int minute = 0x7f10017e;

    @IdRes
    public static final int month = 0x7f10017b;

    @IdRes
    public static final int morePanel = 0x7f1001d7;

    @IdRes
    public static final int more_linearLayout = 0x7f1001c8;

    @IdRes
    public static final int msg_icon = 0x7f100205;

    @IdRes
    public static final int msg_list = 0x7f1000e8;

    @IdRes
    public static final int multiply = 0x7f100079;

    @IdRes
    public static final int musicSeekBar = 0x7f10011d;

    @IdRes
    public static final int myWebView = 0x7f100161;

    @IdRes
    public static final int my_exue_id = 0x7f1000de;

    @IdRes
    public static final int name = 0x7f1000f6;

    @IdRes
    public static final int name_layout = 0x7f1002ce;

    @IdRes
    public static final int name_textview = 0x7f1002cf;

    @IdRes
    public static final int navigation_header_container = 0x7f1001aa;

    @IdRes
    public static final int nest_nodata = 0x7f100217;

    @IdRes
    public static final int never = 0x7f10009f;

    @IdRes
    public static final int new_friend = 0x7f1001e2;

    @IdRes
    public static final int new_friend_num = 0x7f1001e3;

    @IdRes
    public static final int noclass_or_child = 0x7f100211;

    @IdRes
    public static final int nodata = 0x7f100124;

    @IdRes
    public static final int nodata_image = 0x7f100212;

    @IdRes
    public static final int nodata_message = 0x7f100219;

    @IdRes
    public static final int nodate_imageView = 0x7f100218;

    @IdRes
    public static final int none = 0x7f100043;

    @IdRes
    public static final int normal = 0x7f10006b;

    @IdRes
    public static final int notice_icon = 0x7f100201;

    @IdRes
    public static final int notice_label = 0x7f100203;

    @IdRes
    public static final int notice_redpoint = 0x7f100202;

    @IdRes
    public static final int notification_background = 0x7f100244;

    @IdRes
    public static final int notification_main_column = 0x7f100240;

    @IdRes
    public static final int notification_main_column_container = 0x7f10023f;

    @IdRes
    public static final int null_content = 0x7f1000f4;

    @IdRes
    public static final int numIndicator = 0x7f10012f;

    @IdRes
    public static final int numIndicatorInside = 0x7f100132;

    /**
     * number_0_layout is 0x7f100155 and does not come before number_1_layout. Working it out as
     * number_1_layout minus 1 gives 0x7f10014a, which is pay_number_layout. Map digit 0 by name.
     */
    @IdRes
    public static final int number_0_layout = 0x7f100155;

    /**
     * number_1_layout through number_9_layout are consecutive, 0x7f10014b to 0x7f100153. So
     * number_1_layout + (d - 1) gives digit d only for d from 1 to 9. The next value, 0x7f100154,
     * is number_black_layout, not another digit.
     */
    @IdRes
    public static final int number_1_layout = 0x7f10014b;

    @IdRes
    public static final int number_2_layout = 0x7f10014c;

    @IdRes
    public static final int number_3_layout = 0x7f10014d;

    @IdRes
    public static final int number_4_layout = 0x7f10014e;

    @IdRes
    public static final int number_5_layout = 0x7f10014f;

    @IdRes
    public static final int number_6_layout = 0x7f100150;

    @IdRes
    public static final int number_7_layout = 0x7f100151;

    @IdRes
    public static final int number_8_layout = 0x7f100152;

    @IdRes
    public static final int number_9_layout = 0x7f100153;

    @IdRes
    public static final int number_black_layout = 0x7f100154;

    @IdRes
    public static final int number_delete_layout = 0x7f100156;

    @IdRes
    public static final int number_pat_line1 = 0x7f10013c;

    @IdRes
    public static final int number_pay_array_layout = 0x7f100140;

    @IdRes
    public static final int number_pay_box_layout = 0x7f100141;

    @IdRes
    public static final int number_pay_line4 = 0x7f100149;

    /**
     * number_point_1 through number_point_6 run from 0x7f100142 to 0x7f100147. One past the end,
     * 0x7f100148, is not in this list, and number_pay_line4 is 0x7f100149. An index loop must stop
     * at 6.
     */
    @IdRes
    public static final int number_point_1 = 0x7f100142;

    @IdRes
    public static final int number_point_2 = 0x7f100143;

    @IdRes
    public static final int number_point_3 = 0x7f100144;

    @IdRes
    public static final int number_point_4 = 0x7f100145;

    @IdRes
    public static final int number_point_5 = 0x7f100146;

    @IdRes
    public static final int number_point_6 = 0x7f100147;

    @IdRes
    public static final int onclicklin = 0x7f100292;

    @IdRes
    public static final int options1 = 0x7f10024d;

    @IdRes
    public static final int options2 = 0x7f10024e;

    @IdRes
    public static final int options3 = 0x7f10024f;

    @IdRes
    public static final int optionspicker = 0x7f10024c;

    @IdRes
    public static final int outmost_container = 0x7f1001cb;

    @IdRes
    public static final int packed = 0x7f10003e;

    @IdRes
    public static final int page_number = 0x7f10016a;

    @IdRes
    public static final int parallax = 0x7f100091;

    @IdRes
    public static final int parent = 0x7f10003b;

    @IdRes
    public static final int parentPanel = 0x7f1000b7;

    @IdRes
    public static final int pay_number_layout = 0x7f10014a;

    @IdRes
    public static final int picture_id_preview = 0x7f10027d;

    @IdRes
    public static final int picture_left_back = 0x7f10025a;

    @IdRes
    public static final int picture_recycler = 0x7f100280;

    @IdRes
    public static final int picture_right = 0x7f100283;

    @IdRes
    public static final int picture_title = 0x7f100255;

    @IdRes
    public static final int picture_tv_cancel = 0x7f100266;

    @IdRes
    public static final int picture_tv_img_num = 0x7f10027e;

    @IdRes
    public static final int picture_tv_ok = 0x7f10027f;

    @IdRes
    public static final int picture_tv_photo = 0x7f100264;

    @IdRes
    public static final int picture_tv_video = 0x7f100265;

    @IdRes
    public static final int pin = 0x7f100092;

    @IdRes
    public static final int placeholder = 0x7f1000a4;

    @IdRes
    public static final int placeholder_center = 0x7f1000a5;

    @IdRes
    public static final int placeholder_follow = 0x7f1000a6;

    @IdRes
    public static final int preview_image = 0x7f10026d;

    @IdRes
    public static final int preview_pager = 0x7f100256;

    @IdRes
    public static final int preview_view = 0x7f1000e6;

    @IdRes
    public static final int progressBar1 = 0x7f100117;

    @IdRes
    public static final int progress_bar = 0x7f100181;

    @IdRes
    public static final int progress_bar_parent = 0x7f1002be;

    @IdRes
    public static final int progress_circular = 0x7f10002b;

    @IdRes
    public static final int progress_horizontal = 0x7f10002c;

    @IdRes
    public static final int progressbar = 0x7f1000f8;

    @IdRes
    public static final int quit = 0x7f10002d;

    @IdRes
    public static final int radio = 0x7f1000c7;

    @IdRes
    public static final int recycler = 0x7f1000ee;

    @IdRes
    public static final int recyclerView = 0x7f1002b2;

    @IdRes
    public static final int recyclerlist = 0x7f1000ea;

    @IdRes
    public static final int recyclerview = 0x7f1001f2;

    @IdRes
    public static final int redpoint = 0x7f10020e;

    @IdRes
    public static final int refreshLayout = 0x7f100215;

    @IdRes
    public static final int refresh_status_textview = 0x7f100232;

    @IdRes
    public static final int refuse = 0x7f100104;

    @IdRes
    public static final int relation_title = 0x7f1001c3;

    @IdRes
    public static final int relative = 0x7f100125;
  }
}
