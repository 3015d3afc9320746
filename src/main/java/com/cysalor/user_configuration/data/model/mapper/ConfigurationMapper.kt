/*
 * Copies every field of the response model unchanged into the domain entity, so null values pass
 * through as nulls.
 */
package com.cysalor.user_configuration.data.model.mapper

import com.cysalor.user_configuration.data.model.UserConfigurationsDataResponse
import com.cysalor.user_configuration.domain.entity.UserConfigurationsEntity

fun UserConfigurationsDataResponse.toEntity() = UserConfigurationsEntity(
    profileIdentifier = profileIdentifier,
    jsonMD5 = jsonMD5,
    jsonUrl = jsonUrl,
    userConfiguration = userConfiguration,
)
