/*
 * Holds the response returned when an email verification code is resent.
 */
package com.cysalor.user_management.verification.data.model

data class ReSendEmailVerificationCode(
    val data: VerificationData
)
