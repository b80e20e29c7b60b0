package com.daltaria.modellibrary;

/**
 * Every field here is a static final int with a constant initializer, so it is a compile-time
 * constant. That lets it appear in annotation arguments and switch case labels. It also means
 * javac copies the number into each class that reads it, so changing a value has no effect on
 * those classes until they are recompiled.
 */
public final class R2 {

  /**
   * These eleven values run without a gap from 0x7f020000 to 0x7f02000a, in the same order as the
   * alphabetical field names. Adding a field in the middle while keeping that run would shift
   * every value after it. Any compiled class still holding the old number would then refer to a
   * different entry.
   */
  public static final class drawable {
    /**
     * This is the lowest value in the group. Every drawable constant shares the upper half 0x7f02
     * and differs only in the lower 16 bits.
     */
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
    /**
     * Worked number: 0x7f02000a is 0x7f020000 + 10, the eleventh and last entry. The lower bits
     * track the entry's position because the run starts at zero and has no gaps.
     */
    public static final int abc_btn_check_to_on_mtrl_015=0x7f02000a;
  }

  /**
   * All id constants share the upper half 0x7f10, which keeps them apart from the drawable group's
   * 0x7f02. The fields are listed alphabetically, but their values are not in ascending order. For
   * example, left is 0x7f10008d while left_back is 0x7f1001d7. Code should not assume that a range
   * or a comparison between two ids follows their names.
   */
  public static final class id {
    public static final int layout_rotate_wheel=0x7f10021c;
    public static final int layout_scale_wheel=0x7f10021d;
    public static final int left=0x7f10008d;
    public static final int left_back=0x7f1001d7;
    public static final int left_complete=0x7f10016e;
    public static final int left_image_btn=0x7f10016f;
    public static final int left_right_layout=0x7f100170;
    public static final int left_right_textview=0x7f100171;
    public static final int left_title_right_layout=0x7f10016d;
    public static final int line=0x7f1000ea;
    public static final int line1=0x7f1001ca;
    public static final int line3=0x7f1001cc;
    public static final int linearLayout_banner=0x7f100131;
    public static final int listMode=0x7f10006a;
    public static final int list_item=0x7f1000b2;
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
    public static final int ll_number=0x7f100138;
    public static final int ll_redpackage=0x7f100143;
    public static final int ll_root=0x7f1001e6;
    public static final int ll_tap=0x7f1001ad;
    public static final int loading=0x7f1001df;
    public static final int loading_view=0x7f100185;
    public static final int login_notice_view=0x7f10018d;
    public static final int main_neg_button=0x7f100127;
    public static final int main_pos_button=0x7f100128;
    public static final int make_sure=0x7f10014e;
    public static final int masked=0x7f100250;
    public static final int matrix=0x7f100086;
    public static final int media_actions=0x7f1001be;
    public static final int menu_crop=0x7f100255;
    public static final int menu_encode=0x7f100252;
    public static final int menu_history_clear_text=0x7f100254;
    public static final int menu_history_send=0x7f100253;
    public static final int menu_loader=0x7f100256;
    public static final int menu_share=0x7f100251;
    public static final int message=0x7f10015c;
    public static final int middle=0x7f10009b;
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
    public static final int none=0x7f100043;
    public static final int normal=0x7f10006b;
    public static final int notification_background=0x7f1001c6;
    public static final int notification_main_column=0x7f1001c1;
    public static final int notification_main_column_container=0x7f1001c0;
    public static final int numIndicator=0x7f1000fe;
    public static final int numIndicatorInside=0x7f100101;
    /**
     * number_0_layout is 0x7f100124, outside the run used by number_1_layout through
     * number_9_layout. A digit's view therefore cannot be computed as a base value plus the digit
     * for 0. Digit 0 needs its own case, and the same holds for number_black_layout (0x7f100123)
     * and number_delete_layout (0x7f100125).
     */
    public static final int number_0_layout=0x7f100124;
    /**
     * For N from 1 to 9, number_N_layout equals 0x7f100119 + N. For example, 1 gives 0x7f10011a
     * and 9 gives 0x7f100122. This only holds while these nine fields keep their current values.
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
    /**
     * number_pay_array_layout and number_pay_box_layout (0x7f10010f, 0x7f100110) sit directly
     * before the number_point run. Their values border that run but are not part of the point
     * sequence.
     */
    public static final int number_pay_array_layout=0x7f10010f;
    public static final int number_pay_box_layout=0x7f100110;
    public static final int number_pay_line4=0x7f100118;
    /**
     * For N from 1 to 6, number_point_N equals 0x7f100110 + N, giving 0x7f100111 through
     * 0x7f100116. There is no number_point_0 or number_point_7. Code that walks these by
     * arithmetic must stay within 1 to 6, or it will land on number_pay_box_layout below or
     * tv_forget_password (0x7f100117) above.
     */
    public static final int number_point_1=0x7f100111;
    public static final int number_point_2=0x7f100112;
    public static final int number_point_3=0x7f100113;
    public static final int number_point_4=0x7f100114;
    public static final int number_point_5=0x7f100115;
    public static final int number_point_6=0x7f100116;
    /**
     * options1, options2 and options3 are 0x7f1001d0, 0x7f1001d1 and 0x7f1001d2, which is
     * optionspicker (0x7f1001cf) plus 1, 2 and 3. Only these three exist.
     */
    public static final int options1=0x7f1001d0;
    public static final int options2=0x7f1001d1;
    public static final int options3=0x7f1001d2;
    public static final int optionspicker=0x7f1001cf;
    public static final int outmost_container=0x7f10019b;
    /**
     * packed, spread, spread_inside and wrap (0x7f10003e, 0x7f10003c, 0x7f10003f, 0x7f10003d) are
     * four separate constants with four different values. Matching by value must list each one;
     * they cannot be treated as one group by name.
     */
    public static final int packed=0x7f10003e;
    public static final int page_number=0x7f100139;
    public static final int parallax=0x7f100091;
    public static final int parent=0x7f10003b;
    public static final int parentPanel=0x7f1000b7;
    public static final int pay_number_layout=0x7f100119;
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
    public static final int scrollIndicatorDown=0x7f1000bd;
    public static final int scrollIndicatorUp=0x7f1000b9;
    public static final int scrollView=0x7f1000ba;
    public static final int scrollable=0x7f1000a8;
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
    public static final int state_aspect_ratio=0x7f100220;
    public static final int state_rotate=0x7f100222;
    public static final int state_scale=0x7f10021e;
    public static final int status_bar_latest_event_content=0x7f1001bd;
    public static final int submenuarrow=0x7f1000c8;
    public static final int submit_area=0x7f1000d9;
    public static final int surface=0x7f100103;
    public static final int surface_view=0x7f10014f;
    public static final int tabMode=0x7f10006c;
    /**
     * text and text2 are different fields with different values (0x7f1001cd and 0x7f1001cb). The
     * digit suffix does not mark an order, because text2 is the lower of the two.
     */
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
    public static final int title=0x7f1000b4;
    public static final int titleDividerNoCustom=0x7f1000c3;
    public static final int titleView=0x7f1000ff;
    public static final int title_bar=0x7f1000de;
    public static final int title_layout=0x7f100164;
    public static final int title_right_layout=0x7f100168;
    public static final int title_string=0x7f100165;
    public static final int title_template=0x7f1000c1;
    /**
     * toolbar (0x7f100129) and toolbarid (0x7f100036) are distinct constants. Swapping one for the
     * other would still compile but would point at a different entry.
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
    public static final int ucrop=0x7f100219;
    public static final int ucrop_frame=0x7f100216;
    public static final int ucrop_mulit_photobox=0x7f10022a;
    public static final int ucrop_photobox=0x7f100214;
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
     * webView and webview are two separate fields, because Java names are case-sensitive. They
     * hold different values, 0x7f100236 and 0x7f1000ec. Picking the wrong capitalization compiles
     * cleanly but refers to a different entry.
     */
    public static final int webView=0x7f100236;
    /**
     * This is the lower-case counterpart of webView above. Renaming either one to the other's
     * spelling would turn into a duplicate field declaration and stop compilation.
     */
    public static final int webview=0x7f1000ec;
    public static final int weixin=0x7f100194;
    public static final int withText=0x7f1000a0;
    public static final int wrap=0x7f10003d;
    public static final int wrap_content=0x7f10007e;
    public static final int wrapper_controls=0x7f100217;
    public static final int wrapper_reset_rotate=0x7f100226;
    public static final int wrapper_rotate_by_angle=0x7f100227;
    public static final int wrapper_states=0x7f10021a;
    public static final int year=0x7f100149;
  }

}
