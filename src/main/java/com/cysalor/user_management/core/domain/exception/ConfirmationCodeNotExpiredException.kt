/*
 * Singleton domain error reporting that a confirmation code is still valid and not yet expired.
 */
package com.cysalor.user_management.core.domain.exception

import com.cysalor.networkmanager.domain.excepation.DomainException

object ConfirmationCodeNotExpiredException :
    DomainException("The confirmation code not expired yet.")
