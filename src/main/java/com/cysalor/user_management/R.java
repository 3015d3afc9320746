package com.cysalor.user_management;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int btnMargin = 0x7f030083;
        public static final int defaultSrc = 2130903403;
        public static final int imageHeight = 2130903602;
        public static final int imageWidth = 2130903606;
        public static final int startDelay = 2130904045;
        public static final int text = 2130904115;

        private attr() {
        }
    }

    public static final class color {
        public static final int colorAgreeToPrivacyPolicy = 2131034174;
        public static final int colorBlack333 = 2131034177;
        public static final int colorPaleGrey70 = 2131034199;
        public static final int colorPasswordIconTint = 2131034200;
        public static final int colorPinkishGrey = 2131034204;
        public static final int colorPrivacyPolicy = 2131034206;
        public static final int colorTermsAndConditions = 2131034213;
        public static final int colorUserManagementError = 2131034215;
        public static final int colorUserManagementErrorLight = 2131034216;
        public static final int colorUserManagementPrimary = 2131034217;
        public static final int colorUserManagementPrimaryAlpha = 2131034218;
        public static final int colorWhite60 = 2131034225;
        public static final int colorWhite70 = 2131034226;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dimen_15dp = 2131099835;
        public static final int dimen_25dp = 2131099840;
        public static final int dimen_42dp = 2131099842;
        public static final int dimen_5dp = 2131099843;
        public static final int dimen_change_password_padding_bottom = 2131099861;
        public static final int dimen_change_password_padding_top = 2131099862;
        public static final int dimen_container_horizntal_margin = 2131099869;
        public static final int dimen_email_verification_height = 2131099875;
        public static final int dimen_email_verification_horizntal_margins = 2131099876;
        public static final int dimen_error_msg_margin_horizontally = 2131099877;
        public static final int dimen_error_msg_margin_top = 2131099878;
        public static final int dimen_error_msg_padding_horizontally = 2131099879;
        public static final int dimen_error_msg_padding_vertically = 2131099880;
        public static final int dimen_field_height = 2131099885;
        public static final int dimen_registration_fields_Width = 2131099913;
        public static final int dimen_screen_margin_size = 2131099920;
        public static final int dimen_sign_in_settings_container_width = 2131099922;
        public static final int dimen_title_margin_top = 2131099931;
        public static final int dimen_user_management_main_screen_margin_top = 2131099941;
        public static final int dimen_user_management_screen_width_percent = 2131099942;
        public static final int dimen_verification_title_margin = 2131099956;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_cursor_color = 2131165307;
        public static final int bg_error_corners_5_dp = 2131165315;
        public static final int bg_field_container = 2131165317;
        public static final int bg_text_view = 2131165349;
        public static final int bg_user_management_white_corners_5_dp = 2131165352;
        public static final int bg_white_70_corners_5_dp = 2131165357;
        public static final int ic_back = 2131165427;
        public static final int ic_drop_down = 2131165446;
        public static final int ic_email = 2131165448;
        public static final int ic_facebook = 2131165451;
        public static final int ic_google = 2131165455;
        public static final int ic_profile = 2131165482;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_forget_password_to_verification = 2131296319;
        public static final int action_signInSignUpFragment_to_signInWithEmailFragment = 2131296339;
        public static final int action_sign_in_to_forget_password = 2131296340;
        public static final int action_sign_in_to_sign_up = 2131296341;
        public static final int action_signup_to_verification = 2131296342;
        public static final int action_verification_to_create_password_from_Sign_Up = 2131296344;
        public static final int action_verification_to_create_password_from_forget_password = 2131296345;
        public static final int btn_continue = 2131296400;
        public static final int btn_progress = 2131296402;
        public static final int cl_fields = 2131296442;
        public static final int cl_fields_parent = 2131296443;
        public static final int cl_main = 2131296444;
        public static final int cl_password = 2131296446;
        public static final int container = 2131296472;
        public static final int createPasswordFragment = 2131296484;
        public static final int edt_confirm_password = 2131296530;
        public static final int edt_create_password = 2131296531;
        public static final int edt_email = 2131296532;
        public static final int edt_first_name = 2131296533;
        public static final int edt_five = 2131296534;
        public static final int edt_four = 2131296535;
        public static final int edt_one = 2131296536;
        public static final int edt_password = 2131296537;
        public static final int edt_second_name = 2131296538;
        public static final int edt_six = 2131296539;
        public static final int edt_three = 2131296540;
        public static final int edt_two = 2131296541;
        public static final int forgetPasswordFragment = 2131296586;
        public static final int img_Back = 2131296641;
        public static final int img_background = 2131296644;
        public static final int layout_loading = 2131296712;
        public static final int layout_user_management = 2131296721;
        public static final int llVerificationView = 2131296740;
        public static final int ll_password = 2131296741;
        public static final int mainSignInFragment = 2131296746;
        public static final int match_parent = 2131296749;
        public static final int navUserManagementGraph = 2131296808;
        public static final int nav_user_management = 2131296815;
        public static final int pb_continue = 2131296860;
        public static final int pb_loading = 2131296861;
        public static final int progressBarLoadingItems = 2131296873;
        public static final int signInFragment = 2131296935;
        public static final int signUpFragment = 2131296936;
        public static final int til_confirm_password = 2131297031;
        public static final int toolBarBlur = 2131297041;
        public static final int tvPrivacyPolicy = 2131297082;
        public static final int tv_email_sign_in = 2131297116;
        public static final int tv_error = 2131297117;
        public static final int tv_facebook_sign_in = 2131297120;
        public static final int tv_forgot_password = 2131297123;
        public static final int tv_google_sign_in = 2131297125;
        public static final int tv_label_or = 2131297126;
        public static final int tv_resend = 2131297135;
        public static final int tv_sign_up = 2131297140;
        public static final int tv_timer = 2131297142;
        public static final int tv_title = 2131297143;
        public static final int tv_verification_advice = 2131297145;
        public static final int verificationFragment = 2131297162;
        public static final int verification_view = 2131297164;
        public static final int view_blur = 2131297173;
        public static final int view_separator_end = 2131297177;
        public static final int view_separator_start = 2131297178;
        public static final int wrap_content = 2131297195;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_user_management = 2131492902;
        public static final int fragment_forget_password = 2131492944;
        public static final int fragment_main_sign_in = 2131492946;
        public static final int fragment_password_confirmation = 2131492948;
        public static final int fragment_sign_in = 2131492955;
        public static final int fragment_sign_up = 2131492956;
        public static final int fragment_verification = 2131492957;
        public static final int layout_loading = 2131492984;
        public static final int layout_user_management = 2131493004;
        public static final int layout_verification_input = 2131493006;

        private layout() {
        }
    }

    public static final class navigation {
        public static final int nav_user_management_graph = 2131623938;

        private navigation() {
        }
    }

    public static final class string {
        public static final int deactivated_account_message = 2131820627;
        public static final int disconnected = 2131820629;
        public static final int facebook_app_id = 2131820636;
        public static final int facebook_client_token = 2131820637;
        public static final int fb_login_protocol_scheme = 2131820638;
        public static final int label_code_message = 2131820660;
        public static final int label_code_sent = 2131820661;
        public static final int label_continue_capitalized = 2131820668;
        public static final int label_email = 2131820687;
        public static final int label_email_hint = 2131820688;
        public static final int label_email_is_exist = 2131820689;
        public static final int label_email_not_exist = 2131820690;
        public static final int label_email_not_expired = 2131820691;
        public static final int label_email_sign_in = 2131820692;
        public static final int label_enter_valid_email = 2131820693;
        public static final int label_enter_valid_name = 2131820694;
        public static final int label_facebook_sign_up = 2131820700;
        public static final int label_first_name = 2131820707;
        public static final int label_forgot_password = 2131820711;
        public static final int label_forgot_password_title = 2131820712;
        public static final int label_google_sign_up = 2131820714;
        public static final int label_last_name = 2131820721;
        public static final int label_or = 2131820732;
        public static final int label_password_hint = 2131820734;
        public static final int label_privacy_policy = 2131820748;
        public static final int label_privacy_policy_txt = 2131820749;
        public static final int label_resend_code = 2131820755;
        public static final int label_reset = 2131820756;
        public static final int label_sign_up = 2131820767;
        public static final int label_signed_with_apple = 2131820768;
        public static final int label_signed_with_facebook = 2131820769;
        public static final int label_signed_with_google = 2131820770;
        public static final int label_terms_of_service = 2131820776;
        public static final int label_user_exist = 2131820787;
        public static final int label_verification_advice = 2131820789;
        public static final int msg_account_already_exit_with_another_app = 2131820847;
        public static final int msg_code_expired = 2131820852;
        public static final int msg_email_password_not_valid = 2131820859;
        public static final int msg_invalid_entry = 2131820862;
        public static final int msg_no_internet_screens_retry_btn_title = 2131820866;
        public static final int msg_password_and_confirm_password_not_identical = 2131820867;
        public static final int msg_password_contains_spaces_error = 2131820868;
        public static final int msg_password_length_not_valid = 2131820869;
        public static final int msg_password_not_valid = 2131820870;
        public static final int ok = 2131820922;
        public static final int oops = 2131820924;
        public static final int title_confirm_new_password = 2131820942;
        public static final int title_confirm_password = 2131820943;
        public static final int title_create_password = 2131820944;
        public static final int title_new_password = 2131820948;
        public static final int title_verification_code = 2131820952;
        public static final int url_privacy_policy = 2131820954;
        public static final int url_terms_and_conditions = 2131820955;

        private string() {
        }
    }

    public static final class style {
        public static final int StyleEmailVerificationTextView = 2131886508;
        public static final int StyleFontBold = 2131886513;
        public static final int StyleFontRegular = 2131886514;
        public static final int StyleFontSemiBold = 2131886515;
        public static final int StyleForgetPasswordTextView = 2131886516;
        public static final int StyleLoadingProgress = 2131886518;
        public static final int StyleProgressButtonProgress = 2131886540;
        public static final int StyleProgressButtonView = 2131886541;
        public static final int StyleProgressButtonViewTextView = 2131886543;
        public static final int StyleResendCodeTextView = 2131886545;
        public static final int StyleSecondaryButton = 2131886551;
        public static final int StyleSignInErrorBackground = 2131886554;
        public static final int StyleSignInErrorTxt = 2131886555;
        public static final int StyleSignInErrorTxtMobileNumber = 2131886556;
        public static final int StyleSignInWithEmailEditText = 2131886557;
        public static final int StyleSignInWithEmailPasswordLayout = 2131886558;
        public static final int StyleSignUpButton = 2131886559;
        public static final int StyleSubmitButton = 2131886561;
        public static final int StyleTimerTextView = 2131886563;
        public static final int StyleUserManagementCursorBold = 2131886566;
        public static final int StyleUserManagementCursorRegular = 2131886567;
        public static final int StyleUserManagementFieldsOverlay = 2131886568;
        public static final int StyleUserManagementPasswordInputLayout = 2131886569;
        public static final int StyleUserManagementTextView = 2131886570;
        public static final int StyleUserManagementToolbarBackIcon = 2131886571;
        public static final int StyleUserManagementToolbarTitle = 2131886572;
        public static final int StyleUserManagementVerificationMessage = 2131886573;
        public static final int Theme_Theme_user_management_NoActionBar_FullScreen = 2131886834;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CustomImageSwitcher_android_scaleType = 0;
        public static final int CustomImageSwitcher_defaultSrc = 1;
        public static final int CustomImageSwitcher_imageHeight = 2;
        public static final int CustomImageSwitcher_imageWidth = 3;
        public static final int CustomImageSwitcher_startDelay = 4;
        public static final int ProgressButton_btnMargin = 0;
        public static final int ProgressButton_text = 1;
        public static final int[] CustomImageSwitcher = {16843037, 2130903403, 2130903602, 2130903606, 2130904045};
        public static final int[] ProgressButton = {2130903171, 2130904115};

        private styleable() {
        }
    }
}
