/*
 * Builds the starting edit-profile state from a user settings entity.
 */
package com.cysalor.user_settings.modules.profile.edit_profile.presentation.uimodel.mapper

import com.cysalor.user_settings.core.domain.entity.UserSettingsDataEntity
import com.cysalor.user_settings.core.presentation.uimodel.mapper.toProfileUIState
import com.cysalor.user_settings.modules.profile.edit_profile.presentation.uimodel.EditProfileDataUIState

fun UserSettingsDataEntity.toUIState(): EditProfileDataUIState {
    this.toProfileUIState().let {
        // One converted profile fills both loaded and edited slots, so isDataChanged starts false.
        return EditProfileDataUIState(
            userProfile = it,
            newProfile = it,
            isChangePasswordAllowed = this.isChangePasswordAllowed,
        )
    }
}
