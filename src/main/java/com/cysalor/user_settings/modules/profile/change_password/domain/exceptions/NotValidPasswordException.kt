package com.cysalor.user_settings.modules.profile.change_password.domain.exceptions

// for new password : does not meet the password rules
object NotValidPasswordException : Throwable()
