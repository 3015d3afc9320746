/*
 * Domain result of a resend; the code is null-capable, the expiration date is not.
 */
package com.cysalor.user_management.verification.domain.entity

data class VerificationCodeEntity(
    val verificationCode: String?,
    val expireDate: String
)
