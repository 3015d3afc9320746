/*
 * Singleton domain error for an email that does not exist.
 */
package com.cysalor.user_management.core.domain.exception

import com.cysalor.networkmanager.domain.excepation.DomainException

object EmailNotExistException : DomainException("email not exist")
