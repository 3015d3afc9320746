/*
 * Sign-up input of email and names, passed unchanged to SignUpRemoteDS's post call.
 */
package com.cysalor.user_management.signup.domain.entity

data class SignUpParam(val email: String, val firstName: String, val lastName: String)
