package com.daltaria.modellibrary;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Resource IDs for this module, as public static final int fields, so each is a compile-time
 * constant. Unlike fields that are only static, these can be used as annotation arguments and
 * switch case labels. Because javac inlines constants into the classes that read them, a caller
 * keeps the old number until it is recompiled, even after a value here changes.
 */
public final class R2 {
    /**
     * Attribute IDs. Each value follows the Android resource ID layout 0xPPTTEEEE: package byte,
     * type byte, then entry index. For example, 0x7f0100af splits into package 0x7f, type 0x01 and
     * entry 0x00af. Every field in this class shares the prefix 0x7f01.
     */
    public static final class attr {
        @AttrRes
        public static final int actionBarDivider = 0x7f0100af;
        @AttrRes
        public static final int actionBarItemBackground = 0x7f0100b0;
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
         * Entry indices in this class are neither contiguous nor sorted by name. This one is
         * 0x0165 while its neighbours sit near 0x00a4 to 0x00bd. Code that walks a numeric range
         * of attribute IDs would skip entries or pick up others.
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
    }

    /**
     * Boolean resource IDs, all under type byte 0x0c. Here the five entries are contiguous from
     * 0x0000 to 0x0004, in the same order as the names. Nothing in the layout guarantees that a
     * later entry added by name lands at the end.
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
     * Color resource IDs, all under type byte 0x0e, from 0x7f0e0000 up to 0x7f0e0232. Most names
     * map to rising indices in alphabetical order, but several do not: the entries at 0x022e to
     * 0x0232 and the one at 0x0000. Code must look IDs up by field name, never by offset from a
     * neighbour.
     */
    public static final class color {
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
        /**
         * The name suffix is part of the identifier only. Callers must read the color from the
         * resource this ID names, not from the digits in the name, because the two can drift apart
         * if the resource value changes.
         */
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
         * This ID breaks the alphabetical run. The fields before and after it are 0x01ad and
         * 0x01ae, while this one is 0x022e, far above both. Adding one to a neighbouring ID does
         * not reach it.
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
         * This entry lies in the high block with design_error, at 0x022f, not between its
         * alphabetical neighbours. Code that groups colors by index range would split this design_
         * set across two blocks.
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
         * This entry has index 0x0000, the lowest in the color class, although its name sorts near
         * the end. It is still a valid ID. A test such as "id != 0" on the full int holds, since
         * the package and type bytes are non-zero, but a test on the entry index alone would
         * wrongly treat it as absent.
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
        /**
         * The digits in this name and the two after it are part of the identifier. The field's
         * value is a resource ID, and any color comes from resolving that ID, not from the name.
         */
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
         * This entry and the one after it take 0x0230 and 0x0231, outside the 0x01f8 to 0x01fb run
         * of the switch_thumb_ entries around them. Ordering these fields by value gives a
         * different sequence than ordering them by name.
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
         * This entry is 0x0232, the highest color index in this class, while the ucrop_ fields
         * above it run from 0x0203 to 0x0210. Any bound check on color indices must use the
         * largest ID here, not the last field by name.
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
        /**
         * Two fields can be near-identical in name, as viewfinder_mask here and
         * common_viewfinder_mask above, yet hold different IDs (0x0216 and 0x01a3). Each resolves
         * to its own resource, so swapping one for the other can change what is drawn.
         */
        @ColorRes
        public static final int viewfinder_mask = 0x7f0e0216;
        /**
         * This ID must match the entry of the same name in the resource table built with it. An ID
         * that matches no entry makes a Resources lookup throw Resources.NotFoundException. One
         * that matches a different entry returns that entry's value with no error.
         */
        @ColorRes
        public static final int white = 0x7f0e0217;
        @ColorRes
        public static final int white_95 = 0x7f0e0218;
    }
}
