/*
 * Maps resource names to int keys, grouped by kind into static nested classes: string, integer,
 * id, drawable, color, attr and bool. Every field is a public static final int set from a literal,
 * so Java treats it as a compile-time constant. Callers get the number copied into their own
 * bytecode, and the field can appear in switch labels and annotation element values. Each field
 * carries the support-library annotation for its kind, so Android lint can warn when, for example,
 * an @IdRes key goes where a @StringRes one is expected. The file holds no state and needs no call
 * order; code passes these keys to Android APIs such as getString, findViewById or getDrawable,
 * which look them up in the app's resource table.
 */
package com.daltaria.im;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * R2 is final and holds only static nested classes, so code reaches each key through a qualified
 * name such as R2.string.app_name and never needs an R2 instance. Java still adds a public
 * no-argument constructor, because none is declared.
 */
public final class R2 {
    public static final class string {
        /**
         * This is the lowest value in the class, 0x7f090000. The abc_ fields after it climb by one
         * up to abc_toolbar_collapse_description at 0x7f090012, except the abc_font_family block,
         * whose values sit higher.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 0x7f090000;
        /**
         * This field differs from the one above only by its _format suffix, and the two values are
         * adjacent, 0x7f090000 and 0x7f090001. Both are plain ints with the same annotation, so
         * using one where the other was meant compiles and passes lint, and the mistake shows only
         * as the wrong resource at runtime.
         */
        @StringRes
        public static final int abc_action_bar_home_description_format = 0x7f090001;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 0x7f090002;
        @StringRes
        public static final int abc_action_bar_up_description = 0x7f090003;
        @StringRes
        public static final int abc_action_menu_overflow_description = 0x7f090004;
        @StringRes
        public static final int abc_action_mode_done = 0x7f090005;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 0x7f090006;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 0x7f090007;
        @StringRes
        public static final int abc_capital_off = 0x7f090008;
        @StringRes
        public static final int abc_capital_on = 0x7f090009;
        /**
         * By name this block follows abc_capital_on, yet its values start at 0x7f090093 rather
         * than 0x7f09000a. The twelve abc_font_family fields run from 0x7f090093 to 0x7f09009e,
         * and abc_search_hint below takes 0x7f09000a.
         */
        @StringRes
        public static final int abc_font_family_body_1_material = 0x7f090093;
        @StringRes
        public static final int abc_font_family_body_2_material = 0x7f090094;
        @StringRes
        public static final int abc_font_family_button_material = 0x7f090095;
        @StringRes
        public static final int abc_font_family_caption_material = 0x7f090096;
        @StringRes
        public static final int abc_font_family_display_1_material = 0x7f090097;
        @StringRes
        public static final int abc_font_family_display_2_material = 0x7f090098;
        @StringRes
        public static final int abc_font_family_display_3_material = 0x7f090099;
        @StringRes
        public static final int abc_font_family_display_4_material = 0x7f09009a;
        @StringRes
        public static final int abc_font_family_headline_material = 0x7f09009b;
        @StringRes
        public static final int abc_font_family_menu_material = 0x7f09009c;
        @StringRes
        public static final int abc_font_family_subhead_material = 0x7f09009d;
        @StringRes
        public static final int abc_font_family_title_material = 0x7f09009e;
        /**
         * This value resumes the low abc_ run at 0x7f09000a, one above abc_capital_on's
         * 0x7f090009. The abc_font_family fields between them in the source are skipped
         * numerically.
         */
        @StringRes
        public static final int abc_search_hint = 0x7f09000a;
        @StringRes
        public static final int abc_searchview_description_clear = 0x7f09000b;
        @StringRes
        public static final int abc_searchview_description_query = 0x7f09000c;
        @StringRes
        public static final int abc_searchview_description_search = 0x7f09000d;
        @StringRes
        public static final int abc_searchview_description_submit = 0x7f09000e;
        @StringRes
        public static final int abc_searchview_description_voice = 0x7f09000f;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 0x7f090010;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 0x7f090011;
        @StringRes
        public static final int abc_toolbar_collapse_description = 0x7f090012;
        /**
         * 0x7f09009f is one above abc_font_family_title_material's 0x7f09009e, not one above
         * abc_toolbar_collapse_description's 0x7f090012. From here the plainly named strings
         * mostly climb by one per field in declaration order; add_friend at 0x7f0900a0 is the next
         * example.
         */
        @StringRes
        public static final int account_offline = 0x7f09009f;
        @StringRes
        public static final int add_friend = 0x7f0900a0;
        @StringRes
        public static final int add_invent_friend = 0x7f0900a1;
        @StringRes
        public static final int add_to_contacts = 0x7f0900a2;
        @StringRes
        public static final int app_name = 0x7f0900a3;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 0x7f0900a4;
        @StringRes
        public static final int bottom_sheet_behavior = 0x7f0900a5;
        @StringRes
        public static final int button_add_calendar = 0x7f0900a6;
        @StringRes
        public static final int button_add_contact = 0x7f0900a7;
        @StringRes
        public static final int button_book_search = 0x7f0900a8;
        /**
         * button_cancel is one of several cancel-like string keys in this class, alongside
         * common_cancel, hms_cancel, picture_cancel, pickerview_cancel, upsdk_cancel and
         * upsdk_ota_cancel. Each has its own value (0x7f0900a9 here), so editing the text behind
         * one leaves every other unchanged.
         */
        @StringRes
        public static final int button_cancel = 0x7f0900a9;
        @StringRes
        public static final int button_custom_product_search = 0x7f0900aa;
        @StringRes
        public static final int button_dial = 0x7f0900ab;
        @StringRes
        public static final int button_email = 0x7f0900ac;
        @StringRes
        public static final int button_get_directions = 0x7f0900ad;
        @StringRes
        public static final int button_mms = 0x7f0900ae;
        /**
         * button_ok at 0x7f0900af and confirm at 0x7f0900f4 are separate keys. A screen built with
         * one will not pick up text changes made under the other.
         */
        @StringRes
        public static final int button_ok = 0x7f0900af;
        @StringRes
        public static final int button_open_browser = 0x7f0900b0;
        @StringRes
        public static final int button_product_search = 0x7f0900b1;
        @StringRes
        public static final int button_search_book_contents = 0x7f0900b2;
        @StringRes
        public static final int button_share_by_email = 0x7f0900b3;
        @StringRes
        public static final int button_share_by_sms = 0x7f0900b4;
        @StringRes
        public static final int button_show_map = 0x7f0900b5;
        @StringRes
        public static final int button_sms = 0x7f0900b6;
        @StringRes
        public static final int button_web_search = 0x7f0900b7;
        @StringRes
        public static final int button_wifi = 0x7f0900b8;
        @StringRes
        public static final int card = 0x7f0900b9;
        @StringRes
        public static final int character_counter_pattern = 0x7f0900ba;
        @StringRes
        public static final int chat_audio_too_short = 0x7f0900bb;
        @StringRes
        public static final int chat_file = 0x7f0900bc;
        @StringRes
        public static final int chat_file_not_exist = 0x7f0900bd;
        @StringRes
        public static final int chat_file_too_large = 0x7f0900be;
        @StringRes
        public static final int chat_image = 0x7f0900bf;
        @StringRes
        public static final int chat_image_preview_load_err = 0x7f0900c0;
        @StringRes
        public static final int chat_image_preview_ori = 0x7f0900c1;
        @StringRes
        public static final int chat_image_preview_title = 0x7f0900c2;
        @StringRes
        public static final int chat_photo = 0x7f0900c3;
        @StringRes
        public static final int chat_press_talk = 0x7f0900c4;
        @StringRes
        public static final int chat_release_send = 0x7f0900c5;
        @StringRes
        public static final int chat_resend = 0x7f0900c6;
        @StringRes
        public static final int chat_save = 0x7f0900c7;
        @StringRes
        public static final int chat_send = 0x7f0900c8;
        @StringRes
        public static final int chat_video = 0x7f0900c9;
        @StringRes
        public static final int choose_at_person = 0x7f0900ca;
        @StringRes
        public static final int choose_contacts = 0x7f0900cb;
        @StringRes
        public static final int class_group = 0x7f0900cc;
        @StringRes
        public static final int class_has_blocked = 0x7f0900cd;
        /**
         * clear at 0x7f0900ce and clearmsg at 0x7f0900cf are separate constants one apart. A
         * plain-text search for clear also hits clearmsg and the history_clear_ fields, so
         * searching for the qualified R2.string.clear finds the exact uses.
         */
        @StringRes
        public static final int clear = 0x7f0900ce;
        @StringRes
        public static final int clearmsg = 0x7f0900cf;
        @StringRes
        public static final int common_accept_msg = 0x7f0900d0;
        @StringRes
        public static final int common_acceptnoremind_msg = 0x7f0900d1;
        @StringRes
        public static final int common_cancel = 0x7f0900d2;
        @StringRes
        public static final int common_cancelgag = 0x7f0900d3;
        @StringRes
        public static final int common_childpwd = 0x7f0900d4;
        @StringRes
        public static final int common_class_dynamics = 0x7f0900d5;
        @StringRes
        public static final int common_close_see = 0x7f0900d6;
        @StringRes
        public static final int common_copy = 0x7f0900d7;
        @StringRes
        public static final int common_delete = 0x7f0900d8;
        @StringRes
        public static final int common_desc_shrinkup = 0x7f0900d9;
        @StringRes
        public static final int common_desc_spread = 0x7f0900da;
        /**
         * The four common_errcode fields hold consecutive values, 0x7f0900db to 0x7f0900de, in the
         * order cancel, deny, success, unknown. They are string keys for display text, so
         * comparing a numeric result code against them compares it with resource numbers.
         */
        @StringRes
        public static final int common_errcode_cancel = 0x7f0900db;
        @StringRes
        public static final int common_errcode_deny = 0x7f0900dc;
        @StringRes
        public static final int common_errcode_success = 0x7f0900dd;
        @StringRes
        public static final int common_errcode_unknown = 0x7f0900de;
        @StringRes
        public static final int common_fail_to_request = 0x7f0900df;
        @StringRes
        public static final int common_forgetpsw = 0x7f0900e0;
        @StringRes
        public static final int common_getyzm = 0x7f0900e1;
        @StringRes
        public static final int common_hintphone = 0x7f0900e2;
        @StringRes
        public static final int common_kindly_reminder = 0x7f0900e3;
        @StringRes
        public static final int common_login = 0x7f0900e4;
        @StringRes
        public static final int common_makesure = 0x7f0900e5;
        @StringRes
        public static final int common_msg = 0x7f0900e6;
        @StringRes
        public static final int common_network_weak = 0x7f0900e7;
        @StringRes
        public static final int common_next = 0x7f0900e8;
        @StringRes
        public static final int common_offline_tips = 0x7f0900e9;
        @StringRes
        public static final int common_onloading = 0x7f0900ea;
        @StringRes
        public static final int common_phonenum = 0x7f0900eb;
        @StringRes
        public static final int common_pwd = 0x7f0900ec;
        @StringRes
        public static final int common_refuse_msg = 0x7f0900ed;
        @StringRes
        public static final int common_register = 0x7f0900ee;
        @StringRes
        public static final int common_reward = 0x7f0900ef;
        @StringRes
        public static final int common_save_pic = 0x7f0900f0;
        @StringRes
        public static final int common_score = 0x7f0900f1;
        @StringRes
        public static final int common_tips = 0x7f0900f2;
        @StringRes
        public static final int common_useless_network = 0x7f0900f3;
        @StringRes
        public static final int confirm = 0x7f0900f4;
        /**
         * This field takes 0x7f090035, while its alphabetical neighbours confirm and contact hold
         * 0x7f0900f4 and 0x7f0900f5. It follows the str-prefixed block that ends at 2131296308
         * (0x7f090034), and getting_message_fail_prompt_toast comes next at 0x7f090036.
         */
        @StringRes
        public static final int connect_server_fail_prompt_toast = 0x7f090035;
        @StringRes
        public static final int contact = 0x7f0900f5;
        @StringRes
        public static final int content_delete = 0x7f0900f6;
        @StringRes
        public static final int contents_contact = 0x7f0900f7;
        @StringRes
        public static final int contents_email = 0x7f0900f8;
        @StringRes
        public static final int contents_location = 0x7f0900f9;
        @StringRes
        public static final int contents_phone = 0x7f0900fa;
        @StringRes
        public static final int contents_sms = 0x7f0900fb;
        @StringRes
        public static final int contents_text = 0x7f0900fc;
        @StringRes
        public static final int conversation_atmsg = 0x7f0900fd;
        @StringRes
        public static final int conversation_draft = 0x7f0900fe;
        @StringRes
        public static final int conversation_system_group = 0x7f0900ff;
        @StringRes
        public static final int copy = 0x7f090100;
        /**
         * R2.id.delete (0x7f1001eb) shares this name. This class also has common_delete at
         * 0x7f0900d8 and content_delete at 0x7f0900f6, and R2.id.content_delete is a further id
         * key, so there are several distinct keys with overlapping names.
         */
        @StringRes
        public static final int delete = 0x7f090101;
        @StringRes
        public static final int detail_information = 0x7f090102;
        @StringRes
        public static final int disconnected = 0x7f090103;
        /**
         * download here is 0x7f090104, R2.id.download is 0x7f1000f9, and downloading on the next
         * field is 0x7f090105. They are three distinct keys despite the shared stem.
         */
        @StringRes
        public static final int download = 0x7f090104;
        @StringRes
        public static final int downloading = 0x7f090105;
        @StringRes
        public static final int exue_id_or_phone = 0x7f090106;
        @StringRes
        public static final int fail_msg_cannot_send = 0x7f090107;
        @StringRes
        public static final int file_download = 0x7f090108;
        @StringRes
        public static final int file_download_failure = 0x7f090109;
        /**
         * This string key is 0x7f09010a, and R2.id.forward, with the same simple name, is
         * 0x7f100208. A click handler matching view ids must use the id class, not this one.
         */
        @StringRes
        public static final int forward = 0x7f09010a;
        /**
         * get is a legal Java field name because it is not a keyword. As R2.string.get it lives in
         * the field namespace, so it cannot clash with any method called get.
         */
        @StringRes
        public static final int get = 0x7f09010b;
        @StringRes
        public static final int getting_message_fail_prompt_toast = 0x7f090036;
        @StringRes
        public static final int gif_tag = 0x7f090063;
        @StringRes
        public static final int gravity_center = 0x7f09010c;
        @StringRes
        public static final int gravity_left = 0x7f09010d;
        @StringRes
        public static final int gravity_right = 0x7f09010e;
        @StringRes
        public static final int group_admin_change = 0x7f09010f;
        @StringRes
        public static final int group_classcode = 0x7f090110;
        @StringRes
        public static final int group_info = 0x7f090111;
        @StringRes
        public static final int group_info_change = 0x7f090112;
        @StringRes
        public static final int group_mem_add = 0x7f090113;
        @StringRes
        public static final int group_mem_kick = 0x7f090114;
        @StringRes
        public static final int group_mem_modify = 0x7f090115;
        @StringRes
        public static final int group_mem_quit = 0x7f090116;
        @StringRes
        public static final int group_member = 0x7f090117;
        @StringRes
        public static final int group_msg_setting = 0x7f090118;
        @StringRes
        public static final int group_msg_setting_no_rev = 0x7f090119;
        @StringRes
        public static final int group_msg_setting_rev_not_notify = 0x7f09011a;
        @StringRes
        public static final int group_msg_setting_rev_notify = 0x7f09011b;
        @StringRes
        public static final int group_name = 0x7f09011c;
        @StringRes
        public static final int has_sent = 0x7f09011d;
        @StringRes
        public static final int history_clear_one_history_text = 0x7f09011e;
        @StringRes
        public static final int history_clear_text = 0x7f09011f;
        @StringRes
        public static final int history_email_title = 0x7f090120;
        @StringRes
        public static final int history_empty = 0x7f090121;
        @StringRes
        public static final int history_empty_detail = 0x7f090122;
        @StringRes
        public static final int history_send = 0x7f090123;
        /**
         * The hms_ fields here hold 0x7f090037 through 0x7f09004e, one apart in declaration order.
         * The exception is hms_bindfaildlg_title three fields down, which sits at 0x7f090124.
         */
        @StringRes
        public static final int hms_abort = 0x7f090037;
        @StringRes
        public static final int hms_abort_message = 0x7f090038;
        @StringRes
        public static final int hms_bindfaildlg_message = 0x7f090039;
        /**
         * This value lines up with its alphabetical neighbours history_send (0x7f090123) and
         * incorrect_phone_or_exueno (0x7f090125), not with the other hms_ fields in the 0x7f090037
         * to 0x7f09004e run.
         */
        @StringRes
        public static final int hms_bindfaildlg_title = 0x7f090124;
        @StringRes
        public static final int hms_cancel = 0x7f09003a;
        @StringRes
        public static final int hms_check_failure = 0x7f09003b;
        @StringRes
        public static final int hms_check_no_update = 0x7f09003c;
        @StringRes
        public static final int hms_checking = 0x7f09003d;
        @StringRes
        public static final int hms_confirm = 0x7f09003e;
        @StringRes
        public static final int hms_download_failure = 0x7f09003f;
        @StringRes
        public static final int hms_download_no_space = 0x7f090040;
        @StringRes
        public static final int hms_download_retry = 0x7f090041;
        @StringRes
        public static final int hms_downloading = 0x7f090042;
        @StringRes
        public static final int hms_downloading_loading = 0x7f090043;
        @StringRes
        public static final int hms_downloading_new = 0x7f090044;
        @StringRes
        public static final int hms_game_floatwindow_click_fail_toast = 0x7f090045;
        @StringRes
        public static final int hms_game_login_notice = 0x7f090046;
        @StringRes
        public static final int hms_gamebox_name = 0x7f090047;
        @StringRes
        public static final int hms_install = 0x7f090048;
        @StringRes
        public static final int hms_install_message = 0x7f090049;
        @StringRes
        public static final int hms_retry = 0x7f09004a;
        @StringRes
        public static final int hms_update = 0x7f09004b;
        @StringRes
        public static final int hms_update_message = 0x7f09004c;
        @StringRes
        public static final int hms_update_message_new = 0x7f09004d;
        @StringRes
        public static final int hms_update_title = 0x7f09004e;
        @StringRes
        public static final int incorrect_phone_or_exueno = 0x7f090125;
        @StringRes
        public static final int interactive = 0x7f090126;
        @StringRes
        public static final int interactive_msg = 0x7f090127;
        @StringRes
        public static final int is_yourself = 0x7f090128;
        @StringRes
        public static final int kindly_reminder = 0x7f090129;
        /**
         * The four listview_ fields take 0x7f090064 to 0x7f090067. nomore_loading (0x7f090068) and
         * the picture_ run from 0x7f090069 continue the sequence, so these fields share one
         * numeric block although their names are spread through the class.
         */
        @StringRes
        public static final int listview_header_hint_normal = 0x7f090064;
        @StringRes
        public static final int listview_header_hint_release = 0x7f090065;
        @StringRes
        public static final int listview_header_last_time = 0x7f090066;
        @StringRes
        public static final int listview_loading = 0x7f090067;
        @StringRes
        public static final int main_add_detail_message = 0x7f09012a;
        @StringRes
        public static final int main_add_friend_added = 0x7f09012b;
        @StringRes
        public static final int main_add_friend_del_black_err = 0x7f09012c;
        @StringRes
        public static final int main_add_friend_del_black_list = 0x7f09012d;
        @StringRes
        public static final int main_add_friend_del_black_succ = 0x7f09012e;
        @StringRes
        public static final int main_add_friend_error = 0x7f09012f;
        @StringRes
        public static final int main_add_friend_refuse_all = 0x7f090130;
        @StringRes
        public static final int main_add_friend_succeed = 0x7f090131;
        @StringRes
        public static final int main_add_friend_to_blacklist = 0x7f090132;
        @StringRes
        public static final int main_chat_content_bad = 0x7f090133;
        @StringRes
        public static final int main_chat_content_shut = 0x7f090134;
        @StringRes
        public static final int main_chat_typing = 0x7f090135;
        @StringRes
        public static final int main_contact = 0x7f090136;
        @StringRes
        public static final int main_exuecloud_contact = 0x7f090137;
        @StringRes
        public static final int main_gagmems = 0x7f090138;
        @StringRes
        public static final int main_groupmems = 0x7f090139;
        @StringRes
        public static final int main_newfri_accept = 0x7f09013a;
        @StringRes
        public static final int main_newfri_has_accept = 0x7f09013b;
        @StringRes
        public static final int main_newfri_wait = 0x7f09013c;
        @StringRes
        public static final int main_operate_fail = 0x7f09013d;
        @StringRes
        public static final int me_apply_into_group = 0x7f09013e;
        @StringRes
        public static final int me_invite_who_into_group = 0x7f09013f;
        @StringRes
        public static final int menu_encode_mecard = 0x7f090140;
        @StringRes
        public static final int menu_encode_vcard = 0x7f090141;
        @StringRes
        public static final int menu_settings = 0x7f090142;
        @StringRes
        public static final int menu_share = 0x7f090143;
        @StringRes
        public static final int msg_bulk_mode_scanned = 0x7f090144;
        @StringRes
        public static final int msg_camera_framework_bug = 0x7f090145;
        @StringRes
        public static final int msg_default_mms_subject = 0x7f090146;
        @StringRes
        public static final int msg_encode_contents_failed = 0x7f090147;
        @StringRes
        public static final int msg_error = 0x7f090148;
        @StringRes
        public static final int msg_google_books = 0x7f090149;
        @StringRes
        public static final int msg_google_product = 0x7f09014a;
        @StringRes
        public static final int msg_intent_failed = 0x7f09014b;
        @StringRes
        public static final int msg_invalid_value = 0x7f09014c;
        @StringRes
        public static final int msg_redirect = 0x7f09014d;
        @StringRes
        public static final int msg_summary_file = 0x7f09014e;
        @StringRes
        public static final int msg_summary_image = 0x7f09014f;
        @StringRes
        public static final int msg_summary_video = 0x7f090150;
        @StringRes
        public static final int msg_summary_voice = 0x7f090151;
        @StringRes
        public static final int msg_sure = 0x7f090152;
        @StringRes
        public static final int msg_unmount_usb = 0x7f090153;
        @StringRes
        public static final int my_exue_id = 0x7f090154;
        @StringRes
        public static final int my_group_nickname = 0x7f090155;
        @StringRes
        public static final int nearby = 0x7f090156;
        @StringRes
        public static final int need_you_resend_this_message = 0x7f090157;
        @StringRes
        public static final int new_friend = 0x7f090158;
        @StringRes
        public static final int nickname_not_null = 0x7f090159;
        /**
         * 0x7f09004f is one past hms_update_title's 0x7f09004e. The third_app_dl fields further
         * down, at 2131296336 through 2131296338, are 0x7f090050 to 0x7f090052 in hex and continue
         * straight on from this one.
         */
        @StringRes
        public static final int no_available_network_prompt_toast = 0x7f09004f;
        @StringRes
        public static final int no_search_data = 0x7f09015a;
        @StringRes
        public static final int nomore_loading = 0x7f090068;
        @StringRes
        public static final int notice = 0x7f09015b;
        @StringRes
        public static final int nullcomment = 0x7f09015c;
        @StringRes
        public static final int nullcontact = 0x7f09015d;
        @StringRes
        public static final int nullcontent = 0x7f09015e;
        @StringRes
        public static final int nulldevelop = 0x7f09015f;
        @StringRes
        public static final int nullselectmems = 0x7f090160;
        @StringRes
        public static final int open = 0x7f090161;
        @StringRes
        public static final int open_call_phone = 0x7f090162;
        @StringRes
        public static final int open_camera = 0x7f090163;
        @StringRes
        public static final int open_camera_audio = 0x7f090164;
        @StringRes
        public static final int open_external_storage = 0x7f090165;
        @StringRes
        public static final int open_getdevice = 0x7f090166;
        /**
         * The name is spelled open_locatioin, and every reference must use that exact spelling,
         * since Java matches identifiers character for character. No field in this class is named
         * open_location.
         */
        @StringRes
        public static final int open_locatioin = 0x7f090167;
        @StringRes
        public static final int open_read_contacts = 0x7f090168;
        @StringRes
        public static final int open_record_audio = 0x7f090169;
        @StringRes
        public static final int pass = 0x7f09016a;
        @StringRes
        public static final int password_toggle_content_description = 0x7f09016b;
        @StringRes
        public static final int path_password_eye = 0x7f09016c;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 0x7f09016d;
        @StringRes
        public static final int path_password_eye_mask_visible = 0x7f09016e;
        @StringRes
        public static final int path_password_strike_through = 0x7f09016f;
        /**
         * The eight pickerview_ fields take 0x7f090015 to 0x7f09001c. The two values just below,
         * 0x7f090013 and 0x7f090014, belong to search_menu_title and
         * status_bar_notification_info_overflow, which are written further down in decimal as
         * 2131296275 and 2131296276.
         */
        @StringRes
        public static final int pickerview_cancel = 0x7f090015;
        @StringRes
        public static final int pickerview_day = 0x7f090016;
        @StringRes
        public static final int pickerview_hours = 0x7f090017;
        @StringRes
        public static final int pickerview_minutes = 0x7f090018;
        @StringRes
        public static final int pickerview_month = 0x7f090019;
        @StringRes
        public static final int pickerview_seconds = 0x7f09001a;
        @StringRes
        public static final int pickerview_submit = 0x7f09001b;
        @StringRes
        public static final int pickerview_year = 0x7f09001c;
        /**
         * The picture_ strings climb by one from 0x7f090069 here to picture_save_error's
         * 0x7f090087. They then continue in decimal from picture_save_success onward.
         */
        @StringRes
        public static final int picture_all_audio = 0x7f090069;
        @StringRes
        public static final int picture_audio = 0x7f09006a;
        @StringRes
        public static final int picture_audio_empty = 0x7f09006b;
        @StringRes
        public static final int picture_camera = 0x7f09006c;
        @StringRes
        public static final int picture_camera_roll = 0x7f09006d;
        @StringRes
        public static final int picture_cancel = 0x7f09006e;
        @StringRes
        public static final int picture_completed = 0x7f09006f;
        @StringRes
        public static final int picture_done = 0x7f090070;
        @StringRes
        public static final int picture_done_front_num = 0x7f090071;
        @StringRes
        public static final int picture_empty = 0x7f090072;
        @StringRes
        public static final int picture_empty_audio_title = 0x7f090073;
        @StringRes
        public static final int picture_empty_title = 0x7f090074;
        @StringRes
        public static final int picture_error = 0x7f090075;
        @StringRes
        public static final int picture_jurisdiction = 0x7f090076;
        @StringRes
        public static final int picture_long_chart = 0x7f090077;
        @StringRes
        public static final int picture_message_max_num = 0x7f090078;
        @StringRes
        public static final int picture_message_video_max_num = 0x7f090079;
        @StringRes
        public static final int picture_min_img_num = 0x7f09007a;
        @StringRes
        public static final int picture_min_video_num = 0x7f09007b;
        @StringRes
        public static final int picture_pause_audio = 0x7f09007c;
        @StringRes
        public static final int picture_photograph = 0x7f09007d;
        @StringRes
        public static final int picture_play_audio = 0x7f09007e;
        @StringRes
        public static final int picture_please = 0x7f09007f;
        @StringRes
        public static final int picture_please_select = 0x7f090080;
        @StringRes
        public static final int picture_preview = 0x7f090081;
        @StringRes
        public static final int picture_prompt = 0x7f090082;
        @StringRes
        public static final int picture_prompt_content = 0x7f090083;
        @StringRes
        public static final int picture_quit_audio = 0x7f090084;
        @StringRes
        public static final int picture_record_video = 0x7f090085;
        @StringRes
        public static final int picture_rule = 0x7f090086;
        @StringRes
        public static final int picture_save_error = 0x7f090087;
        /**
         * 2131296392 is 0x7f090088 written in decimal: 2130706432 for 0x7f000000 plus 589960 for
         * 0x090088. That is one above picture_save_error's 0x7f090087. Java gives hex and decimal
         * int literals the same type, and every decimal value here stays below Integer.MAX_VALUE
         * (2147483647), so the change of notation needs no L suffix or cast and changes nothing
         * callers receive.
         */
        @StringRes
        public static final int picture_save_success = 2131296392;
        @StringRes
        public static final int picture_stop_audio = 2131296393;
        @StringRes
        public static final int picture_take_picture = 2131296394;
        @StringRes
        public static final int picture_tape = 2131296395;
        @StringRes
        public static final int picture_video_toast = 2131296396;
        @StringRes
        public static final int picture_warning = 2131296397;
        /**
         * refresh_done and refreshing sit here, between picture_warning and please_input, while
         * refuse comes much later. Their values, 2131296398 and 2131296399, follow
         * picture_warning's 2131296397, so at this spot declaration order tracks value rather than
         * name.
         */
        @StringRes
        public static final int refresh_done = 2131296398;
        @StringRes
        public static final int refreshing = 2131296399;
        /**
         * please_input jumps to 2131296624, which is 0x7f090170, one above
         * path_password_strike_through at 0x7f09016f. From here the decimal fields mostly climb by
         * one in declaration order.
         */
        @StringRes
        public static final int please_input = 2131296624;
        @StringRes
        public static final int preferences_actions_title = 2131296625;
        @StringRes
        public static final int preferences_auto_focus_title = 2131296626;
        @StringRes
        public static final int preferences_auto_open_web_title = 2131296627;
        @StringRes
        public static final int preferences_bulk_mode_summary = 2131296628;
        @StringRes
        public static final int preferences_bulk_mode_title = 2131296629;
        @StringRes
        public static final int preferences_copy_to_clipboard_title = 2131296630;
        @StringRes
        public static final int preferences_custom_product_search_summary = 2131296631;
        @StringRes
        public static final int preferences_custom_product_search_title = 2131296632;
        @StringRes
        public static final int preferences_decode_1D_industrial_title = 2131296633;
        @StringRes
        public static final int preferences_decode_1D_product_title = 2131296634;
        @StringRes
        public static final int preferences_decode_Aztec_title = 2131296635;
        @StringRes
        public static final int preferences_decode_Data_Matrix_title = 2131296636;
        @StringRes
        public static final int preferences_decode_PDF417_title = 2131296637;
        @StringRes
        public static final int preferences_decode_QR_title = 2131296638;
        @StringRes
        public static final int preferences_device_bug_workarounds_title = 2131296639;
        @StringRes
        public static final int preferences_disable_barcode_scene_mode_title = 2131296640;
        @StringRes
        public static final int preferences_disable_continuous_focus_summary = 2131296641;
        @StringRes
        public static final int preferences_disable_continuous_focus_title = 2131296642;
        @StringRes
        public static final int preferences_disable_exposure_title = 2131296643;
        @StringRes
        public static final int preferences_disable_metering_title = 2131296644;
        @StringRes
        public static final int preferences_front_light_auto = 2131296645;
        @StringRes
        public static final int preferences_front_light_off = 2131296646;
        @StringRes
        public static final int preferences_front_light_on = 2131296647;
        @StringRes
        public static final int preferences_front_light_summary = 2131296648;
        @StringRes
        public static final int preferences_front_light_title = 2131296649;
        @StringRes
        public static final int preferences_general_title = 2131296650;
        @StringRes
        public static final int preferences_history_summary = 2131296651;
        @StringRes
        public static final int preferences_history_title = 2131296652;
        @StringRes
        public static final int preferences_invert_scan_summary = 2131296653;
        @StringRes
        public static final int preferences_invert_scan_title = 2131296654;
        @StringRes
        public static final int preferences_orientation_title = 2131296655;
        @StringRes
        public static final int preferences_play_beep_title = 2131296656;
        @StringRes
        public static final int preferences_remember_duplicates_summary = 2131296657;
        @StringRes
        public static final int preferences_remember_duplicates_title = 2131296658;
        @StringRes
        public static final int preferences_result_title = 2131296659;
        @StringRes
        public static final int preferences_scanning_title = 2131296660;
        @StringRes
        public static final int preferences_search_country = 2131296661;
        @StringRes
        public static final int preferences_supplemental_summary = 2131296662;
        @StringRes
        public static final int preferences_supplemental_title = 2131296663;
        @StringRes
        public static final int preferences_vibrate_title = 2131296664;
        @StringRes
        public static final int profile_del_fail = 2131296665;
        @StringRes
        public static final int profile_del_succeed = 2131296666;
        /**
         * This string key is 2131296667, while R2.id.refuse is 0x7f100104. A refuse button's view
         * id and its label therefore come from different nested classes and have unrelated values.
         */
        @StringRes
        public static final int refuse = 2131296667;
        @StringRes
        public static final int result_address_book = 2131296668;
        @StringRes
        public static final int result_calendar = 2131296669;
        @StringRes
        public static final int result_email_address = 2131296670;
        @StringRes
        public static final int result_geo = 2131296671;
        @StringRes
        public static final int result_isbn = 2131296672;
        @StringRes
        public static final int result_product = 2131296673;
        @StringRes
        public static final int result_sms = 2131296674;
        @StringRes
        public static final int result_tel = 2131296675;
        @StringRes
        public static final int result_text = 2131296676;
        @StringRes
        public static final int result_uri = 2131296677;
        @StringRes
        public static final int result_wifi = 2131296678;
        /**
         * revoke as a string key is 2131296679, and R2.id.revoke is 2131755531. revoke_line, the
         * id key beside it, holds 2131755530, one below.
         */
        @StringRes
        public static final int revoke = 2131296679;
        @StringRes
        public static final int scan_qrcode = 2131296680;
        @StringRes
        public static final int scan_qrcode_card = 2131296681;
        @StringRes
        public static final int scan_text = 2131296682;
        /**
         * search (2131296683) shares its name with R2.id.search (2131755244). It also differs from
         * search_menu_title just below, whose 2131296275 is far lower. All three are separate
         * keys.
         */
        @StringRes
        public static final int search = 2131296683;
        @StringRes
        public static final int search_menu_title = 2131296275;
        @StringRes
        public static final int send_message = 2131296684;
        @StringRes
        public static final int send_to = 2131296685;
        @StringRes
        public static final int set_nickname_introduce = 2131296686;
        @StringRes
        public static final int set_silent = 2131296687;
        @StringRes
        public static final int show_member_nickname = 2131296688;
        /**
         * This field has the same stem as R2.integer.status_bar_notification_info_maxnum
         * (2131558409). That one is an integer key and this is a string key, so each must go to
         * the matching Resources getter: getInteger for that one, getString for this.
         */
        @StringRes
        public static final int status_bar_notification_info_overflow = 2131296276;
        /**
         * The 24 str-prefixed fields from here to strUpgradeDialogVersionLabel hold consecutive
         * values, 2131296285 through 2131296308, in declaration order. 2131296285 minus 2131296256
         * (0x7f090000) is 29, so the block spans 0x7f09001d to 0x7f090034, directly after
         * pickerview_year.
         */
        @StringRes
        public static final int strNetworkTipsCancelBtn = 2131296285;
        @StringRes
        public static final int strNetworkTipsConfirmBtn = 2131296286;
        @StringRes
        public static final int strNetworkTipsMessage = 2131296287;
        @StringRes
        public static final int strNetworkTipsTitle = 2131296288;
        @StringRes
        public static final int strNotificationClickToContinue = 2131296289;
        @StringRes
        public static final int strNotificationClickToInstall = 2131296290;
        @StringRes
        public static final int strNotificationClickToRetry = 2131296291;
        @StringRes
        public static final int strNotificationClickToView = 2131296292;
        @StringRes
        public static final int strNotificationDownloadError = 2131296293;
        @StringRes
        public static final int strNotificationDownloadSucc = 2131296294;
        @StringRes
        public static final int strNotificationDownloading = 2131296295;
        @StringRes
        public static final int strNotificationHaveNewVersion = 2131296296;
        @StringRes
        public static final int strToastCheckUpgradeError = 2131296297;
        @StringRes
        public static final int strToastCheckingUpgrade = 2131296298;
        @StringRes
        public static final int strToastYourAreTheLatestVersion = 2131296299;
        @StringRes
        public static final int strUpgradeDialogCancelBtn = 2131296300;
        @StringRes
        public static final int strUpgradeDialogContinueBtn = 2131296301;
        @StringRes
        public static final int strUpgradeDialogFeatureLabel = 2131296302;
        @StringRes
        public static final int strUpgradeDialogFileSizeLabel = 2131296303;
        @StringRes
        public static final int strUpgradeDialogInstallBtn = 2131296304;
        @StringRes
        public static final int strUpgradeDialogRetryBtn = 2131296305;
        @StringRes
        public static final int strUpgradeDialogUpdateTimeLabel = 2131296306;
        @StringRes
        public static final int strUpgradeDialogUpgradeBtn = 2131296307;
        @StringRes
        public static final int strUpgradeDialogVersionLabel = 2131296308;
        @StringRes
        public static final int system = 2131296689;
        @StringRes
        public static final int system_crash = 2131296690;
        @StringRes
        public static final int system_msg = 2131296691;
        @StringRes
        public static final int teach_subjuect = 2131296692;
        /**
         * The three third_app_dl fields take 2131296336 to 2131296338, and the upsdk_ fields below
         * resume at 2131296339 and run to 2131296354 for upsdk_updating. Together these nineteen
         * fields form one unbroken numeric run, even though other names sit between them in the
         * source.
         */
        @StringRes
        public static final int third_app_dl_cancel_download_prompt_ex = 2131296336;
        @StringRes
        public static final int third_app_dl_install_failed = 2131296337;
        @StringRes
        public static final int third_app_dl_sure_cancel_download = 2131296338;
        @StringRes
        public static final int tiao_text = 2131296693;
        @StringRes
        public static final int tofail = 2131296694;
        /**
         * ucrop_error_input_data_is_absent (2131296695) and ucrop_mutate_exception_hint
         * (2131296696) sit in the high run with the plainly named strings. ucrop_label_edit_photo
         * just below drops to 2131296400, so the ucrop_ prefix alone does not place a field in
         * either range.
         */
        @StringRes
        public static final int ucrop_error_input_data_is_absent = 2131296695;
        /**
         * ucrop_label_edit_photo, ucrop_label_original and ucrop_menu_crop take 2131296400 to
         * 2131296402, which is 0x7f090090 to 0x7f090092. That is directly below the
         * abc_font_family block, which starts at 0x7f090093.
         */
        @StringRes
        public static final int ucrop_label_edit_photo = 2131296400;
        @StringRes
        public static final int ucrop_label_original = 2131296401;
        @StringRes
        public static final int ucrop_menu_crop = 2131296402;
        @StringRes
        public static final int ucrop_mutate_exception_hint = 2131296696;
        /**
         * The six umeng_socialize fields hold 2131296697 to 2131296702 in declaration order. An
         * offset added to one of them lands on whichever field owns the next number, such as
         * user_not_exist at 2131296703 after the last.
         */
        @StringRes
        public static final int umeng_socialize_sharetodouban = 2131296697;
        @StringRes
        public static final int umeng_socialize_sharetolinkin = 2131296698;
        @StringRes
        public static final int umeng_socialize_sharetorenren = 2131296699;
        @StringRes
        public static final int umeng_socialize_sharetosina = 2131296700;
        @StringRes
        public static final int umeng_socialize_sharetotencent = 2131296701;
        @StringRes
        public static final int umeng_socialize_sharetotwitter = 2131296702;
        /**
         * The upsdk_ keys are spread between upsdk_cancel, upsdk_ota_cancel and
         * upsdk_ota_force_cancel_new, which all have cancel-like names. Each holds its own number
         * from 2131296343 to 2131296350, so only the exact field name decides which text appears.
         */
        @StringRes
        public static final int upsdk_app_dl_installing = 2131296339;
        @StringRes
        public static final int upsdk_app_download_info_new = 2131296340;
        @StringRes
        public static final int upsdk_app_size = 2131296341;
        @StringRes
        public static final int upsdk_app_version = 2131296342;
        @StringRes
        public static final int upsdk_cancel = 2131296343;
        @StringRes
        public static final int upsdk_checking_update_prompt = 2131296344;
        @StringRes
        public static final int upsdk_choice_update = 2131296345;
        @StringRes
        public static final int upsdk_detail = 2131296346;
        @StringRes
        public static final int upsdk_install = 2131296347;
        @StringRes
        public static final int upsdk_ota_app_name = 2131296348;
        @StringRes
        public static final int upsdk_ota_cancel = 2131296349;
        @StringRes
        public static final int upsdk_ota_force_cancel_new = 2131296350;
        @StringRes
        public static final int upsdk_ota_notify_updatebtn = 2131296351;
        @StringRes
        public static final int upsdk_ota_title = 2131296352;
        @StringRes
        public static final int upsdk_update_check_no_new_version = 2131296353;
        @StringRes
        public static final int upsdk_updating = 2131296354;
        @StringRes
        public static final int user_not_exist = 2131296703;
        @StringRes
        public static final int video_cannot_send = 2131296704;
        @StringRes
        public static final int video_path_Invalid_cannot_play = 2131296705;
        @StringRes
        public static final int video_upload_failure = 2131296706;
        @StringRes
        public static final int who_apply_who_into_group = 2131296707;
        @StringRes
        public static final int who_invite_me_into_group = 2131296708;
        @StringRes
        public static final int who_invite_who_into_group = 2131296709;
        /**
         * This is the highest value in the class, 2131296710, which is 0x7f0901c6 (2131296256 plus
         * 454). It ends the run of decimal literals that climbs from please_input's 2131296624.
         */
        @StringRes
        public static final int wifi_changing_network = 2131296710;
    }
    /**
     * Integer keys, read with Resources.getInteger; the stored number comes from the resource
     * table. animation_default_duration is 2131558403 only as a key, never as a duration. The
     * eleven fields run from 2131558400 to 2131558410, one apart, in declaration order.
     */
    public static final class integer {
        /**
         * design_snackbar_text_max_lines comes first and holds the lowest value, 2131558400,
         * though fields whose names start with abc_ follow it. In this class, declaration order
         * matches value rather than name.
         */
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131558400;
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131558401;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131558402;
        @IntegerRes
        public static final int animation_default_duration = 2131558403;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131558404;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131558405;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131558406;
        @IntegerRes
        public static final int hide_password_duration = 2131558407;
        @IntegerRes
        public static final int show_password_duration = 2131558408;
        /**
         * This field is a key, so it says nothing about a count limit by itself. The limit is
         * whatever number getInteger returns for 2131558409.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558409;
        /**
         * ucrop_progress_loading_anim_time closes the class at 2131558410, ten above the first
         * field. Adding a field at that point would follow this numbering only if the resource
         * table agrees.
         */
        @IntegerRes
        public static final int ucrop_progress_loading_anim_time = 2131558410;
    }
    public static final class id {
        /**
         * The uppercase fields BOTTOM, TOP, BLOCK, NORMAL, TRIANGLE, BOTH, NONE and SELECT hold
         * 2131755076 through 2131755083 in that order. circle and round follow at 2131755084 and
         * 2131755085, so the numbering does not match the alphabetical placement in the source.
         */
        @IdRes
        public static final int BLOCK = 2131755078;
        @IdRes
        public static final int BOTH = 2131755081;
        /**
         * BOTTOM (2131755076) and bottom (2131755144) are separate fields. A view tagged with one
         * is not found by findViewById with the other.
         */
        @IdRes
        public static final int BOTTOM = 2131755076;
        /**
         * The loading-animation names from BallBeat through TriangleSkewSpin take 2131755086 to
         * 2131755113, one apart in name order. The uppercase fields such as FILL and LEFT are
         * declared among them but hold values outside that range.
         */
        @IdRes
        public static final int BallBeat = 2131755086;
        @IdRes
        public static final int BallClipRotate = 2131755087;
        @IdRes
        public static final int BallClipRotateMultiple = 2131755088;
        @IdRes
        public static final int BallClipRotatePulse = 2131755089;
        @IdRes
        public static final int BallGridBeat = 2131755090;
        @IdRes
        public static final int BallGridPulse = 2131755091;
        @IdRes
        public static final int BallPulse = 2131755092;
        @IdRes
        public static final int BallPulseRise = 2131755093;
        @IdRes
        public static final int BallPulseSync = 2131755094;
        @IdRes
        public static final int BallRotate = 2131755095;
        @IdRes
        public static final int BallScale = 2131755096;
        @IdRes
        public static final int BallScaleMultiple = 2131755097;
        @IdRes
        public static final int BallScaleRipple = 2131755098;
        @IdRes
        public static final int BallScaleRippleMultiple = 2131755099;
        @IdRes
        public static final int BallSpinFadeLoader = 2131755100;
        @IdRes
        public static final int BallTrianglePath = 2131755101;
        @IdRes
        public static final int BallZigZag = 2131755102;
        @IdRes
        public static final int BallZigZagDeflect = 2131755103;
        @IdRes
        public static final int CubeTransition = 2131755104;
        /**
         * FILL (2131755177) and STROKE (2131755178) are adjacent values. Lowercase fill is the
         * separate key 0x7f100097.
         */
        @IdRes
        public static final int FILL = 2131755177;
        /**
         * LEFT (2131755155) and RIGHT (2131755156) are adjacent, while lowercase left and right
         * hold 0x7f10008d and 2131755150. The four are four distinct keys.
         */
        @IdRes
        public static final int LEFT = 2131755155;
        @IdRes
        public static final int LineScale = 2131755105;
        @IdRes
        public static final int LineScaleParty = 2131755106;
        @IdRes
        public static final int LineScalePulseOut = 2131755107;
        @IdRes
        public static final int LineScalePulseOutRapid = 2131755108;
        @IdRes
        public static final int LineSpinFadeLoader = 2131755109;
        /**
         * NONE is 2131755082 and lowercase none is 0x7f100043. Code comparing a view id must use
         * the exact case that the layout uses.
         */
        @IdRes
        public static final int NONE = 2131755082;
        /**
         * NORMAL (2131755079), lowercase normal (0x7f10006b) and R2.drawable.normal (0x7f0200eb)
         * are three unrelated keys. Only the last one is a drawable key.
         */
        @IdRes
        public static final int NORMAL = 2131755079;
        @IdRes
        public static final int Pacman = 2131755110;
        @IdRes
        public static final int RIGHT = 2131755156;
        @IdRes
        public static final int SELECT = 2131755083;
        @IdRes
        public static final int STROKE = 2131755178;
        @IdRes
        public static final int SemiCircleSpin = 2131755111;
        @IdRes
        public static final int SquareSpin = 2131755112;
        /**
         * TOP (2131755077) sits one above BOTTOM, while lowercase top is 2131755152 and sits next
         * to start at 2131755151.
         */
        @IdRes
        public static final int TOP = 2131755077;
        @IdRes
        public static final int TRIANGLE = 2131755080;
        @IdRes
        public static final int TriangleSkewSpin = 2131755113;
        /**
         * action (2131755720) and action0 (2131755578) are separate identifiers, since the
         * trailing digit is part of the name.
         */
        @IdRes
        public static final int action = 2131755720;
        @IdRes
        public static final int action0 = 2131755578;
        @IdRes
        public static final int action_bar = 2131755214;
        /**
         * This is the lowest id value, 2131755008. The next five keys in value order are
         * action_bar_spinner, action_menu_divider, action_menu_presenter, auto_focus and
         * base_activity_rootview, at 2131755009 to 2131755013. common_about_version_code continues
         * at 2131755014.
         */
        @IdRes
        public static final int action_bar_activity_content = 2131755008;
        @IdRes
        public static final int action_bar_container = 2131755213;
        @IdRes
        public static final int action_bar_root = 2131755209;
        @IdRes
        public static final int action_bar_spinner = 2131755009;
        @IdRes
        public static final int action_bar_subtitle = 2131755180;
        @IdRes
        public static final int action_bar_title = 2131755179;
        @IdRes
        public static final int action_container = 2131755575;
        @IdRes
        public static final int action_context_bar = 2131755215;
        @IdRes
        public static final int action_divider = 2131755582;
        @IdRes
        public static final int action_image = 2131755576;
        @IdRes
        public static final int action_menu_divider = 2131755010;
        @IdRes
        public static final int action_menu_presenter = 2131755011;
        @IdRes
        public static final int action_mode_bar = 2131755211;
        @IdRes
        public static final int action_mode_bar_stub = 2131755210;
        @IdRes
        public static final int action_mode_close_button = 2131755181;
        @IdRes
        public static final int action_text = 2131755577;
        @IdRes
        public static final int actions = 2131755590;
        @IdRes
        public static final int activity_chooser_view_content = 2131755182;
        @IdRes
        public static final int add = 2131755128;
        @IdRes
        public static final int add_to_contact = 2131755266;
        @IdRes
        public static final int agree = 2131755267;
        @IdRes
        public static final int alertTitle = 2131755202;
        @IdRes
        public static final int alertdialog = 2131755372;
        @IdRes
        public static final int all = 2131755072;
        @IdRes
        public static final int always = 2131755164;
        @IdRes
        public static final int appsize_textview = 2131755731;
        @IdRes
        public static final int auto = 2131755143;
        /**
         * auto_focus (2131755012) and common_auto_focus (2131755015) are two keys. A check against
         * one never matches the other.
         */
        @IdRes
        public static final int auto_focus = 2131755012;
        @IdRes
        public static final int back = 2131755371;
        @IdRes
        public static final int back_btn = 2131755407;
        @IdRes
        public static final int back_img = 2131755408;
        @IdRes
        public static final int bannerContainer = 2131755308;
        @IdRes
        public static final int bannerTitle = 2131755313;
        @IdRes
        public static final int bannerViewPager = 2131755309;
        @IdRes
        public static final int base_activity_rootview = 2131755013;
        @IdRes
        public static final int basic = 2131755073;
        @IdRes
        public static final int beginning = 2131755162;
        /**
         * Lowercase bottom is 2131755144, next to center_horizontal's 2131755145 and
         * center_vertical's 2131755146. It is unrelated to uppercase BOTTOM's 2131755076.
         */
        @IdRes
        public static final int bottom = 2131755144;
        @IdRes
        public static final int brower = 2131755462;
        /**
         * btnCancel (2131755440), btnCancle (2131755378), btn_cancel (2131755400), cancel
         * (2131755299), tv_cancel (2131755497) and iv_cancle (0x7f1001b2) are six different id
         * keys. A handler wired to one does not fire for views that use another.
         */
        @IdRes
        public static final int btnCancel = 2131755440;
        /**
         * btnCancle (2131755378) is numerically paired with btnSure (2131755379). btnCancel is
         * instead paired with btnConfirm at 2131755440 and 2131755441.
         */
        @IdRes
        public static final int btnCancle = 2131755378;
        /**
         * btnConfirm (2131755441) and iv_confrim (0x7f1001b3) are distinct keys. iv_confrim is
         * paired with iv_cancle at 0x7f1001b2.
         */
        @IdRes
        public static final int btnConfirm = 2131755441;
        @IdRes
        public static final int btnEmoticon = 2131755473;
        @IdRes
        public static final int btnSubmit = 2131755457;
        @IdRes
        public static final int btnSure = 2131755379;
        @IdRes
        public static final int btn_accept = 2131755656;
        @IdRes
        public static final int btn_acceptrefuse = 2131755658;
        @IdRes
        public static final int btn_add = 2131755476;
        @IdRes
        public static final int btn_cancel = 2131755400;
        @IdRes
        public static final int btn_clearmsg = 2131755655;
        @IdRes
        public static final int btn_commit = 2131755652;
        @IdRes
        public static final int btn_copy = 2131755399;
        @IdRes
        public static final int btn_file = 2131755481;
        @IdRes
        public static final int btn_image = 2131755480;
        @IdRes
        public static final int btn_images = 2131755475;
        @IdRes
        public static final int btn_keep = 2131755632;
        @IdRes
        public static final int btn_keyboard = 2131755472;
        @IdRes
        public static final int btn_refuse = 2131755657;
        @IdRes
        public static final int btn_send = 2131755477;
        @IdRes
        public static final int btn_shutdown = 2131755633;
        @IdRes
        public static final int btn_take_photo = 2131755474;
        @IdRes
        public static final int btn_video = 2131755482;
        @IdRes
        public static final int btn_voice = 2131755471;
        @IdRes
        public static final int buttonPanel = 2131755189;
        @IdRes
        public static final int camera = 2131755630;
        @IdRes
        public static final int cancel = 2131755299;
        @IdRes
        public static final int cancel_action = 2131755579;
        @IdRes
        public static final int cancel_imageview = 2131755723;
        @IdRes
        public static final int cancel_line = 2131755533;
        @IdRes
        public static final int capture_layout = 2131755320;
        @IdRes
        public static final int center = 2131755135;
        @IdRes
        public static final int center_crop = 2131755136;
        @IdRes
        public static final int center_down_title = 2131755426;
        @IdRes
        public static final int center_follow = 2131755169;
        @IdRes
        public static final int center_horizontal = 2131755145;
        @IdRes
        public static final int center_inside = 2131755137;
        @IdRes
        public static final int center_top_title = 2131755425;
        @IdRes
        public static final int center_vertical = 2131755146;
        @IdRes
        public static final int centre_layout = 2131755413;
        @IdRes
        public static final int chains = 2131755074;
        @IdRes
        public static final int check = 2131755625;
        @IdRes
        public static final int checkbox = 2131755205;
        @IdRes
        public static final int chronometer = 2131755586;
        @IdRes
        public static final int circle = 2131755084;
        @IdRes
        public static final int circleIndicator = 2131755310;
        @IdRes
        public static final int class_group = 2131755494;
        @IdRes
        public static final int clip_horizontal = 2131755157;
        @IdRes
        public static final int clip_vertical = 2131755158;
        @IdRes
        public static final int collapseActionView = 2131755165;
        /**
         * The common_ ids here run consecutively from 2131755014 (0x7f100006) up to
         * common_webview's 0x7f100022. common_detail_news is the one exception; its value sits
         * elsewhere.
         */
        @IdRes
        public static final int common_about_version_code = 2131755014;
        @IdRes
        public static final int common_auto_focus = 2131755015;
        @IdRes
        public static final int common_class_attendance_detail = 2131755016;
        @IdRes
        public static final int common_decode = 2131755017;
        @IdRes
        public static final int common_decode_failed = 2131755018;
        @IdRes
        public static final int common_decode_succeeded = 2131755019;
        /**
         * common_detail_news holds 2131755360, far from the surrounding common_ block, which
         * climbs from 2131755014 and has no gap where this field is declared.
         */
        @IdRes
        public static final int common_detail_news = 2131755360;
        @IdRes
        public static final int common_encode_failed = 2131755020;
        @IdRes
        public static final int common_encode_succeeded = 2131755021;
        @IdRes
        public static final int common_gridview = 2131755022;
        @IdRes
        public static final int common_image_orientation = 2131755023;
        @IdRes
        public static final int common_launch_product_query = 2131755024;
        @IdRes
        public static final int common_main_radio = 2131755025;
        @IdRes
        public static final int common_quit = 2131755026;
        @IdRes
        public static final int common_restart_preview = 2131755027;
        /**
         * The notation switches to hex here. 0x7f100014 is one above common_restart_preview's
         * 2131755027 (2131755008 plus 19, which is 0x7f100013), so the sequence is unbroken.
         */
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
        public static final int complete = 0x7f100198;

