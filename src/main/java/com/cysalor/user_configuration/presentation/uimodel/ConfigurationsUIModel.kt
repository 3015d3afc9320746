/*
 * Read-only snapshot the screen renders: the load flag, the configuration tree, the chosen profile
 * and its selection chain, the button styling, an optional error, the button label and the
 * first-run and back flags.
 */
package com.cysalor.user_configuration.presentation.uimodel

import androidx.annotation.StringRes

internal data class ConfigurationsDataUIModel(
    val isLoaded: Boolean,
    val item: ConfigurationItem?,
    val selectedProfileId: String?,
    val selectConfigurationList: List<ConfigurationItem>?,
    val configurationsSettings: ConfigurationsSettingsUIModel,
    val error: UserSettingsErrorUiModel? = null,
    @param:StringRes val textOfActionButton: Int,
    val showBack: Boolean,
    val isFirstTime: Boolean,
    val showDoneCheck: Boolean
)
