/*
 * Sends an OTP verification request through the base remote source and returns the parsed response
 * as a Single. verifyOtp gives postWithResponse the endpoint name, the parameters and a TypeToken
 * that describes VerifyOtpResponse.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_verification.data.source

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.user_settings.modules.phone_verification.base.data.source.BasePhoneVerificationRemoteDs
import com.cysalor.user_settings.modules.phone_verification.core.contract.PhoneVerificationEndPointContract
import com.cysalor.user_settings.modules.phone_verification.phone_verification.data.model.VerifyOtpResponse
import com.cysalor.user_settings.modules.phone_verification.phone_verification.data.model.param.VerifyOtpParam
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class OtpVerificationRemoteDs @Inject constructor(
    network: NANetworkRepository,
    contract: PhoneVerificationEndPointContract,
    gson: Gson
) : BasePhoneVerificationRemoteDs(network, contract, gson) {
    fun verifyOtp(param: VerifyOtpParam): Single<VerifyOtpResponse> {
        // The anonymous TypeToken subclass captures the full type, so Gson can build
        // VerifyOtpResponse by reflection.
        return postWithResponse<VerifyOtpResponse>(
            VERIFY_OTP_ENDPOINT,
            param,
            object : TypeToken<VerifyOtpResponse>() {}.type
        )
    }

    companion object {
        /**
         * Endpoint key handed to the base class's postWithResponse.
         */
        private const val VERIFY_OTP_ENDPOINT = "VerifyOtp"
    }
}
