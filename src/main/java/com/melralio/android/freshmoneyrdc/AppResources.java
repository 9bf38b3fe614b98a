/*
 * Holds integer constants in the nested ViewIds class, read by other code as
 * AppResources.ViewIds.name. Most fields are compile-time constants, so the Java compiler copies
 * their values into every class that references them. Seven fields are blank finals that get their
 * values only when the static initializer at the end of ViewIds runs. Neither class declares
 * methods or mutable state, so there is no call order to keep. The one rule is that each name
 * stands for one fixed int for the life of the program.
 */
package com.melralio.android.freshmoneyrdc;

/**
 * Numeric view id constants.
 */

public final class AppResources {

    /**
     * Static nested class, so no AppResources instance is needed to reach its fields. Being final,
     * it cannot be subclassed, which keeps the set of names fixed to those declared here. Java
     * gives it a default constructor because none is declared, but nothing in it depends on an
     * instance.
     */
    public static final class ViewIds {

        /**
         * Blank final with no initializer here; its value, 2131689696, is set in the static block
         * below. Because it is not a compile-time constant, callers read it at run time, which
         * first triggers initialization of ViewIds. It also cannot be used as a case label in a
         * switch statement.
         */
        public static final int reset_login_welcome_msg_tv;
        /**
         * Set in the static block to 2131689662, which fills the gap between
         * login_mobile_number_et (2131689661) and login_signin_btn (2131689663). Any code that
         * needs this value as a constant expression, such as a switch label, will not compile
         * against this field.
         */
        public static final int login_passcode_et;

        /**
         * Receives 2131689697 in the static block, between reset_login_welcome_msg_tv (2131689696)
         * and submit_reset_password_btn (2131689698). Those three blank finals form a consecutive
         * run of values.
         */
        public static final int login_passcode_et_bis;

        /**
         * Compile-time constant, so its value 2131689705 is inlined into callers at compile time.
         * If this number changes, every class that reads it must be recompiled, or it keeps the
         * old value. It sits between send_money_to_card_cb (2131689704) and
         * send_money_mobile_num_et (2131689706).
         */
        public static final int send_money_to_wallet_fields = 2131689705;

        /**
         * 2131689709 falls between send_money_network_options_sp (2131689708) and
         * send_money_card_number_et (2131689710). Fields that share a name prefix therefore mostly
         * hold nearby numbers, even where they are declared far apart.
         */
        public static final int send_money_to_card_fields = 2131689709;

        /**
         * Together with transition_current_scene (2131689483) and transition_scene_layoutid_cache
         * (2131689485), this value, 2131689484, completes a run of three consecutive ints.
         */
        public static final int transition_layout_save = 2131689484;

        /**
         * Blank final assigned 2131689698 in the static block. Like the other six blank finals, it
         * may be assigned exactly once, and that assignment must happen there, or the class will
         * not compile.
         */
        public static final int submit_reset_password_btn;

        public static final int transition_scene_layoutid_cache = 2131689485;

        /**
         * Gets 2131689650 in the static block, placing it between verify_account_code_et
         * (2131689649) and verify_account_btn (2131689651). activity_validate_account (2131689648)
         * sits just below that run.
         */
        public static final int send_verification_code;

        public static final int verify_account_code_et;

        public static final int verify_account_btn;

        /**
         * 2131689472 is the smallest value declared in ViewIds. The largest is
         * action_change_language at 2131689840, so every field here lies in that range of 369
         * ints.
         */
        public static final int action_bar_activity_content = 2131689472;

        public static final int action_bar_spinner = 2131689473;

        public static final int action_menu_divider = 2131689474;

        public static final int action_menu_presenter = 2131689475;

        /**
         * 2131689476 sits between action_menu_presenter (2131689475) and
         * item_touch_helper_previous_elevation (2131689477), though those fields are not declared
         * in numeric order.
         */
        public static final int home = 2131689476;

        public static final int progress_circular = 2131689478;

        public static final int progress_horizontal = 2131689479;

        public static final int item_touch_helper_previous_elevation = 2131689477;

