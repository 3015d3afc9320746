package com.cysalor.practice.modules.user.settings.domain.mapper

import com.cysalor.user_management.core.domain.entity.UserEntity
import com.cysalor.user_management.core.domain.entity.UserType
import com.cysalor.user_settings.core.domain.entity.UserSettingsDataEntity

/**
 * Maps a [UserEntity] object to a [UserSettingsDataEntity] object.
 *
 * Mapping logic:
 * - [UserEntity.userIdentifier] → [UserSettingsDataEntity.userId]
 * - [UserEntity.firstName] and [UserEntity.lastName] → [UserSettingsDataEntity.firstName], [UserSettingsDataEntity.lastName] (defaults to empty strings if null)
 * - [UserEntity.email] → [UserSettingsDataEntity.email] (defaults to empty string if null)
 * - [UserEntity.type] → [UserSettingsDataEntity.isMember] by checking if it's [UserType.REGULAR]
 * - [UserEntity.isVerified] → [UserSettingsDataEntity.isVerified] (default `false` if null)
 * - [UserEntity.isMarketingEnabled] → [UserSettingsDataEntity.isMarketingEnabled] (default `false` if null)
 */

fun UserEntity.toUserSettingsDataEntity(): UserSettingsDataEntity {
    // Missing names and email become empty strings and missing flags become false, so the entity
    // never holds null. Only REGULAR users may change their password; every other type, including
    // any added later, maps to false.
    val userSettingsDataEntity = UserSettingsDataEntity(
        id = userIdentifier,
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        email = email ?: "",
        isChangePasswordAllowed = this.type == UserType.REGULAR,
        isVerified = isVerified ?: false,
        isMarketingEnabled = isMarketingEnabled ?: false
    )
    return userSettingsDataEntity
}
