/*
 * Logs language-screen events as label strings through Timber at debug level. onEvent maps each
 * known subtype to a label, and the private logEvent writes it.
 */
package com.cysalor.practice.modules.user.settings.contract.events

import com.cysalor.user_settings.core.contract.event.UserSettingsEventContract
import com.cysalor.user_settings.modules.language.presentation.uimodel.LanguageLoggingEvent

import javax.inject.Inject

import timber.log.Timber

class LanguageEventContractImpl @Inject constructor() :
    UserSettingsEventContract<LanguageLoggingEvent> {
    override fun onEvent(event: LanguageLoggingEvent) {
        val logEvent =
            when {
                event is LanguageLoggingEvent.LanguageScreenView -> "LanguageScreenView"
                // This label has no screen prefix, so in the log it reads OnBackClicked and not
                // the class name.
                event is LanguageLoggingEvent.OnLanguageBackClicked -> "OnBackClicked"
                event is LanguageLoggingEvent.OnLanguageConfirmed -> "OnLanguageConfirmed"
                else -> null
            }
        logEvent(logEvent)
    }

    /**
     * An unmatched event arrives here as null and is logged as the text null.
     */
    private fun logEvent(event: String?) {
        Timber.d("UserSettingsEventContractImpl event is: $event")
    }
}
