/*
 * Decides, inside Single.fromCallable, whether a phone number string is valid for its selected
 * country. Any text that is not a whole number fails first. Numbers whose dial code equals the
 * default country's dial code go through a fixed length-and-prefix check. All other numbers are
 * parsed by libphonenumber with the country code as region and checked for that region.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_number_providing.domain.interactor

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.user_settings.modules.phone_verification.country_selection.domain.entity.CountryEntity
import com.cysalor.user_settings.modules.phone_verification.phone_number_providing.domain.entity.param.PhoneNumberParam

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class IsValidPhoneNumberUseCase @Inject constructor() : SingleUseCase<PhoneNumberParam, Boolean>() {
    override fun invoke(params: PhoneNumberParam): Single<Boolean> = Single.fromCallable {
        validatePhoneNumber(params)
    }

    private fun validatePhoneNumber(param: PhoneNumberParam): Boolean {
        // Returns false for text with spaces or dashes, for an empty string, and for digit strings
        // too long to fit in a Long.
        param.phoneNumber.toLongOrNull() ?: return false
        return if (param.countryEntity.dial_code == CountryEntity.DEFAULT_COUNTRY.dial_code) {
            validateIsEgyptianNumber(param.phoneNumber)
        } else {
            val phoneInstance = PhoneNumberUtil.getInstance()
            try {
                // Both checks must pass: libphonenumber must accept the number for the region, and
                // the text must be longer than five characters. A parse failure is caught below
                // and yields false.
                phoneInstance.isValidNumberForRegion(
                    phoneInstance.parse(param.phoneNumber, param.countryEntity.code), param.countryEntity.code
                ) && param.phoneNumber.length > 5
            } catch (e: NumberParseException) {
                false
            }
        }
    }

    private fun validateIsEgyptianNumber(phone: String): Boolean {
        // Example: "1012345678" has 10 digits and starts with "10", so it is valid. "01012345678"
        // has 11 digits and starts with "010", so it is valid. "0101234567" has 10 digits but
        // starts with "01", so it is not.
        return when (phone.length) {
            10 -> phone.startsWith("10") || phone.startsWith("11") || phone.startsWith("12") || phone.startsWith("15")
            11 -> phone.startsWith("010") || phone.startsWith("011") || phone.startsWith("012") || phone.startsWith("015")
            else -> false
        }
    }
}
