/*
 * User actions for creating a password: editing the email, password and confirmation fields, and
 * requesting creation with a boolean flag.
 */
package com.cysalor.user_management.create_password.presentation.uimodel

sealed class CreatePasswordIntents{
    data class UpdateEmail(val email: String): CreatePasswordIntents()
    data class UpdatePassword(val password: String): CreatePasswordIntents()
    data class UpdateConfirmPassword(val confirmPassword: String): CreatePasswordIntents()
    data class CreateNewPassword(val isCreateNewPassword: Boolean): CreatePasswordIntents()

}
