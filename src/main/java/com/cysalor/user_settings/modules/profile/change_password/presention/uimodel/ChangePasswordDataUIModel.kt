/*
 * Holds what the password change screen renders: loading and success flags, save button settings,
 * an optional error dialog and whether to ask before leaving. Only saveButtonActionUI has no
 * default.
 */
package com.cysalor.user_settings.modules.profile.change_password.presention.uimodel

import com.cysalor.user_settings.core.presentation.uimodel.SaveButtonSettingsUIModel
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsErrorUiModel

data class ChangePasswordDataUIModel(
    val isLoaded: Boolean = false,
    val saveButtonActionUI: SaveButtonSettingsUIModel,
    val updateSuccess: Boolean = false,
    val dialogError: UserSettingsErrorUiModel? = null,
    val showBackConfirmation: Boolean = false,
)
