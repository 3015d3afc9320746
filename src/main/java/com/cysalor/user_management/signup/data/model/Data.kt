/*
 * Plain value holder for a signed-up account: names, email, birth year, verification and password
 * flags, and confirmation expiry.
 */
package com.cysalor.user_management.signup.data.model

data class Data(
        val confirmationEmailExpirationDate: String,
        val email: String,
        val firstName: String,
        val hasPassword: Boolean,
        val isVerified: Boolean,
        val lastName: String,
        val yearOfBirth: Int
)
