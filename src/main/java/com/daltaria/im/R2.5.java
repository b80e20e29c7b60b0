package com.daltaria.im;
import android.support.annotation.DrawableRes;

/**
 * Holds drawable resource IDs as static final int fields set from literals. That makes each one a
 * compile-time constant, so it can be used as an annotation argument or a switch case label. It
 * also means the number is copied into every class that reads it when that class is compiled, so
 * changing a value here without recompiling the callers leaves them holding the old number.
 */
public final class R2 {
  /**
   * The lowercase nested class follows the Android R convention of one nested class per resource
   * type, so references read as R2.drawable.name.
   */
  public static final class drawable {
    @DrawableRes
    public static final int abc_list_selector_holo_dark = 0x7f020036;

    /**
     * Every value here shares the upper half 0x7f02 and differs only in the low 16 bits. For
     * example, abc_list_selector_holo_dark is 0x7f020036, whose low half is 0x0036 = 54, and
     * abc_list_selector_holo_light is 0x7f020037 = entry 55. Across the class the values run from
     * 0x7f020036 up to 0x7f020178.
     */
    @DrawableRes
    public static final int abc_list_selector_holo_light = 0x7f020037;

    /**
     * No two names share a value. If two did, a switch over these constants would fail to compile
     * with duplicate case labels, and both names would show the same image.
     */
    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f020038;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 0x7f020039;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 0x7f02003a;

    @DrawableRes
    public static final int abc_ratingbar_material = 0x7f02003b;

    @DrawableRes
    public static final int abc_ratingbar_small_material = 0x7f02003c;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f02003d;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f02003e;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f02003f;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f020040;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f020041;

    @DrawableRes
    public static final int abc_seekbar_thumb_material = 0x7f020042;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 0x7f020043;

    @DrawableRes
    public static final int abc_seekbar_track_material = 0x7f020044;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 0x7f020045;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 0x7f020046;

    @DrawableRes
    public static final int abc_switch_thumb_material = 0x7f020047;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 0x7f020048;

    @DrawableRes
    public static final int abc_tab_indicator_material = 0x7f020049;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f02004a;

    @DrawableRes
    public static final int abc_text_cursor_material = 0x7f02004b;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f02004c;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f02004d;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f02004e;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f02004f;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f020050;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f020051;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f020052;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 0x7f020053;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020054;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020055;

    @DrawableRes
    public static final int abc_textfield_search_material = 0x7f020056;

    @DrawableRes
    public static final int abc_vector_test = 0x7f020057;

    /**
     * add_down is 0x7f020058 and add_up is 0x7f020059. A selector that swaps between such pairs
     * must pick each by name, since nothing here requires pairs to stay adjacent.
     */
    @DrawableRes
    public static final int add_down = 0x7f020058;

    @DrawableRes
    public static final int add_up = 0x7f020059;

    @DrawableRes
    public static final int addimg_1x = 0x7f02005a;

    @DrawableRes
    public static final int anim_blue_pullingfinish = 0x7f02005b;

    @DrawableRes
    public static final int anim_blue_pullingreleasing = 0x7f02005c;

    @DrawableRes
    public static final int anim_loading_view = 0x7f02005d;

    @DrawableRes
    public static final int anim_orange_pullingfinish = 0x7f02005e;

    @DrawableRes
    public static final int anim_orange_pullingreleasing = 0x7f02005f;

    @DrawableRes
    public static final int animationleft_list = 0x7f020060;

    @DrawableRes
    public static final int animationright_list = 0x7f020061;

    @DrawableRes
    public static final int audio_placeholder = 0x7f020062;

    @DrawableRes
    public static final int avd_hide_password = 0x7f020063;

    /**
     * The fields are ordered by name, not by value. avd_hide_password is 0x7f020063, but
     * avd_hide_password_1 to _3 jump to 0x7f020173, 0x7f020174 and 0x7f020175. So one ID must
     * never be derived from a neighbour by adding an offset; adding 1 to avd_hide_password gives
     * 0x7f020064, which is avd_show_password.
     */
    @DrawableRes
    public static final int avd_hide_password_1 = 0x7f020173;

