/*
 * Immutable model the configuration screen renders: load flag, chosen item and list, settings,
 * optional error dialog, button text and bar visibility flags.
 */
package com.cysalor.user_configuration.presentation.uimodel

/**
 * Every field without a default must be passed at each construction; use copy to change one field.
 */
data class ConfigurationsDataUIModel(
    val isLoaded: Boolean = false ,
    val configuration: ConfigurationItem? = null ,
    val currentProfileId: String? = null,
    val selectConfigurationList: List<ConfigurationItem> = arrayListOf(),
    val configurationsSettingsUIModel: ConfigurationsSettingsUIModel,
    val showConfigurationsErrorDialog: UserSettingsErrorUiModel?,
    val submitButtonText: Int,
    val showBackBar: Boolean,
    val showTitleBar: Boolean,
    val showBackConfirmation: Boolean = false
)
