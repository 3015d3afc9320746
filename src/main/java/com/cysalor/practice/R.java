package com.cysalor.practice;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int exceedBackgroundColor = 0x7f0301b5;
        public static final int exceedIconPauseBackgroundDrawable = 0x7f0301b6;
        public static final int exceedTextColor = 0x7f0301b7;
        public static final int exceedTextQualifierColor = 0x7f0301b8;
        public static final int iconPauseBackgroundDrawable = 0x7f030227;
        public static final int normalBackgroundColor = 0x7f030349;
        public static final int normalTextColor = 0x7f03034a;
        public static final int normalTextQualifierColor = 0x7f03034b;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 0x7f050027;
        public static final int black2e = 0x7f050028;
        public static final int black_coral = 0x7f050029;
        public static final int brightGray = 0x7f05002b;
        public static final int bright_red = 0x7f050032;
        public static final int colorAgreeToPrivacyPolicy = 0x7f05003e;
        public static final int colorBeige = 0x7f050040;
        public static final int colorButtonDisable = 0x7f050046;
        public static final int colorButtonDisableAtFirst = 0x7f050047;
        public static final int colorButtonEnable = 0x7f050048;
        public static final int colorButtonEnableAtFirst = 0x7f050049;
        public static final int colorButtonTextDisable = 0x7f05004a;
        public static final int colorButtonTextDisableAtFirst = 0x7f05004b;
        public static final int colorButtonTextEnable = 0x7f05004c;
        public static final int colorButtonTextEnableAtFirst = 0x7f05004d;
        public static final int colorDialogPositiveButton = 0x7f050050;
        public static final int colorLightPaleGrey = 0x7f050053;
        public static final int colorOnPrimaryGrey = 0x7f050054;
        public static final int colorOrangeRed = 0x7f050055;
        public static final int colorPasswordIconTint = 0x7f050058;
        public static final int colorPeaGreen = 0x7f050059;
        public static final int colorPeaGreenOpacity10 = 0x7f05005a;
        public static final int colorPink = 0x7f05005b;
        public static final int colorPrimary = 0x7f05005d;
        public static final int colorPrivacyPolicy = 0x7f05005e;
        public static final int colorRed = 0x7f05005f;
        public static final int colorRedLight = 0x7f050060;
        public static final int colorTermsAndConditions = 0x7f050065;
        public static final int colorUserConfigurationPrimary = 0x7f050066;
        public static final int colorUserManagementPrimary = 0x7f050069;
        public static final int colorUserManagementPrimaryAlpha = 0x7f05006a;
        public static final int colorUserSettingsPrimary = 0x7f050070;
        public static final int color_market_consent_progress_button_text_active = 0x7f050074;
        public static final int color_market_consent_progress_button_text_inactive = 0x7f050075;
        public static final int color_phone_verification_progress_button_text_active = 0x7f050076;
        public static final int color_phone_verification_progress_button_text_inactive = 0x7f050077;
        public static final int color_phone_verification_resend = 0x7f050078;
        public static final int color_phone_verification_timer = 0x7f050079;
        public static final int color_progress_button_active = 0x7f05007a;
        public static final int color_progress_button_inactive = 0x7f05007b;
        public static final int color_progress_button_text_active = 0x7f05007d;
        public static final int color_progress_button_text_inactive = 0x7f05007e;
        public static final int coolGrey = 0x7f05009b;
        public static final int light_pink = 0x7f0500d6;
        public static final int pale_grey = 0x7f0502b7;
        public static final int paymentBackColor = 0x7f0502b9;
        public static final int paymentCheckBox = 0x7f0502ba;
        public static final int payment_method_light_color = 0x7f0502bb;
        public static final int roman_silver = 0x7f0502c9;
        public static final int transparent = 0x7f0502da;
        public static final int very_light_grey = 0x7f0502db;
        public static final int white = 0x7f0502dc;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cart_margin_end = 0x7f060067;
        public static final int dimen_10dp = 0x7f0600b7;
        public static final int dimen_18dp = 0x7f0600be;
        public static final int dimen_app_bar_height = 0x7f0600c4;
        public static final int dimen_app_bar_icon_size = 0x7f0600c5;
        public static final int dimen_cart_amount_margin_bottom = 0x7f0600c9;
        public static final int dimen_cart_continue_view_margin_bottom = 0x7f0600ca;
        public static final int dimen_cart_continue_view_margin_horizontal = 0x7f0600cb;
        public static final int dimen_cart_dialog_bottom_radius = 0x7f0600cc;
        public static final int dimen_cart_dialog_margin = 0x7f0600cd;
        public static final int dimen_cart_dialog_top_radius = 0x7f0600ce;
        public static final int dimen_cart_dialog_width = 0x7f0600cf;
        public static final int dimen_cart_item_amount_close_margin_end = 0x7f0600d0;
        public static final int dimen_cart_item_divider_margin_horizontal = 0x7f0600d1;
        public static final int dimen_cart_rv_margin_horizontal = 0x7f0600d2;
        public static final int dimen_cart_rv_margin_vertical = 0x7f0600d3;
        public static final int dimen_cart_title_margin_top = 0x7f0600d4;
        public static final int dimen_exam_result_margin_bottom = 0x7f0600e9;
        public static final int dimen_exam_result_margin_top = 0x7f0600ea;
        public static final int dimen_exams_dialog_margin_top = 0x7f0600eb;
        public static final int dimen_exams_dialog_width_margin_horizontal = 0x7f0600ec;
        public static final int dimen_homework_practice_marge_start = 0x7f0600ee;
        public static final int dimen_homework_practice_question_box_margin = 0x7f0600ef;
        public static final int dimen_icon_cart_close = 0x7f0600f0;
        public static final int dimen_icon_cart_close_margin_start = 0x7f0600f1;
        public static final int dimen_icon_cart_close_margin_top = 0x7f0600f2;
        public static final int dimen_icon_cart_item_close_margin_end = 0x7f0600f3;
        public static final int dimen_item_elevation = 0x7f0600f4;
        public static final int dimen_layout_practice_margin_top = 0x7f0600f5;
        public static final int dimen_percent_margin_top = 0x7f060103;
        public static final int dimen_pie_chart_circle_size = 0x7f060107;
        public static final int dimen_pie_chart_circle_thickness = 0x7f060108;
        public static final int dimen_rv_padding_horizontal = 0x7f06010a;
        public static final int dimen_rv_padding_top = 0x7f06010b;
        public static final int dimen_score_margin_start = 0x7f06010c;
        public static final int dimen_score_margin_top = 0x7f06010d;
        public static final int dimen_score_progress_margin_bottom = 0x7f06010e;
        public static final int dimen_screen_margin_horizontally = 0x7f06010f;
        public static final int dimen_section_layout_padding_horizontal = 0x7f060111;
        public static final int dimen_solving_tool_bar_margin_top = 0x7f060113;
        public static final int dimen_submit_exam_margin_top = 0x7f060114;
        public static final int dimen_time_up_margin_bottom = 0x7f060115;
        public static final int dimen_time_up_margin_horizontal = 0x7f060116;
        public static final int dimen_time_up_margin_top = 0x7f060117;
        public static final int dimen_time_up_submit_exam_margin_bottom = 0x7f060118;
        public static final int dimen_time_up_submit_exam_margin_top = 0x7f060119;
        public static final int dimen_timer_margin_top = 0x7f06011a;
        public static final int dimen_tv_result_message = 0x7f06011c;
        public static final int dimen_unit_app_bar_height = 0x7f06011d;
        public static final int dimen_unit_margin_bottom = 0x7f06011e;
        public static final int dimen_unit_margin_end = 0x7f06011f;
        public static final int dimen_unit_margin_start = 0x7f060120;
        public static final int dimen_unit_rv_padding_horizontal = 0x7f060121;
        public static final int dimen_unit_rv_padding_top = 0x7f060122;
        public static final int dimen_verification_title_margin = 0x7f060134;
        public static final int dimen_view_my_answers_margin_top = 0x7f060135;
        public static final int dimen_webview_horiztonal_margin = 0x7f060136;
        public static final int dimen_webview_margin_bottom = 0x7f060137;
        public static final int dimen_webview_margin_top = 0x7f060138;
        public static final int dimen_worksheet_practice_marge_start = 0x7f060139;
        public static final int font_size_12 = 0x7f06013f;
        public static final int font_size_14 = 0x7f060140;
        public static final int font_size_15 = 0x7f060141;
        public static final int font_size_16 = 0x7f060142;
        public static final int font_size_17 = 0x7f060143;
        public static final int item_course_margin_bottom = 0x7f06014c;
        public static final int item_course_margin_horizontal = 0x7f06014d;
        public static final int item_radius = 0x7f06014e;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_add_cart_button = 0x7f070071;
        public static final int bg_add_to_cart_item = 0x7f070072;
        public static final int bg_added_item = 0x7f070073;
        public static final int bg_cart_border = 0x7f070075;
        public static final int bg_cart_container = 0x7f070076;
        public static final int bg_cart_continue = 0x7f070077;
        public static final int bg_cart_indicator = 0x7f070078;
        public static final int bg_cart_list = 0x7f070079;
        public static final int bg_course_item = 0x7f07007a;
        public static final int bg_divider = 0x7f07007e;
        public static final int bg_divider_light_pink = 0x7f07007f;
        public static final int bg_exam_result = 0x7f070084;
        public static final int bg_header = 0x7f070086;
        public static final int bg_limit_reach = 0x7f070087;
        public static final int bg_market_consent_disabled_button = 0x7f070089;
        public static final int bg_market_consent_enabled_button = 0x7f07008a;
        public static final int bg_pause = 0x7f07008d;
        public static final int bg_payment_checked_method_card = 0x7f07008e;
        public static final int bg_payment_unchecked_method_card = 0x7f070093;
        public static final int bg_phone_verification_disabled_button = 0x7f070094;
        public static final int bg_phone_verification_enabled_button = 0x7f070095;
        public static final int bg_red_left_corners_5dp = 0x7f07009e;
        public static final int bg_rounded_purpal = 0x7f07009f;
        public static final int bg_sections = 0x7f0700a0;
        public static final int bg_splash = 0x7f0700a2;
        public static final int bg_top_banner = 0x7f0700a6;
        public static final int bg_unit_item = 0x7f0700a7;
        public static final int bg_usermanagement = 0x7f0700aa;
        public static final int bg_view_answers = 0x7f0700ab;
        public static final int bg_white_corners_5_dp = 0x7f0700af;
        public static final int ic_add_to_cart_button = 0x7f0700eb;
        public static final int ic_added = 0x7f0700ec;
        public static final int ic_api_failure = 0x7f0700ee;
        public static final int ic_app_profile = 0x7f0700ef;
        public static final int ic_arrow = 0x7f0700f0;
        public static final int ic_back = 0x7f0700f3;
        public static final int ic_back_white = 0x7f0700f4;
        public static final int ic_cart = 0x7f0700f6;
        public static final int ic_cart_close = 0x7f0700f7;
        public static final int ic_connection_failed = 0x7f0700ff;
        public static final int ic_dc_card = 0x7f070100;
        public static final int ic_empty_cart = 0x7f070109;
        public static final int ic_l2_retry = 0x7f070111;
        public static final int ic_launcher_background = 0x7f070112;
        public static final int ic_limit_reach = 0x7f070113;
        public static final int ic_lock = 0x7f070114;
        public static final int ic_locked = 0x7f070115;
        public static final int ic_next = 0x7f070121;
        public static final int ic_notification = 0x7f070122;
        public static final int ic_pause = 0x7f070124;
        public static final int ic_payment_method_unchecked = 0x7f070126;
        public static final int ic_practice_market_consent = 0x7f070128;
        public static final int ic_previous = 0x7f070129;
        public static final int ic_result_fail = 0x7f07012c;
        public static final int ic_result_success = 0x7f07012d;
        public static final int ic_resume_exam = 0x7f07012e;
        public static final int ic_retake = 0x7f07012f;
        public static final int ic_retry = 0x7f070130;
        public static final int ic_something_wrong = 0x7f070132;
        public static final int ic_time_up = 0x7f070134;
        public static final int ic_unit_placeholder = 0x7f070135;
        public static final int ic_wallet_card = 0x7f070138;
        public static final int shape_btn_retry = 0x7f070171;
        public static final int shape_exam_practice_question_box = 0x7f070173;
        public static final int shape_exam_practice_question_box_selected = 0x7f070174;
        public static final int shape_exam_practice_question_box_solved = 0x7f070175;
        public static final int shape_exam_report_question_box_correct = 0x7f070176;
        public static final int shape_exam_report_question_box_incorrect = 0x7f070177;
        public static final int shape_pie_chart = 0x7f070178;
        public static final int shape_practice_progress = 0x7f070179;
        public static final int shape_practice_question_box = 0x7f07017a;

        private drawable() {
        }
    }

    public static final class font {
        public static final int font_bold = 0x7f080000;
        public static final int font_noto_naskh_bold = 0x7f080001;
        public static final int font_regular = 0x7f080002;
        public static final int font_semi_bold = 0x7f080003;
        public static final int noto_naskh_arabic_bold = 0x7f080005;
        public static final int noto_naskh_arabic_regular = 0x7f080006;
        public static final int notosans_bold = 0x7f080007;
        public static final int notosans_light = 0x7f080009;
        public static final int notosans_regular = 0x7f08000b;
        public static final int notosans_semi_bold = 0x7f08000d;

        private font() {
        }
    }

    public static final class id {
        public static final int action_cartFragment_to_paymentFragment = 0x7f09003b;
        public static final int appBarLayout = 0x7f09006b;
        public static final int btnAddToCart = 0x7f090085;
        public static final int btnMaybeLater = 0x7f090088;
        public static final int btnRetryConnection = 0x7f09008b;
        public static final int btnRetryUnexpected = 0x7f09008c;
        public static final int btn_retry = 0x7f090093;
        public static final int cartFragment = 0x7f09009c;
        public static final int cart_nav_graph = 0x7f09009d;
        public static final int clQuestions = 0x7f0900b3;
        public static final int clWorksheetQuestionBoxes = 0x7f0900b5;
        public static final int cl_timer = 0x7f0900bf;
        public static final int containerStateConnectionFailureView = 0x7f0900d9;
        public static final int divider3 = 0x7f0900ff;
        public static final int examProgress = 0x7f09012d;
        public static final int exam_result_view = 0x7f09012e;
        public static final int frame = 0x7f090159;
        public static final int groupCartList = 0x7f090163;
        public static final int groupEmptyCart = 0x7f090164;
        public static final int group_add_to_cart = 0x7f090165;
        public static final int group_added = 0x7f090166;
        public static final int imgBack = 0x7f090179;
        public static final int imgExamResult = 0x7f09017b;
        public static final int imgLoading = 0x7f09017c;
        public static final int imgNoConnection = 0x7f09017d;
        public static final int imgRetake = 0x7f09017e;
        public static final int imgTimeUp = 0x7f09017f;
        public static final int imgUnexpectedError = 0x7f090180;
        public static final int img_arrow = 0x7f090182;
        public static final int img_cart = 0x7f090185;
        public static final int img_error = 0x7f090186;
        public static final int img_limit_reach = 0x7f090188;
        public static final int img_lock = 0x7f090189;
        public static final int img_next = 0x7f09018a;
        public static final int img_pause = 0x7f09018b;
        public static final int img_profile = 0x7f09018c;
        public static final int ivCartIcon = 0x7f09019a;
        public static final int ivClose = 0x7f09019d;
        public static final int ivIcon = 0x7f09019f;
        public static final int ivResumeExam = 0x7f0901a6;
        public static final int iv_added_icon = 0x7f0901ab;
        public static final int iv_cart_icon = 0x7f0901ac;
        public static final int lay_reading_page = 0x7f0901b4;
        public static final int layoutExam = 0x7f0901b8;
        public static final int layoutExamContent = 0x7f0901b9;
        public static final int layoutExams = 0x7f0901ba;
        public static final int layoutFlashCards = 0x7f0901bc;
        public static final int layoutNextPreviousQuestions = 0x7f0901bd;
        public static final int layoutProgress = 0x7f0901be;
        public static final int layout_back_bar = 0x7f0901c2;
        public static final int layout_report_webview = 0x7f0901ce;
        public static final int layout_root = 0x7f0901cf;
        public static final int layout_solving = 0x7f0901d0;
        public static final int lbl_score = 0x7f0901d3;
        public static final int llPracticeContainer = 0x7f0901e0;
        public static final int llQuestion = 0x7f0901e1;
        public static final int ll_timer_placeholder = 0x7f0901e6;
        public static final int nav_host_cart_fragment = 0x7f09022a;
        public static final int nestedScrollExam = 0x7f090238;
        public static final int paymentFragment = 0x7f090258;
        public static final int pb_percentage = 0x7f09025f;
        public static final int progressBarRetakeExam = 0x7f09026a;
        public static final int progressBarSections = 0x7f09026b;
        public static final int progressScore = 0x7f09026d;
        public static final int progress_view = 0x7f090271;
        public static final int rl_pie_chart = 0x7f09027a;
        public static final int rvCartList = 0x7f090280;
        public static final int rvCourses = 0x7f090283;
        public static final int rvExams = 0x7f090284;
        public static final int rvQuestionBoxes = 0x7f090285;
        public static final int rvSections = 0x7f090286;
        public static final int rvUnits = 0x7f090287;
        public static final int svCourses = 0x7f0902d7;
        public static final int svExams = 0x7f0902d8;
        public static final int svFlashcards = 0x7f0902d9;
        public static final int svWorksheet = 0x7f0902da;
        public static final int sv_exam_report = 0x7f0902df;
        public static final int sv_solving = 0x7f0902e1;
        public static final int sv_units = 0x7f0902e2;
        public static final int sw_container = 0x7f0902e3;
        public static final int swipeToRefresh = 0x7f0902e4;
        public static final int timerView = 0x7f09030b;
        public static final int titleLayout = 0x7f09030e;
        public static final int toolbar = 0x7f090312;
        public static final int tvAmount = 0x7f090320;
        public static final int tvContinue = 0x7f090326;
        public static final int tvCount = 0x7f090327;
        public static final int tvCourseName = 0x7f090328;
        public static final int tvErrorTitle = 0x7f09032c;
        public static final int tvExamTitle = 0x7f09032d;
        public static final int tvLimitationMessage = 0x7f090331;
        public static final int tvNextQuestion = 0x7f090335;
        public static final int tvNoConnection = 0x7f090336;
        public static final int tvNoCourses = 0x7f090337;
        public static final int tvPercentage = 0x7f090338;
        public static final int tvPreviousQuestion = 0x7f090339;
        public static final int tvQuestionBox = 0x7f09033b;
        public static final int tvResultDescription = 0x7f09033d;
        public static final int tvResultMessage = 0x7f09033e;
        public static final int tvScore = 0x7f090340;
        public static final int tvSubTitle = 0x7f090341;
        public static final int tvSubmit = 0x7f090342;
        public static final int tvSubmitExam = 0x7f090343;
        public static final int tvTimer = 0x7f090346;
        public static final int tvTimerDescription = 0x7f090347;
        public static final int tvTimerMessage = 0x7f090348;
        public static final int tvTitle = 0x7f09034a;
        public static final int tvTotalAmount = 0x7f09034c;
        public static final int tvUnexpected = 0x7f09034d;
        public static final int tvUnexpectedErrorTitle = 0x7f09034e;
        public static final int tvUnitExams = 0x7f09034f;
        public static final int tvUnitTitle = 0x7f090350;
        public static final int tvUnits = 0x7f090351;
        public static final int tvViewAnswers = 0x7f090352;
        public static final int tv_added = 0x7f090353;
        public static final int tv_amount = 0x7f090354;
        public static final int tv_appBar_title = 0x7f090355;
        public static final int tv_count_down_timer_minutes = 0x7f090359;
        public static final int tv_count_down_timer_seconds = 0x7f09035a;
        public static final int tv_error_message = 0x7f09035e;
        public static final int tv_error_title = 0x7f09035f;
        public static final int tv_limit_reach = 0x7f090367;
        public static final int tv_name = 0x7f090368;
        public static final int tv_percentage = 0x7f09036b;
        public static final int tv_retry = 0x7f090370;
        public static final int tv_unit_title = 0x7f090378;
        public static final int vAddToCart = 0x7f090382;
        public static final int vBackground = 0x7f090385;
        public static final int verticalGuideline = 0x7f09038d;
        public static final int view = 0x7f090390;
        public static final int viewFlashCardsDivider = 0x7f090391;
        public static final int viewTitleDivider = 0x7f090392;
        public static final int webContent = 0x7f0903a2;
        public static final int web_content_flashcards = 0x7f0903a3;
        public static final int web_content_worksheet = 0x7f0903a4;
        public static final int worksheet_result_view = 0x7f0903a9;

        private id() {
        }
    }

    public static final class integer {
        public static final int dimen_questions_box_height_percentage = 0x7f0a000a;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_courses = 0x7f0c001d;
        public static final int activity_exams = 0x7f0c001e;
        public static final int activity_flashcards = 0x7f0c001f;
        public static final int activity_report = 0x7f0c0021;
        public static final int activity_sections = 0x7f0c0022;
        public static final int activity_solving = 0x7f0c0023;
        public static final int activity_splash = 0x7f0c0024;
        public static final int activity_units = 0x7f0c0025;
        public static final int activity_worksheet = 0x7f0c0027;
        public static final int dialog_cart_list = 0x7f0c0041;
        public static final int dialog_time_up = 0x7f0c0047;
        public static final int fragment_cart_list = 0x7f0c004b;
        public static final int item_cart_course = 0x7f0c005f;
        public static final int item_course = 0x7f0c0061;
        public static final int item_exam = 0x7f0c0062;
        public static final int item_question_box = 0x7f0c0063;
        public static final int item_section = 0x7f0c0064;
        public static final int item_unit = 0x7f0c0065;
        public static final int layout_add_to_cart_item = 0x7f0c0066;
        public static final int layout_configuration_background_view = 0x7f0c006a;
        public static final int layout_courses_app_bar = 0x7f0c006f;
        public static final int layout_exam_report = 0x7f0c0073;
        public static final int layout_exam_result = 0x7f0c0074;
        public static final int layout_limit_reach_dialog = 0x7f0c0077;
        public static final int layout_practice_error_view = 0x7f0c0081;
        public static final int layout_practice_plain_toolbar = 0x7f0c0082;
        public static final int layout_practice_toolbar = 0x7f0c0083;
        public static final int layout_progress = 0x7f0c0084;
        public static final int layout_question_practice = 0x7f0c0085;
        public static final int layout_state_network_error_view = 0x7f0c0089;
        public static final int layout_state_unexpected_failure = 0x7f0c008a;
        public static final int layout_timer_view = 0x7f0c008b;
        public static final int view_pie_chart = 0x7f0c00ef;
        public static final int view_practice_loading = 0x7f0c00f0;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0d0000;
        public static final int ic_launcher_foreground = 0x7f0d0001;
        public static final int ic_launcher_round = 0x7f0d0002;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph_cart = 0x7f0e0000;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int loading_gif = 0x7f100000;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f11001d;
        public static final int app_name_In_Courses = 0x7f11001e;
        public static final int arabic = 0x7f110020;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f110028;
        public static final int default_web_client_id = 0x7f110054;
        public static final int english = 0x7f110057;
        public static final int facebook_app_id = 0x7f11005c;
        public static final int facebook_client_token = 0x7f11005d;
        public static final int gcm_defaultSenderId = 0x7f11005f;
        public static final int google_api_key = 0x7f110060;
        public static final int google_app_id = 0x7f110061;
        public static final int google_crash_reporting_api_key = 0x7f110062;
        public static final int google_storage_bucket = 0x7f110063;
        public static final int label_add_to_cart = 0x7f11006d;
        public static final int label_added = 0x7f11006e;
        public static final int label_amount = 0x7f11006f;
        public static final int label_cancel = 0x7f110070;
        public static final int label_cart = 0x7f110071;
        public static final int label_continue_to_check_out = 0x7f11007d;
        public static final int label_counter_timers_minutes = 0x7f11007f;
        public static final int label_counter_timers_seconds = 0x7f110080;
        public static final int label_exam = 0x7f110097;
        public static final int label_exam_results_failed = 0x7f110098;
        public static final int label_exam_results_success = 0x7f110099;
        public static final int label_exams_locked_title = 0x7f11009a;
        public static final int label_exams_unit = 0x7f11009b;
        public static final int label_flashcard = 0x7f1100a4;
        public static final int label_flashcard_title = 0x7f1100a5;
        public static final int label_flashcards_unit = 0x7f1100a6;
        public static final int label_limit_reach_title = 0x7f1100b2;
        public static final int label_maybe_later = 0x7f1100b3;
        public static final int label_my_cart = 0x7f1100b6;
        public static final int label_next_question = 0x7f1100b8;
        public static final int label_notice = 0x7f1100b9;
        public static final int label_ok = 0x7f1100ba;
        public static final int label_oops = 0x7f1100bb;
        public static final int label_previous_question = 0x7f1100cb;
        public static final int label_question_key = 0x7f1100ce;
        public static final int label_questions = 0x7f1100cf;
        public static final int label_questions_unit = 0x7f1100d0;
        public static final int label_retake = 0x7f1100d5;
        public static final int label_retake_exam = 0x7f1100d6;
        public static final int label_score = 0x7f1100d9;
        public static final int label_something_went_wrong = 0x7f1100e3;
        public static final int label_submit = 0x7f1100e5;
        public static final int label_submit_exam = 0x7f1100e6;
        public static final int label_submit_part = 0x7f1100e7;
        public static final int label_time_expire = 0x7f1100e9;
        public static final int label_time_expire_user_name = 0x7f1100ea;
        public static final int label_try_another_button = 0x7f1100ec;
        public static final int label_uh_oh = 0x7f1100ed;
        public static final int label_unit_exam = 0x7f1100ee;
        public static final int label_unit_exams = 0x7f1100ef;
        public static final int label_update = 0x7f1100f0;
        public static final int label_view_my_answers = 0x7f1100f7;
        public static final int label_zero = 0x7f1100f9;
        public static final int message_already_added = 0x7f11011f;
        public static final int message_already_purchased = 0x7f110120;
        public static final int msgNoInternetConnection = 0x7f110129;
        public static final int msgNoInternetConnection_noBreakLine = 0x7f11012a;
        public static final int msgNoInternetConnection_noRetry = 0x7f11012b;
        public static final int msgSomethingWentWrong = 0x7f11012c;
        public static final int msgSomethingWentWrong_noBreakLine = 0x7f11012d;
        public static final int msg_course_added_to_cart_toast = 0x7f110135;
        public static final int msg_exam_results = 0x7f11013c;
        public static final int msg_exams_locked_message = 0x7f11013d;
        public static final int msg_limit_reach_message = 0x7f11013f;
        public static final int msg_linked_to_operation = 0x7f110140;
        public static final int msg_no_connection_title = 0x7f110141;
        public static final int msg_please_check_internet_try_again = 0x7f110147;
        public static final int msg_retake_exam = 0x7f110149;
        public static final int msg_submit_exam_confirmation = 0x7f11014b;
        public static final int msg_submit_part_confirmation = 0x7f11014c;
        public static final int msg_update = 0x7f11014d;
        public static final int msg_view_marks_and_analytics = 0x7f11014e;
        public static final int msg_worksheet_results = 0x7f11014f;
        public static final int msg_you_didn_t_add_any_courses = 0x7f110150;
        public static final int one_year_access = 0x7f11017b;
        public static final int percentage = 0x7f110182;
        public static final int project_id = 0x7f110184;
        public static final int score_with_percentage = 0x7f110185;
        public static final int submit_exam = 0x7f11018d;
        public static final int unit_exam = 0x7f110199;

        private string() {
        }
    }

    public static final class style {
        public static final int PaymentLoadingProgressBtnStyle = 0x7f12013f;
        public static final int PaymentLoadingProgressStyle = 0x7f120140;
        public static final int StyleConfigurationToolbarTitle = 0x7f1201a6;
        public static final int StyleExamAction = 0x7f1201ad;
        public static final int StyleExamsCount = 0x7f1201ae;
        public static final int StyleExamsPercentage = 0x7f1201af;
        public static final int StyleExamsTitle = 0x7f1201b0;
        public static final int StyleFontBold = 0x7f1201b1;
        public static final int StyleFontRegular = 0x7f1201b2;
        public static final int StyleFontSemiBold = 0x7f1201b3;
        public static final int StyleForgetPasswordTextView = 0x7f1201b4;
        public static final int StyleItemQuestion = 0x7f1201b5;
        public static final int StyleMarketConsentMainImageView = 0x7f1201b8;
        public static final int StyleMarketConsentNoThanksButton = 0x7f1201b9;
        public static final int StyleMarketConsentProgressButtonView = 0x7f1201ba;
        public static final int StyleCysalorBackBarViewTitle = 0x7f1201bb;
        public static final int StyleCysalorBackIcon = 0x7f1201bc;
        public static final int StyleCysalorCloseBackIcon = 0x7f1201bf;
        public static final int StyleCysalorCloseBarViewTitle = 0x7f1201c0;
        public static final int StylePhoneNumberProgressButtonView = 0x7f1201c4;
        public static final int StylePreviousNextQuestion = 0x7f1201c9;
        public static final int StyleRegularTitle = 0x7f1201d0;
        public static final int StyleResendCodeTextView = 0x7f1201d1;
        public static final int StyleResultDescription = 0x7f1201d3;
        public static final int StyleResultMessage = 0x7f1201d4;
        public static final int StyleScoreLabel = 0x7f1201d5;
        public static final int StyleSectionsCount = 0x7f1201d8;
        public static final int StyleSectionsTitle = 0x7f1201d9;
        public static final int StyleSignInErrorBackground = 0x7f1201da;
        public static final int StyleSubTitle = 0x7f1201e0;
        public static final int StyleTimer = 0x7f1201e2;
        public static final int StyleTimerTextView = 0x7f1201e3;
        public static final int StyleTitle = 0x7f1201e4;
        public static final int StyleUserManagementToolbarBackIcon = 0x7f1201eb;
        public static final int StyleUserManagementToolbarTitle = 0x7f1201ec;
        public static final int StyleUserManagementVerificationMessage = 0x7f1201ed;
        public static final int Theme_Dark_CysalorPractice_NoActionBar_TransparentStatusBar = 0x7f12029d;
        public static final int Theme_CysalorPractice = 0x7f1202ed;
        public static final int Theme_CysalorPractice_NoActionBar_FullScreen = 0x7f1202ee;
        public static final int Theme_CysalorPractice_NoActionBar_TransparentStatusBar = 0x7f1202ef;
        public static final int counterTimeStyle = 0x7f1204bd;
        public static final int no_internet_screens_retry_btn_title = 0x7f1204be;
        public static final int styleTextStatus = 0x7f1204c0;

        private style() {
        }
    }

    public static final class styleable {
        public static final int TimerView_exceedBackgroundColor = 0x00000000;
        public static final int TimerView_exceedIconPauseBackgroundDrawable = 0x00000001;
        public static final int TimerView_exceedTextColor = 0x00000002;
        public static final int TimerView_exceedTextQualifierColor = 0x00000003;
        public static final int TimerView_iconPauseBackgroundDrawable = 0x00000004;
        public static final int TimerView_normalBackgroundColor = 0x00000005;
        public static final int TimerView_normalTextColor = 0x00000006;
        public static final int TimerView_normalTextQualifierColor = 0x00000007;
        public static final int[] TimerView = {
                0x7f0301b5, 0x7f0301b6, 0x7f0301b7, 0x7f0301b8,
                0x7f030227, 0x7f030349, 0x7f03034a, 0x7f03034b
        };

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 0x7f140001;
        public static final int data_extraction_rules = 0x7f140002;

        private xml() {
        }
    }
}
