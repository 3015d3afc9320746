/*
 * Carries the user id and requester for a phone verification status check.
 */
package com.cysalor.user_settings.modules.phone_verification.core.data.model.param

data class CheckStatusParam(
    val userId: String,
    val requester: String
)
