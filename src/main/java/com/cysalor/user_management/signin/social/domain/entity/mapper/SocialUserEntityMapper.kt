/*
 * Maps a social sign-in result into the core user model used across user management.
 */
package com.cysalor.user_management.signin.social.domain.entity.mapper

import com.cysalor.user_management.core.domain.entity.UserEntity
import com.cysalor.user_management.signin.social.domain.entity.SocialUserEntity

/**
 * Copies all nine fields one to one, with nothing defaulted or transformed.
 */
fun SocialUserEntity.toUserEntity(): UserEntity =
    UserEntity(
        firstName = firstName,
        lastName = lastName,
        isMarketingEnabled = isMarketingEnabled,
        email = email,
        language = language,
        userIdentifier = userIdentifier,
        type = type,
        accountId = accountId,
        isVerified = isVerified
    )
