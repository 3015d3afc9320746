/*
 * Requests an OTP for a phone number only after the number passes validation. invoke first
 * rewrites the dial code into ASCII digits. It passes the adjusted number and country to
 * IsValidPhoneNumberUseCase and branches on the emitted Boolean with flatMapIf. On true it builds
 * the full international number and calls repository.requestOtp. On false it emits
 * InValidPhoneNumber as an error.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_number_providing.domain.interactor

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.rx.core.extension.flatMapIf
import com.cysalor.user_settings.modules.phone_verification.core.domain.entity.RequestOtpEntity
import com.cysalor.user_settings.modules.phone_verification.core.domain.entity.exceptions.InValidPhoneNumber
import com.cysalor.user_settings.modules.phone_verification.core.domain.repository.PhoneVerificationRepository
import com.cysalor.user_settings.modules.phone_verification.country_selection.domain.entity.CountryEntity
import com.cysalor.user_settings.modules.phone_verification.phone_number_providing.domain.entity.param.PhoneNumberParam

import io.reactivex.rxjava3.core.Single

import java.util.Locale

import javax.inject.Inject

class RequestOtpUseCase @Inject constructor(
    private val repository: PhoneVerificationRepository,
    private val isValidPhoneNumberUseCase: IsValidPhoneNumberUseCase
) : SingleUseCase<PhoneNumberParam, RequestOtpEntity>() {
    override fun invoke(params: PhoneNumberParam): Single<RequestOtpEntity> {
        // The dial code is normalised before validation. This lets the default-country comparison
        // and the "+20" check in buildPhoneNumber match a code typed in other digit scripts, for
        // example "+٢٠" becomes "+20".
        val param = params.run {
            copy(
                countryEntity = countryEntity.copy(
                    dial_code = getDialCodeLocalizedInEnglish(countryEntity.dial_code)
                )
            )
        }
        return isValidPhoneNumberUseCase.invoke(PhoneNumberParam(param.phoneNumber, param.countryEntity)).flatMapIf({ it }, {
            repository.requestOtp(buildPhoneNumber(param))
        }, {
            Single.error(InValidPhoneNumber)
        })
    }

    // Egyptian numbers entered with the leading 0 have it dropped before the dial code is prepended.
    private fun buildPhoneNumber(param: PhoneNumberParam): String {
        // Example: "01012345678" with "+20" becomes "+201012345678", and "1012345678" gives the
        // same result. Other countries are just concatenated.
        val phone = if (param.countryEntity.dial_code == "+20") {
            if (param.phoneNumber.length == 11) {
                // replaceFirstChar with an empty result removes the first character, whatever it
                // is.
                param.phoneNumber.replaceFirstChar { "" }
            } else {
                param.phoneNumber
            }
        } else {
            param.phoneNumber
        }
        return param.countryEntity.dial_code + phone
    }

    /**
     * toInt accepts any Unicode decimal digits, and formatting with the English locale writes them
     * back as ASCII.
     */
    private fun getDialCodeLocalizedInEnglish(dialCode: String): String {
        return try {
            "+${
                String.format(Locale("en"), "%d", dialCode
                    .replace("+", "")
                    .toInt())
            }"
        } catch (e: NumberFormatException) {
            // A code that is not a number after removing "+", such as one with letters, is
            // returned unchanged.
            dialCode
        }
    }
}
