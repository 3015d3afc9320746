/*
 * Converts the resend response into the domain entity the repository returns to its callers.
 */
package com.cysalor.user_management.verification.data.model.mapper

import com.cysalor.user_management.verification.data.model.ReSendEmailVerificationCode
import com.cysalor.user_management.verification.domain.entity.VerificationCodeEntity

/**
 * Only the expiration date carries over; the response has no code field, so the entity's code is
 * left empty.
 */
fun ReSendEmailVerificationCode.toEntity(): VerificationCodeEntity =
    VerificationCodeEntity(verificationCode = "", expireDate = this.data.emailCodeExpirationDate)
