/*
 * Error dialog content given as string resource ids. The title is optional and the message is
 * required.
 */
package com.cysalor.user_configuration.presentation.uimodel

import androidx.annotation.StringRes
import com.cysalor.user_configuration.R

data class UserSettingsErrorUiModel(
    @param:StringRes val title: Int? = null,
    @param:StringRes val msg: Int
) {
    companion object {
        /**
         * This is a getter, so each read builds a new instance.
         */
        val unExpected
            get() = UserSettingsErrorUiModel(
                title = R.string.title_user_settings_error_title_oops,
                msg = R.string.msg_something_went_wrong
            )
    }
}
