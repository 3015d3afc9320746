/*
 * Singleton domain error signalling that the user account was deleted.
 */
package com.cysalor.practice.core.exceptions

import com.cysalor.networkmanager.domain.excepation.DomainException

object UserDeletedException : DomainException("Delete User Exception")
