/*
 * Snapshot handed to the options screen: whether sign-out confirmation shows, the profile, an
 * optional error dialog, the language and which optional sections appear.
 */
package com.cysalor.user_settings.modules.options.presentation.uimodel

import com.cysalor.user_settings.core.presentation.uimodel.Profile
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsErrorUiModel

data class OptionsDataUIModel(
    val showSignOutConfirmation: Boolean,
    val userData: Profile?,
    val dialogError: UserSettingsErrorUiModel?,
    val language: Int?,
    val showConfigurationSection: Boolean,
    val showPaymentHistorySection: Boolean
)
