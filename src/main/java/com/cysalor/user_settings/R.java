package com.cysalor.user_settings;

public final class R {
    private R() {}

    public static final class attr {
        public static final int item_description = 2130903649;

        public static final int item_icon = 2130903650;

        public static final int item_title = 2130903651;

        private attr() {}
    }

    public static final class color {
        public static final int american_silver = 2131034143;

        public static final int anti_flash_white = 2131034146;

        public static final int colorBlack333 = 2131034177;

        public static final int colorBlueGrey = 2131034179;

        public static final int colorBrightGrey = 2131034180;

        public static final int colorBrightRed = 2131034181;

        public static final int colorButtonDisable = 2131034182;

        public static final int colorButtonEnable = 2131034184;

        public static final int colorButtonTextDisable = (int) 2131034186;

        public static final int colorButtonTextEnable = (int) 2131034188;

        public static final int colorDarkGrey = 2131034190;

        public static final int colorDarkGreyBlue = 2131034191;

        public static final int colorDialogPositiveButton = (int) 2131034192;

        public static final int colorDuckEggBlue = 2131034193;

        public static final int colorLightGrey = 2131034194;

        public static final int colorLightPaleGrey = 2131034195;

        public static final int colorPaleGrey = 2131034198;

        public static final int colorPaleGrey70 = 2131034199;

        public static final int colorPasswordIconTint = 2131034200;

        public static final int colorRedPale = 2131034209;

        public static final int colorUserSettingsAlertDialogNegativeButton = (int) 2131034219;

        public static final int colorUserSettingsAlertDialogPositiveButton = (int) 2131034220;

        public static final int colorUserSettingsError = 2131034221;

        public static final int colorUserSettingsErrorLight = 2131034222;

        public static final int colorUserSettingsFormText = 2131034223;

        public static final int colorUserSettingsPrimary = 2131034224;

        public static final int color_market_consent_progress_button_text_active = (int)
                2131034228;

        public static final int color_market_consent_progress_button_text_inactive = (int)
                2131034229;

        public static final int color_phone_verification_progress_button_text_active = (int)
                2131034230;

        public static final int color_phone_verification_progress_button_text_inactive = (int)
                2131034231;

        public static final int color_phone_verification_resend = 2131034232;

        public static final int color_phone_verification_timer = 2131034233;

        public static final int dark_purple = 2131034271;

        public static final int old_silver = 2131034803;

        public static final int pale_pink = 2131034808;

        public static final int phone_verification_color_primary = 2131034812;

        public static final int red = 2131034822;

        public static final int spanish_gray = (int) 2131034830;

        public static final int white = 2131034844;

        private color() {}
    }

    public static final class dimen {
        public static final int dimen_buttons_radius = 2131099848;

        public static final int dimen_close_icon_size = 2131099863;

        public static final int dimen_countries_height = 2131099870;

        public static final int dimen_dialog_height = (int) 2131099871;

        public static final int dimen_dialog_phone_verification_margin = (int) 2131099872;

        public static final int dimen_dialog_width = (int) 2131099873;

        public static final int dimen_error_msg_margin_horizontally = 2131099877;

        public static final int dimen_error_msg_margin_top = 2131099878;

        public static final int dimen_error_msg_padding_horizontally = 2131099879;

        public static final int dimen_error_msg_padding_vertically = 2131099880;

        public static final int dimen_market_consent_image_height = 2131099894;

        public static final int dimen_market_consent_image_width = 2131099895;

        public static final int dimen_phone_number_providing_height = 2131099908;

        public static final int dimen_phone_otp_verification_margin_start = 2131099909;

        public static final int dimen_phone_verification_dialog_width = 2131099910;

        public static final int dimen_user_setting_item_radius = (int) 2131099943;

        public static final int dimen_user_settings_actions_margin_bottom = 2131099944;

        public static final int dimen_user_settings_bg_radius_bottom = 2131099945;

        public static final int dimen_user_settings_change_password_bg_radius_bottom = 2131099946;

        public static final int dimen_user_settings_change_password_character_size = 2131099947;

        public static final int dimen_user_settings_change_password_container_margin_top =
                2131099948;

        public static final int dimen_user_settings_change_password_margin_end = 2131099949;

        public static final int dimen_user_settings_change_password_padding_top = 2131099950;

        public static final int dimen_user_settings_inputs_height = 2131099951;

        public static final int dimen_user_settings_language_items_margin = (int) 2131099952;

