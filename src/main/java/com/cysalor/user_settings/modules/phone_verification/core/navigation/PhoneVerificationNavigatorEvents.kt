/*
 * A sealed set of navigation requests handled by the coordinator's onEvent. The two data classes
 * carry the payload their target needs, a selected country or the OTP verification parameters. The
 * objects carry none.
 */
package com.cysalor.user_settings.modules.phone_verification.core.navigation

import com.cysalor.user_settings.modules.phone_verification.core.presentation.uimodel.CountryUiModel
import com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.uimodel.OtpVerificationParam

sealed class PhoneVerificationNavigatorEvents {

    object OpenCountriesSelectionScreen : PhoneVerificationNavigatorEvents()

    data class OnCountrySelected(val countryUiModel: CountryUiModel) :
        PhoneVerificationNavigatorEvents()

    object FinishPhoneVerification : PhoneVerificationNavigatorEvents()

    data class OpenPhoneVerificationScreen(val otpVerificationParam: OtpVerificationParam)
        : PhoneVerificationNavigatorEvents()

    object OnPhoneVerificationBackPress : PhoneVerificationNavigatorEvents()

}
