package com.cysalor.user_management.signin.social.domain.entity.exception

import com.cysalor.networkmanager.domain.excepation.DomainException

/** The object that represents the sign in process is cancelled */
object SignInSocialCancelledException : DomainException("process terminated.")
