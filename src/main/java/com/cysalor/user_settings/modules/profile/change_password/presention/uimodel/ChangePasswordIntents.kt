/*
 * Lists the actions the password change screen can send: opening it, editing each of the three
 * password fields, submitting, dismissing an error, and starting, confirming or cancelling a back
 * navigation.
 */
package com.cysalor.user_settings.modules.profile.change_password.presention.uimodel

sealed class ChangePasswordIntents {
    object ViewChangePassword : ChangePasswordIntents()
    object Back : ChangePasswordIntents()
    data class SetNewPassword(val password: String) : ChangePasswordIntents()
    data class SetConfirmPassword(val confirmPassword: String) : ChangePasswordIntents()
    data class SetCurrentPassword(val currentPassword: String) : ChangePasswordIntents()
    object ChangePassword : ChangePasswordIntents()
    object DismissErrorDialog : ChangePasswordIntents()
    object ConfirmBack : ChangePasswordIntents()
    object CancelBack : ChangePasswordIntents()
}
