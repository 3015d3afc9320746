/*
 * Single shared DomainException instance that signals an invalid phone number.
 */
package com.cysalor.user_settings.modules.phone_verification.core.domain.entity.exceptions

import com.cysalor.networkmanager.domain.excepation.DomainException

object InValidPhoneNumber : DomainException()