        @IdRes
        public static final int content = 0x7f10015e;

        @IdRes
        public static final int contentPanel = 0x7f1000b8;

        @IdRes
        public static final int content_container = 0x7f1001cc;

        /**
         * This id key is 0x7f1001e7, while R2.string.content_delete is 0x7f0900f6. A view and its
         * label that share this name still need both classes.
         */
        @IdRes
        public static final int content_delete = 0x7f1001e7;

        @IdRes
        public static final int content_layout = 0x7f1002d4;

        @IdRes
        public static final int content_textview = 0x7f1002d5;

        @IdRes
        public static final int contents_text_view = 0x7f1000f3;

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
         * decode, decode_failed and decode_succeeded (0x7f100023 to 0x7f100025) are not the same
         * keys as common_decode, common_decode_failed and common_decode_succeeded (2131755017 to
         * 2131755019). Code that sends one variant and checks for the other never matches.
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

        /**
         * delete as an id key is 0x7f1001eb. It is distinct from delete_img, delete_line and
         * delete_msg nearby and from R2.string.delete.
         */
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

        /**
         * download as an id key is 0x7f1000f9, next to iv_user_icon at 0x7f1000fa. It is unrelated
         * to R2.string.download.
         */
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

        /**
         * encode_failed and encode_succeeded (0x7f100026 and 0x7f100027) parallel
         * common_encode_failed and common_encode_succeeded (2131755020 and 2131755021). Both pairs
         * are separate keys.
         */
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

