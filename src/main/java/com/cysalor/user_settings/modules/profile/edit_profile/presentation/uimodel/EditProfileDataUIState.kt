/*
 * Immutable state of two optional profiles and three flags; all have defaults, so
 * EditProfileDataUIState() gives null profiles and false flags.
 */
package com.cysalor.user_settings.modules.profile.edit_profile.presentation.uimodel

import com.cysalor.user_settings.core.presentation.uimodel.Profile

data class EditProfileDataUIState(
    val userProfile: Profile? = null,
    val newProfile: Profile? = null,
    val updateSuccess: Boolean = false,
    val isChangePasswordAllowed: Boolean = false,
    val isBack: Boolean = false
)
