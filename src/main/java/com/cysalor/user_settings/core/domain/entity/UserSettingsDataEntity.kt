/*
 * An immutable snapshot of a user profile: identity, name, email and flags for password change,
 * verification and marketing.
 */
package com.cysalor.user_settings.core.domain.entity

data class UserSettingsDataEntity(
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val isChangePasswordAllowed: Boolean,
    val isVerified: Boolean,
    val isMarketingEnabled: Boolean,
)
