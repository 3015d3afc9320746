/*
 * Holds the entered phone number, its chosen country and validity, plus a flag for whether the
 * number should be updated.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.uimodel

import com.cysalor.user_settings.modules.phone_verification.core.presentation.uimodel.CountryUiModel

data class PhoneNumberProvidingDataUiModel(
    val countryUiModel: CountryUiModel?,
    val isValidPhoneNumber: Boolean,
    val phoneNumber: String,
    val shouldUpdatePhoneNumber: Boolean,
)
