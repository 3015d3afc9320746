/*
 * Domain input for a password change, including the confirmation entry.
 */
package com.cysalor.user_settings.modules.profile.change_password.domain.entity

data class ChangePasswordParam(
    val currentPassword: String,
    val newPassword: String,
    val confirmPassword: String
)
