package com.cysalor.user_configuration;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int colorBlueGrey = 0x7f050043;

        public static final int colorBrightRed = 0x7f050045;

        public static final int colorButtonDisable = 0x7f050046;

        public static final int colorButtonDisableAtFirst = 0x7f050047;

        public static final int colorButtonEnable = 0x7f050048;

        public static final int colorButtonEnableAtFirst = 0x7f050049;

        public static final int colorButtonTextDisable = 0x7f05004a;

        public static final int colorButtonTextDisableAtFirst = 0x7f05004b;

        public static final int colorButtonTextEnable = 0x7f05004c;

        public static final int colorButtonTextEnableAtFirst = 0x7f05004d;

        public static final int colorDarkGreyBlue = 0x7f05004f;

        public static final int colorDuckEggBlue = 0x7f050051;

        public static final int colorLightPaleGrey = 0x7f050053;

        public static final int colorPaleGrey = 0x7f050056;

        public static final int colorPaleGrey70 = 0x7f050057;

        public static final int colorUserConfigurationPrimary = 0x7f050066;

        public static final int colorUserSettingsAlertDialogNegativeButton = 0x7f05006b;

        public static final int colorUserSettingsAlertDialogPositiveButton = 0x7f05006c;

        private color() {
        }
    }

    public static final class dimen {
        public static final int configurations_buttons_radius = 0x7f060080;

        public static final int configurations_dialog_options_height = 0x7f060081;

        public static final int configurations_screen_width_percent = 0x7f060082;

        public static final int dimen_configurations_options_Dialog_items_margin = 0x7f0600d9;

        public static final int dimen_configurations_options_radius = 0x7f0600da;

        public static final int dimen_configurations_title_bar_margin_bottom = 0x7f0600db;

        public static final int dimen_configurations_title_margin_top = 0x7f0600dc;

        public static final int dimen_dialog_height = 0x7f0600df;

        public static final int dimen_dialog_width = 0x7f0600e1;

        public static final int dimen_user_configuration_screen_margin_size = 0x7f060123;

        public static final int dimen_user_configuration_settings_inputs_height = 0x7f060124;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_disabled_button = 0x7f07007c;

        public static final int bg_disabled_button_at_first = 0x7f07007d;

        public static final int bg_enabled_button = 0x7f070081;

        public static final int bg_enabled_button_at_first = 0x7f070082;

        public static final int bg_pale_grey_corners_5_dp = 0x7f07008b;

        public static final int bg_white_corners_10_dp = 0x7f0700ae;

        public static final int bg_white_corners_top_0_dp = 0x7f0700b0;

        public static final int ic_arrow_down = 0x7f0700f1;

        public static final int ic_back = 0x7f0700f3;

        public static final int ic_check = 0x7f0700f8;

        public static final int radio_button_inset = 0x7f07016d;

        public static final int radio_checked = 0x7f07016e;

        public static final int radio_unchecked = 0x7f07016f;

        public static final int radiobutton_drawable = 0x7f070170;

        public static final int shape_spinner_chip = 0x7f07017b;

        public static final int shape_spinner_view = 0x7f07017c;

        private drawable() {
        }
    }

    public static final class id {
        public static final int animationFrame = 0x7f090068;

        public static final int btn_start = 0x7f090094;

        public static final int cl_bars_container = 0x7f0900b6;

        public static final int cl_container = 0x7f0900b9;

        public static final int cl_top = 0x7f0900c0;

        public static final int configurations_view = 0x7f0900d4;

        public static final int fl_background = 0x7f090142;

        public static final int fragment_container = 0x7f090152;

        public static final int iv_checked = 0x7f0901ad;

        public static final int layout_action_bar_back = 0x7f0901c1;

        public static final int layout_configurations = 0x7f0901c4;

        public static final int layout_cysalor_title_bar_view = 0x7f0901ca;

        public static final int ns_container = 0x7f090246;

        public static final int rvConfigurations = 0x7f090281;

        public static final int rv_options = 0x7f090289;

        public static final int spinnerChipConstraint = 0x7f0902ba;

        public static final int spinnerChipText = 0x7f0902bb;

        public static final int spinnerChipToggleButton = 0x7f0902bc;

        public static final int spinnerHintText = 0x7f0902bd;

        public static final int spinnerItemTitle = 0x7f0902be;

        public static final int spinnerRecyclerView = 0x7f0902bf;

        public static final int spinner_view = 0x7f0902c0;

        public static final int sv_configurations = 0x7f0902dd;

        public static final int tvCancel = 0x7f090322;

        public static final int tv_bar_title = 0x7f090356;

        public static final int tv_title = 0x7f090377;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_configuration = 0x7f0c001c;

        public static final int dialog_configuration = 0x7f0c0042;

        public static final int dialog_configurations_option = 0x7f0c0043;

        public static final int fragment_configuration = 0x7f0c004d;

        public static final int layout_configuration = 0x7f0c0069;

        public static final int layout_configuration_background_view = 0x7f0c006a;

        public static final int layout_configuration_chip_spinner_view = 0x7f0c006b;

        public static final int layout_configuration_spinner_chip_item = 0x7f0c006c;

        public static final int layout_configuration_spinner_item = 0x7f0c006d;

        public static final int layout_configuration_view = 0x7f0c006e;

        public static final int layout_cysalor_title_bar_view = 0x7f0c007a;

        private layout() {
        }
    }

    public static final class string {
        public static final int label_cancel = 0x7f110070;

        public static final int label_configuration_cancel = 0x7f110077;

        public static final int label_configurations = 0x7f110078;

        public static final int label_confirm = 0x7f110079;

        public static final int label_get_started = 0x7f1100a9;

        public static final int label_ok = 0x7f1100ba;

        public static final int label_save = 0x7f1100d8;

        public static final int msg_back_configuration_confirmation_dialog = 0x7f110131;

        public static final int msg_something_went_wrong = 0x7f11014a;

        public static final int title_user_settings_error_title_oops = 0x7f110197;

        private string() {
        }
    }

    public static final class style {
        public static final int StyleConfigurationChipViewArrowDown = 0x7f12019f;

        public static final int StyleConfigurationChipViewTitleActive = 0x7f1201a0;

        public static final int StyleConfigurationChipViewTitleInActive = 0x7f1201a1;

        public static final int StyleConfigurationOptionsDialogCancelText = 0x7f1201a2;

        public static final int StyleConfigurationOptionsDialogTitle = 0x7f1201a3;

        public static final int StyleConfigurationSpinnerItemIcon = 0x7f1201a4;

        public static final int StyleConfigurationSpinnerItemText = 0x7f1201a5;

        public static final int StyleConfigurationToolbarTitle = 0x7f1201a6;

        public static final int StyleConfigurationsRadioButton = 0x7f1201a7;

        public static final int StyleFontBold = 0x7f1201b1;

        public static final int StyleFontRegular = 0x7f1201b2;

        public static final int StyleFontSemiBold = 0x7f1201b3;

        public static final int StyleUserConfigurationPrimaryButton = 0x7f1201e5;

        public static final int Theme_Theme_user_configuration_NoActionBar_FullScreen = 0x7f1202f1;

        private style() {
        }
    }
}
