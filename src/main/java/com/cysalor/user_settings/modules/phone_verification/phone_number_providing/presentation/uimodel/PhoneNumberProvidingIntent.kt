/*
 * User actions for phone entry: request an OTP, pick a country, or edit the number.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.uimodel

import com.cysalor.user_settings.modules.phone_verification.core.presentation.uimodel.CountryUiModel

sealed class PhoneNumberProvidingIntent {
    object RequestOtp : PhoneNumberProvidingIntent()
    data class OnCountrySelected(val selectedCountry: CountryUiModel) : PhoneNumberProvidingIntent()
    /**
     * Each edit carries its country, which is non-null here, unlike the nullable country in the
     * state.
     */
    data class OnPhoneNumberChanged(val phoneNumber: String, val countryUiModel: CountryUiModel) : PhoneNumberProvidingIntent()
}
