/*
 * Translates between the social sign-in domain types and their network models. Outgoing sign-in
 * parameters become a request, and a response's data becomes a domain user entity.
 */
package com.cysalor.user_management.signin.social.data.model.mapper

import com.cysalor.user_management.core.domain.entity.getUserType
import com.cysalor.user_management.signin.social.data.model.SocialSignInDataResponse
import com.cysalor.user_management.signin.social.data.model.SocialSignInRequest
import com.cysalor.user_management.signin.social.domain.entity.SocialSignInParam
import com.cysalor.user_management.signin.social.domain.entity.SocialUserEntity

/**
 * Fills the request from the parameter's five fields: first name, last name, email, account ID and
 * language.
 */
internal fun SocialSignInParam.toRequest() = SocialSignInRequest(
    firstName = firstName,
    lastName = lastName,
    email = email,
    accountId = accountId,
    language = language
)

/**
 * The raw type value is converted with getUserType. Every other field, including the completion,
 * verification and marketing flags, is copied unchanged.
 */
internal fun SocialSignInDataResponse.toEntity() =
    SocialUserEntity(
        userIdentifier = userIdentifier,
        firstName = firstName,
        lastName = lastName,
        email = email,
        language = language,
        type = type.getUserType(),
        accountId = accountId,
        isDataCompleted = isDataCompleted,
        isVerified = isVerified,
        isMarketingEnabled = isMarketingEnabled,
    )