        /**
         * Lowercase fill (0x7f100097) and fill_horizontal (0x7f100098) are adjacent. Uppercase
         * FILL (2131755177) is unrelated to both.
         */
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

        /**
         * forward as an id key is 0x7f100208, one below copy_line's 0x7f100209. The string key
         * with the same name is 0x7f09010a.
         */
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

        /**
         * home here is 0x7f100028 and homeAsUp is 0x7f10006e. Both are app keys of this class, not
         * the framework's android.R.id constants.
         */
        @IdRes
        public static final int home = 0x7f100028;

        @IdRes
        public static final int homeAsUp = 0x7f10006e;

        @IdRes
        public static final int horizonMenu = 0x7f100126;

        @IdRes
        public static final int hour = 0x7f10017d;

        /**
         * icon as an id key is 0x7f1000b3, while R2.attr.icon is the theme-attribute key
         * 2130772082. They go to different APIs: findViewById for this one, theme lookups for the
         * other.
         */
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

        /**
         * image (0x7f1000b0), imageView (0x7f10012a) and image_view (0x7f1000f2) are three
         * different keys. The layout that defines the view decides which one findViewById must
         * use.
         */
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

        /**
         * indicator as an id key is 0x7f100165, while R2.attr.indicator is 2130772075.
         * indicatorInside here is another separate id key.
         */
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

