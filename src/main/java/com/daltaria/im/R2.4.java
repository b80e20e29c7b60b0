package com.daltaria.im;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. That
 * lets it serve as an annotation argument or a switch case label, but javac copies the number into
 * each class that uses it. After a value here changes, every class that reads it must be
 * recompiled, or it keeps the old number.
 */
public final class R2 {
  public static final class drawable {
    /**
     * Drawable values here are consecutive in name order, starting at 2130837504 and rising by one
     * per entry up to 2130837557 for abc_list_selector_disabled_holo_light. An entry added by hand
     * in the middle would collide with the next value unless every later value also moved.
     */
    @DrawableRes
    public static final int __picker_circle_normal=2130837504;

    @DrawableRes
    public static final int __picker_circle_par=2130837505;

    @DrawableRes
    public static final int __picker_circle_preview_par=2130837506;

    @DrawableRes
    public static final int __picker_circle_preview_tea=2130837507;

    @DrawableRes
    public static final int __picker_circle_tea=2130837508;

    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha=2130837509;

    @DrawableRes
    public static final int abc_action_bar_item_background_material=2130837510;

    @DrawableRes
    public static final int abc_btn_borderless_material=2130837511;

    @DrawableRes
    public static final int abc_btn_check_material=2130837512;

    /**
     * The _000 and _015 names are separate drawables with adjacent values (2130837513 and
     * 2130837514), not a range. Code must name each one rather than compute one from the other.
     */
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000=2130837513;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015=2130837514;

    @DrawableRes
    public static final int abc_btn_colored_material=2130837515;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape=2130837516;

    @DrawableRes
    public static final int abc_btn_radio_material=2130837517;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000=2130837518;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015=2130837519;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001=2130837520;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012=2130837521;

    @DrawableRes
    public static final int abc_cab_background_internal_bg=2130837522;

    @DrawableRes
    public static final int abc_cab_background_top_material=2130837523;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha=2130837524;

    @DrawableRes
    public static final int abc_control_background_material=2130837525;

    @DrawableRes
    public static final int abc_dialog_material_background=2130837526;

    @DrawableRes
    public static final int abc_edit_text_material=2130837527;

    @DrawableRes
    public static final int abc_ic_ab_back_material=2130837528;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp=2130837529;

    @DrawableRes
    public static final int abc_ic_clear_material=2130837530;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha=2130837531;

    @DrawableRes
    public static final int abc_ic_go_search_api_material=2130837532;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha=2130837533;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha=2130837534;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material=2130837535;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha=2130837536;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha=2130837537;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha=2130837538;

    @DrawableRes
    public static final int abc_ic_search_api_material=2130837539;

    @DrawableRes
    public static final int abc_ic_star_black_16dp=2130837540;

    @DrawableRes
    public static final int abc_ic_star_black_36dp=2130837541;

    @DrawableRes
    public static final int abc_ic_star_black_48dp=2130837542;

    @DrawableRes
    public static final int abc_ic_star_half_black_16dp=2130837543;

    @DrawableRes
    public static final int abc_ic_star_half_black_36dp=2130837544;

    @DrawableRes
    public static final int abc_ic_star_half_black_48dp=2130837545;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material=2130837546;

    @DrawableRes
    public static final int abc_item_background_holo_dark=2130837547;

    @DrawableRes
    public static final int abc_item_background_holo_light=2130837548;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha=2130837549;

    @DrawableRes
    public static final int abc_list_focused_holo=2130837550;

    @DrawableRes
    public static final int abc_list_longpressed_holo=2130837551;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark=2130837552;

    @DrawableRes
    public static final int abc_list_pressed_holo_light=2130837553;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark=2130837554;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light=2130837555;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark=2130837556;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light=2130837557;

  }

  public static final class id {
    @IdRes
    public static final int restart_preview=2131755054;

    @IdRes
    public static final int return_scan_result=2131755055;

    @IdRes
    public static final int revoke=2131755531;

    /**
     * Fields are listed by name, not by value. Here revoke_line is 2131755530 and comes after
     * revoke at 2131755531, so nothing may rely on field order to infer value order.
     */
    @IdRes
    public static final int revoke_line=2131755530;

