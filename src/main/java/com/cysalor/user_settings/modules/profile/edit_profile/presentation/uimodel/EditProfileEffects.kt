/*
 * Sealed set of effects whose only member is the singleton Back.
 */
package com.cysalor.user_settings.modules.profile.edit_profile.presentation.uimodel

sealed class EditProfileEffects {
    object Back : EditProfileEffects()
}
