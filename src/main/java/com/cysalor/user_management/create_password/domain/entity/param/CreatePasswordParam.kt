/*
 * Create-password request; the remote source encrypts both password fields before posting it.
 */
package com.cysalor.user_management.create_password.domain.entity.param

data class CreatePasswordParam(
    val email: String,
    val password: String,
    val confirmPassword: String,
    val isCreateNewAccount: Boolean
)