    @IdRes
    public static final int right=2131755150;

    @IdRes
    public static final int rightAvatar=2131755561;

    @IdRes
    public static final int rightDesc=2131755563;

    @IdRes
    public static final int rightMessage=2131755562;

    /**
     * The four right* panel ids sit at 2131755560 to 2131755563, but in the order rightPanel,
     * rightAvatar, rightMessage, rightDesc, not in name order.
     */
    @IdRes
    public static final int rightPanel=2131755560;

    @IdRes
    public static final int right_icon=2131755589;

    @IdRes
    public static final int right_layout=2131755418;

    @IdRes
    public static final int right_side=2131755585;

    @IdRes
    public static final int right_textview=2131755419;

    @IdRes
    public static final int rl_body=2131755669;

    @IdRes
    public static final int rl_bottom=2131755642;

    @IdRes
    public static final int rl_class_group=2131755493;

    @IdRes
    public static final int rl_classcode=2131755280;

    @IdRes
    public static final int rl_contact=2131755233;

    @IdRes
    public static final int rl_first_image=2131755613;

    @IdRes
    public static final int rl_frame=2131755638;

    @IdRes
    public static final int rl_group_member=2131755270;

    @IdRes
    public static final int rl_group_msg_setting=2131755277;

    @IdRes
    public static final int rl_interactive_icon=2131755515;

    /**
     * rl_interactive_msg (2131755514) is one below rl_interactive_icon (2131755515), even though
     * it sorts after it by name.
     */
    @IdRes
    public static final int rl_interactive_msg=2131755514;

    @IdRes
    public static final int rl_item=2131755484;

    @IdRes
    public static final int rl_mynickname=2131755281;

    @IdRes
    public static final int rl_new_friend=2131755489;

    @IdRes
    public static final int rl_notice=2131755519;

    @IdRes
    public static final int rl_notice_icon=2131755520;

    @IdRes
    public static final int rl_page=2131755395;

    @IdRes
    public static final int rl_panel_container=2131755553;

    @IdRes
    public static final int rl_picture_title=2131755650;

    @IdRes
    public static final int rl_scan=2131755231;

    @IdRes
    public static final int rl_search=2131755488;

    @IdRes
    public static final int rl_set_silent=2131755276;

    @IdRes
    public static final int rl_show_member_nickname=2131755283;

    @IdRes
    public static final int rl_system_icon=2131755510;

    @IdRes
    public static final int rl_system_msg=2131755509;

    @IdRes
    public static final int rl_title=2131755603;

    @IdRes
    public static final int rl_view=2131755356;

    @IdRes
    public static final int role=2131755500;

    @IdRes
    public static final int root=2131755711;

    @IdRes
    public static final int rotate_scroll_wheel=2131755692;

    @IdRes
    public static final int round=2131755085;

    @IdRes
    public static final int rtv_msg_tip=2131755548;

    @IdRes
    public static final int rv_list=2131755542;

    @IdRes
    public static final int rv_member=2131755273;

    @IdRes
    public static final int rv_topbar=2131755455;

    @IdRes
    public static final int scale_scroll_wheel=2131755696;

    @IdRes
    public static final int screen=2131755130;

    @IdRes
    public static final int scroll=2131755126;

    @IdRes
    public static final int scrollIndicatorDown=2131755197;

    @IdRes
    public static final int scrollIndicatorUp=2131755193;

    @IdRes
    public static final int scrollView=2131755194;

    @IdRes
    public static final int scrollable=2131755176;

    @IdRes
    public static final int search=2131755244;

    @IdRes
    public static final int search_badge=2131755218;

    @IdRes
    public static final int search_bar=2131755217;

    @IdRes
    public static final int search_book_contents_failed=2131755056;

    @IdRes
    public static final int search_book_contents_succeeded=2131755057;

    @IdRes
    public static final int search_button=2131755219;

    @IdRes
    public static final int search_close_btn=2131755224;

    @IdRes
    public static final int search_edit_frame=2131755220;

    @IdRes
    public static final int search_go_btn=2131755226;