        /**
         * launch_product_query (0x7f10002a) and common_launch_product_query (2131755024) are two
         * keys with the same stem.
         */
        @IdRes
        public static final int launch_product_query = 0x7f10002a;

        /**
         * layout as an id key is 0x7f100179, while R2.attr.layout is the attribute key 2130772382.
         */
        @IdRes
        public static final int layout = 0x7f100179;

        @IdRes
        public static final int layout_aspect_ratio = 0x7f1002a2;

        @IdRes
        public static final int layout_rotate_wheel = 0x7f1002a3;

        @IdRes
        public static final int layout_scale_wheel = 0x7f1002a4;

        /**
         * Lowercase left is 0x7f10008d, while LEFT is 2131755155. The two cannot be used
         * interchangeably.
         */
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

        /**
         * line (0x7f1000ed), line1 (0x7f1001f1) and line3 (0x7f100249) are unrelated values. The
         * digits in the names do not give numeric order.
         */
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

        /**
         * timepicker, min and second hold 0x7f100250, 0x7f100251 and 0x7f100252 in that order.
         * They follow optionspicker and options1 to options3 at 0x7f10024c to 0x7f10024f.
         */
        @IdRes
        public static final int min = 0x7f100251;

        @IdRes
        public static final int mini = 0x7f100099;