        public static final int textinput_counter = 2131689481;

        public static final int textinput_error = 2131689482;

        public static final int transition_current_scene = 2131689483;

        public static final int view_offset_helper = 2131689487;

        public static final int up = 2131689486;

        public static final int fl_dark = 2131689488;

        public static final int fl_light = 2131689489;

        public static final int fl_none = 2131689490;

        public static final int fl_ease = 2131689491;

        public static final int fl_ripple = 2131689492;

        /**
         * Declared before listMode even though its value, 2131689494, is one higher than
         * listMode's 2131689493. Declaration order does not follow numeric order, so code must not
         * assume a field's position tells its value.
         */
        public static final int normal = 2131689494;

        public static final int listMode = 2131689493;

        public static final int tabMode = 2131689495;

        /**
         * fl_main (2131689557) is declared before fl_darker (2131689556). The fl_ fields also
         * spread over two separate ranges: 2131689488 to 2131689492, and 2131689552 to 2131689557.
         */
        public static final int fl_main = 2131689557;

        public static final int fl_darker = 2131689556;

        public static final int transparent = 2131689552;

        public static final int fl_flat = 2131689554;

        public static final int fl_box = 2131689553;

        public static final int scrollable = 2131689549;

        public static final int fixed = 2131689548;

        public static final int light = 2131689547;

        public static final int dark = 2131689546;

        public static final int wide = 2131689545;

        public static final int icon_only = 2131689543;

        public static final int standard = 2131689544;

        public static final int adjust_width = 2131689537;

        public static final int adjust_height = 2131689536;

        public static final int middle = 2131689535;

        public static final int top = 2131689525;

        public static final int parallax = 2131689526;

        public static final int start = 2131689524;

        public static final int end = 2131689520;

        public static final int clip_vertical = 2131689529;

        public static final int clip_horizontal = 2131689528;

        public static final int fill_horizontal = 2131689531;

        public static final int fill = 2131689530;

        public static final int all = 2131689532;

        public static final int mini = 2131689533;

        public static final int never = 2131689541;

        public static final int withText = 2131689542;

        public static final int collapseActionView = 2131689539;

        public static final int ifRoom = 2131689540;

        public static final int always = 2131689538;

        public static final int auto = 2131689515;

        public static final int bottom = 2131689516;

        public static final int wrap_content = 2131689514;

        /**
         * 2131689733 lies between currency_opts_et (2131689732) and notification_title
         * (2131689734). A plain name like this is a field name only and does not clash with
         * anything in the Java language.
         */
        public static final int layout = 2131689733;

        public static final int src_atop = 2131689511;

        public static final int src_in = 2131689512;

        public static final int src_over = 2131689513;

        public static final int screen = 2131689510;

        public static final int add = 2131689508;

        public static final int multiply = 2131689509;

        public static final int snap = 2131689507;

        public static final int edit_query = 2131689595;

        /**
         * Both this field (2131689593) and action_bar_container (2131689592) are plain int
         * constants. Comparing an int against them with == is enough, because no object identity
         * is involved.
         */
        public static final int action_bar = 2131689593;

        public static final int action_context_bar = 2131689594;

        public static final int action_bar_container = 2131689592;

        public static final int search_bar = 2131689596;

        public static final int search_badge = 2131689597;

        public static final int search_plate = 2131689601;

        public static final int search_src_text = 2131689602;

        public static final int search_go_btn = 2131689605;

        public static final int search_close_btn = 2131689603;

        public static final int submit_area = 2131689604;

        public static final int search_edit_frame = 2131689599;

        public static final int search_mag_icon = 2131689600;

        public static final int search_button = 2131689598;

        public static final int search_voice_btn = 2131689606;

        public static final int select_dialog_listview = 2131689607;

        public static final int decor_content_parent = 2131689591;

        public static final int add_card_card_name_tv = 2131689611;

        public static final int action_mode_bar_stub = 2131689589;

        public static final int action_mode_bar = 2131689590;

        public static final int action_divider = 2131689805;

        public static final int action_bar_root = 2131689588;

        public static final int title = 2131689567;