    @DrawableRes
    public static final int avd_hide_password_2 = 0x7f020174;

    @DrawableRes
    public static final int avd_hide_password_3 = 0x7f020175;

    @DrawableRes
    public static final int avd_show_password = 0x7f020064;

    /**
     * avd_show_password_1 to _3 follow the same pattern: 0x7f020176 to 0x7f020178, far from
     * avd_show_password at 0x7f020064.
     */
    @DrawableRes
    public static final int avd_show_password_1 = 0x7f020176;

    @DrawableRes
    public static final int avd_show_password_2 = 0x7f020177;

    @DrawableRes
    public static final int avd_show_password_3 = 0x7f020178;

    @DrawableRes
    public static final int bg = 0x7f020065;

    @DrawableRes
    public static final int bg_inputbox = 0x7f020066;

    @DrawableRes
    public static final int black_background = 0x7f020067;

    @DrawableRes
    public static final int btn_left_bottom_selector = 0x7f020068;

    @DrawableRes
    public static final int btn_left_false = 0x7f020069;

    @DrawableRes
    public static final int btn_left_true = 0x7f02006a;

    @DrawableRes
    public static final int btn_long_selector_bg_blue = 0x7f02006b;

    @DrawableRes
    public static final int btn_long_selector_bg_orange = 0x7f02006c;

    @DrawableRes
    public static final int btn_long_selector_bg_white = 0x7f02006d;

    @DrawableRes
    public static final int btn_normal_selector_bg_blue = 0x7f02006e;

    @DrawableRes
    public static final int btn_normal_selector_bg_orange = 0x7f02006f;

    @DrawableRes
    public static final int btn_normal_selector_bg_white = 0x7f020070;

    @DrawableRes
    public static final int btn_right_bottom_selector = 0x7f020071;

    @DrawableRes
    public static final int btn_right_false = 0x7f020072;

    @DrawableRes
    public static final int btn_right_true = 0x7f020073;

    @DrawableRes
    public static final int btn_upload_pic_selector = 0x7f020074;

    @DrawableRes
    public static final int btn_voice_normal = 0x7f020075;

    @DrawableRes
    public static final int btn_voice_pressed = 0x7f020076;

    @DrawableRes
    public static final int buybuybuy = 0x7f020077;

    @DrawableRes
    public static final int checkbox_preview_selector_par = 0x7f020078;

    @DrawableRes
    public static final int checkbox_preview_selector_tea = 0x7f020079;

    @DrawableRes
    public static final int checkbox_selector = 0x7f02007a;

    @DrawableRes
    public static final int checkbox_selector_new_par = 0x7f02007b;

    @DrawableRes
    public static final int checkbox_selector_new_tea = 0x7f02007c;

    @DrawableRes
    public static final int comment_photo_del = 0x7f02007d;

    @DrawableRes
    public static final int common_alert_dialog_bg = 0x7f02007e;

    @DrawableRes
    public static final int common_alert_dialog_cancel = 0x7f02007f;

    @DrawableRes
    public static final int common_animation_yuyin = 0x7f020080;

    @DrawableRes
    public static final int common_circle_green = 0x7f020081;

    @DrawableRes
    public static final int common_corner_btn_blue_lighted = 0x7f020082;

    @DrawableRes
    public static final int common_corner_btn_blue_normal = 0x7f020083;

    @DrawableRes
    public static final int common_corner_btn_gray_lighted = 0x7f020084;

    @DrawableRes
    public static final int common_corner_btn_gray_normal = 0x7f020085;

    @DrawableRes
    public static final int common_corner_btn_white_normal = 0x7f020086;

    @DrawableRes
    public static final int common_corner_gray = 0x7f020087;

    @DrawableRes
    public static final int common_corner_green = 0x7f020088;

    @DrawableRes
    public static final int common_course_count_bg = 0x7f020089;

