/*
 * Immutable snapshot of an edit-profile screen: save-button settings, an optional error dialog,
 * two optional profiles and visibility flags.
 */
package com.cysalor.user_settings.modules.profile.edit_profile.presentation.uimodel

import com.cysalor.user_settings.core.presentation.uimodel.Profile
import com.cysalor.user_settings.core.presentation.uimodel.SaveButtonSettingsUIModel
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsErrorUiModel

/**
 * Only saveButtonActionUI has no default and must be passed; every other property defaults to
 * false or null.
 */
data class EditProfileDataUIModel(
    val saveButtonActionUI: SaveButtonSettingsUIModel,
    val dialogError: UserSettingsErrorUiModel? = null,

    val showUpdateSuccess: Boolean = false,
    val userProfile: Profile? = null,
    val newProfile: Profile? = null,

    val showChangePassword: Boolean = false,
    val showProfileInputs: Boolean = false,
    val showBackConfirmation: Boolean = false,

)
