/*
 * Payload inside that response: the target email and the code's expiration date.
 */
package com.cysalor.user_management.verification.data.model

data class VerificationData(
    val email: String,
    val emailCodeExpirationDate: String
)
