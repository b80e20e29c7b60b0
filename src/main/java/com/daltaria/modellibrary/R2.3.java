package com.daltaria.modellibrary;

import android.support.annotation.DrawableRes;

/**
 * Every field here is a static final int initialised from a literal, so each is a compile-time
 * constant. It can be used as an annotation argument or a switch case label, and the Java compiler
 * copies the number into each class that reads it. Changing a value therefore has no effect on
 * callers until they are recompiled.
 */
public final class R2 {

    /**
     * Every value in this class lies between 0x7F02000B and 0x7F020155 and appears only once.
     * Giving two names the same number would make them indistinguishable wherever the constant is
     * compared or used as a case label, and two equal case labels in one switch do not compile.
     * The order of the fields has no effect in Java, so moving entries between groups changes
     * nothing.
     */
    public static final class drawable {

        @DrawableRes
        public static final int image_placeholder = 2130837689;
        @DrawableRes
        public static final int ic_placeholder = 2130837684;

        /**
         * Hex and decimal literals are the same kind of value, only written differently. These six
         * run from 0x7F020105 to 0x7F02010A, which is 2130837765 to 2130837770 in decimal.
         * Together with the share and copy entries below, they fill 0x7F020100 to 0x7F02010A
         * without a gap.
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
         * These are 0x7F020102 to 0x7F020104. They follow select_copy_link (0x7F020101) and come
         * just before selector_keyboard_add (0x7F020105).
         */
        @DrawableRes
        public static final int selector_article_share_dynamic=0x7f020102;
        @DrawableRes
        public static final int selector_article_share_friends=0x7f020103;
        @DrawableRes
        public static final int selector_article_share_weixin=0x7f020104;

        /**
         * 0x7F020100 is 2130837760, one more than sel_qq (2130837759, which is 0x7F0200FF). The
         * hex-written block therefore continues the decimal run directly, with no overlap.
         */
        @DrawableRes
        public static final int select_commend_friend=0x7f020100;
        @DrawableRes
        public static final int select_copy_link=0x7f020101;

        /**
         * From here to sel_qq the values rise by exactly one per field, in name order. They start
         * at 2130837515 (0x7F02000B) and end at 2130837759 (0x7F0200FF). The only two numbers
         * absent from this run are 2130837684 and 2130837689, which are declared at the top of the
         * class. Any value inserted into this stretch would collide with an existing name.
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
        @DrawableRes
        public static final int abc_vector_test = 2130837591;
        /**
         * The last abc_ entry above is 2130837591, and this run continues at 2130837592 without a
         * gap.
         */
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
         * The next value, 2130837684, is ic_placeholder at the top of the class. That is why the
         * run continues at 2130837685.
         */
        @DrawableRes
        public static final int ic_notifications_black_24dp = 2130837683;

        @DrawableRes
        public static final int ic_pulltorefresh_arrow = 2130837685;
        @DrawableRes
        public static final int ic_sync_black_24dp = 2130837686;
        @DrawableRes
        public static final int ic_video_play = 2130837687;
        /**
         * The next value, 2130837689, is image_placeholder at the top of the class. That is why
         * img1 continues at 2130837690.
         */
        @DrawableRes
        public static final int icon_audio = 2130837688;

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
        @DrawableRes
        public static final int progressbar = 2130837756;
        @DrawableRes
        public static final int progressloading = 2130837757;
        @DrawableRes
        public static final int sel = 2130837758;
        /**
         * 2130837759 is the highest value in the decimal run. The hex-written entries continue
         * from 0x7F020100, which is 2130837760.
         */
        @DrawableRes
        public static final int sel_qq = 2130837759;

        /**
         * This group and the two notification entries below cover 2130837837 to 2130837845, which
         * is 0x7F02014D to 0x7F020155. Each number in that range is used once. common_translucent
         * is 2130837837, the lowest of them, even though it is declared between the hide-password
         * entries. avd_hide_password_1 to _3 are 2130837840 to 2130837842, and avd_show_password_1
         * to _3 are 2130837843 to 2130837845.
         */
        @DrawableRes
        public static final int avd_hide_password_1 = 2130837840;
        @DrawableRes
        public static final int avd_hide_password_2 = 2130837841;
        /**
         * The declared position has no effect. This value, 2130837837, comes three below
         * avd_hide_password_1 and is not part of the hide-password sequence.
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
         * 2130837838 and 2130837839 (0x7F02014E and 0x7F02014F) sit between common_translucent
         * (2130837837) and avd_hide_password_1 (2130837840), which closes the range from
         * 0x7F02014D to 0x7F020155.
         */
        @DrawableRes
        public static final int notification_template_icon_bg = 2130837838;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 2130837839;

    }

}
