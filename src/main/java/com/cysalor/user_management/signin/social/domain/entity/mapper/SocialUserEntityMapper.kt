package com.cysalor.user_management.signin.social.domain.entity.mapper

import com.cysalor.user_management.core.domain.entity.UserEntity
import com.cysalor.user_management.signin.social.domain.entity.SocialUserEntity

fun SocialUserEntity.toUserEntity(): UserEntity =
    UserEntity(
        firstName = firstName,
        lastName = lastName,
        is_marketing_enabled = isMarketingEnabled,
        email = email,
        language = language,
        id = userIdentifier,
        type = type,
        account_id = accountId,
        is_verified = isVerified
    )
