/*
 * Request body for a password change; the email may be null.
 */
package com.cysalor.user_settings.modules.profile.change_password.data.model

data class ChangePasswordRequest(
    val email : String?,
    val oldPassword : String,
    val newPassword : String,
)
