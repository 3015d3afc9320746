package com.cysalor.user_settings.modules.profile.change_password.domain.exceptions

// for new password : length is not accepted
object PasswordLengthException : Throwable()
