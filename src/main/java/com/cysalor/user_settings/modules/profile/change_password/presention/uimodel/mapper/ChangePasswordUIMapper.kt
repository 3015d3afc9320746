/*
 * Maps the change-password screen state into the model the view renders. The three password inputs
 * decide both whether saving is enabled and whether leaving should be flagged. A stored error
 * becomes a dialog model only when it is not a field validation failure.
 */
package com.cysalor.user_settings.modules.profile.change_password.presention.uimodel.mapper

import com.cysalor.networkmanager.domain.excepation.NotDeliveredRequest
import com.cysalor.networkmanager.domain.excepation.UnexpectedResponse
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsErrorUiModel
import com.cysalor.user_settings.core.presentation.uimodel.mapper.updateSaveButton
import com.cysalor.user_settings.modules.profile.change_password.domain.exceptions.CurrentPasswordAndNewPasswordMatchException
import com.cysalor.user_settings.modules.profile.change_password.domain.exceptions.CurrentPasswordNotCorrectException
import com.cysalor.user_settings.modules.profile.change_password.domain.exceptions.NotValidPasswordException
import com.cysalor.user_settings.modules.profile.change_password.domain.exceptions.PasswordAndConfirmPasswordException
import com.cysalor.user_settings.modules.profile.change_password.domain.exceptions.PasswordLengthException
import com.cysalor.user_settings.modules.profile.change_password.presention.uimodel.ChangePasswordDataUIModel
import com.cysalor.user_settings.modules.profile.change_password.presention.uimodel.ChangePasswordDataUIState

/**
 * One isDataChanged result feeds both the save button and the back flag, so back is reported only
 * when all three fields hold non-blank text.
 */
fun UIState<ChangePasswordDataUIState>.toUIModel(): ChangePasswordDataUIModel {
    return ChangePasswordDataUIModel(
        data.isLoaded,
        data.isDataChanged().updateSaveButton(),
        data.updateSuccess,
        getDialogError(data.dialogError),
        data.isDataChanged() && data.isBack
    )
}

// Field validation errors are not shown as a dialog
private fun getDialogError(error: Throwable?): UserSettingsErrorUiModel? =
    when {
        // A null error also yields null. CurrentPasswordNotCorrectException passes this check and
        // becomes currentPasswordError.
        error != null && error !is PasswordLengthException && error !is NotValidPasswordException && error !is PasswordAndConfirmPasswordException
                && error !is CurrentPasswordAndNewPasswordMatchException -> {
            error.getChangePasswordUiError()
        }
        else -> null
    }


/**
 * Any throwable other than these three types maps to null, so no dialog is shown for it.
 */
fun Throwable.getChangePasswordUiError(): UserSettingsErrorUiModel? = when (this) {
    is NotDeliveredRequest -> {
        UserSettingsErrorUiModel.networkError
    }

    is CurrentPasswordNotCorrectException -> {
        UserSettingsErrorUiModel.currentPasswordError
    }

    is UnexpectedResponse -> {
        UserSettingsErrorUiModel.unExpected
    }
    else -> null
}


/**
 * A null, empty or whitespace-only value in any one of the three fields makes this false.
 */
fun ChangePasswordDataUIState.isDataChanged(): Boolean {
    return !currentPasswordOnChange.isNullOrBlank() && !passwordOnChange.isNullOrBlank() && !confirmPasswordOnChange.isNullOrBlank()
}
