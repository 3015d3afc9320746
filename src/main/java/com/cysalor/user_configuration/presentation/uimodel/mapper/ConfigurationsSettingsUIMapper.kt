/*
 * Works out the action button's styling from screen state. isButtonEnable decides between the
 * enabled and disabled resources. isFirstTime then picks the first-run variant of each, so four
 * colour and drawable pairs are possible.
 */
package com.cysalor.user_configuration.presentation.uimodel.mapper

import com.cysalor.user_configuration.R
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationsDataUIState
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationsSettingsUIModel

/**
 * isButtonEnable is evaluated once for each field. It reads only vals, so all three results agree.
 */
internal fun ConfigurationsDataUIState.updateConfigurationsView() = ConfigurationsSettingsUIModel(
    textColor = if (isButtonEnable()) getEnableButtonTextColor() else getDisableButtonTextColor(),
    marksImgRes = if (isButtonEnable()) getEnableButtonBackgroundColor() else getDisabledButtonBackgroundColor(),
    isEnable = isButtonEnable()
)

private fun ConfigurationsDataUIState.getEnableButtonTextColor() =
    if (isFirstTime) {
        R.color.colorButtonTextEnableAtFirst
    } else {
        R.color.colorButtonTextEnable
    }

private fun ConfigurationsDataUIState.getDisableButtonTextColor() =
    if (isFirstTime) {
        R.color.colorButtonTextDisableAtFirst
    } else {
        R.color.colorButtonTextDisable
    }

private fun ConfigurationsDataUIState.getEnableButtonBackgroundColor() =
    if (isFirstTime) {
        R.drawable.bg_enabled_button_at_first
    } else {
        R.drawable.bg_enabled_button
    }

private fun ConfigurationsDataUIState.getDisabledButtonBackgroundColor() =
    if (isFirstTime) {
        R.drawable.bg_disabled_button_at_first
    } else {
        R.drawable.bg_disabled_button
    }

/**
 * True only for a non-blank selection that differs from userProfileId. For example, with a saved
 * "a", selecting "b" gives true, while selecting "a", "" or null gives false.
 */
internal fun ConfigurationsDataUIState.isButtonEnable() =
    (this.selectedProfileId != this.userProfileId) && (!this.selectedProfileId.isNullOrBlank())