        @IdRes
        public static final int minute = 0x7f10017e;

        /**
         * year, month, day, hour and minute hold 0x7f10017a through 0x7f10017e in that order, one
         * apart, although their declarations are scattered alphabetically. make_sure follows at
         * 0x7f10017f.
         */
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

        /**
         * This id key is 0x7f1000de, while R2.string.my_exue_id is 0x7f090154. They share a name
         * only.
         */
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

        /**
         * The new_friend id key (0x7f1001e2) and new_friend_num (0x7f1001e3) are adjacent.
         * R2.string.new_friend (0x7f090158) is a separate key.
         */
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

        /**
         * Lowercase none is 0x7f100043, while uppercase NONE is 2131755082.
         */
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
         * number_0_layout holds 0x7f100155, above number_9_layout's 0x7f100153. The ten digit keys
         * are not in digit order: 1 through 9 run from 0x7f10014b to 0x7f100153, then
         * number_black_layout, number_0_layout and number_delete_layout follow.
         */
        @IdRes
        public static final int number_0_layout = 0x7f100155;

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
         * number_point_1 through number_point_6 take 0x7f100142 to 0x7f100147 in name order.
         * number_pay_line4 follows at 0x7f100149.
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

        /**
         * progressBar1 (0x7f100117), progress_bar (0x7f100181) and progressbar (0x7f1000f8) are
         * three id keys. R2.drawable.progressbar (0x7f020111) is a drawable key with the same
         * spelling.
         */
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

