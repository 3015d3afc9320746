/*
 * Holds the profile data taken from a social sign-in. Language is "en" unless the caller passes
 * another value.
 */
package com.cysalor.user_management.signin.social.domain.entity

data class SocialSignInParam(val firstName: String,
                             val lastName: String,
                             val email: String?,
                             val accountId: String,
                             val language : String = "en")
