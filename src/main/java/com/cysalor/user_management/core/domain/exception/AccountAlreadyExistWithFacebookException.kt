/*
 * Singleton domain error for an email already tied to the social sign-in provider in its message.
 */
package com.cysalor.user_management.core.domain.exception

import com.cysalor.networkmanager.domain.excepation.DomainException

object AccountAlreadyExistWithFacebookException :
    DomainException("The email address you have entered is already registered using Facebook.")
