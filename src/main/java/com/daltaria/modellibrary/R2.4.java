package com.daltaria.modellibrary;

import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Each field is a static final int initialised with a literal, so it is a compile-time constant.
 * Java copies its value into every class that reads it when that class is compiled, so editing a
 * value here has no effect on those classes until they are rebuilt. Being constants also lets
 * these ids appear where Java requires constant expressions, such as annotation arguments and
 * switch case labels.
 */
public final class R2 {

    /**
     * Every id in this block has type byte 0x02. Android packs a resource id as 0xPPTTEEEE:
     * package byte, type byte, then a 16-bit entry index. For example, 0x7f02010b is package 0x7f,
     * type 0x02, entry 0x010b, which is 267.
     */
    public static final class drawable {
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
         * This is the highest drawable entry declared here, 0x014c (332). The dimen block's type
         * byte differs, so its ids cannot collide with these even where the low 16 bits match.
         */
        @DrawableRes
        public static final int white_radius = 0x7f02014c;
    }

    /**
     * Every id in this block has type byte 0x0a. Unlike the drawable block, declaration order here
     * is alphabetical by name and does not follow the entry index. Code must look ids up by field
     * name, never by position or by adding an offset to a neighbouring field.
     */
    public static final class dimen {
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f0a000c;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f0a000d;
        /**
         * This id (entry 0x0001) is one of several low indices, 0x0000 to 0x001d, that are
         * scattered through the alphabetical list. They are not grouped at the top, so reading the
         * block in order does not show which indices are in use.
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
         * Entry index 0x0000 is a valid id for this type. The full value 0x7f0a0000 is not zero,
         * so a zero check on the int cannot tell this field apart from the others.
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
        /**
         * The name follows a different casing style from its neighbours but is used exactly as
         * written. A field name here is the only link to its resource, so renaming it breaks every
         * reader of the old name.
         */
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
        /**
         * This and the other alpha entries are declared as dimension ids. The int is still only an
         * id, and what it resolves to depends on how the resource is defined, not on anything in
         * this class.
         */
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
         * The digits in names such as common_dip10 are part of the identifier only. The int holds
         * the resource id, not the size, so it must be resolved through the platform's resources
         * before it is used as a measurement.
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
        /**
         * This field's name has no prefix, unlike most fields in the block. Alphabetical placement
         * is the only thing that puts it here, and the value still follows the same 0x7f0a type
         * byte as the rest.
         */
        @DimenRes
        public static final int margin_top = 0x7f0a0098;
        @DimenRes
        public static final int notification_action_icon_size = 0x7f0a0099;
        @DimenRes
        public static final int notification_action_text_size = 0x7f0a009a;
        @DimenRes
        public static final int notification_big_circle_margin = 0x7f0a009b;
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
        /**
         * The spelling in this name is kept as declared. Any reference must match it exactly or
         * compilation fails.
         */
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
        /**
         * Together with the next field, this ends the block at entry 0x00bf (191). That gives 192
         * declarations, and the index range 0x0000 to 0x00bf also holds 192 values. So if one
         * index were ever used twice, another index in that range would have no field.
         */
        @DimenRes
        public static final int upsdk_dialog_content_size = 0x7f0a00be;
        @DimenRes
        public static final int upsdk_dialog_subtitle_size = 0x7f0a00bf;
    }
}
