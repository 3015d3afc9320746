/*
 * Sealed effects; its single case opens verification with a phone number and duration.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.uimodel

sealed class PhoneNumberProvidingEffects {
    data class OpenVerificationScreen(val phoneNumber: String, val duration: Long) : PhoneNumberProvidingEffects()
}
