package com.cysalor.user_settings.modules.profile.change_password.domain.exceptions

// for new password : must not match the current password
object CurrentPasswordAndNewPasswordMatchException : Throwable()
