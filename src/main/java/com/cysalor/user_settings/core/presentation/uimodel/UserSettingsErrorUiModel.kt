/*
 * Describes an error shown in user settings as an optional title string resource plus a required
 * message resource, and offers ready-made instances for common cases. Each companion property is a
 * getter, so every read builds a new instance, yet data class equality still makes two reads
 * compare equal.
 */
package com.cysalor.user_settings.core.presentation.uimodel

import androidx.annotation.StringRes
import com.cysalor.user_settings.R

/**
 * The title defaults to null, so a model can carry only a message, as getUiError does for
 * EmptyResultException.
 */
data class UserSettingsErrorUiModel(@StringRes val title: Int? = null, @StringRes val msg: Int) {
    companion object {
        // For other errors.
        val unExpected
            get() = UserSettingsErrorUiModel(
                title = R.string.title_user_settings_error_title_oops,
                msg = R.string.msg_something_went_wrong
            )

        // When the internet is not connected.
        val networkError
            get() = UserSettingsErrorUiModel(
                title = R.string.title_user_settings_error_title_disconnected,
                msg = R.string.msg_check_connection
            )

        // When the current password is not the right one.
        val currentPasswordError
            get() = UserSettingsErrorUiModel(
                msg = R.string.msg_current_password_incorrect,
                title = R.string.title_error
            )

        /**
         * Reuses the generic error title with the prompt to enter a valid name; getUiError returns
         * it for NotValidNameException.
         */
        val notValidUser
            get() = UserSettingsErrorUiModel(
                title = R.string.title_error,
                msg = R.string.label_enter_valid_name
            )
    }
}
