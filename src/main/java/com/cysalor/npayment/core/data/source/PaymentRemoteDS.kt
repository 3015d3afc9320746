/*
 * Requests a cart payment code by calling BasePaymentRemoteDs.postRequest with the endpoint from
 * the injected PaymentEndPointContract, and returns the parsed reply as an RxJava Single.
 */
package com.cysalor.npayment.core.data.source

import com.google.gson.reflect.TypeToken
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.npayment.base.data.model.BasePaymentResponse
import com.cysalor.npayment.base.data.source.BasePaymentRemoteDs
import com.cysalor.npayment.core.contract.PaymentEndPointContract
import com.cysalor.npayment.core.data.model.PaymentDataResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class PaymentRemoteDS @Inject constructor(
    network: NANetworkRepository,
    private val paymentEndPointContract: PaymentEndPointContract,
) : BasePaymentRemoteDs(network, paymentEndPointContract) {

    /**
     * The body map and userIdentifier go through unchanged. The anonymous TypeToken subclass keeps
     * the generic BasePaymentResponse<PaymentDataResponse> type at runtime, so the reply can be
     * deserialized into it. The request is sent with version "1".
     */
    fun createCartPaymentCode(
        body: HashMap<String, Any>, userIdentifier: String,
    ): Single<BasePaymentResponse<PaymentDataResponse>> =
        postRequest(
            endPoint = paymentEndPointContract.paymobCodeEndPoint,
            body = body,
            type =
            object :
                TypeToken<BasePaymentResponse<PaymentDataResponse>>() {
            }.type,
            version = "1",
            userIdentifier = userIdentifier,
        )


}