        public static final int default_activity_button = 2131689564;

        public static final int expand_activities_button = 2131689562;

        public static final int icon = 2131689566;

        public static final int alertTitle = 2131689581;

        public static final int image = 2131689563;

        public static final int submenuarrow = 2131689587;

        public static final int expanded_menu = 2131689583;

        public static final int checkbox = 2131689584;

        public static final int radio = 2131689586;

        public static final int parentPanel = 2131689570;

        public static final int topPanel = 2131689579;

        public static final int title_template = 2131689580;

        public static final int buttonPanel = 2131689568;

        public static final int customPanel = 2131689577;

        public static final int custom = 2131689578;

        public static final int scrollIndicatorUp = 2131689572;

        public static final int scrollView = 2131689573;

        public static final int textSpacerNoTitle = 2131689574;

        public static final int textSpacerNoButtons = 2131689575;

        public static final int scrollIndicatorDown = 2131689576;

        public static final int spacer = 2131689569;

        public static final int contentPanel = 2131689571;

        public static final int add_card_card_num_tv = 2131689609;

        public static final int add_card_expire_date_tv = 2131689610;

        public static final int add_card_card_nickname_et = 2131689616;

        public static final int add_card_expiry_date_et = 2131689614;

        public static final int add_card_card_holder_address_et = 2131689615;

        public static final int add_card_btn = 2131689617;

        public static final int create_pin_pin_et = 2131689646;

        public static final int create_pin_login_btn = 2131689647;

        /**
         * Holds 2131689688, one below register_mobile_number_et (2131689689).
         */
        public static final int ccp = 2131689688;

        public static final int notification_success_status_tv = 2131689735;

        public static final int notification_text = 2131689736;

        public static final int show_add_funds_btn = 2131689655;

        public static final int validate_account_code_et = 2131689721;

        public static final int validate_account_btn = 2131689722;

        public static final int withdraw_money_agent_mobile_number_et = 2131689724;

        public static final int withdraw_money_withdraw_btn = 2131689725;

        public static final int drawer_layout = 2131689627;

        public static final int toolbar = 2131689626;

        public static final int fragment_place_holder = 2131689628;

        public static final int nav_view = 2131689629;

        public static final int add_card_card_num_et = 2131689613;

        public static final int add_card_name_on_card_et = 2131689612;

        public static final int buy_airtime_for_sp = 2131689631;

        public static final int buy_air_time_from_wallet_btn = 2131689632;

        public static final int buy_air_time_from_card_btn = 2131689633;

        public static final int cards_list = 2131689634;

        public static final int buy_airtime_for_others_fields = 2131689635;

        public static final int buy_airtime_mobile_num_et = 2131689636;

        public static final int buy_airtime_confirm_mobile_num_et = 2131689637;

        public static final int buy_airtime_from_wallet_options = 2131689638;

        public static final int buy_airtime_btn = 2131689639;

        public static final int buy_goods_placeholder_img = 2131689641;

        public static final int buy_goods_qr_camera_view = 2131689642;

        public static final int buy_goods_qr_code_info = 2131689643;

        public static final int buy_goods_scan_qr_btn = 2131689644;

        public static final int add_funds_btn = 2131689659;

        public static final int add_funds_area_ll = 2131689656;

        public static final int add_funds_from_wallet_btn = 2131689657;

        public static final int add_funds_from_card_btn = 2131689658;

        public static final int login_mobile_number_et = 2131689661;

        public static final int login_welcome_msg_tv = 2131689660;

        public static final int login_signin_btn = 2131689663;

        public static final int forgotten_password_email_et = 2131689653;

        public static final int fogotten_password_send_btn = 2131689654;

        public static final int forgotten_passcode_tv = 2131689664;

        public static final int forgotten_passcode_tv3 = 2131689665;

        public static final int register_tv = 2131689666;

        public static final int dashboard_welcome_msg = 2131689668;

        public static final int dashboard_user_profile_photo_imgv = 2131689669;

        public static final int dashboard_last_login_tv = 2131689670;

        public static final int dashboard_current_balance_msg_tv = 2131689671;

