/*
 * Converts edit-profile and change-password analytics events into labels that match their class
 * names and logs them at debug level with Timber. onEvent chooses the label by subtype, and
 * logEvent formats and writes it.
 */
package com.cysalor.practice.modules.user.settings.contract.events

import com.cysalor.user_settings.core.contract.event.UserSettingsEventContract
import com.cysalor.user_settings.modules.profile.core.presentation.uimodel.ProfileLoggingEvent

import javax.inject.Inject

import timber.log.Timber

class ProfileEventContractImpl @Inject constructor() :
    UserSettingsEventContract<ProfileLoggingEvent> {

    /**
     * Six subtypes are checked in order, and any other ProfileLoggingEvent gives null. Example: a
     * ChangePasswordScreenView event produces a message that ends in ChangePasswordScreenView.
     */
    override fun onEvent(event: ProfileLoggingEvent) {
        val logEvent =
            when {
                event is ProfileLoggingEvent.EditProfileScreenView -> "EditProfileScreenView"
                event is ProfileLoggingEvent.OnEditProfileBackClicked -> "OnEditProfileBackClicked"
                event is ProfileLoggingEvent.OnEditProfileDataSavedSuccessfully -> "OnEditProfileDataSavedSuccessfully"
                event is ProfileLoggingEvent.ChangePasswordScreenView -> "ChangePasswordScreenView"
                event is ProfileLoggingEvent.OnChangePasswordBackClicked -> "OnChangePasswordBackClicked"
                event is ProfileLoggingEvent.OnChangePasswordDataSavedSuccessfully -> "OnChangePasswordDataSavedSuccessfully"
                else -> null
            }
        logEvent(logEvent)
    }

    /**
     * There is no null guard: an unmatched event is logged with the text null after the shared
     * prefix.
     */
    private fun logEvent(event: String?) {
        Timber.d("UserSettingsEventContractImpl event is: $event")
    }
}
