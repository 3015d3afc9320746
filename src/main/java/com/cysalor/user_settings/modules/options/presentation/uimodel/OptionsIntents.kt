/*
 * User actions the options screen can send: navigation, loading user data, showing or dismissing
 * the sign-out confirmation, signing out and closing the error dialog.
 */
package com.cysalor.user_settings.modules.options.presentation.uimodel

sealed class OptionsIntents {
    object ViewOptions : OptionsIntents()
    object Back : OptionsIntents()
    object GetUserData : OptionsIntents()
    object ShowSignOutConfirmation : OptionsIntents()
    object DismissSignOutConfirmation : OptionsIntents()
    object SignOut : OptionsIntents()
    object DismissErrorDialog : OptionsIntents()
}