        /**
         * The dashboard_ constants run from 2131689668 to 2131689678. In that run,
         * dashboard_check_bal_btn (2131689677) is declared after dashboard_merchant_payment_btn
         * (2131689678), which is one more place where order and value differ.
         */
        public static final int dashboard_transaction_history_btn = 2131689672;

        public static final int dashboard_buy_goods_btn = 2131689673;

        public static final int dashboard_buy_airtime_btn = 2131689674;

        public static final int dashboard_send_money_btn = 2131689675;

        public static final int dashboard_withdraw_money_btn = 2131689676;

        public static final int dashboard_merchant_payment_btn = 2131689678;

        public static final int dashboard_check_bal_btn = 2131689677;

        public static final int merchant_payment_from_wallet_btn = 2131689681;

        public static final int merchant_payment_from_card_btn = 2131689682;

        public static final int merchant_payment_default = 2131689683;

        public static final int merchant_payment_merchants_sp = 2131689684;

        public static final int merchant_payment_reference_et = 2131689685;

        public static final int make_payment_pay_btn = 2131689686;

        public static final int register_mobile_number_et = 2131689689;

        public static final int register_name_et = 2131689690;

        public static final int register_email_et = 2131689691;

        public static final int register_password_et = 2131689692;

        public static final int register_confirm_password_et = 2131689693;

        public static final int register_btn = 2131689694;

        public static final int register_sign_in_msg = 2131689695;

        public static final int send_money_from_wallet_btn = 2131689700;

        public static final int send_money_from_card_btn = 2131689701;

        public static final int send_money_to_options_rbg = 2131689702;

        public static final int send_money_to_wallet_cb = 2131689703;

        public static final int send_money_to_card_cb = 2131689704;

        public static final int send_money_mobile_num_et = 2131689706;

        public static final int send_money_confirm_mobile_num_et = 2131689707;

        public static final int send_money_network_options_sp = 2131689708;

        public static final int send_money_card_number_et = 2131689710;

        public static final int send_money_expire_date_et = 2131689711;

        public static final int send_money_notification_number_et = 2131689712;

        public static final int send_money_send_btn = 2131689713;

        public static final int settings_transaction_history_items = 2131689715;

        public static final int settings_change_password_items = 2131689716;

        public static final int settings_contact_us_items = 2131689717;

        public static final int settings_privacy_item = 2131689718;

        public static final int settings_terms_item = 2131689719;

        public static final int notification_title = 2131689734;

        public static final int notification_failed_status_tv = 2131689737;

        public static final int smallLabel = 2131689738;

        public static final int largeLabel = 2131689739;

        public static final int touch_outside = 2131689740;

        public static final int design_bottom_sheet = 2131689741;

        public static final int design_menu_item_action_area_stub = 2131689747;

        public static final int design_menu_item_action_area = 2131689748;

        public static final int snackbar_action = 2131689743;

        public static final int snackbar_text = 2131689742;

        public static final int design_navigation_view = 2131689745;

        public static final int navigation_header_container = 2131689744;

        public static final int design_menu_item_text = 2131689746;

        /**
         * 2131689753 sits in the middle of the cdialog_ values, between cdialog_et (2131689752)
         * and cdialog_negative_btn (2131689754).
         */
        public static final int dialog_currency_input = 2131689753;

        public static final int cradio_select_item = 2131689756;

        public static final int cradio_select_item_to_buy = 2131689758;

        public static final int currency_radio_group = 2131689757;

        public static final int item_list_radio_group = 2131689759;

        public static final int cdialog_title_tv = 2131689750;

        public static final int cdialog_msg_tv = 2131689751;

        public static final int cdialog_et = 2131689752;

        public static final int cdialog_negative_btn = 2131689754;

        public static final int cdialog_positive_btn = 2131689755;

        public static final int notification_main_column = 2131689807;

        public static final int notification_main_column_container = 2131689806;

        public static final int bank_card_ui_masked_number_tv = 2131689726;

        public static final int bank_card_ui_expire_date_tv = 2131689727;

