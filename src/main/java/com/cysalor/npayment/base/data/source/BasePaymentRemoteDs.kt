/*
 * Base for payment data sources: subclasses call postRequest or getRequest, which send the request
 * under the contract's payment path using its auth network and the user's extra headers. The
 * result comes back as a Single parsed into the given Type.
 */
package com.cysalor.npayment.base.data.source

import com.google.gson.Gson
import com.cysalor.networkmanager.core.GET
import com.cysalor.networkmanager.core.POST
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.npayment.core.contract.PaymentEndPointContract
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Type

/**
 * Sends the payment requests to [PaymentEndPointContract.paymentPath] with the contract's auth and
 * the extra headers of the given user.
 */
open class BasePaymentRemoteDs(
    private val network: NANetworkRepository,
    private val paymentEndPointContract: PaymentEndPointContract,
) {

    /**
     * Builds a new Gson for each call. The headers are a fresh mutable copy of the contract's
     * extra headers for userIdentifier, so changes made while sending do not reach the contract's
     * map.
     */
    protected fun <T : Any> postRequest(
        endPoint: String,
        body: Any,
        type: Type,
        version: String,
        userIdentifier: String,
    ): Single<T> =
        paymentEndPointContract.paymentPath.POST(
            path = endPoint,
            network = network,
            naAuthNetwork = paymentEndPointContract.nAAuthNetwork,
            body = body,
            gson = Gson(),
            resultType = type,
            apiVersion = version,
            headers = paymentEndPointContract.getExtraHeader(userIdentifier).toMutableMap(),
        )

    /**
     * Works like postRequest but sends a GET with no body; queryParams go as URL parameters and
     * may be null.
     */
    protected fun <T : Any> getRequest(
        endPoint: String,
        queryParams: Map<String, String>?,
        type: Type,
        version: String,
        userIdentifier: String,
    ): Single<T> =
        paymentEndPointContract.paymentPath.GET(
            path = endPoint,
            network = network,
            naAuthNetwork = paymentEndPointContract.nAAuthNetwork,
            resultType = type,
            params = queryParams,
            apiVersion = version,
            headers = paymentEndPointContract.getExtraHeader(userIdentifier).toMutableMap(),
        )
}