    @IdRes
    public static final int search_mag_icon=2131755221;

    @IdRes
    public static final int search_plate=2131755222;

    @IdRes
    public static final int search_src_text=2131755223;

    @IdRes
    public static final int search_voice_btn=2131755227;

    @IdRes
    public static final int second=2131755602;

    @IdRes
    public static final int select_bar_layout=2131755634;

    @IdRes
    public static final int select_dialog_listview=2131755228;

    @IdRes
    public static final int sendError=2131755565;

    @IdRes
    public static final int send_message=2131755264;

    @IdRes
    public static final int sender=2131755557;

    @IdRes
    public static final int sending=2131755564;

    @IdRes
    public static final int set_delete=2131755409;

    @IdRes
    public static final int set_setting_black=2131755298;

    @IdRes
    public static final int shortcut=2131755206;

    @IdRes
    public static final int showCustom=2131755119;

    @IdRes
    public static final int showHome=2131755120;

    @IdRes
    public static final int showTitle=2131755121;

    @IdRes
    public static final int sideBar=2131755249;

    /**
     * This is a separate constant from sideBar, with a different value (2131755247 against
     * 2131755249). Names differ only by case, so picking the wrong spelling looks up a different
     * view, not the same one.
     */
    @IdRes
    public static final int sidebar=2131755247;

    @IdRes
    public static final int size_layout=2131755730;

    @IdRes
    public static final int smallLabel=2131755428;

    @IdRes
    public static final int small_icon=2131755451;

    @IdRes
    public static final int small_window_layout=2131755449;

    @IdRes
    public static final int snackbar_action=2131755433;

    @IdRes
    public static final int snackbar_text=2131755432;

    @IdRes
    public static final int snap=2131755127;

    @IdRes
    public static final int sound_volume_bg=2131755664;

    @IdRes
    public static final int sound_volume_img=2131755665;

    @IdRes
    public static final int space=2131755524;

    @IdRes
    public static final int spacer=2131755190;

    @IdRes
    public static final int split_action_bar=2131755058;

    @IdRes
    public static final int spread=2131755068;

    @IdRes
    public static final int spread_inside=2131755071;

    @IdRes
    public static final int src_atop=2131755131;

    @IdRes
    public static final int src_in=2131755132;

    @IdRes
    public static final int src_over=2131755133;

    @IdRes
    public static final int start=2131755151;

    @IdRes
    public static final int state=2131755536;

    @IdRes
    public static final int state_aspect_ratio=2131755687;

    @IdRes
    public static final int state_rotate=2131755689;

    @IdRes
    public static final int state_scale=2131755685;

    @IdRes
    public static final int status_bar=2131755503;

    @IdRes
    public static final int status_bar_latest_event_content=2131755580;

    @IdRes
    public static final int submenuarrow=2131755208;

    @IdRes
    public static final int submit_area=2131755225;

    @IdRes
    public static final int surface=2131755316;

    @IdRes
    public static final int surface_view=2131755392;

    @IdRes
    public static final int switch_msg_not_receive=2131755278;

    @IdRes
    public static final int switch_show_nickname=2131755284;

    @IdRes
    public static final int systemMessage=2131755551;

    @IdRes
    public static final int systemTipsMessage=2131755552;

    @IdRes
    public static final int system_msg_icon=2131755511;

    @IdRes
    public static final int system_msg_label=2131755513;

    @IdRes
    public static final int system_redpoint=2131755512;

    @IdRes
    public static final int tabMode=2131755116;

    @IdRes
    public static final int text=2131755594;

    /**
     * text2 (2131755592) has a smaller value than text (2131755594). The numeric suffix does not
     * mean the next id.
     */
    @IdRes
    public static final int text2=2131755592;

    @IdRes
    public static final int textSpacerNoButtons=2131755196;

    @IdRes
    public static final int textSpacerNoTitle=2131755195;

    @IdRes
    public static final int textView32=2131755383;

    @IdRes
    public static final int text_input_password_toggle=2131755439;

    @IdRes
    public static final int text_panel=2131755674;

    @IdRes
    public static final int text_view_rotate=2131755691;

    @IdRes
    public static final int text_view_scale=2131755695;