    @DrawableRes
    public static final int common_custom_progress_bar = 0x7f02008a;

    @DrawableRes
    public static final int common_falseimg = 0x7f02008b;

    @DrawableRes
    public static final int common_gray_select = 0x7f02008c;

    @DrawableRes
    public static final int common_item_selector_color = 0x7f02008d;

    @DrawableRes
    public static final int common_left_corner = 0x7f02008e;

    @DrawableRes
    public static final int common_number_black_point = 0x7f02008f;

    @DrawableRes
    public static final int common_onlineschool_news_time_bg = 0x7f020090;

    @DrawableRes
    public static final int common_postcomment_bg = 0x7f020091;

    @DrawableRes
    public static final int common_redpackagedialog_bg = 0x7f020092;

    @DrawableRes
    public static final int common_refresh_progress_bar = 0x7f020093;

    @DrawableRes
    public static final int common_rewardred_bg = 0x7f020094;

    @DrawableRes
    public static final int common_search_bar_bg = 0x7f020095;

    @DrawableRes
    public static final int common_selector_btn_blue = 0x7f020096;

    @DrawableRes
    public static final int common_selector_btn_gray = 0x7f020097;

    @DrawableRes
    public static final int common_selector_btn_voice_pressed = 0x7f020098;

    @DrawableRes
    public static final int common_selector_dialog_btn_sure = 0x7f020099;

    @DrawableRes
    public static final int common_selector_left_button = 0x7f02009a;

    @DrawableRes
    public static final int common_selector_onlineschool_item_roundrect_bg = 0x7f02009b;

    @DrawableRes
    public static final int common_selector_right_button = 0x7f02009c;

    @DrawableRes
    public static final int common_shadow = 0x7f02009d;

    @DrawableRes
    public static final int common_shape_nodeal_progressdialog = 0x7f02009e;

    @DrawableRes
    public static final int common_text_cursor = 0x7f02009f;

    @DrawableRes
    public static final int common_toast_corner_bg = 0x7f0200a0;

    /**
     * common_translucent is 0x7f020170, outside the 0x7f02008x to 0x7f0200ax run of the common_
     * names around it. Code that loops over a numeric range to reach the common_ drawables would
     * miss it.
     */
    @DrawableRes
    public static final int common_translucent = 0x7f020170;

    @DrawableRes
    public static final int def = 0x7f0200a1;

    @DrawableRes
    public static final int def_qq = 0x7f0200a2;

    @DrawableRes
    public static final int design_bottom_navigation_item_background = 0x7f0200a3;

    @DrawableRes
    public static final int design_fab_background = 0x7f0200a4;

    @DrawableRes
    public static final int design_ic_visibility = 0x7f0200a5;

    @DrawableRes
    public static final int design_ic_visibility_off = 0x7f0200a6;

    @DrawableRes
    public static final int design_password_eye = 0x7f0200a7;

    @DrawableRes
    public static final int design_snackbar_background = 0x7f0200a8;

    @DrawableRes
    public static final int dialog_custom_bg = 0x7f0200a9;

    @DrawableRes
    public static final int dialog_shadow = 0x7f0200aa;

    @DrawableRes
    public static final int dynamic_add = 0x7f0200ab;

    @DrawableRes
    public static final int falseimg = 0x7f0200ac;

    @DrawableRes
    public static final int fance_backfround = 0x7f0200ad;

    @DrawableRes
    public static final int gif_tag = 0x7f0200ae;

    @DrawableRes
    public static final int gray_radius = 0x7f0200af;

    @DrawableRes
    public static final int hms_game_buoy_icon_normal = 0x7f0200b0;

    @DrawableRes
    public static final int hms_game_buoy_red_dot = 0x7f0200b1;

    @DrawableRes
    public static final int hms_game_icon = 0x7f0200b2;

    @DrawableRes
    public static final int ic_add_input = 0x7f0200b3;

    @DrawableRes
    public static final int ic_camera = 0x7f0200b4;

    @DrawableRes
    public static final int ic_camera_enhance_black_24dp = 0x7f0200b5;

