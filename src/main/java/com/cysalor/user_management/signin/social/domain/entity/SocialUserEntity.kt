/*
 * Domain model of a user from social sign-in. Email, accountId, isVerified and isMarketingEnabled
 * are nullable, so callers must handle them being null.
 */
package com.cysalor.user_management.signin.social.domain.entity

import com.cysalor.user_management.core.domain.entity.UserType

data class SocialUserEntity(
        val userIdentifier: String,
        val firstName: String,
        val lastName: String,
        val email: String?,
        val accountId: String?,
        val language: String,
        val isDataCompleted: Boolean,
        val type: UserType,
        val isVerified: Boolean?,
        val isMarketingEnabled: Boolean?
)
