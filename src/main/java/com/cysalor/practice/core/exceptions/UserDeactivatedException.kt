/*
 * Singleton domain error signalling that the user account is deactivated.
 */
package com.cysalor.practice.core.exceptions

import com.cysalor.networkmanager.domain.excepation.DomainException

object UserDeactivatedException : DomainException("Deactivate User Exception")