    @DrawableRes
    public static final int ic_check = 0x7f0200b6;

    @DrawableRes
    public static final int ic_checked = 0x7f0200b7;

    @DrawableRes
    public static final int ic_dashboard_black_24dp = 0x7f0200b8;

    @DrawableRes
    public static final int ic_delete_photo = 0x7f0200b9;

    @DrawableRes
    public static final int ic_face_input = 0x7f0200ba;

    @DrawableRes
    public static final int ic_home_black_24dp = 0x7f0200bb;

    @DrawableRes
    public static final int ic_keyboard_input = 0x7f0200bc;

    @DrawableRes
    public static final int ic_loading_rotate = 0x7f0200bd;

    @DrawableRes
    public static final int ic_notifications_black_24dp = 0x7f0200be;

    @DrawableRes
    public static final int ic_placeholder = 0x7f0200bf;

    @DrawableRes
    public static final int ic_pulltorefresh_arrow = 0x7f0200c0;

    @DrawableRes
    public static final int ic_right = 0x7f0200c1;

    @DrawableRes
    public static final int ic_sync_black_24dp = 0x7f0200c2;

    @DrawableRes
    public static final int ic_video_play = 0x7f0200c3;

    @DrawableRes
    public static final int ic_voice_input = 0x7f0200c4;

    @DrawableRes
    public static final int icon_audio = 0x7f0200c5;

    @DrawableRes
    public static final int icon_msg_mymsg_par_bg = 0x7f0200c6;

    @DrawableRes
    public static final int icon_msg_mymsg_tea_bg = 0x7f0200c7;

    @DrawableRes
    public static final int icon_msg_othermsg_bg = 0x7f0200c8;

    @DrawableRes
    public static final int icon_msg_othermsg_hui_bg = 0x7f0200c9;

    @DrawableRes
    public static final int image_placeholder = 0x7f0200ca;

    /**
     * img1 to img6 are 0x7f0200cb to 0x7f0200d0. Their contiguity is not a rule this class keeps.
     */
    @DrawableRes
    public static final int img1 = 0x7f0200cb;

    @DrawableRes
    public static final int img2 = 0x7f0200cc;

    @DrawableRes
    public static final int img3 = 0x7f0200cd;

    @DrawableRes
    public static final int img4 = 0x7f0200ce;

    @DrawableRes
    public static final int img5 = 0x7f0200cf;

    @DrawableRes
    public static final int img6 = 0x7f0200d0;

    @DrawableRes
    public static final int item_select_bg = 0x7f0200d1;

    @DrawableRes
    public static final int kprogresshud_spinner = 0x7f0200d2;

    @DrawableRes
    public static final int layerlist_learning_status_progress_bar_blue = 0x7f0200d3;

    @DrawableRes
    public static final int layerlist_progress_bar_drawable_blue = 0x7f0200d4;

    @DrawableRes
    public static final int layerlist_progress_bar_drawable_ff884d = 0x7f0200d5;

    @DrawableRes
    public static final int layerlist_progress_bar_drawable_orange = 0x7f0200d6;

    /**
     * loading_01 to loading_12 happen to be consecutive, 0x7f0200d7 through 0x7f0200e2, which is
     * 12 values. Other groups in this class break such runs, so a frame list should name each
     * constant rather than count up from loading_01.
     */
    @DrawableRes
    public static final int loading_01 = 0x7f0200d7;

    @DrawableRes
    public static final int loading_02 = 0x7f0200d8;

    @DrawableRes
    public static final int loading_03 = 0x7f0200d9;

    @DrawableRes
    public static final int loading_04 = 0x7f0200da;

    @DrawableRes
    public static final int loading_05 = 0x7f0200db;

    @DrawableRes
    public static final int loading_06 = 0x7f0200dc;

    @DrawableRes
    public static final int loading_07 = 0x7f0200dd;

    @DrawableRes
    public static final int loading_08 = 0x7f0200de;

    @DrawableRes
    public static final int loading_09 = 0x7f0200df;