        public static final int dimen_user_settings_password_padding_bottom = 2131099953;

        public static final int dimen_user_settings_screen_margin_size = 2131099954;

        public static final int dimen_user_settings_screen_toolbar_margin_start = 2131099955;

        private dimen() {}
    }

    public static final class drawable {
        public static final int bg_anti_flash_white_corners_5dp = 2131165300;

        public static final int bg_cursor_color = 2131165307;

        public static final int bg_disabled_button = (int) 2131165308;

        public static final int bg_edit_text_cultured_corners_5dp = 2131165312;

        public static final int bg_enabled_button = (int) 2131165313;

        public static final int bg_market_consent = (int) 2131165320;

        public static final int bg_market_consent_disabled_button = (int) 2131165321;

        public static final int bg_market_consent_enabled_button = (int) 2131165322;

        public static final int bg_pale_grey_corners_5_dp = 2131165323;

        public static final int bg_pale_pink_corners_5dp = 2131165324;

        public static final int bg_phone_verification_disabled_button = (int) 2131165332;

        public static final int bg_phone_verification_enabled_button = (int) 2131165333;

        public static final int bg_profile_error_corners_5_dp = 2131165335;

        public static final int bg_profile_form_text = 2131165336;

        public static final int bg_profile_white_corners_10_dp = 2131165337;

        public static final int bg_profile_white_corners_top_0_dp = (int) 2131165338;

        public static final int bg_profile_white_corners_top_10_dp = (int) 2131165339;

        public static final int bg_progress_button_active = 2131165340;

        public static final int bg_progress_button_inactive = 2131165341;

        public static final int bg_sign_me_up_button = 2131165345;

        public static final int bg_user_settings_cursor_color = 2131165353;

        public static final int bg_white_10_dp = (int) 2131165356;

        public static final int bg_white_corners_5_dp = 2131165359;

        public static final int ic_arrow_down = 2131165425;

        public static final int ic_arrow_left = 2131165426;

        public static final int ic_back = 2131165427;

        public static final int ic_check = (int) 2131165432;

        public static final int ic_chevron_right = 2131165433;

        public static final int ic_close_settings = 2131165437;

        public static final int ic_configuration = 2131165438;

        public static final int ic_deactivate = (int) 2131165442;

        public static final int ic_deactivate_circular = 2131165443;

        public static final int ic_delete_account = (int) 2131165444;

        public static final int ic_delete_account_circle = 2131165445;

        public static final int ic_manage_account = 2131165465;

        public static final int ic_market_consent = 2131165466;

        public static final int ic_profile = 2131165482;

        public static final int ic_sign_out = 2131165489;

        public static final int language = 2131165498;

        private drawable() {}
    }

    public static final class id {
        public static final int action_fragmentAccountManagement_to_fragmentDeactivate = (int)
                2131296320;

        public static final int action_fragmentAccountManagement_to_fragmentDeleteUser = (int)
                2131296321;

        public static final int action_fragmentEditProfile_to_fragmentChangePassword = (int)
                2131296322;

        public static final int action_fragmentOptions_to_fragmentAccountManagement = (int)
                2131296323;

        public static final int action_fragmentOptions_to_fragmentEditProfile = (int) 2131296324;

        public static final int action_fragmentOptions_to_fragmentLanguage = (int) 2131296325;

        public static final int action_phoneNumberProvidingFragment_to_countrySelectionFragment =
                (int) 2131296337;

        public static final int action_phoneNumberProvidingFragment_to_phoneVerificationFragment =
                (int) 2131296338;

        public static final int btnContinue = (int) 2131296391;

        public static final int btnNoThanks = (int) 2131296393;

        public static final int btnPhoneNumberProvidingContinue = (int) 2131296394;

        public static final int btnSignMeUp = (int) 2131296397;

        public static final int btnSignOut = (int) 2131296398;

        public static final int btn_change_password = (int) 2131296399;

        public static final int clLanguage = (int) 2131296432;

        public static final int clSettings = 2131296436;

        public static final int cl_change_password_container = (int) 2131296440;

        public static final int cl_container = (int) 2131296441;

        public static final int countrySelectionFragment = 2131296483;

        public static final int edt_five = (int) 2131296534;

        public static final int edt_four = (int) 2131296535;

        public static final int edt_one = (int) 2131296536;

        public static final int edt_six = (int) 2131296539;

        public static final int edt_three = (int) 2131296540;

