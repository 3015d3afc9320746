/*
 * Singleton domain error for an email that fails validation.
 */
package com.cysalor.user_management.core.domain.exception

import com.cysalor.networkmanager.domain.excepation.DomainException

object EmailNotValidException : DomainException("Email not valid")