    @DrawableRes
    public static final int loading_10 = 0x7f0200e0;

    @DrawableRes
    public static final int loading_11 = 0x7f0200e1;

    @DrawableRes
    public static final int loading_12 = 0x7f0200e2;

    /**
     * loading_bg, 0x7f0200e3, follows loading_12 directly. A loop that runs one past the last
     * frame would pick up this background instead of failing.
     */
    @DrawableRes
    public static final int loading_bg = 0x7f0200e3;

    @DrawableRes
    public static final int login_long_selector_bg_orange = 0x7f0200e4;

    @DrawableRes
    public static final int main_nav_close = 0x7f0200e5;

    @DrawableRes
    public static final int main_timmsg_chatfrom_bg_normal = 0x7f0200e6;

    @DrawableRes
    public static final int main_timmsg_chatto_bg_normal = 0x7f0200e7;

    @DrawableRes
    public static final int more_1x = 0x7f0200e8;

    @DrawableRes
    public static final int navigation_empty_icon = 0x7f0200e9;

    @DrawableRes
    public static final int nine_img = 0x7f0200ea;

    @DrawableRes
    public static final int normal = 0x7f0200eb;

    @DrawableRes
    public static final int notification_action_background = 0x7f0200ec;

    @DrawableRes
    public static final int notification_bg = 0x7f0200ed;

    @DrawableRes
    public static final int notification_bg_low = 0x7f0200ee;

    @DrawableRes
    public static final int notification_bg_low_normal = 0x7f0200ef;

    @DrawableRes
    public static final int notification_bg_low_pressed = 0x7f0200f0;

    @DrawableRes
    public static final int notification_bg_normal = 0x7f0200f1;

    @DrawableRes
    public static final int notification_bg_normal_pressed = 0x7f0200f2;

    @DrawableRes
    public static final int notification_icon_background = 0x7f0200f3;

    /**
     * notification_template_icon_bg is 0x7f020171 and notification_template_icon_low_bg is
     * 0x7f020172. Both sit apart from the 0x7f0200ec to 0x7f0200f5 run held by the other
     * notification_ names.
     */
    @DrawableRes
    public static final int notification_template_icon_bg = 0x7f020171;

    @DrawableRes
    public static final int notification_template_icon_low_bg = 0x7f020172;

    @DrawableRes
    public static final int notification_tile_bg = 0x7f0200f4;

    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 0x7f0200f5;

    @DrawableRes
    public static final int num_oval_par = 0x7f0200f6;

    @DrawableRes
    public static final int num_oval_tea = 0x7f0200f7;

    @DrawableRes
    public static final int orange_oval_par = 0x7f0200f8;

    @DrawableRes
    public static final int orange_oval_tea = 0x7f0200f9;

    @DrawableRes
    public static final int p_seekbar_thumb_normal = 0x7f0200fa;

    @DrawableRes
    public static final int p_seekbar_thumb_pressed = 0x7f0200fb;

    @DrawableRes
    public static final int pencile_down = 0x7f0200fc;

    @DrawableRes
    public static final int pencile_up = 0x7f0200fd;

    @DrawableRes
    public static final int picture_audio = 0x7f0200fe;

    @DrawableRes
    public static final int picture_back = 0x7f0200ff;

    @DrawableRes
    public static final int picture_btn_blue_dis = 0x7f020100;

    @DrawableRes
    public static final int picture_btn_blue_hig = 0x7f020101;

    @DrawableRes
    public static final int picture_btn_blue_nor = 0x7f020102;

    @DrawableRes
    public static final int picture_btn_music_shape = 0x7f020103;

    @DrawableRes
    public static final int picture_btn_normal_selector_bg_blue = 0x7f020104;

    @DrawableRes
    public static final int picture_btn_normal_selector_bg_orange = 0x7f020105;

    @DrawableRes
    public static final int picture_btn_ye_dis = 0x7f020106;

    @DrawableRes
    public static final int picture_btn_ye_hig = 0x7f020107;

