package com.cysalor.user_settings.modules.profile.change_password.domain.exceptions

// for new password and confirm password
object PasswordAndConfirmPasswordException : Throwable()
