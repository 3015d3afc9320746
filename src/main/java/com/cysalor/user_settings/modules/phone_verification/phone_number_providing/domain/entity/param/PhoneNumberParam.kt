/*
 * Pairs the raw phone number text with its selected country as input to validation and OTP
 * requests.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_number_providing.domain.entity.param

import com.cysalor.user_settings.modules.phone_verification.country_selection.domain.entity.CountryEntity

data class PhoneNumberParam(val phoneNumber: String, val countryEntity: CountryEntity)