        public static final int edt_two = (int) 2131296541;

        public static final int etPhoneNumber = (int) 2131296548;

        public static final int etSearch = (int) 2131296549;

        public static final int et_confirm_password = (int) 2131296550;

        public static final int et_current_password = (int) 2131296551;

        public static final int et_email = (int) 2131296552;

        public static final int et_first_name = (int) 2131296553;

        public static final int et_last_name = (int) 2131296554;

        public static final int et_new_password = (int) 2131296555;

        public static final int fl_dialog_bars = (int) 2131296580;

        public static final int fragmentAccountManagement = (int) 2131296587;

        public static final int fragmentChangePassword = (int) 2131296588;

        public static final int fragmentDeactivateUser = (int) 2131296589;

        public static final int fragmentDeleteUser = (int) 2131296590;

        public static final int fragmentEditProfile = (int) 2131296591;

        public static final int fragmentLanguage = (int) 2131296592;

        public static final int fragmentOptions = (int) 2131296593;

        public static final int imageView2 = (int) 2131296632;

        public static final int img_item_arrow = (int) 2131296647;

        public static final int img_qualifier = (int) 2131296653;

        public static final int ivBack = (int) 2131296665;

        public static final int lay_fields = (int) 2131296691;

        public static final int layoutError = (int) 2131296695;

        public static final int layout_account_management = (int) 2131296704;

        public static final int layout_change_password = (int) 2131296707;

        public static final int layout_configurations = (int) 2131296708;

        public static final int layout_deactivate_user = (int) 2131296709;

        public static final int layout_delete_user = (int) 2131296710;

        public static final int layout_language = (int) 2131296711;

        public static final int layout_loading = (int) 2131296712;

        public static final int layout_paymentHistory = (int) 2131296715;

        public static final int layout_user_profile = (int) 2131296722;

        public static final int llVerificationView = (int) 2131296740;

        public static final int ml_header = 2131296775;

        public static final int nav_host_phone_verification = (int) 2131296812;

        public static final int nav_settings_graph = 2131296814;

        public static final int nav_user_settings_fragment = (int) 2131296816;

        public static final int ns_container = (int) 2131296838;

        public static final int pb_loading = (int) 2131296861;

        public static final int phoneNumberProvidingFragment = (int) 2131296866;

        public static final int phoneVerificationFragment = (int) 2131296867;

        public static final int phone_verification_nav_graph = 2131296868;

        public static final int progressBarLoadingItems = 2131296873;

        public static final int rvCountries = (int) 2131296898;

        public static final int rv_languages = (int) 2131296904;

        public static final int sv_account_management = (int) 2131296987;

        public static final int sv_change_password = (int) 2131296988;

        public static final int sv_profile = (int) 2131296992;

        public static final int til_confirm_password = (int) 2131297031;

        public static final int til_current_password = (int) 2131297032;

        public static final int til_new_password = (int) 2131297033;

        public static final int tvArrow = (int) 2131297057;

        public static final int tvDialCode = (int) 2131297065;

        public static final int tvError = (int) 2131297067;

        public static final int tvFlag = (int) 2131297070;

        public static final int tvKeepUpToDateMessage = (int) 2131297071;

        public static final int tvKeepUpToDateTitle = (int) 2131297072;

        public static final int tvMessage = (int) 2131297074;

        public static final int tvName = (int) 2131297076;

        public static final int tvResend = (int) 2131297084;

        public static final int tvSave = (int) 2131297087;

        public static final int tvTimerPhoneVerification = (int) 2131297097;

        public static final int tvTitle = (int) 2131297098;

        public static final int tv_changed_password = (int) 2131297111;

        public static final int tv_details = (int) 2131297115;

        public static final int tv_error = (int) 2131297117;

        public static final int tv_name = 2131297128;

        public static final int tv_save = (int) 2131297137;

        public static final int tv_submit = (int) 2131297141;

        public static final int tv_title = (int) 2131297143;

        public static final int vAntiFlashBackground = (int) 2131297156;

        public static final int vPhoneNumber = (int) 2131297160;

        public static final int vWhiteBackground = (int) 2131297161;

        public static final int verificationView = (int) 2131297163;

        public static final int view_back_bar = (int) 2131297172;

        public static final int view_close_bar = (int) 2131297174;

        private id() {}
    }

    public static final class integer {
        public static final int dimen_user_settings_width_percentage = (int) 2131361803;

