/*
 * Makes the two network calls behind the Fawry form: a POST that creates a code from a request
 * body, and a GET that fetches a reference code from optional query parameters. Both pass their
 * endpoint from PaymentEndPointContract, API version "1" and the caller's identifier to the
 * request helpers inherited from BasePaymentRemoteDs, and each returns a single-value stream of
 * BasePaymentResponse<FawryDataResponse>.
 */
package com.cysalor.npayment.fawry.form.data.source

import com.google.gson.reflect.TypeToken
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.npayment.base.data.model.BasePaymentResponse
import com.cysalor.npayment.base.data.source.BasePaymentRemoteDs
import com.cysalor.npayment.core.contract.PaymentEndPointContract
import com.cysalor.npayment.fawry.form.data.model.FawryDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FawryFormRemoteDS @Inject constructor(
    private val network: NANetworkRepository,
    private val paymentEndPointContract: PaymentEndPointContract,
) : BasePaymentRemoteDs(
    network,
    paymentEndPointContract,
) {
    companion object {
        /**
         * Version value passed to both requests, so changing it affects creation and lookup alike.
         */
        private const val API_VERSION_FAWRY = "1"
    }

    fun createFawryCode(
        body: HashMap<String, Any>,
        userIdentifier: String,
    ): Single<BasePaymentResponse<FawryDataResponse>> {
        // The anonymous TypeToken subclass keeps the generic arguments at runtime, so Gson can
        // build the nested BasePaymentResponse<FawryDataResponse> type that a plain class literal
        // would lose.
        val loginType = object : TypeToken<BasePaymentResponse<FawryDataResponse>>() {}.type
        return postRequest(
            paymentEndPointContract.provideFawryFormEndPoint(),
            body = body,
            type = loginType,
            version = API_VERSION_FAWRY,
            userIdentifier,
        )
    }

    fun getReferenceCode(
        params: Map<String, String>?,
        userIdentifier: String,
    ): Single<BasePaymentResponse<FawryDataResponse>> {
        val loginType = object : TypeToken<BasePaymentResponse<FawryDataResponse>>() {}.type
        // A null params map is handed on unchanged as queryParams.
        return getRequest(
            paymentEndPointContract.referenceCodeEndPoint,
            queryParams = params,
            type = loginType,
            version = API_VERSION_FAWRY,
            userIdentifier
        )
    }
}
