package com.cysalor.user_settings.core.presentation.uimodel.mapper

import com.cysalor.user_settings.core.domain.entity.UserSettingsDataEntity
import com.cysalor.user_settings.core.presentation.uimodel.Profile

/**
 * Convert an [UserSettingsDataEntity] to the presentation state [Profile]
 */
fun UserSettingsDataEntity.toProfileUIState(): Profile =
    Profile(
        firstName = this.firstName,
        lastName = this.lastName,
        fullName = "${this.firstName} ${this.lastName}",
        email = this.email,
        isChangePasswordAllowed = this.isChangePasswordAllowed
    )
