/*
 * One shared DomainException instance that signals a user name which failed validation.
 */
package com.cysalor.user_settings.core.domain.exception

import com.cysalor.networkmanager.domain.excepation.DomainException

object NotValidNameException: DomainException("NotValidNameException the user name is not valid")
