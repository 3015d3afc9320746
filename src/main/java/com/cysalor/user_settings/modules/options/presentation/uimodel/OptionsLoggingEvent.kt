/*
 * Sealed set of singleton analytics events for the options screen, so `when` checks over them can
 * be exhaustive.
 */
package com.cysalor.user_settings.modules.options.presentation.uimodel

sealed class OptionsLoggingEvent {
    object OnOptionsScreenView : OptionsLoggingEvent()

    object OnSignOutConfirmed : OptionsLoggingEvent()

    object OnSignOutCanceled : OptionsLoggingEvent()

    object OnDismissUserSettings : OptionsLoggingEvent()
}
