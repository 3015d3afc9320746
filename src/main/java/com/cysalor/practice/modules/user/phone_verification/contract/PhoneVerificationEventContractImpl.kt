/*
 * Translates phone verification UI events into analytics events. onEvent matches the four shown
 * PhoneVerificationEvents cases to event names from unnamed.PhoneVerificationLoggingEvents.
 * logEvent then wraps each name in an anonymous IEventApp and hands it to IAnalyticsRepo.
 */
package com.cysalor.practice.modules.user.phone_verification.contract

import com.cysalor.practice.core.analytics.logging.base.IAnalyticsRepo
import com.cysalor.practice.core.analytics.logging.data.events.IEventApp
import com.cysalor.user_settings.core.contract.event.UserSettingsEventContract
import com.cysalor.user_settings.modules.phone_verification.core.events.PhoneVerificationEvents
import javax.inject.Inject

class PhoneVerificationEventContractImpl @Inject constructor(private val analytics: IAnalyticsRepo) :
    UserSettingsEventContract<PhoneVerificationEvents> {

    override fun onEvent(event: PhoneVerificationEvents) {
        // The provide-number and verification events each come in view and continue forms, and
        // each form maps to its own logging name.
        when (event) {
            is PhoneVerificationEvents.OnPhoneNumberProvidingContinue -> {
                logEvent(unnamed.PhoneVerificationLoggingEvents.PhoneNumberRequiredContinue.eventName)
            }
            is PhoneVerificationEvents.OnPhoneNumberProvidingView -> logEvent(unnamed.PhoneVerificationLoggingEvents.PhoneNumberRequiredView.eventName)
            is PhoneVerificationEvents.OnPhoneNumberVerificationContinue -> logEvent(unnamed.PhoneVerificationLoggingEvents.PhoneNumberVerificationContinue.eventName)
            is PhoneVerificationEvents.OnPhoneNumberVerificationView -> logEvent(unnamed.PhoneVerificationLoggingEvents.PhoneNumberVerificationView.eventName)
        }
    }

    /**
     * The anonymous IEventApp overrides only eventKey, whose getter returns the captured name, so
     * only that name goes to the analytics call.
     */
    private fun logEvent(event: String) {
        analytics.logEvent(object : IEventApp {
            override val eventKey: String
                get() = event
        })
    }
}
