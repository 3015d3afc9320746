/*
 * Maps domain sign-in parameters to the request model, carrying the email and password across
 * unchanged.
 */
package com.cysalor.user_management.signin.email.data.model.mappers

import com.cysalor.user_management.signin.email.data.model.SignInWithEmailRequest
import com.cysalor.user_management.signin.email.domain.entity.SignInWithEmailParams

fun SignInWithEmailParams.toRequest() = SignInWithEmailRequest(
   email = email,
   password = password
)
