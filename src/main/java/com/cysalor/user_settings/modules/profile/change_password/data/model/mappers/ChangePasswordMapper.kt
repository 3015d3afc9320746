/*
 * Converts the domain password-change parameters into the request body; the caller supplies the
 * email, and confirmPassword is not carried over.
 */
package com.cysalor.user_settings.modules.profile.change_password.data.model.mappers

import com.cysalor.user_settings.modules.profile.change_password.data.model.ChangePasswordRequest
import com.cysalor.user_settings.modules.profile.change_password.domain.entity.ChangePasswordParam

internal fun ChangePasswordParam.toRequest(email:String?) = ChangePasswordRequest(
    email = email,
    oldPassword = currentPassword,
    newPassword = newPassword
)
