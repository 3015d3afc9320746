/*
 * Sends the promo code validation request to the server as a POST through the shared payment
 * remote base class. The endpoint comes from the injected endpoint contract, and a Gson TypeToken
 * tells the base class how to parse the generic wrapped response.
 */
package com.cysalor.npayment.promocode.data.source

import com.google.gson.reflect.TypeToken
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.npayment.base.data.model.BasePaymentResponse
import com.cysalor.npayment.base.data.source.BasePaymentRemoteDs
import com.cysalor.npayment.core.contract.PaymentEndPointContract
import com.cysalor.npayment.promocode.data.model.PromoCodeValidationDataResponse
import com.cysalor.npayment.promocode.data.model.ValidatePromoCodeRequest

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

internal class PromoCodeRemoteDS @Inject constructor(
    network: NANetworkRepository,
    private val paymentEndPointContract: PaymentEndPointContract
) : BasePaymentRemoteDs(network, paymentEndPointContract) {

    fun validatePromoCode(
        body: ValidatePromoCodeRequest,
        userIdentifier: String
    ): Single<BasePaymentResponse<PromoCodeValidationDataResponse>> {
        // The anonymous TypeToken subclass keeps the full generic type, which a plain class
        // reference would lose to erasure.
        return postRequest(
            endPoint = paymentEndPointContract.promoCode,
            body = body,
            type = object :
                TypeToken<BasePaymentResponse<PromoCodeValidationDataResponse>>() {}.type,
            version = "1",
            userIdentifier = userIdentifier
        )
    }
}