    @IdRes
    public static final int textinput_counter=2131755059;

    @IdRes
    public static final int textinput_error=2131755060;

    @IdRes
    public static final int third_app_dl_progress_text=2131755721;

    @IdRes
    public static final int third_app_dl_progressbar=2131755724;

    @IdRes
    public static final int third_app_warn_text=2131755722;

    @IdRes
    public static final int time=2131755526;

    @IdRes
    public static final int timepicker=2131755600;

    @IdRes
    public static final int tipTextView=2131755403;

    @IdRes
    public static final int title=2131755188;

    @IdRes
    public static final int titleDividerNoCustom=2131755203;

    /**
     * title, titleView, title_bar, tv_title and toolbar_title are five different ids. A view
     * lookup finds only the view whose id equals the exact constant used.
     */
    @IdRes
    public static final int titleView=2131755312;

    @IdRes
    public static final int title_add=2131755235;

    @IdRes
    public static final int title_bar=2131755237;

    @IdRes
    public static final int title_layout=2131755411;

    @IdRes
    public static final int title_right_layout=2131755415;

    @IdRes
    public static final int title_string=2131755412;

    @IdRes
    public static final int title_template=2131755201;

    @IdRes
    public static final int toolbar=2131755354;

    @IdRes
    public static final int toolbar_line_id=2131755061;

    @IdRes
    public static final int toolbar_title=2131755676;

    @IdRes
    public static final int toolbarid=2131755062;

    @IdRes
    public static final int top=2131755152;

    @IdRes
    public static final int topPanel=2131755200;

    @IdRes
    public static final int top_layout_header=2131755504;

    @IdRes
    public static final int top_notice_bg=2131755453;

    @IdRes
    public static final int top_notice_text=2131755454;

    @IdRes
    public static final int top_search_bar=2131755427;

    @IdRes
    public static final int top_title_headerbar=2131755355;

    @IdRes
    public static final int topbar=2131755286;

    @IdRes
    public static final int touch_outside=2131755430;

    @IdRes
    public static final int transition_current_scene=2131755063;

    @IdRes
    public static final int transition_scene_layoutid_cache=2131755064;

    @IdRes
    public static final int tuijian=2131755465;

    @IdRes
    public static final int tvPromptMsg=2131755376;

    @IdRes
    public static final int tvTitle=2131755456;

    @IdRes
    public static final int tv_PlayPause=2131755295;

    @IdRes
    public static final int tv_Quit=2131755297;

    @IdRes
    public static final int tv_Stop=2131755296;

    @IdRes
    public static final int tv_abstract=2131755668;

    @IdRes
    public static final int tv_add_class_child=2131755540;

    @IdRes
    public static final int tv_cancel=2131755497;

    @IdRes
    public static final int tv_card=2131755671;

    @IdRes
    public static final int tv_class_child_content=2131755539;

    @IdRes
    public static final int tv_content=2131755377;

    @IdRes
    public static final int tv_delete=2131755496;

    @IdRes
    public static final int tv_detail=2131755397;

    @IdRes
    public static final int tv_detail2=2131755398;

    @IdRes
    public static final int tv_duration=2131755628;

    @IdRes
    public static final int tv_empty=2131755649;

    @IdRes
    public static final int tv_folder_name=2131755616;

    @IdRes
    public static final int tv_forget_password=2131755336;

    @IdRes
    public static final int tv_group_name=2131755269;

    @IdRes
    public static final int tv_img_num=2131755636;

    @IdRes
    public static final int tv_img_number=2131755574;

    @IdRes
    public static final int tv_isGif=2131755626;

    @IdRes
    public static final int tv_long_chart=2131755627;

    @IdRes
    public static final int tv_member_count=2131755272;

    @IdRes
    public static final int tv_message=2131755290;

    @IdRes
    public static final int tv_musicStatus=2131755291;

    @IdRes
    public static final int tv_musicTime=2131755292;

    @IdRes
    public static final int tv_musicTotal=2131755294;

    @IdRes
    public static final int tv_mynickname=2131755282;

    @IdRes
    public static final int tv_name=2131755359;

