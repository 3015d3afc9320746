/*
 * Singleton domain error for a password that contains a blank space.
 */
package com.cysalor.user_management.core.domain.exception

import com.cysalor.networkmanager.domain.excepation.DomainException

object PasswordContainsBlankSpacesException :
    DomainException("Your password can't contain a blank space.")
