/*
 * Singleton domain error whose message states the 6-character minimum and the required mix of
 * characters.
 */
package com.cysalor.user_management.core.domain.exception

import com.cysalor.networkmanager.domain.excepation.DomainException

object PasswordLengthException :
    DomainException("Passwords must be at least 6 characters long and contain numbers and letters but no spaces.")