        public static final int bank_card_ui_card_name_tv = 2131689728;

        public static final int add_new_card_tv = 2131689729;

        public static final int cards_list_ll = 2131689730;

        public static final int currency_opts_sp = 2131689731;

        public static final int currency_opts_et = 2131689732;

        public static final int notification_background = 2131689813;

        public static final int masked = 2131689827;

        public static final int right_side = 2131689808;

        public static final int visible = 2131689826;

        public static final int transaction_status_tv = 2131689825;

        public static final int right_icon = 2131689812;

        public static final int icon_group = 2131689815;

        public static final int info = 2131689811;

        public static final int line1 = 2131689816;

        public static final int line3 = 2131689818;

        public static final int text2 = 2131689817;

        public static final int text = 2131689819;

        public static final int end_padder = 2131689820;

        public static final int transaction_details_tv = 2131689822;

        public static final int transaction_date_tv = 2131689821;

        public static final int transaction_id_tv = 2131689823;

        public static final int transaction_amount_tv = 2131689824;

        public static final int status_bar_latest_event_content = 2131689803;

        public static final int action_container = 2131689796;

        public static final int action0 = 2131689801;

        public static final int action_image = 2131689797;

        public static final int action_text = 2131689798;

        public static final int time = 2131689809;

        public static final int chronometer = 2131689810;

        public static final int cancel_action = 2131689802;

        public static final int actions = 2131689814;

        /**
         * At 2131689840, this is the highest value in the class, one above nav_logout
         * (2131689839).
         */
        public static final int action_change_language = 2131689840;

        public static final int manage_cards_add_btn = 2131689769;

        public static final int manage_cards_remove_btn = 2131689770;

        public static final int manage_cards_list_rv = 2131689771;

        public static final int notification_center_item_tv = 2131689799;

        public static final int notification_center_msg_tv = 2131689800;

        /**
         * The nav_ fields cover 2131689828 to 2131689839, with nav_buy_airtime at the low end
         * (2131689828) even though it is declared fourth.
         */
        public static final int nav_send_money = 2131689829;

        public static final int nav_withdraw_money = 2131689830;

        public static final int nav_buy_goods = 2131689831;

        public static final int nav_buy_airtime = 2131689828;

        public static final int nav_my_cards = 2131689832;

        public static final int nav_notification_center = 2131689833;

        public static final int nav_feedback = 2131689834;

        public static final int nav_check_balance = 2131689835;

        public static final int nav_merchant_payment = 2131689836;

        public static final int nav_settings = 2131689837;

        public static final int nav_exit = 2131689838;

        public static final int nav_logout = 2131689839;

        public static final int change_password_old_et = 2131689760;

        public static final int change_password_new_et = 2131689761;

        public static final int change_password_confirm_et = 2131689762;

        public static final int change_password_btn = 2131689763;

        public static final int change_password_remember_pin_cb = 2131689764;

        public static final int contact_us_name_et = 2131689765;

        public static final int contact_us_email_et = 2131689766;

        public static final int contact_us_msg_et = 2131689767;

        public static final int contact_us_send_btn = 2131689768;

        public static final int notification_center_list_rv = 2131689772;

        public static final int transaction_history_title = 2131689773;

        public static final int transaction_history_list_refresh = 2131689774;

        public static final int transaction_history_list_rv = 2131689775;

        public static final int webview_title_tv = 2131689776;

        public static final int go_home_btn = 2131689778;

        public static final int webview_display_wv = 2131689777;

        public static final int no_result_tv = 2131689789;

        public static final int country_dialog_rv = 2131689788;

        public static final int country_name_tv = 2131689790;

        public static final int code_tv = 2131689791;

        public static final int preference_divider_view = 2131689792;

        public static final int search_edt = 2131689787;

        public static final int title_tv = 2131689786;

        public static final int dialog_rly = 2131689785;

        public static final int click_consumer_rly = 2131689780;

        public static final int country_code_holder_rly = 2131689779;

        public static final int flag_holder_lly = 2131689781;

        public static final int flag_imv = 2131689782;

