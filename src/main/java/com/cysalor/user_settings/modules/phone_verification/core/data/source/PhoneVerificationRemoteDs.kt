/*
 * Sends the phone verification requests to the server. Each method builds a Gson Type for its
 * response model and hands it to postWithResponse from BasePhoneVerificationRemoteDs, together
 * with an operation name and the request parameter. The base class gets the network repository,
 * endpoint contract and Gson through the constructor. Results come back as RxJava Single streams.
 */
package com.cysalor.user_settings.modules.phone_verification.core.data.source

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.user_settings.modules.phone_verification.base.data.source.BasePhoneVerificationRemoteDs
import com.cysalor.user_settings.modules.phone_verification.core.contract.PhoneVerificationEndPointContract
import com.cysalor.user_settings.modules.phone_verification.core.data.model.CheckStatusResponse
import com.cysalor.user_settings.modules.phone_verification.core.data.model.RequestOtpResponse
import com.cysalor.user_settings.modules.phone_verification.core.data.model.param.CheckStatusParam
import com.cysalor.user_settings.modules.phone_verification.core.data.model.param.RequestOtpParam
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Type
import javax.inject.Inject

class PhoneVerificationRemoteDs @Inject constructor(
    network: NANetworkRepository,
    contract: PhoneVerificationEndPointContract, gson: Gson
) :
    BasePhoneVerificationRemoteDs(network, contract, gson) {

    fun checkStatus(param: CheckStatusParam): Single<CheckStatusResponse> {
        // The anonymous TypeToken subclass keeps the full response type at runtime, so Gson can
        // build a CheckStatusResponse instead of a generic map.
        val type: Type = object : TypeToken<CheckStatusResponse>() {}.type
        return this.postWithResponse("CheckStatus", param, type)
    }

    /**
     * Works the same way as checkStatus, but uses the RequestOtp operation name and the
     * RequestOtpResponse type.
     */
    fun requestOtp(param: RequestOtpParam): Single<RequestOtpResponse> {
        val type: Type = object : TypeToken<RequestOtpResponse>() {}.type
        return this.postWithResponse("RequestOtp", param, type)
    }
}
