/*
 * Phone-entry state whose defaults are no country, an empty number and invalid, so a fresh state
 * starts blank.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.uimodel

import com.cysalor.user_settings.modules.phone_verification.core.presentation.uimodel.CountryUiModel

data class PhoneNumberProvidingDataUiState(
    val countryUiModel: CountryUiModel? = null,
    val isValidPhoneNumber: Boolean = false,
    val phoneNumber: String = "",
)