    @IdRes
    public static final int tv_ok=2131755637;

    @IdRes
    public static final int tv_otherscore=2131755384;

    @IdRes
    public static final int tv_place=2131755261;

    @IdRes
    public static final int tv_score=2131755382;

    @IdRes
    public static final int tv_sign=2131755615;

    @IdRes
    public static final int tv_subject=2131755275;

    @IdRes
    public static final int tv_tab_title=2131755547;

    @IdRes
    public static final int tv_teacher_name=2131755381;

    @IdRes
    public static final int tv_tip=2131755374;

    @IdRes
    public static final int tv_title=2131755351;

    @IdRes
    public static final int tv_title_camera=2131755631;

    @IdRes
    public static final int tv_user_name=2131755259;

    @IdRes
    public static final int tv_xxcode=2131755260;

    @IdRes
    public static final int type=2131755498;

    @IdRes
    public static final int ucrop=2131755680;

    @IdRes
    public static final int ucrop_frame=2131755677;

    @IdRes
    public static final int ucrop_mulit_photobox=2131755697;

    @IdRes
    public static final int ucrop_photobox=2131755675;

    @IdRes
    public static final int umeng_back=2131755705;

    @IdRes
    public static final int umeng_del=2131755719;

    @IdRes
    public static final int umeng_image_edge=2131755716;

    @IdRes
    public static final int umeng_share_btn=2131755706;

    @IdRes
    public static final int umeng_share_icon=2131755717;

    @IdRes
    public static final int umeng_socialize_follow=2131755707;

    @IdRes
    public static final int umeng_socialize_follow_check=2131755708;

    @IdRes
    public static final int umeng_socialize_share_bottom_area=2131755715;

    @IdRes
    public static final int umeng_socialize_share_edittext=2131755713;

    @IdRes
    public static final int umeng_socialize_share_titlebar=2131755712;

    @IdRes
    public static final int umeng_socialize_share_word_num=2131755714;

    @IdRes
    public static final int umeng_socialize_titlebar=2131755703;

    @IdRes
    public static final int umeng_title=2131755704;

    @IdRes
    public static final int umeng_web_title=2131755718;

    @IdRes
    public static final int unread_num=2131755527;

    @IdRes
    public static final int up=2131755065;

    @IdRes
    public static final int useLogo=2131755122;

    @IdRes
    public static final int username=2131755486;

    @IdRes
    public static final int version_layout=2131755728;

    @IdRes
    public static final int version_textview=2131755729;

    @IdRes
    public static final int video_img=2131755672;

    @IdRes
    public static final int video_length=2131755673;

    @IdRes
    public static final int video_mask=2131755608;

    @IdRes
    public static final int video_preview=2131755317;

    @IdRes
    public static final int video_view=2131755607;

    @IdRes
    public static final int view_hide=2131755478;

    @IdRes
    public static final int view_offset_helper=2131755066;

    @IdRes
    public static final int view_overlay=2131755702;

    @IdRes
    public static final int viewfinder_view=2131755239;

    /**
     * At 2131755734 this is the largest id value in this class. New constants typed in by hand
     * must not reuse any value already present, or two names would resolve to the same view.
     */
    @IdRes
    public static final int visible=2131755734;

    @IdRes
    public static final int voice_panel=2131755470;

    @IdRes
    public static final int water=2131755248;

    @IdRes
    public static final int webView=2131755709;

    /**
     * This is distinct from webView (2131755288 against 2131755709). Each spelling stands for its
     * own view id, and they are not interchangeable.
     */
    @IdRes
    public static final int webview=2131755288;

    @IdRes
    public static final int weixin=2131755460;

    @IdRes
    public static final int withText=2131755168;

    @IdRes
    public static final int wrap=2131755069;

    @IdRes
    public static final int wrap_content=2131755134;

    @IdRes
    public static final int wrapper_controls=2131755678;

    @IdRes
    public static final int wrapper_reset_rotate=2131755693;

    @IdRes
    public static final int wrapper_rotate_by_angle=2131755694;

    @IdRes
    public static final int wrapper_states=2131755681;

    @IdRes
    public static final int year=2131755386;
  }
}