        private integer() {}
    }

    public static final class layout {
        public static final int dialog_phone_verification = (int) 2131492934;

        public static final int dialog_user_settings = (int) 2131492936;

        public static final int fragment_account_management = (int) 2131492937;

        public static final int fragment_base_account_management = (int) 2131492938;

        public static final int fragment_change_password = (int) 2131492940;

        public static final int fragment_country_selection = (int) 2131492942;

        public static final int fragment_edit_profile = (int) 2131492943;

        public static final int fragment_language = (int) 2131492945;

        public static final int fragment_options = (int) 2131492947;

        public static final int fragment_phone_number_providing = (int) 2131492953;

        public static final int fragment_phone_verification = (int) 2131492954;

        public static final int item_country = (int) 2131492960;

        public static final int layout_change_password = (int) 2131492968;

        public static final int layout_error = (int) 2131492978;

        public static final int layout_language_item = (int) 2131492982;

        public static final int layout_phone_number = (int) 2131492990;

        public static final int layout_phone_number_verification_input = (int) 2131492992;

        public static final int layout_user_settings_loading = (int) 2131493005;

        public static final int market_consent_dialog = (int) 2131493012;

        public static final int view_user_settings_item = (int) 2131493105;

        private layout() {}
    }

    public static final class navigation {
        public static final int nav_user_settings_graph = (int) 2131623939;

        public static final int phone_verification_nav_graph = 2131623940;

        private navigation() {}
    }

    public static final class string {
        public static final int api_failure_short_msg = (int) 2131820572;

        public static final int arabic = 2131820576;

        public static final int country_dial_code = (int) 2131820626;

        public static final int disconnection_short_msg = (int) 2131820630;

        public static final int english = 2131820631;

        public static final int invalid_otp_error_msg = (int) 2131820646;

        public static final int invalid_phone_number_error_msg = (int) 2131820647;

        public static final int keep_up_to_date = 2131820649;

        public static final int keep_up_to_date_message = 2131820650;

        public static final int label_account_management = (int) 2131820652;

        public static final int label_cancel = (int) 2131820656;

        public static final int label_change_password = (int) 2131820658;

        public static final int label_configuration = 2131820662;

        public static final int label_confirm = (int) 2131820665;

        public static final int label_confirm_password = 2131820666;

        public static final int label_continue = 2131820667;

        public static final int label_current_new_password_match_error = (int) 2131820673;

        public static final int label_current_password = 2131820674;

        public static final int label_deactivate = (int) 2131820675;

        public static final int label_deactivate_account = (int) 2131820676;

        public static final int label_deactivate_my_account = 2131820677;

        public static final int label_deactivate_my_account_alert_msg = (int) 2131820678;

        public static final int label_delete = (int) 2131820679;

        public static final int label_delete_account = (int) 2131820680;

        public static final int label_delete_my_account_alert_msg = (int) 2131820681;

        public static final int label_edit_profile = (int) 2131820685;

        public static final int label_enter_valid_name = (int) 2131820694;

        public static final int label_interface_language = 2131820715;

        public static final int label_language = (int) 2131820716;

        public static final int label_language_save = 2131820720;

        public static final int label_new_password = 2131820727;

        public static final int label_ok = (int) 2131820730;

        public static final int label_password_character = 2131820733;

        public static final int label_payment_history = 2131820739;

        public static final int label_phone_number_providing = 2131820745;

        public static final int label_phone_verification_message = 2131820746;

        public static final int label_resend = 2131820754;

        public static final int label_save = 2131820760;

        public static final int label_search = 2131820762;

        public static final int label_select_country = 2131820763;

        public static final int label_sign_out = (int) 2131820765;

        public static final int label_sign_out_alert_msg = (int) 2131820766;

        public static final int label_update_success_msg = (int) 2131820785;

        public static final int label_update_success_title = (int) 2131820786;

        public static final int label_user_settings_title = 2131820788;

        public static final int label_verification_code = 2131820790;

        public static final int message_phone_number_providing = 2131820837;

        public static final int msg_account_delete = 2131820848;

        public static final int msg_back_profile_confirmation_dialog = (int) 2131820850;

        public static final int msg_check_connection = (int) 2131820851;

        public static final int msg_current_password_incorrect = (int) 2131820854;

        public static final int msg_deactivate = 2131820855;

        public static final int msg_deactivate_account = (int) 2131820856;

