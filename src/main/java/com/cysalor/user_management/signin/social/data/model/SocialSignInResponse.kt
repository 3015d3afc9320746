/*
 * Matches a JSON reply whose user fields sit under a data key.
 */
package com.cysalor.user_management.signin.social.data.model

data class SocialSignInResponse (
    val data: SocialSignInDataResponse
)