        public static final int selected_country_tv = 2131689783;

        public static final int arrow_imv = 2131689784;

        public static final int action_bar_subtitle = 2131689559;

        public static final int action_bar_title = 2131689558;

        public static final int action_mode_close_button = 2131689560;

        /**
         * The activity_ fields are declared alphabetically, not by value. For example,
         * activity_validate_account (2131689648) comes after activity_splash_screen (2131689720)
         * but has a lower number.
         */
        public static final int activity_add_card = 2131689608;

        public static final int activity_balance_check = 2131689618;

        public static final int activity_balance_check_resp = 2131689623;

        public static final int activity_buy_airtime = 2131689630;

        public static final int activity_buy_goods = 2131689640;

        public static final int activity_chooser_view_content = 2131689561;

        public static final int activity_create_pin = 2131689645;

        public static final int activity_login = 2131689652;

        public static final int activity_main_base = 2131689679;

        public static final int activity_make_payment = 2131689680;

        public static final int activity_register = 2131689687;

        public static final int activity_send_money = 2131689699;

        public static final int activity_settings = 2131689714;

        public static final int activity_splash_screen = 2131689720;

        public static final int activity_validate_account = 2131689648;

        public static final int activity_withdraw_money = 2131689723;

        public static final int balance_check_btn = 2131689622;

        public static final int balance_check_enter_pin_msg_tv = 2131689619;

        public static final int balance_check_mobile_money_pin_et = 2131689620;

        public static final int balance_check_remember_pin_cb = 2131689621;

        public static final int balance_check_resp_current_balance_msg_tv = 2131689624;

        public static final int balance_check_resp_exit_btn = 2131689625;

        /**
         * 2131689534 sits between start (2131689524)… more exactly, it sits between fill-related
         * and middle values: mini is 2131689533 and middle is 2131689535, so this field falls in
         * the one-int gap between them.
         */
        public static final int beginning = 2131689534;

        public static final int box = 2131689550;

        public static final int center = 2131689517;

        public static final int center_horizontal = 2131689518;

        public static final int center_vertical = 2131689519;

        public static final int content_main = 2131689667;

        public static final int disableHome = 2131689496;

        public static final int enterAlways = 2131689503;

        public static final int enterAlwaysCollapsed = 2131689504;

        public static final int exitUntilCollapsed = 2131689505;

        public static final int fill_vertical = 2131689521;

        public static final int fl_transparent = 2131689555;

        public static final int flat = 2131689551;

        public static final int homeAsUp = 2131689497;

        public static final int left = 2131689522;

        public static final int list_item = 2131689565;

        public static final int manage_cards_card_expire_date_tv = 2131689794;

        public static final int manage_cards_card_name_tv = 2131689795;

        public static final int manage_cards_card_num_tv = 2131689793;

        public static final int media_actions = 2131689804;

        public static final int none = 2131689498;

        public static final int pin = 2131689527;

        public static final int right = 2131689523;

        public static final int scroll = 2131689506;

        public static final int shortcut = 2131689585;

        public static final int showCustom = 2131689499;

        public static final int showHome = 2131689500;

        public static final int showTitle = 2131689501;

        /**
         * Declared near the end, yet 2131689480 falls between progress_horizontal (2131689479) and
         * textinput_counter (2131689481) near the bottom of the range.
         */
        public static final int split_action_bar = 2131689480;

        public static final int text_input_password_toggle = 2131689749;

        public static final int titleDividerNoCustom = 2131689582;

        public static final int useLogo = 2131689502;

        static {
            // The login_passcode_et assignment listed first just follows the order of lines in
            // this block. It does not need to come before the others.
            login_passcode_et = 2131689662;
            login_passcode_et_bis = 2131689697;
            reset_login_welcome_msg_tv = 2131689696;
            send_verification_code = 2131689650;
            submit_reset_password_btn = 2131689698;
            verify_account_btn = 2131689651;
            // Last assignment in the block. Once the block finishes, all seven blank finals hold
            // their values, and they cannot be changed afterward.
            verify_account_code_et = 2131689649;
        }
    }
}