        public static final int msg_deactivated_account_message = (int) 2131820857;

        public static final int msg_delete_account = (int) 2131820858;

        public static final int msg_password_and_confirm_password_not_identical = (int) 2131820867;

        public static final int msg_password_not_valid = (int) 2131820870;

        public static final int msg_request_failed = (int) 2131820872;

        public static final int msg_something_went_wrong = (int) 2131820874;

        public static final int no_thanks = 2131820921;

        public static final int phone_number_hint = 2131820931;

        public static final int sign_me_up = 2131820939;

        public static final int title_deactivate_account = (int) 2131820945;

        public static final int title_delete_account = (int) 2131820946;

        public static final int title_error = (int) 2131820947;

        public static final int title_oops = (int) 2131820949;

        public static final int title_user_settings_error_title_disconnected = (int) 2131820950;

        public static final int title_user_settings_error_title_oops = (int) 2131820951;

        public static final int user_name = 2131820956;

        private string() {}
    }

    public static final class style {
        public static final int StyleCountryDialCode = (int) 2131886504;

        public static final int StyleCountryFlag = (int) 2131886505;

        public static final int StyleCountryName = (int) 2131886506;

        public static final int StyleCountrySelectionTitle = (int) 2131886507;

        public static final int StyleFontBold = (int) 2131886513;

        public static final int StyleFontRegular = (int) 2131886514;

        public static final int StyleFontSemiBold = (int) 2131886515;

        public static final int StyleMarketConsentErrorView = (int) 2131886519;

        public static final int StyleMarketConsentMainImageView = (int) 2131886520;

        public static final int StyleMarketConsentNoThanksButton = (int) 2131886521;

        public static final int StyleMarketConsentProgressButtonView = (int) 2131886522;

        public static final int StylePhoneNumberEditTextView = (int) 2131886529;

        public static final int StylePhoneNumberErrorView = (int) 2131886530;

        public static final int StylePhoneNumberLayout = (int) 2131886531;

        public static final int StylePhoneNumberProgressButtonView = (int) 2131886532;

        public static final int StylePhoneNumberProvidingMessage = (int) 2131886533;

        public static final int StylePhoneNumberProvidingTitle = (int) 2131886534;

        public static final int StylePhoneVerificationTextView = (int) 2131886535;

        public static final int StylePhoneVerificationTitle = (int) 2131886536;

        public static final int StyleProfileErrorBackground = (int) 2131886538;

        public static final int StyleProfileErrorTxt = (int) 2131886539;

        public static final int StyleResendTextView = (int) 2131886546;

        public static final int StyleSearchEditTextView = (int) 2131886550;

        public static final int StyleUserSettingCursorBold = (int) 2131886574;

        public static final int StyleUserSettingCursorRegular = (int) 2131886575;

        public static final int StyleUserSettingsAccountManagementActionsButton = (int) 2131886576;

        public static final int StyleUserSettingsAccountManagementActionsTitle = (int) 2131886577;

        public static final int StyleUserSettingsChangePasswordInputLayout = (int) 2131886578;

        public static final int StyleUserSettingsChangePasswordTextView = (int) 2131886579;

        public static final int StyleUserSettingsLanguageContainer = (int) 2131886580;

        public static final int StyleUserSettingsLanguageSelectedItem = (int) 2131886581;

        public static final int StyleUserSettingsLanguageUnSelectedItem = (int) 2131886582;

        public static final int StyleUserSettingsLoadingProgress = (int) 2131886583;

        public static final int StyleUserSettingsOptionsItemArrow = (int) 2131886584;

        public static final int StyleUserSettingsOptionsItemIcon = (int) 2131886585;

        public static final int StyleUserSettingsOptionsItemSubTitle = (int) 2131886586;

        public static final int StyleUserSettingsOptionsItemTitle = (int) 2131886587;

        public static final int StyleUserSettingsPrimaryButton = (int) 2131886588;

        public static final int StyleUserSettingsProfileTextView = (int) 2131886589;

        public static final int StyleUserSettingsTimerTextView = (int) 2131886590;

        private style() {}
    }

    public static final class styleable {
        public static final int UserSettingsItemView_item_description = 0;

        public static final int UserSettingsItemView_item_icon = 1;

        public static final int UserSettingsItemView_item_title = 2;

        public static final int[] UserSettingsItemView = new int[] {
                2130903649
                , 2130903650
                , 2130903651
        };

        private styleable() {}
    }
}
