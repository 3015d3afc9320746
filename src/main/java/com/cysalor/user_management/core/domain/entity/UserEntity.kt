package com.cysalor.user_management.core.domain.entity

/**
 * The signed-in user, as the user-management APIs return it and as it is kept locally.
 */
data class UserEntity(
    val firstName: String?,
    val lastName: String?,
    val accountId: String?,
    val userIdentifier: String,
    val type: UserType,
    val email: String?,
    val language: String?,
    val mobile: String? = null,
    val isVerified: Boolean? = false,
    val isMarketingEnabled: Boolean? = false
)