        /**
         * quit (0x7f10002d) and common_quit (2131755026) are separate keys.
         */
        @IdRes
        public static final int quit = 0x7f10002d;

        @IdRes
        public static final int radio = 0x7f1000c7;

        /**
         * recycler (0x7f1000ee), recyclerView (0x7f1002b2), recyclerlist (0x7f1000ea) and
         * recyclerview (0x7f1001f2) differ by suffix or case and hold four different values.
         */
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
        /**
         * The source switches back to decimal here. 2131755054 is 0x7f10002e, one above quit's
         * 0x7f10002d, and return_scan_result below takes 0x7f10002f. Both are distinct from the
         * common_ keys with matching stems.
         */
        @IdRes
        public static final int restart_preview=2131755054;

        /**
         * return_scan_result (2131755055) and common_return_scan_result (0x7f100014) are different
         * keys. Sender and receiver must agree on the same one.
         */
        @IdRes
        public static final int return_scan_result=2131755055;

        @IdRes
        public static final int revoke=2131755531;

        @IdRes
        public static final int revoke_line=2131755530;

        /**
         * Lowercase right is 2131755150, while uppercase RIGHT is 2131755156.
         */
        @IdRes
        public static final int right=2131755150;

        @IdRes
        public static final int rightAvatar=2131755561;

        @IdRes
        public static final int rightDesc=2131755563;

        @IdRes
        public static final int rightMessage=2131755562;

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

        /**
         * search as an id key is 2131755244, while R2.string.search is 2131296683.
         */
        @IdRes
        public static final int search=2131755244;

        @IdRes
        public static final int search_badge=2131755218;

        @IdRes
        public static final int search_bar=2131755217;

        /**
         * search_book_contents_failed and search_book_contents_succeeded (2131755056 and
         * 2131755057) are separate from their common_-prefixed twins at 0x7f100015 and 0x7f100016.
         */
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

        /**
         * This id key is 2131755264, while R2.string.send_message is 2131296684.
         */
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

        /**
         * sideBar (2131755249) and sidebar (2131755247) differ only by case, and water
         * (2131755248) sits numerically between them. Each is its own key.
         */
        @IdRes
        public static final int sideBar=2131755249;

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

        /**
         * split_action_bar holds 2131755058, inside the low block that starts at 2131755008,
         * whereas the neighbouring spread holds 2131755068.
         */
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

        /**
         * text (2131755594) and text2 (2131755592) are unrelated keys. text2 holds the lower
         * value.
         */
        @IdRes
        public static final int text=2131755594;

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

        /**
         * toolbar (2131755354), toolbarid (2131755062), toolbar_title (2131755676) and
         * toolbar_line_id (2131755061) are four separate keys. Only the exact name used in a
         * layout finds its view.
         */
        @IdRes
        public static final int toolbar=2131755354;

        @IdRes
        public static final int toolbar_line_id=2131755061;

        @IdRes
        public static final int toolbar_title=2131755676;

        @IdRes
        public static final int toolbarid=2131755062;

        /**
         * Lowercase top is 2131755152, while uppercase TOP is 2131755077.
         */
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

        /**
         * up holds 2131755065, in the low block, and view_offset_helper follows at 2131755066.
         */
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

        @IdRes
        public static final int visible=2131755734;

        @IdRes
        public static final int voice_panel=2131755470;

        @IdRes
        public static final int water=2131755248;

        /**
         * webView (2131755709), webview (2131755288), myWebView (0x7f100161) and common_webview
         * (0x7f100022) are four different keys.
         */
        @IdRes
        public static final int webView=2131755709;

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

        /**
         * year is 2131755386, which is 0x7f10017a (2131755008 plus 378). It is the first of the
         * year-to-minute run that ends at 0x7f10017e.
         */
        @IdRes
        public static final int year=2131755386;
    }
    public static final class drawable {
        /**
         * Two leading underscores are legal in a Java identifier. The five __picker_circle fields
         * take 2130837504 to 2130837508, the lowest values in this class.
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

        /**
         * The notation switches to hex. 0x7f020036 is one above
         * abc_list_selector_disabled_holo_light's 2130837557, which is 2130837504 plus 53, or
         * 0x7f020035, so the sequence is unbroken.
         */
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 0x7f020036;

        @DrawableRes
        public static final int abc_list_selector_holo_light = 0x7f020037;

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
         * avd_hide_password_1 to _3 hold 0x7f020173 to 0x7f020175. That is far from
         * avd_hide_password at 0x7f020063, though the names are adjacent.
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
         * avd_show_password_1 to _3 hold 0x7f020176 to 0x7f020178, directly after the hide fields,
         * while avd_show_password itself is 0x7f020064.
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
         * common_translucent holds 0x7f020170. With notification_template_icon_bg (0x7f020171),
         * notification_template_icon_low_bg (0x7f020172) and the six numbered avd fields, it forms
         * the 0x7f020170 to 0x7f020178 block, declared apart from its numeric neighbours.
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

        /**
         * This drawable key is 0x7f0200ae, while R2.string.gif_tag is 0x7f090063.
         */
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
         * img1 through img6 take 0x7f0200cb to 0x7f0200d0 in name order.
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
         * loading_01 through loading_12 take 0x7f0200d7 to 0x7f0200e2, one apart in name order.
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

        /**
         * This drawable key normal is 0x7f0200eb, unrelated to R2.id.normal and R2.id.NORMAL.
         */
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
         * notification_template_icon_bg (0x7f020171) and its _low_bg twin (0x7f020172) sit in the
         * high block with common_translucent, not near notification_tile_bg at 0x7f0200f4.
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

        /**
         * This drawable key is 0x7f0200fe, while R2.string.picture_audio is 0x7f09006a. One goes
         * to setImageResource, the other to getString.
         */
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

        /**
         * This drawable key is 0x7f02010f, while R2.string.picture_warning is 2131296397.
         */
        @DrawableRes
        public static final int picture_warning = 0x7f02010f;

        @DrawableRes
        public static final int press = 0x7f020110;

        /**
         * progressbar (0x7f020111) and progressloading (0x7f020112) are adjacent drawable keys.
         * R2.id.progressbar is an unrelated id key.
         */
        @DrawableRes
        public static final int progressbar = 0x7f020111;

        @DrawableRes
        public static final int progressloading = 0x7f020112;

        /**
         * sel (0x7f020113) and sel_qq (0x7f020114) are adjacent, as are def (0x7f0200a1) and
         * def_qq (0x7f0200a2). A name with the _qq suffix is a separate key, not a variant
         * resolved from the base.
         */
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

