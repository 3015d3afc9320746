/*
 * Sealed set of six singleton logging events for the edit-profile and change-password screens, so
 * a when over them can be exhaustive.
 */
package com.cysalor.user_settings.modules.profile.core.presentation.uimodel

sealed class ProfileLoggingEvent {
    object EditProfileScreenView : ProfileLoggingEvent()
    object OnEditProfileDataSavedSuccessfully : ProfileLoggingEvent()
    object OnEditProfileBackClicked : ProfileLoggingEvent()

    /**
     * These three mirror the edit-profile events for the password screen.
     */
    object ChangePasswordScreenView : ProfileLoggingEvent()
    object OnChangePasswordDataSavedSuccessfully : ProfileLoggingEvent()
    object OnChangePasswordBackClicked : ProfileLoggingEvent()
}
