/*
 * Maps options-screen events, such as sign-out confirm and cancel, to label strings and writes
 * them to the Timber debug log. onEvent selects a label by subtype and logEvent prints it. The
 * class holds no state and has an empty injectable constructor.
 */
package com.cysalor.practice.modules.user.settings.contract.events

import com.cysalor.user_settings.core.contract.event.UserSettingsEventContract
import com.cysalor.user_settings.modules.options.presentation.uimodel.OptionsLoggingEvent

import javax.inject.Inject

import timber.log.Timber

class OptionsEventContractImpl @Inject constructor() :
    UserSettingsEventContract<OptionsLoggingEvent> {

    /**
     * Any subtype outside the four checks falls to else and gives null.
     */
    override fun onEvent(event: OptionsLoggingEvent) {
        val logEvent =
            when {
                event is OptionsLoggingEvent.OnOptionsScreenView -> "OnCloseUserSettingsDialogClicked"
                event is OptionsLoggingEvent.OnDismissUserSettings -> "OnUserSettingsScreenView"
                event is OptionsLoggingEvent.OnSignOutConfirmed -> "OnSignOutConfirmed"
                event is OptionsLoggingEvent.OnSignOutCanceled -> "OnCloseUserSettingsDialogClicked"
                else -> null
            }
        logEvent(logEvent)
    }

    /**
     * The message prefix is the same as in the other settings event handlers, so only the label
     * tells events apart in the log.
     */
    private fun logEvent(event: String?) {
        Timber.d("UserSettingsEventContractImpl event is: $event")
    }
}