    @DrawableRes
    public static final int picture_btn_ye_nor = 0x7f020108;

    @DrawableRes
    public static final int picture_item_selector_color = 0x7f020109;

    @DrawableRes
    public static final int picture_layer_progress = 0x7f02010a;

    @DrawableRes
    public static final int picture_line = 0x7f02010b;

    @DrawableRes
    public static final int picture_loading = 0x7f02010c;

    @DrawableRes
    public static final int picture_sb_thumb = 0x7f02010d;

    @DrawableRes
    public static final int picture_shape_corners_4_solid_ffffff = 0x7f02010e;

    @DrawableRes
    public static final int picture_warning = 0x7f02010f;

    @DrawableRes
    public static final int press = 0x7f020110;

    @DrawableRes
    public static final int progressbar = 0x7f020111;

    @DrawableRes
    public static final int progressloading = 0x7f020112;

    @DrawableRes
    public static final int sel = 0x7f020113;

    @DrawableRes
    public static final int sel_qq = 0x7f020114;

    @DrawableRes
    public static final int select_commend_friend = 0x7f020115;

    @DrawableRes
    public static final int select_copy_link = 0x7f020116;

    @DrawableRes
    public static final int selector_article_share_dynamic = 0x7f020117;

    @DrawableRes
    public static final int selector_article_share_friends = 0x7f020118;

    @DrawableRes
    public static final int selector_article_share_weixin = 0x7f020119;

    @DrawableRes
    public static final int selector_bg_inputbox = 0x7f02011a;

    @DrawableRes
    public static final int selector_btn_voice_bg = 0x7f02011b;

    @DrawableRes
    public static final int selector_icon_msg_othermsg_bg = 0x7f02011c;

    @DrawableRes
    public static final int selector_keyboard_add = 0x7f02011d;

    @DrawableRes
    public static final int selector_keyboard_camera = 0x7f02011e;

    @DrawableRes
    public static final int selector_keyboard_face = 0x7f02011f;

    @DrawableRes
    public static final int selector_keyboard_jianpan = 0x7f020120;

    @DrawableRes
    public static final int selector_keyboard_pic = 0x7f020121;

    @DrawableRes
    public static final int selector_keyboard_yuyin = 0x7f020122;

    @DrawableRes
    public static final int selector_openwithbrower = 0x7f020123;

    @DrawableRes
    public static final int selector_pickerview_btn = 0x7f020124;

    @DrawableRes
    public static final int selector_sendmsg = 0x7f020125;

    @DrawableRes
    public static final int selector_switch = 0x7f020126;

    @DrawableRes
    public static final int shape_circle_rect_solid_blue_tea = 0x7f020127;

    @DrawableRes
    public static final int shape_circle_rect_solid_orange_par = 0x7f020128;

    @DrawableRes
    public static final int shape_circle_rect_solide_white = 0x7f020129;

    @DrawableRes
    public static final int shape_corner5_solid_ebebeb_padding5 = 0x7f02012a;

    @DrawableRes
    public static final int shape_corners_100_solid_0093e8 = 0x7f02012b;

    @DrawableRes
    public static final int shape_corners_200_solid_ffffff_stroke_dedede = 0x7f02012c;

    @DrawableRes
    public static final int shape_corners_4_solid_ffffff = 0x7f02012d;

    @DrawableRes
    public static final int shape_msg_operation_bg = 0x7f02012e;

    @DrawableRes
    public static final int shape_progress_bar_ct_blue = 0x7f02012f;

    @DrawableRes
    public static final int shape_progress_bar_ct_ff884d = 0x7f020130;

    @DrawableRes
    public static final int shape_progress_bar_ct_orange = 0x7f020131;

    @DrawableRes
    public static final int shape_progress_bar_learning_status_blue = 0x7f020132;

    @DrawableRes
    public static final int shape_radius_100dp_solid_0093e8 = 0x7f020133;

    @DrawableRes
    public static final int shape_solid_f0f2f5_radius_100 = 0x7f020134;
  }
}
