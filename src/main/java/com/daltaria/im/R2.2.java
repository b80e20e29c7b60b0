package com.daltaria.im;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Every member is a static final int set from a literal, so each is a compile-time constant. javac
 * copies the value into any class that reads it rather than loading the field at run time. A class
 * compiled against an older value keeps that number until it is itself rebuilt, so changing a
 * value here without rebuilding its readers leaves them pointing at the old resource. Being
 * constant is also what lets these names appear in annotation arguments and switch case labels,
 * where a non-final static field would not compile. Values must stay distinct within a nested
 * class, since two names sharing one value would resolve to the same resource.
 */
public final class R2 {
    public static final class string {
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
        @StringRes
        public static final int refresh_done = 2131296398;
        @StringRes
        public static final int refreshing = 2131296399;
        /**
         * Values do not rise in step with the list. refreshing is 2131296399, and the next entry,
         * please_input, is 2131296624, a gap of 225. search_menu_title, further down, is
         * 2131296275, below both. Never derive an id by adding an offset to a neighbour's value or
         * by looping over a numeric range.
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
        @StringRes
        public static final int revoke = 2131296679;
        @StringRes
        public static final int scan_qrcode = 2131296680;
        @StringRes
        public static final int scan_qrcode_card = 2131296681;
        @StringRes
        public static final int scan_text = 2131296682;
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
        @StringRes
        public static final int status_bar_notification_info_overflow = 2131296276;
        /**
         * The str* ids run from 2131296285 to 2131296308, well below the neighbouring names
         * (show_member_nickname is 2131296688), so closeness of names in this list says nothing
         * about closeness of values.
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
         * ucrop_error_input_data_is_absent is 2131296695 while ucrop_label_edit_photo is
         * 2131296400; entries sharing a prefix are not kept together by value.
         */
        @StringRes
        public static final int ucrop_error_input_data_is_absent = 2131296695;
        @StringRes
        public static final int ucrop_label_edit_photo = 2131296400;
        @StringRes
        public static final int ucrop_label_original = 2131296401;
        @StringRes
        public static final int ucrop_menu_crop = 2131296402;
        @StringRes
        public static final int ucrop_mutate_exception_hint = 2131296696;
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
        @StringRes
        public static final int wifi_changing_network = 2131296710;
    }

    /**
     * Each field is the id of an integer resource, not the integer itself. For example,
     * design_snackbar_text_max_lines is 2131558400, which is no line count. Read the real number
     * with Resources.getInteger. Using the id directly as a duration, alpha or limit gives a value
     * above two billion.
     */
    public static final class integer {
        /**
         * The three nested classes use non-overlapping ranges: string ids near 2131296xxx, integer
         * ids near 2131558xxx and view ids near 2131755xxx. An id taken from the wrong class
         * therefore never equals any entry of the right one and fails the lookup instead of
         * silently matching.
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
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558409;
        @IntegerRes
        public static final int ucrop_progress_loading_anim_time = 2131558410;
    }

    /**
     * View ids, matched by value, for example by findViewById, which returns null when the current
     * hierarchy holds no view with that id. Names here are case-sensitive and several differ only
     * in case or spelling, so a near miss compiles but yields a different id and often a null
     * view.
     */
    public static final class id {
        /**
         * Upper-case names such as BLOCK, NONE and SELECT are plain int ids like every other entry
         * here, with values near 2131755080, not enum constants. Comparing one with == against an
         * int only matches when that int came from the same field.
         */
        @IdRes
        public static final int BLOCK = 2131755078;
        @IdRes
        public static final int BOTH = 2131755081;
        /**
         * BOTTOM (2131755076) and bottom (2131755144) are separate ids; a view tagged with one is
         * not found by the other.
         */
        @IdRes
        public static final int BOTTOM = 2131755076;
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
        @IdRes
        public static final int FILL = 2131755177;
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
        @IdRes
        public static final int NONE = 2131755082;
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
        @IdRes
        public static final int TOP = 2131755077;
        @IdRes
        public static final int TRIANGLE = 2131755080;
        @IdRes
        public static final int TriangleSkewSpin = 2131755113;
        /**
         * action (2131755720) and action0 (2131755578) are unrelated ids despite the shared stem.
         */
        @IdRes
        public static final int action = 2131755720;
        @IdRes
        public static final int action0 = 2131755578;
        @IdRes
        public static final int action_bar = 2131755214;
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
        @IdRes
        public static final int bottom = 2131755144;
        @IdRes
        public static final int brower = 2131755462;
        /**
         * btnCancel (2131755440), btnCancle (2131755378), btn_cancel (2131755400) and cancel
         * (2131755299) are four distinct ids. Each matches only the view declared under that exact
         * name.
         */
        @IdRes
        public static final int btnCancel = 2131755440;
        @IdRes
        public static final int btnCancle = 2131755378;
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
         * common_detail_news is 2131755360, far from the run of 2131755014 to 2131755027 held by
         * the other common_ entries, so the prefix gives no guide to the value.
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
    }
}
