/*
 * Wraps the sign-up reply, whose payload is held in the data field.
 */
package com.cysalor.user_management.signup.data.model

data class SignUpResponse(
    val data: Data
)
