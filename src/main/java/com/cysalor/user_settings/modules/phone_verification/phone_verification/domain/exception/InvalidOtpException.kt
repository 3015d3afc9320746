/*
 * A single shared DomainException instance with no fields of its own.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_verification.domain.exception

import com.cysalor.networkmanager.domain.excepation.DomainException

object InvalidOtpException : DomainException()
