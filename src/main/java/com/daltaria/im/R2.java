package com.daltaria.im;
import android.support.annotation.StringRes;

/**
 * Holds string resource ids as compile-time constants. Because they are static final ints with
 * constant initializers, Java can use them in annotation arguments and switch labels. A plain R
 * field that is not final cannot be used there. Every use is inlined into the calling class when
 * that class is compiled, so any code that uses these ids must be recompiled whenever a value here
 * changes.
 */
public final class R2 {
	/**
	 * Entries are ordered by name, not by id, so the values are neither sequential nor sorted.
	 * Never derive one id from a neighbour or loop over a range of them. Look each one up by its
	 * field.
	 */
	public static final class string {
		@StringRes
		public static final int abc_action_bar_home_description = 0x7f090000;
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
		 * The entries jump here from 0x7f090009 to 0x7f090093 while the names stay alphabetical.
		 * Ids depend on how the resources were compiled, not on where a name sits in this list, so
		 * a gap does not mean an entry is missing.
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
		@StringRes
		public static final int account_offline = 0x7f09009f;
		@StringRes
		public static final int add_friend = 0x7f0900a0;
		@StringRes
		public static final int add_invent_friend = 0x7f0900a1;
		@StringRes
		public static final int add_to_contacts = 0x7f0900a2;
		/**
		 * Every id here must match the resource table packaged with the app. If a value drifts,
		 * Resources.getString either returns some other string without complaint or throws
		 * Resources.NotFoundException when no entry has that id.
		 */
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
		 * This id, 0x7f090035, is far lower than its alphabetical neighbours, which sit around
		 * 0x7f0900f4. Its worked entry index is 0x35 = 53, against 0xf4 = 244 for confirm just
		 * above. Nearby names do not imply nearby ids.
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
		@StringRes
		public static final int delete = 0x7f090101;
		@StringRes
		public static final int detail_information = 0x7f090102;
		@StringRes
		public static final int disconnected = 0x7f090103;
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
		@StringRes
		public static final int forward = 0x7f09010a;
		@StringRes
		public static final int get = 0x7f09010b;
		@StringRes
		public static final int getting_message_fail_prompt_toast = 0x7f090036;
		/**
		 * The entry index is 0x63 = 99. It falls in the same low run as
		 * listview_header_hint_normal (0x64) and nomore_loading (0x68), even though those names
		 * are spread far apart alphabetically.
		 */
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
		 * The hms_ entries mostly sit in the 0x7f090037 to 0x7f09004e block. hms_bindfaildlg_title
		 * is an exception at 0x7f090124, so a name prefix does not guarantee that ids are
		 * contiguous.
		 */
		@StringRes
		public static final int hms_abort = 0x7f090037;
		@StringRes
		public static final int hms_abort_message = 0x7f090038;
		@StringRes
		public static final int hms_bindfaildlg_message = 0x7f090039;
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
		 * The pickerview_ ids run 0x7f090015 to 0x7f09001c, one per field, and come right after
		 * the abc_ run that ends at 0x7f090012. Inserting a new name here alphabetically does not
		 * give it the next id in that run. Its value has to come from the resource table.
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
		 * The picture_ ids form a run from 0x7f090069 upward, one per field in name order. The
		 * entry index for picture_all_audio is 0x69 = 105, and for picture_save_error it is 0x87 =
		 * 135, which covers 31 fields. A field added in the middle of this run would not fit, so
		 * take its value from the resource table rather than interpolating.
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
		/**
		 * Callers format this and the other *_num strings with their own arguments. Only the id is
		 * held here, so the argument count and types are fixed by the string resource, not by this
		 * constant.
		 */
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
	}
}
