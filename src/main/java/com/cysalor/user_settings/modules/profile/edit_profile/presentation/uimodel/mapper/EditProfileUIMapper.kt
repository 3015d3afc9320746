/*
 * Maps the edit-profile UI state into the model the screen renders, deriving button, dialog and
 * visibility flags. Save is enabled only when an edited first or last name differs from the loaded
 * one and both edited names are non-blank.
 */
package com.cysalor.user_settings.modules.profile.edit_profile.presentation.uimodel.mapper

import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_settings.core.presentation.uimodel.Profile
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsErrorUiModel
import com.cysalor.user_settings.core.presentation.uimodel.mapper.getUiError
import com.cysalor.user_settings.core.presentation.uimodel.mapper.updateSaveButton
import com.cysalor.user_settings.modules.profile.edit_profile.presentation.uimodel.EditProfileDataUIModel
import com.cysalor.user_settings.modules.profile.edit_profile.presentation.uimodel.EditProfileDataUIState

fun UIState<EditProfileDataUIState>.toUIModel(): EditProfileDataUIModel {

    // Back confirmation needs unsaved name changes plus the isBack flag.
    return EditProfileDataUIModel(
        saveButtonActionUI = (data.isDataChanged() && data.isAllDataEntered()).updateSaveButton(),
        dialogError = error?.handleError(data.userProfile),
        showUpdateSuccess = data.updateSuccess,
        userProfile = data.userProfile,
        newProfile = data.newProfile,
        showChangePassword = data.isChangePasswordAllowed,
        showProfileInputs = data.newProfile != null,
        showBackConfirmation = data.isDataChanged() && data.isBack
    )
}

private fun Throwable.handleError(userProfile: Profile?): UserSettingsErrorUiModel? {
    // Errors raise no dialog while no loaded profile exists.
    return if (userProfile != null) getUiError() else null
}

fun EditProfileDataUIState.isDataChanged(): Boolean {
    // Two null profiles compare as unchanged.
    return userProfile?.firstName != newProfile?.firstName ||
            userProfile?.lastName != newProfile?.lastName
}

private fun EditProfileDataUIState.isAllDataEntered(): Boolean {
    // Whitespace-only names, or a null newProfile, count as missing.
    return !newProfile?.firstName.isNullOrBlank() && !newProfile?.lastName.isNullOrBlank()
}
