package com.daltaria.im;
import android.support.annotation.ColorRes;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant
 * that javac copies into every class reading it. Changing a value here does nothing for callers
 * that were already compiled; they keep the old number until they are rebuilt. The same property
 * lets these fields appear in annotation attributes and switch case labels.
 */
public final class R2 {
  /**
   * This nested class is named after the resource type in lower case, so references read as
   * R2.color.name, and renaming it breaks each of them. Every field below shares the upper half
   * 0x7f0e, so only the low 16 bits tell two entries apart. That low half must stay unique within
   * this class.
   */
  public static final class color {
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark=0x7f0e022b;
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light=0x7f0e022c;
    @ColorRes
    public static final int abc_btn_colored_borderless_text_material=0x7f0e022d;
    @ColorRes
    public static final int abc_btn_colored_text_material=0x7f0e022e;
    @ColorRes
    public static final int abc_color_highlight_material=0x7f0e022f;
    @ColorRes
    public static final int abc_hint_foreground_material_dark=0x7f0e0230;
    @ColorRes
    public static final int abc_hint_foreground_material_light=0x7f0e0231;
    /**
     * File order is alphabetical by name, not by value. This entry's 0x7f0e0001 sits right after
     * 0x7f0e0231 and right before 0x7f0e0232. Never assume that a higher value means a later name,
     * or that values run contiguously in file order.
     */
    @ColorRes
    public static final int abc_input_method_navigation_guard=0x7f0e0001;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark=0x7f0e0232;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_light=0x7f0e0233;
    @ColorRes
    public static final int abc_primary_text_material_dark=0x7f0e0234;
    @ColorRes
    public static final int abc_primary_text_material_light=0x7f0e0235;
    @ColorRes
    public static final int abc_search_url_text=0x7f0e0236;
    /**
     * This entry and the two below take 0x0002 to 0x0004 in the low half, while their abc_
     * neighbours above and below take 0x0236 and 0x0237. A single prefix therefore does not map to
     * a single value range.
     */
    @ColorRes
    public static final int abc_search_url_text_normal=0x7f0e0002;
    @ColorRes
    public static final int abc_search_url_text_pressed=0x7f0e0003;
    @ColorRes
    public static final int abc_search_url_text_selected=0x7f0e0004;
    @ColorRes
    public static final int abc_secondary_text_material_dark=0x7f0e0237;
    @ColorRes
    public static final int abc_secondary_text_material_light=0x7f0e0238;
    @ColorRes
    public static final int abc_tint_btn_checkable=0x7f0e0239;
    @ColorRes
    public static final int abc_tint_default=0x7f0e023a;
    @ColorRes
    public static final int abc_tint_edittext=0x7f0e023b;
    @ColorRes
    public static final int abc_tint_seek_thumb=0x7f0e023c;
    @ColorRes
    public static final int abc_tint_spinner=0x7f0e023d;
    @ColorRes
    public static final int abc_tint_switch_thumb=0x7f0e023e;
    @ColorRes
    public static final int abc_tint_switch_track=0x7f0e023f;
    /**
     * From here to the end of the class, each value is one more than the one before it, running
     * from 0x7f0e0005 to 0x7f0e0113. Together with 0x0001 to 0x0004 above and 0x022b to 0x023f,
     * that gives the full set of low halves in use here. A new entry must not reuse any of them.
     */
    @ColorRes
    public static final int accent_material_dark=0x7f0e0005;
    @ColorRes
    public static final int accent_material_light=0x7f0e0006;
    @ColorRes
    public static final int background=0x7f0e0007;
    @ColorRes
    public static final int background_floating_material_dark=0x7f0e0008;
    @ColorRes
    public static final int background_floating_material_light=0x7f0e0009;
    @ColorRes
    public static final int background_gray1=0x7f0e000a;
    @ColorRes
    public static final int background_gray2=0x7f0e000b;
    @ColorRes
    public static final int background_gray3=0x7f0e000c;
    @ColorRes
    public static final int background_gray4=0x7f0e000d;
    @ColorRes
    public static final int background_material_dark=0x7f0e000e;
    @ColorRes
    public static final int background_material_light=0x7f0e000f;
    @ColorRes
    public static final int bank_name=0x7f0e0010;
    @ColorRes
    public static final int bank_number=0x7f0e0011;
    @ColorRes
    public static final int bank_reason=0x7f0e0012;
    @ColorRes
    public static final int bar_grey=0x7f0e0013;
    @ColorRes
    public static final int bar_grey_90=0x7f0e0014;
    @ColorRes
    public static final int black=0x7f0e0015;
    @ColorRes
    public static final int blue=0x7f0e0016;
    @ColorRes
    public static final int bright_foreground_disabled_material_dark=0x7f0e0017;
    @ColorRes
    public static final int bright_foreground_disabled_material_light=0x7f0e0018;
    @ColorRes
    public static final int bright_foreground_inverse_material_dark=0x7f0e0019;
    @ColorRes
    public static final int bright_foreground_inverse_material_light=0x7f0e001a;
    @ColorRes
    public static final int bright_foreground_material_dark=0x7f0e001b;
    @ColorRes
    public static final int bright_foreground_material_light=0x7f0e001c;
    @ColorRes
    public static final int btn_blue=0x7f0e001d;
    @ColorRes
    public static final int btn_blue_hover=0x7f0e001e;
    @ColorRes
    public static final int btn_red=0x7f0e001f;
    @ColorRes
    public static final int btn_red_hover=0x7f0e0020;
    @ColorRes
    public static final int btn_text=0x7f0e0021;
    @ColorRes
    public static final int btn_text_hover=0x7f0e0022;
    @ColorRes
    public static final int button_material_dark=0x7f0e0023;
    @ColorRes
    public static final int button_material_light=0x7f0e0024;
    @ColorRes
    public static final int cardview_dark_background=0x7f0e0025;
    @ColorRes
    public static final int cardview_light_background=0x7f0e0026;
    @ColorRes
    public static final int cardview_shadow_end_color=0x7f0e0027;
    @ColorRes
    public static final int cardview_shadow_start_color=0x7f0e0028;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark (0x7f0e0029, 0x7f0e002b, 0x7f0e002c) are
     * separate ids from common_colorAccent, common_colorPrimary and common_colorPrimaryDark
     * (0x7f0e00b2 to 0x7f0e00b4). Swapping one name for its prefixed twin changes which resource
     * is read, even though the rest of the name matches.
     */
    @ColorRes
    public static final int colorAccent=0x7f0e0029;
    @ColorRes
    public static final int colorMask=0x7f0e002a;
    @ColorRes
    public static final int colorPrimary=0x7f0e002b;
    @ColorRes
    public static final int colorPrimaryDark=0x7f0e002c;
    /**
     * The hex digits in a name like this have no arithmetic link to its value. Here color_0057e8
     * holds 0x7f0e002d, so neither can be derived from the other. Get the color through the
     * resources, never from the field name.
     */
    @ColorRes
    public static final int color_0057e8=0x7f0e002d;
    @ColorRes
    public static final int color_0093e8=0x7f0e002e;
    @ColorRes
    public static final int color_0094e7=0x7f0e002f;
    @ColorRes
    public static final int color_00ff5b=0x7f0e0030;
    @ColorRes
    public static final int color_179be8=0x7f0e0031;
    @ColorRes
    public static final int color_2ea4e8=0x7f0e0032;
    /**
     * Pairs such as color_333 and common_333333, or color_f2 and color_f2f2f2, are separate
     * entries with distinct ids (0x7f0e0033 against 0x7f0e007b, 0x7f0e0055 against 0x7f0e0056).
     * Names that look alike do not make them interchangeable, and comparing two ids says nothing
     * about whether their colors are equal.
     */
    @ColorRes
    public static final int color_333=0x7f0e0033;
    @ColorRes
    public static final int color_3977b3=0x7f0e0034;
    @ColorRes
    public static final int color_3f3f3f=0x7f0e0035;
    @ColorRes
    public static final int color_444444=0x7f0e0036;
    @ColorRes
    public static final int color_4d=0x7f0e0037;
    /**
     * The eight hex digits in names like color_4d0093e8 or common_aaffffff are unrelated to the
     * field's value. The value still fits the same 0x7f0e range as every other entry.
     */
    @ColorRes
    public static final int color_4d0093e8=0x7f0e0038;
    @ColorRes
    public static final int color_4dff6f26=0x7f0e0039;
    @ColorRes
    public static final int color_4ea1ff=0x7f0e003a;
    @ColorRes
    public static final int color_53=0x7f0e003b;
    @ColorRes
    public static final int color_5db5e8=0x7f0e003c;
    @ColorRes
    public static final int color_646464=0x7f0e003d;
    @ColorRes
    public static final int color_660093e8=0x7f0e003e;
    @ColorRes
    public static final int color_666=0x7f0e003f;
    @ColorRes
    public static final int color_66aeff=0x7f0e0040;
    @ColorRes
    public static final int color_66ff6f26=0x7f0e0041;
    @ColorRes
    public static final int color_69=0x7f0e0042;
    @ColorRes
    public static final int color_6a7ef7=0x7f0e0043;
    @ColorRes
    public static final int color_74bee8=0x7f0e0044;
    @ColorRes
    public static final int color_7cb7ff=0x7f0e0045;
    @ColorRes
    public static final int color_7e65fc=0x7f0e0046;
    @ColorRes
    public static final int color_80ffffff=0x7f0e0047;
    @ColorRes
    public static final int color_8d8d8d=0x7f0e0048;
    @ColorRes
    public static final int color_8d9db7=0x7f0e0049;
    @ColorRes
    public static final int color_9a9a9a=0x7f0e004a;
    @ColorRes
    public static final int color_EBF8FF=0x7f0e004b;
    @ColorRes
    public static final int color_F2F2F2=0x7f0e004c;
    @ColorRes
    public static final int color_FF6E26=0x7f0e004d;
    @ColorRes
    public static final int color_FFF7F2=0x7f0e004e;
    @ColorRes
    public static final int color_bbbbbb=0x7f0e004f;
    @ColorRes
    public static final int color_bfbfbf=0x7f0e0050;
    @ColorRes
    public static final int color_e7433d=0x7f0e0051;
    @ColorRes
    public static final int color_efefef=0x7f0e0052;
    @ColorRes
    public static final int color_f0=0x7f0e0053;
    @ColorRes
    public static final int color_f0f0f0=0x7f0e0054;
    @ColorRes
    public static final int color_f2=0x7f0e0055;
    @ColorRes
    public static final int color_f2f2f2=0x7f0e0056;
    @ColorRes
    public static final int color_f2f2f5=0x7f0e0057;
    @ColorRes
    public static final int color_f2faff=0x7f0e0058;
    @ColorRes
    public static final int color_f3f3f3=0x7f0e0059;
    @ColorRes
    public static final int color_f4f4f4=0x7f0e005a;
    @ColorRes
    public static final int color_f7a798=0x7f0e005b;
    @ColorRes
    public static final int color_f7f7f7=0x7f0e005c;
    @ColorRes
    public static final int color_f7f7f9=0x7f0e005d;
    @ColorRes
    public static final int color_fa=0x7f0e005e;
    @ColorRes
    public static final int color_fa6d6d=0x7f0e005f;
    @ColorRes
    public static final int color_fafafa=0x7f0e0060;
    @ColorRes
    public static final int color_fb7034=0x7f0e0061;
    @ColorRes
    public static final int color_fcde83=0x7f0e0062;
    @ColorRes
    public static final int color_fe5821=0x7f0e0063;
    @ColorRes
    public static final int color_ff3b30=0x7f0e0064;
    @ColorRes
    public static final int color_ff5019=0x7f0e0065;
    @ColorRes
    public static final int color_ff6363=0x7f0e0066;
    @ColorRes
    public static final int color_ff6733=0x7f0e0067;
    @ColorRes
    public static final int color_ff6f26=0x7f0e0068;
    @ColorRes
    public static final int color_ff7a7a=0x7f0e0069;
    @ColorRes
    public static final int color_ff7c62=0x7f0e006a;
    @ColorRes
    public static final int color_ff8e8e=0x7f0e006b;
    @ColorRes
    public static final int color_ff9159=0x7f0e006c;
    @ColorRes
    public static final int color_ffa4a4=0x7f0e006d;
    @ColorRes
    public static final int color_ffa9a9=0x7f0e006e;
    @ColorRes
    public static final int color_ffb38c=0x7f0e006f;
    @ColorRes
    public static final int color_ffb846=0x7f0e0070;
    @ColorRes
    public static final int color_ffe0d8=0x7f0e0071;
    @ColorRes
    public static final int color_ffe2a4=0x7f0e0072;
    @ColorRes
    public static final int color_ffebeb=0x7f0e0073;
    @ColorRes
    public static final int color_fff1eb=0x7f0e0074;
    @ColorRes
    public static final int color_fff8dd=0x7f0e0075;
    @ColorRes
    public static final int color_orange=0x7f0e0076;
    @ColorRes
    public static final int color_orange_lighted=0x7f0e0077;
    @ColorRes
    public static final int common_00af5b=0x7f0e0078;
    @ColorRes
    public static final int common_00c063=0x7f0e0079;
    @ColorRes
    public static final int common_22e486=0x7f0e007a;
    @ColorRes
    public static final int common_333333=0x7f0e007b;
    @ColorRes
    public static final int common_576b95=0x7f0e007c;
    @ColorRes
    public static final int common_666666=0x7f0e007d;
    @ColorRes
    public static final int common_676767=0x7f0e007e;
    @ColorRes
    public static final int common_7F7F7F=0x7f0e007f;
    @ColorRes
    public static final int common_999999=0x7f0e0080;
    @ColorRes
    public static final int common_D6D6D6=0x7f0e0081;
    @ColorRes
    public static final int common_a1_blue_color=0x7f0e0082;
    @ColorRes
    public static final int common_a1_orange_color=0x7f0e0083;
    @ColorRes
    public static final int common_aaffffff=0x7f0e0084;
    @ColorRes
    public static final int common_account_green=0x7f0e0085;
    @ColorRes
    public static final int common_account_orange=0x7f0e0086;
    @ColorRes
    public static final int common_account_red=0x7f0e0087;
    @ColorRes
    public static final int common_active_color=0x7f0e0088;
    @ColorRes
    public static final int common_add_title_text_color=0x7f0e0089;
    @ColorRes
    public static final int common_application_bg=0x7f0e008a;
    @ColorRes
    public static final int common_articletext_backcolor=0x7f0e008b;
    @ColorRes
    public static final int common_ask_grey=0x7f0e008c;
    @ColorRes
    public static final int common_ask_jifenbg=0x7f0e008d;
    @ColorRes
    public static final int common_ask_light=0x7f0e008e;
    @ColorRes
    public static final int common_auto_blue_text=0x7f0e008f;
    @ColorRes
    public static final int common_auto_tip_text=0x7f0e0090;
    @ColorRes
    public static final int common_auto_wifi_blue=0x7f0e0091;
    @ColorRes
    public static final int common_auto_wifi_red=0x7f0e0092;
    @ColorRes
    public static final int common_auto_wifi_tip_red=0x7f0e0093;
    @ColorRes
    public static final int common_babynamecolor=0x7f0e0094;
    @ColorRes
    public static final int common_bar_text_sel=0x7f0e0095;
    @ColorRes
    public static final int common_billselecte=0x7f0e0096;
    @ColorRes
    public static final int common_biology=0x7f0e0097;
    @ColorRes
    public static final int common_black=0x7f0e0098;
    @ColorRes
    public static final int common_black_1=0x7f0e0099;
    @ColorRes
    public static final int common_black_bg=0x7f0e009a;
    @ColorRes
    public static final int common_black_grey=0x7f0e009b;
    @ColorRes
    public static final int common_black_light=0x7f0e009c;
    @ColorRes
    public static final int common_blue=0x7f0e009d;
    @ColorRes
    public static final int common_blue1=0x7f0e009e;
    @ColorRes
    public static final int common_blue2=0x7f0e009f;
    @ColorRes
    public static final int common_blue_desc=0x7f0e00a0;
    @ColorRes
    public static final int common_blue_text=0x7f0e00a1;
    @ColorRes
    public static final int common_blur_bg=0x7f0e00a2;
    @ColorRes
    public static final int common_border_color=0x7f0e00a3;
    @ColorRes
    public static final int common_border_white=0x7f0e00a4;
    @ColorRes
    public static final int common_button_click=0x7f0e00a5;
    @ColorRes
    public static final int common_c5f5fd=0x7f0e00a6;
    @ColorRes
    public static final int common_cameralist_gray=0x7f0e00a7;
    @ColorRes
    public static final int common_channel_item_bg=0x7f0e00a8;
    @ColorRes
    public static final int common_chemistry=0x7f0e00a9;
    @ColorRes
    public static final int common_chinese=0x7f0e00aa;
    @ColorRes
    public static final int common_circle_image_bg=0x7f0e00ab;
    @ColorRes
    public static final int common_circlegreycolor=0x7f0e00ac;
    @ColorRes
    public static final int common_circlesearch=0x7f0e00ad;
    @ColorRes
    public static final int common_classcolor=0x7f0e00ae;
    @ColorRes
    public static final int common_classhomework=0x7f0e00af;
    @ColorRes
    public static final int common_classnamecolor=0x7f0e00b0;
    @ColorRes
    public static final int common_college=0x7f0e00b1;
    /**
     * These common_ names duplicate names found elsewhere in this class without the prefix, but
     * each has its own id. Code that picks between them by building the name as a string at run
     * time finds nothing here, because only the compiled field names exist.
     */
    @ColorRes
    public static final int common_colorAccent=0x7f0e00b2;
    @ColorRes
    public static final int common_colorPrimary=0x7f0e00b3;
    @ColorRes
    public static final int common_colorPrimaryDark=0x7f0e00b4;
    @ColorRes
    public static final int common_color_border_white=0x7f0e00b5;
    @ColorRes
    public static final int common_color_gray=0x7f0e00b6;
    @ColorRes
    public static final int common_color_gray_lighted=0x7f0e00b7;
    @ColorRes
    public static final int common_color_gray_normal=0x7f0e00b8;
    @ColorRes
    public static final int common_colora=0x7f0e00b9;
    @ColorRes
    public static final int common_common_bg=0x7f0e00ba;
    @ColorRes
    public static final int common_common_hint_text=0x7f0e00bb;
    @ColorRes
    public static final int common_common_line=0x7f0e00bc;
    @ColorRes
    public static final int common_common_sub_text=0x7f0e00bd;
    @ColorRes
    public static final int common_common_text_sel=0x7f0e00be;
    @ColorRes
    public static final int common_contents_text=0x7f0e00bf;
    @ColorRes
    public static final int common_corsor_color=0x7f0e00c0;
    @ColorRes
    public static final int common_dark_bg_20p=0x7f0e00c1;
    @ColorRes
    public static final int common_dark_bg_70p=0x7f0e00c2;
    @ColorRes
    public static final int common_dark_blue=0x7f0e00c3;
    @ColorRes
    public static final int common_dark_white=0x7f0e00c4;
    @ColorRes
    public static final int common_darkvlack=0x7f0e00c5;
    @ColorRes
    public static final int common_datacolor=0x7f0e00c6;
    @ColorRes
    public static final int common_dddddd=0x7f0e00c7;
    @ColorRes
    public static final int common_default_line_color=0x7f0e00c8;
    @ColorRes
    public static final int common_delete_orange=0x7f0e00c9;
    @ColorRes
    public static final int common_dialog_text_black=0x7f0e00ca;
    @ColorRes
    public static final int common_divider=0x7f0e00cb;
    @ColorRes
    public static final int common_dotask=0x7f0e00cc;
    @ColorRes
    public static final int common_drakgreen=0x7f0e00cd;
    @ColorRes
    public static final int common_eb4e3d=0x7f0e00ce;
    @ColorRes
    public static final int common_ebebeb=0x7f0e00cf;
    @ColorRes
    public static final int common_edf1f5=0x7f0e00d0;
    @ColorRes
    public static final int common_encode_view=0x7f0e00d1;
    @ColorRes
    public static final int common_english=0x7f0e00d2;
    @ColorRes
    public static final int common_event_message_from_tv=0x7f0e00d3;
    @ColorRes
    public static final int common_event_message_play_btn=0x7f0e00d4;
    @ColorRes
    public static final int common_exit_pressbtn=0x7f0e00d5;
    @ColorRes
    public static final int common_f0f2f5=0x7f0e00d6;
    @ColorRes
    public static final int common_f5f5f5=0x7f0e00d7;
    @ColorRes
    public static final int common_f7f7f8=0x7f0e00d8;
    @ColorRes
    public static final int common_fb5e80=0x7f0e00d9;
    @ColorRes
    public static final int common_fbb000=0x7f0e00da;
    @ColorRes
    public static final int common_ff5e2c=0x7f0e00db;
    @ColorRes
    public static final int common_ff6500=0x7f0e00dc;
    @ColorRes
    public static final int common_ff8830=0x7f0e00dd;
    @ColorRes
    public static final int common_ffab67=0x7f0e00de;
    @ColorRes
    public static final int common_ffe5e7e9=0x7f0e00df;
    @ColorRes
    public static final int common_finish_grey=0x7f0e00e0;
    @ColorRes
    public static final int common_fragment_line_color=0x7f0e00e1;
    @ColorRes
    public static final int common_gainsboro=0x7f0e00e2;
    @ColorRes
    public static final int common_geographical=0x7f0e00e3;
    @ColorRes
    public static final int common_gray=0x7f0e00e4;
    @ColorRes
    public static final int common_gray2=0x7f0e00e5;
    @ColorRes
    public static final int common_gray3=0x7f0e00e6;
    @ColorRes
    public static final int common_gray_bg=0x7f0e00e7;
    @ColorRes
    public static final int common_gray_lighted=0x7f0e00e8;
    @ColorRes
    public static final int common_gray_lighted_dialog=0x7f0e00e9;
    @ColorRes
    public static final int common_gray_line=0x7f0e00ea;
    @ColorRes
    public static final int common_gray_text=0x7f0e00eb;
    @ColorRes
    public static final int common_green=0x7f0e00ec;
    @ColorRes
    public static final int common_green_text=0x7f0e00ed;
    @ColorRes
    public static final int common_grey=0x7f0e00ee;
    @ColorRes
    public static final int common_grey1=0x7f0e00ef;
    @ColorRes
    public static final int common_grey2=0x7f0e00f0;
    @ColorRes
    public static final int common_grey4=0x7f0e00f1;
    @ColorRes
    public static final int common_grey_bg=0x7f0e00f2;
    @ColorRes
    public static final int common_grey_cccccc=0x7f0e00f3;
    @ColorRes
    public static final int common_grey_kuang=0x7f0e00f4;
    @ColorRes
    public static final int common_grey_line=0x7f0e00f5;
    @ColorRes
    public static final int common_grouplayout_item_bg_sel=0x7f0e00f6;
    @ColorRes
    public static final int common_help_link=0x7f0e00f7;
    @ColorRes
    public static final int common_history=0x7f0e00f8;
    @ColorRes
    public static final int common_homeworkcolor=0x7f0e00f9;
    @ColorRes
    public static final int common_huiwhite=0x7f0e00fa;
    @ColorRes
    public static final int common_jumpcolor=0x7f0e00fb;
    @ColorRes
    public static final int common_leavemessage_gray=0x7f0e00fc;
    @ColorRes
    public static final int common_leavemessage_text_color=0x7f0e00fd;
    @ColorRes
    public static final int common_leavemessage_time_text_color=0x7f0e00fe;
    @ColorRes
    public static final int common_light_8=0x7f0e00ff;
    @ColorRes
    public static final int common_light_black=0x7f0e0100;
    @ColorRes
    public static final int common_light_black1=0x7f0e0101;
    @ColorRes
    public static final int common_light_black2=0x7f0e0102;
    @ColorRes
    public static final int common_light_black3=0x7f0e0103;
    @ColorRes
    public static final int common_light_black4=0x7f0e0104;
    @ColorRes
    public static final int common_light_black5=0x7f0e0105;
    @ColorRes
    public static final int common_light_blue=0x7f0e0106;
    @ColorRes
    public static final int common_light_blue1=0x7f0e0107;
    @ColorRes
    public static final int common_light_blue2=0x7f0e0108;
    @ColorRes
    public static final int common_light_blue3=0x7f0e0109;
    @ColorRes
    public static final int common_light_green=0x7f0e010a;
    @ColorRes
    public static final int common_light_green1=0x7f0e010b;
    @ColorRes
    public static final int common_light_green2=0x7f0e010c;
    @ColorRes
    public static final int common_light_green3=0x7f0e010d;
    @ColorRes
    public static final int common_light_green4=0x7f0e010e;
    @ColorRes
    public static final int common_light_grey=0x7f0e010f;
    @ColorRes
    public static final int common_light_grey10=0x7f0e0110;
    @ColorRes
    public static final int common_light_grey11=0x7f0e0111;
    @ColorRes
    public static final int common_light_grey12=0x7f0e0112;
    /**
     * This is the highest value in the consecutive run, 0x7f0e0113. Anything added after it by
     * hand must not collide with 0x7f0e022b to 0x7f0e023f, which the abc_ entries already hold.
     */
    @ColorRes
    public static final int common_light_grey13=0x7f0e0113;
  }
}