        /**
         * This is the last declared field, at 0x7f020134. The values above it, from 0x7f020170,
         * belong to fields declared earlier in the class.
         */
        @DrawableRes
        public static final int shape_solid_f0f2f5_radius_100 = 0x7f020134;
    }
    public static final class color {
        /**
         * The abc_ colour keys split into two ranges: this one and most others sit at 0x7f0e022b
         * to 0x7f0e023f, while abc_input_method_navigation_guard and the abc_search_url_text_
         * variants take 0x7f0e0001 to 0x7f0e0004.
         */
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
         * This is the lowest colour value, 0x7f0e0001.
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
         * abc_search_url_text_normal, _pressed and _selected take 0x7f0e0002 to 0x7f0e0004, while
         * abc_search_url_text itself is 0x7f0e0236. The four are separate keys.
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
        @ColorRes
        public static final int accent_material_dark=0x7f0e0005;
        @ColorRes
        public static final int accent_material_light=0x7f0e0006;
        /**
         * This colour key is 0x7f0e0007, while R2.attr.background is the attribute key 2130772085.
         * The two go through different lookups.
         */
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
        /**
         * black (0x7f0e0015) and common_black (0x7f0e0098) are distinct keys. The table may map
         * them to different colours.
         */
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
         * colorAccent here is the colour key 0x7f0e0029, R2.attr.colorAccent is the
         * theme-attribute key 2130772205, and common_colorAccent is 0x7f0e00b2. A theme lookup
         * needs the attr one, and getColor needs one of the colour keys.
         */
        @ColorRes
        public static final int colorAccent=0x7f0e0029;
        @ColorRes
        public static final int colorMask=0x7f0e002a;
        @ColorRes
        public static final int colorPrimary=0x7f0e002b;
        @ColorRes
        public static final int colorPrimaryDark=0x7f0e002c;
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
         * color_333 (0x7f0e0033) and common_333333 (0x7f0e007b) are separate keys whatever their
         * names suggest.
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
        /**
         * Upper-case colour names such as color_EBF8FF are ordinary Java identifiers and need the
         * exact case to be referenced.
         */
        @ColorRes
        public static final int color_EBF8FF=0x7f0e004b;
        /**
         * color_F2F2F2 (0x7f0e004c), color_f2f2f2 (0x7f0e0056) and color_f2 (0x7f0e0055) are three
         * distinct keys. The first two differ only by case.
         */
        @ColorRes
        public static final int color_F2F2F2=0x7f0e004c;
        /**
         * color_FF6E26 (0x7f0e004d) and color_ff6f26 (0x7f0e0068) differ by case and by one
         * character, and each has its own value.
         */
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
        /**
         * color_orange (0x7f0e0076) and color_orange_lighted (0x7f0e0077) are adjacent keys.
         */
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
        /**
         * common_light_grey10 (0x7f0e0110) follows common_light_grey (0x7f0e010f) because the
         * names sort as text, so grey10 through grey13 come directly after the bare name.
         */
        @ColorRes
        public static final int common_light_grey10=0x7f0e0110;
        @ColorRes
        public static final int common_light_grey11=0x7f0e0111;
        @ColorRes
        public static final int common_light_grey12=0x7f0e0112;
        /**
         * This is the last colour field, at 0x7f0e0113. The abc_ keys declared at the top of the
         * class hold higher values.
         */
        @ColorRes
        public static final int common_light_grey13=0x7f0e0113;
    }
    /**
     * Theme-attribute keys, used with Theme.resolveAttribute or Context.obtainStyledAttributes to
     * read the value the current theme assigns. An attr key names a slot the theme fills, so the
     * same key can give different results under different themes. The lowest value is borderRadius
     * at 2130771968.
     */
    public static final class attr {
        /**
         * The actionBar attrs hold values between 2130772132 and 2130772146 that do not follow
         * their alphabetical order. For example, actionBarTabStyle at 2130772132 is lower than
         * actionBarDivider.
         */
        @AttrRes
        public static final int actionBarDivider = 2130772143;
        @AttrRes
        public static final int actionBarItemBackground = 2130772144;
        @AttrRes
        public static final int actionBarPopupTheme = 2130772137;
        @AttrRes
        public static final int actionBarSize = 2130772142;
        @AttrRes
        public static final int actionBarSplitStyle = 2130772139;
        @AttrRes
        public static final int actionBarStyle = 2130772138;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130772133;
        @AttrRes
        public static final int actionBarTabStyle = 2130772132;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130772134;
        @AttrRes
        public static final int actionBarTheme = 2130772140;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130772141;
        @AttrRes
        public static final int actionButtonStyle = 2130772170;
        @AttrRes
        public static final int actionDropDownStyle = 2130772166;
        @AttrRes
        public static final int actionLayout = 2130772325;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130772145;
        @AttrRes
        public static final int actionMenuTextColor = 2130772146;
        @AttrRes
        public static final int actionModeBackground = 2130772149;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130772148;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130772151;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130772153;
        @AttrRes
        public static final int actionModeCutDrawable = 2130772152;
        @AttrRes
        public static final int actionModeFindDrawable = 2130772157;
        @AttrRes
        public static final int actionModePasteDrawable = 2130772154;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130772159;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130772155;
        @AttrRes
        public static final int actionModeShareDrawable = 2130772156;
        @AttrRes
        public static final int actionModeSplitBackground = 2130772150;
        @AttrRes
        public static final int actionModeStyle = 2130772147;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130772158;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130772135;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130772136;
        @AttrRes
        public static final int actionProviderClass = 2130772327;
        @AttrRes
        public static final int actionViewClass = 2130772326;
        @AttrRes
        public static final int activityChooserViewStyle = 2130772178;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130772214;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130772215;
        @AttrRes
        public static final int alertDialogStyle = 2130772213;
        @AttrRes
        public static final int alertDialogTheme = 2130772216;
        @AttrRes
        public static final int allowStacking = 2130772251;
        /**
         * alpha is an attribute key, 2130772280. An integer alpha level comes from the theme or
         * style that fills this slot.
         */
        @AttrRes
        public static final int alpha = 2130772280;
        @AttrRes
        public static final int arrowHeadLength = 2130772303;
        @AttrRes
        public static final int arrowShaftLength = 2130772304;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130772221;
        /**
         * background (2130772085), backgroundStacked (2130772086) and backgroundSplit (2130772087)
         * are consecutive. Stacked comes before Split numerically, although it is declared after
         * it.
         */
        @AttrRes
        public static final int background = 2130772085;
        @AttrRes
        public static final int backgroundSplit = 2130772087;
        @AttrRes
        public static final int backgroundStacked = 2130772086;
        @AttrRes
        public static final int backgroundTint = 2130772465;
        @AttrRes
        public static final int backgroundTintMode = 2130772466;
        @AttrRes
        public static final int barLength = 2130772305;
        @AttrRes
        public static final int behavior_autoHide = 2130772319;
        @AttrRes
        public static final int behavior_hideable = 2130772249;
        @AttrRes
        public static final int behavior_overlapTop = 2130772381;
        @AttrRes
        public static final int behavior_peekHeight = 2130772248;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130772250;
        @AttrRes
        public static final int borderColor = 2130772368;
        /**
         * borderRadius holds 2130771968, the lowest attr value. constraintSet, drawerArrowStyle,
         * duration_max, height and the icon attrs follow at 2130771969 onward.
         */
        @AttrRes
        public static final int borderRadius = 2130771968;
        /**
         * borderWidth (2130772317) and borderWith (2130772367) are two different attrs whose names
         * differ by one letter. borderWith, borderColor and diffBorder are consecutive at
         * 2130772367 to 2130772369, so a style must use the exact name its reader expects.
         */
        @AttrRes
        public static final int borderWidth = 2130772317;
        @AttrRes
        public static final int borderWith = 2130772367;
        @AttrRes
        public static final int borderlessButtonStyle = 2130772175;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130772296;
        @AttrRes
        public static final int bottomSheetStyle = 2130772297;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130772172;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130772219;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130772220;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130772218;
        @AttrRes
        public static final int buttonBarStyle = 2130772171;
        @AttrRes
        public static final int buttonGravity = 2130772454;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130772106;
        @AttrRes
        public static final int buttonStyle = 2130772222;
        @AttrRes
        public static final int buttonStyleSmall = 2130772223;
        @AttrRes
        public static final int buttonTint = 2130772286;
        @AttrRes
        public static final int buttonTintMode = 2130772287;
        @AttrRes
        public static final int cardBackgroundColor = 2130772252;
        @AttrRes
        public static final int cardCornerRadius = 2130772253;
        @AttrRes
        public static final int cardElevation = 2130772254;
        @AttrRes
        public static final int cardMaxElevation = 2130772255;
        @AttrRes
        public static final int cardPreventCornerOverlap = 2130772257;
        @AttrRes
        public static final int cardUseCompatPadding = 2130772256;
        @AttrRes
        public static final int checkboxStyle = 2130772224;
        @AttrRes
        public static final int checkedTextViewStyle = 2130772225;
        @AttrRes
        public static final int circleRadius = 2130772342;
        @AttrRes
        public static final int closeIcon = 2130772386;
        @AttrRes
        public static final int closeItemLayout = 2130772103;
        @AttrRes
        public static final int collapseContentDescription = 2130772456;
        @AttrRes
        public static final int collapseIcon = 2130772455;
        @AttrRes
        public static final int collapsedTitleGravity = 2130772275;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130772269;
        /**
         * Inside class attr, the simple name color refers to this int field, not to R2.color.
         * Under Java's name-obscuring rules, code written inside attr must spell R2.color to reach
         * the colour class.
         */
        @AttrRes
        public static final int color = 2130772299;
        /**
         * colorAccent here is 2130772205, one past colorPrimaryDark at 2130772204.
         * colorControlNormal and the other control colours follow up to colorBackgroundFloating at
         * 2130772212.
         */
        @AttrRes
        public static final int colorAccent = 2130772205;
        @AttrRes
        public static final int colorBackgroundFloating = 2130772212;
        @AttrRes
        public static final int colorButtonNormal = 2130772209;
        @AttrRes
        public static final int colorControlActivated = 2130772207;
        @AttrRes
        public static final int colorControlHighlight = 2130772208;
        @AttrRes
        public static final int colorControlNormal = 2130772206;
        @AttrRes
        public static final int colorNormal = 2130772308;
        @AttrRes
        public static final int colorNormalText = 2130772310;
        @AttrRes
        public static final int colorPressed = 2130772307;
        @AttrRes
        public static final int colorPressedText = 2130772309;
        @AttrRes
        public static final int colorPrimary = 2130772203;
        @AttrRes
        public static final int colorPrimaryDark = 2130772204;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130772210;
        @AttrRes
        public static final int commitIcon = 2130772391;
        /**
         * The nineteen common_ attrs hold every value from 2130772467 to 2130772485, in a
         * different order from the alphabetical declarations. backgroundTint and
         * backgroundTintMode sit just below, at 2130772465 and 2130772466.
         */
        @AttrRes
        public static final int common_count = 2130772484;
        @AttrRes
        public static final int common_cpb_duration = 2130772475;
        @AttrRes
        public static final int common_cpb_endColor = 2130772474;
        @AttrRes
        public static final int common_cpb_startColor = 2130772473;
        @AttrRes
        public static final int common_cpb_strokeWidth = 2130772472;
        @AttrRes
        public static final int common_isMatchParent = 2130772467;
        @AttrRes
        public static final int common_is_open_camera = 2130772468;
        @AttrRes
        public static final int common_max = 2130772481;
        @AttrRes
        public static final int common_record_max_time = 2130772469;
        @AttrRes
        public static final int common_record_height = 2130772471;
        @AttrRes
        public static final int common_record_width = 2130772470;
        @AttrRes
        public static final int common_right_width = 2130772485;
        @AttrRes
        public static final int common_roundColor = 2130772476;
        @AttrRes
        public static final int common_roundProgressColor = 2130772477;
        @AttrRes
        public static final int common_roundWidth = 2130772478;
        @AttrRes
        public static final int common_style1 = 2130772483;
        @AttrRes
        public static final int common_textColor = 2130772479;
        @AttrRes
        public static final int common_textIsDisplayable = 2130772482;
        @AttrRes
        public static final int common_textSize = 2130772480;
        /**
         * constraintSet holds 2130771969, second after borderRadius. It is part of the low range
         * that the layout_constraint attrs continue.
         */
        @AttrRes
        public static final int constraintSet = 2130771969;
        @AttrRes
        public static final int contentInsetEnd = 2130772096;
        @AttrRes
        public static final int contentInsetEndWithActions = 2130772100;
        @AttrRes
        public static final int contentInsetLeft = 2130772097;
        @AttrRes
        public static final int contentInsetRight = 2130772098;
        @AttrRes
        public static final int contentInsetStart = 2130772095;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130772099;
        @AttrRes
        public static final int contentPadding = 2130772258;
        @AttrRes
        public static final int contentPaddingBottom = 2130772262;
        @AttrRes
        public static final int contentPaddingLeft = 2130772259;
        @AttrRes
        public static final int contentPaddingRight = 2130772260;
        @AttrRes
        public static final int contentPaddingTop = 2130772261;
        @AttrRes
        public static final int contentScrim = 2130772270;
        @AttrRes
        public static final int controlBackground = 2130772211;
        @AttrRes
        public static final int cornerRadius = 2130772313;
        @AttrRes
        public static final int counterEnabled = 2130772435;
        @AttrRes
        public static final int counterMaxLength = 2130772436;
        @AttrRes
        public static final int counterOverflowTextAppearance = 2130772438;
        @AttrRes
        public static final int counterTextAppearance = 2130772437;
        @AttrRes
        public static final int customNavigationLayout = 2130772088;
        @AttrRes
        public static final int defaultQueryHint = 2130772385;
        @AttrRes
        public static final int delay_time = 2130772235;
        @AttrRes
        public static final int dialogPreferredPadding = 2130772164;
        @AttrRes
        public static final int dialogTheme = 2130772163;
        @AttrRes
        public static final int diffBorder = 2130772369;
        @AttrRes
        public static final int displayOptions = 2130772078;
        @AttrRes
        public static final int divider = 2130772084;
        @AttrRes
        public static final int dividerHorizontal = 2130772177;
        @AttrRes
        public static final int dividerPadding = 2130772323;
        @AttrRes
        public static final int dividerVertical = 2130772176;
        @AttrRes
        public static final int drawableSize = 2130772301;
        @AttrRes
        public static final int drawerArrowStyle = 2130771970;
        @AttrRes
        public static final int dropDownListViewStyle = 2130772195;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130772167;
        @AttrRes
        public static final int duration_max = 2130771971;
        @AttrRes
        public static final int editTextBackground = 2130772184;
        @AttrRes
        public static final int editTextColor = 2130772183;
        @AttrRes
        public static final int editTextStyle = 2130772226;
        @AttrRes
        public static final int elevation = 2130772101;
        @AttrRes
        public static final int errorEnabled = 2130772433;
        @AttrRes
        public static final int errorTextAppearance = 2130772434;
        @AttrRes
        public static final int exampleDrawable = 2130772344;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130772105;
        @AttrRes
        public static final int expanded = 2130772112;
        @AttrRes
        public static final int expandedTitleGravity = 2130772276;
        @AttrRes
        public static final int expandedTitleMargin = 2130772263;
        @AttrRes
        public static final int expandedTitleMarginBottom = 2130772267;
        @AttrRes
        public static final int expandedTitleMarginEnd = 2130772266;
        @AttrRes
        public static final int expandedTitleMarginStart = 2130772264;
        @AttrRes
        public static final int expandedTitleMarginTop = 2130772265;
        @AttrRes
        public static final int expandedTitleTextAppearance = 2130772268;
        @AttrRes
        public static final int fabSize = 2130772315;
        @AttrRes
        public static final int foregroundInsidePadding = 2130772320;
        @AttrRes
        public static final int gapBetweenBars = 2130772302;
        @AttrRes
        public static final int goIcon = 2130772387;
        @AttrRes
        public static final int headerLayout = 2130772341;
        /**
         * height is an attribute key (2130771972), not a measurement. The dimension comes from
         * whatever style sets it.
         */
        @AttrRes
        public static final int height = 2130771972;
        @AttrRes
        public static final int hideOnContentScroll = 2130772094;
        @AttrRes
        public static final int hintAnimationEnabled = 2130772439;
        @AttrRes
        public static final int hintEnabled = 2130772432;
        @AttrRes
        public static final int hintTextAppearance = 2130772431;
        @AttrRes
        public static final int homeAsUpIndicator = 2130772169;
        @AttrRes
        public static final int homeLayout = 2130772089;
        @AttrRes
        public static final int icon = 2130772082;
        @AttrRes
        public static final int iconMargin = 2130771973;
        @AttrRes
        public static final int iconSize = 2130771974;
        @AttrRes
        public static final int iconSrc = 2130771975;
        @AttrRes
        public static final int iconifiedByDefault = 2130772383;
        @AttrRes
        public static final int imageButtonStyle = 2130772185;
        @AttrRes
        public static final int image_scale_type = 2130772247;
        @AttrRes
        public static final int indeterminateProgressStyle = 2130772091;
        @AttrRes
        public static final int indicator = 2130772075;
        @AttrRes
        public static final int indicator_color = 2130772076;
        @AttrRes
        public static final int indicator_drawable_selected = 2130772245;
        @AttrRes
        public static final int indicator_drawable_unselected = 2130772246;
        @AttrRes
        public static final int indicator_height = 2130772243;
        @AttrRes
        public static final int indicator_margin = 2130772244;
        @AttrRes
        public static final int indicator_width = 2130772242;
        @AttrRes
        public static final int initialActivityCount = 2130772104;
        @AttrRes
        public static final int insetForeground = 2130772380;
        @AttrRes
        public static final int ios = 2130772400;
        @AttrRes
        public static final int isLightTheme = 2130771976;
        @AttrRes
        public static final int is_auto_play = 2130772237;
        @AttrRes
        public static final int itemBackground = 2130772339;
        @AttrRes
        public static final int itemIconTint = 2130772337;
        @AttrRes
        public static final int itemPadding = 2130772093;
        @AttrRes
        public static final int itemTextAppearance = 2130772340;
        @AttrRes
        public static final int itemTextColor = 2130772338;
        @AttrRes
        public static final int keylines = 2130772288;
        @AttrRes
        public static final int layout = 2130772382;
        @AttrRes
        public static final int layoutManager = 2130772376;
        @AttrRes
        public static final int layout_anchor = 2130772291;
        @AttrRes
        public static final int layout_anchorGravity = 2130772293;
        @AttrRes
        public static final int layout_behavior = 2130772290;
        @AttrRes
        public static final int layout_collapseMode = 2130772278;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 2130772279;
        /**
         * The layout_constraint attrs, together with layout_editor_absoluteX/Y, the six
         * layout_goneMargin attrs and layout_optimizationLevel, fill 2130771977 to 2130772019.
         * That is 43 values for 43 fields.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 2130771977;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 2130771978;
        @AttrRes
        public static final int layout_constraintBottom_creator = 2130771979;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 2130771980;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 2130771981;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 2130771982;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 2130771983;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 2130771984;
        @AttrRes
        public static final int layout_constraintGuide_begin = 2130771985;
        @AttrRes
        public static final int layout_constraintGuide_end = 2130771986;
        @AttrRes
        public static final int layout_constraintGuide_percent = 2130771987;
        @AttrRes
        public static final int layout_constraintHeight_default = 2130771988;
        @AttrRes
        public static final int layout_constraintHeight_max = 2130771989;
        @AttrRes
        public static final int layout_constraintHeight_min = 2130771990;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 2130771991;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 2130771992;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 2130771993;
        @AttrRes
        public static final int layout_constraintLeft_creator = 2130771994;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 2130771995;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 2130771996;
        @AttrRes
        public static final int layout_constraintRight_creator = 2130771997;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 2130771998;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 2130771999;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 2130772000;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 2130772001;
        @AttrRes
        public static final int layout_constraintTop_creator = 2130772002;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 2130772003;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 2130772004;
        @AttrRes
        public static final int layout_constraintVertical_bias = 2130772005;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 2130772006;
        @AttrRes
        public static final int layout_constraintVertical_weight = 2130772007;
        @AttrRes
        public static final int layout_constraintWidth_default = 2130772008;
        @AttrRes
        public static final int layout_constraintWidth_max = 2130772009;
        @AttrRes
        public static final int layout_constraintWidth_min = 2130772010;
        /**
         * layout_dodgeInsetEdges holds 2130772295 and sits between layout_constraintWidth_min and
         * layout_editor_absoluteX in the source, although its value falls with layout_insetEdge
         * (2130772294) and layout_keyline (2130772292).
         */
        @AttrRes
        public static final int layout_dodgeInsetEdges = 2130772295;
        @AttrRes
        public static final int layout_editor_absoluteX = 2130772011;
        @AttrRes
        public static final int layout_editor_absoluteY = 2130772012;
        @AttrRes
        public static final int layout_goneMarginBottom = 2130772013;
        @AttrRes
        public static final int layout_goneMarginEnd = 2130772014;
        @AttrRes
        public static final int layout_goneMarginLeft = 2130772015;
        @AttrRes
        public static final int layout_goneMarginRight = 2130772016;
        @AttrRes
        public static final int layout_goneMarginStart = 2130772017;
        @AttrRes
        public static final int layout_goneMarginTop = 2130772018;
        @AttrRes
        public static final int layout_insetEdge = 2130772294;
        @AttrRes
        public static final int layout_keyline = 2130772292;
        @AttrRes
        public static final int layout_optimizationLevel = 2130772019;
        @AttrRes
        public static final int layout_scrollFlags = 2130772115;
        @AttrRes
        public static final int layout_scrollInterpolator = 2130772116;
        @AttrRes
        public static final int leftSwipe = 2130772401;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130772202;
        @AttrRes
        public static final int listDividerAlertDialog = 2130772165;
        @AttrRes
        public static final int listItemLayout = 2130772110;
        @AttrRes
        public static final int listLayout = 2130772107;
        @AttrRes
        public static final int listMenuViewStyle = 2130772234;
        @AttrRes
        public static final int listPopupWindowStyle = 2130772196;
        @AttrRes
        public static final int listPreferredItemHeight = 2130772190;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 2130772192;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 2130772191;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 2130772193;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 2130772194;
        /**
         * logo (2130772083) is the last declared attr. icon (2130772082), divider (2130772084) and
         * background (2130772085) are its numeric neighbours.
         */
        @AttrRes
        public static final int logo = 2130772083;
    }
    /**
     * Bool keys, read with Resources.getBoolean. The five values, 2131492864 to 2131492868, are
     * consecutive in declaration order, and none of them is itself true or false; the boolean
     * comes from the resource table, which can give different answers for different
     * configurations.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131492864;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131492865;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131492866;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131492867;
        /**
         * This is the highest bool key, 2131492868, four above abc_action_bar_embed_tabs.
         */
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131492868;
    }
}
