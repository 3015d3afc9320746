/*
 * Singleton domain error reporting that a confirmation code has expired.
 */
package com.cysalor.user_management.core.domain.exception

import com.cysalor.networkmanager.domain.excepation.DomainException

object ConfirmationCodeExpiredException :
    DomainException("The confirmation code has expired.")
