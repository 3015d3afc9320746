/*
 * Turns state and failures into values the settings UI can render. A Boolean becomes the save
 * button's text colour, background and enabled flag, and a Throwable becomes an error model chosen
 * by its type. Screen state becomes app-bar settings, with the title taken from a private
 * per-screen lookup and OPTIONS deciding between the close bar and the back bar.
 */
package com.cysalor.user_settings.core.presentation.uimodel.mapper

import androidx.annotation.StringRes
import com.cysalor.networkmanager.domain.excepation.EmptyResultException
import com.cysalor.networkmanager.domain.excepation.NotDeliveredRequest
import com.cysalor.networkmanager.domain.excepation.UnexpectedResponse
import com.cysalor.user_settings.R
import com.cysalor.user_settings.core.domain.exception.NotValidNameException
import com.cysalor.user_settings.core.presentation.uimodel.SaveButtonSettingsUIModel
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsDataUIModel
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsDataUIState
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsErrorUiModel
import com.cysalor.user_settings.core.presentation.uimodel.UserSettingsScreens

/**
 * True picks the enabled text colour and background, false the disabled ones, and isEnable mirrors
 * the receiver.
 */
fun Boolean.updateSaveButton(): SaveButtonSettingsUIModel =
    SaveButtonSettingsUIModel(
        textColor = if (this) R.color.colorButtonTextEnable else R.color.colorButtonTextDisable,
        imgRes = if (this) R.drawable.bg_enabled_button else R.drawable.bg_disabled_button,
        isEnable = this
    )

/**
 * Branches are checked in order, and any other exception type yields null, leaving the caller to
 * decide how to show it.
 */
fun Throwable.getUiError(): UserSettingsErrorUiModel? {
    return when (this) {
        is EmptyResultException -> UserSettingsErrorUiModel(
            msg = R.string.msg_something_went_wrong
        )

        is NotValidNameException -> UserSettingsErrorUiModel.notValidUser
        is NotDeliveredRequest -> UserSettingsErrorUiModel.networkError
        is UnexpectedResponse -> UserSettingsErrorUiModel.unExpected
        else -> null
    }
}

/**
 * For every screen exactly one of showCloseBar and showBackBar is true, for example OPTIONS gives
 * close true and back false.
 */
fun UserSettingsDataUIState.toUIModel(): UserSettingsDataUIModel = UserSettingsDataUIModel(
    appBarTitleText = this.currentScreen.getAppBarTitle(),
    showCloseBar = this.currentScreen == UserSettingsScreens.OPTIONS,
    showBackBar = this.currentScreen != UserSettingsScreens.OPTIONS
)

/**
 * OPTIONS has no title, so it maps to null. Since the when is an expression with no else, adding
 * an enum value will not compile until it is mapped here.
 */
@StringRes
private fun UserSettingsScreens.getAppBarTitle(): Int? = when (this) {
    UserSettingsScreens.OPTIONS -> null
    UserSettingsScreens.EDIT_PROFILE -> R.string.label_edit_profile
    UserSettingsScreens.CHANGE_PASSWORD -> R.string.label_change_password
    UserSettingsScreens.LANGUAGE -> R.string.label_language
    UserSettingsScreens.ACCOUNT_MANAGEMENT -> R.string.label_account_management
    UserSettingsScreens.DELETE -> R.string.title_delete_account
    UserSettingsScreens.DEACTIVATE -> R.string.title_deactivate_account
}
