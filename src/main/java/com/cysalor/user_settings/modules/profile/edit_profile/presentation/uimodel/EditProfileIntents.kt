/*
 * Sealed set of edit-profile user intents; only SetFirstName and SetLastName carry data, the
 * entered text, while every other member is a parameterless singleton.
 */
package com.cysalor.user_settings.modules.profile.edit_profile.presentation.uimodel

sealed class EditProfileIntents {
    object ViewEditProfile : EditProfileIntents()
    object Back : EditProfileIntents()
    data class SetFirstName(val firstName: String) : EditProfileIntents()
    data class SetLastName(val lastName: String) : EditProfileIntents()
    object SaveProfileData : EditProfileIntents()

    object DismissErrorDialog : EditProfileIntents()

    object ConfirmBack : EditProfileIntents()
    object CancelBack : EditProfileIntents()
}
