/*
 * Singleton domain error for a failed sign-in with a wrong email or password.
 */
package com.cysalor.user_management.core.domain.exception

import com.cysalor.networkmanager.domain.excepation.DomainException

object EmailOrPasswordIncorrectException :
    DomainException("The email or password is incorrect. Please try again.")
