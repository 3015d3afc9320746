/*
 * A sealed set of four singleton events, one view event and one continue event for each of the
 * number-providing and number-verification screens.
 */
package com.cysalor.user_settings.modules.phone_verification.core.events

sealed class PhoneVerificationEvents {

    object OnPhoneNumberProvidingView : PhoneVerificationEvents()

    object OnPhoneNumberProvidingContinue : PhoneVerificationEvents()

    object OnPhoneNumberVerificationView : PhoneVerificationEvents()

    object OnPhoneNumberVerificationContinue : PhoneVerificationEvents()

}
