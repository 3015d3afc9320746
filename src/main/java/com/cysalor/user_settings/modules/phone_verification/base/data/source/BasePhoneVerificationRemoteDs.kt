/*
 * Sends phone verification calls as POST requests, taking the base path, auth network, API version
 * and headers from an endpoint contract; it is open so subclasses can build typed calls on
 * postWithResponse.
 */
package com.cysalor.user_settings.modules.phone_verification.base.data.source

import com.google.gson.Gson
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.core.POST
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.networkmanager.domain.repository.CysalorNetwork
import com.cysalor.user_settings.modules.phone_verification.core.contract.PhoneVerificationEndPointContract
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Type

open class BasePhoneVerificationRemoteDs(
    private val network: NANetworkRepository,
    private val contract: PhoneVerificationEndPointContract,
    private val gson: Gson,
) {
    fun <T : Any> postWithResponse(path: String, param: Any, resultType: Type): Single<T> {
        // Casts the repository to CysalorNetwork, which throws ClassCastException if it is another
        // type; the contract's headers are copied into a new mutable map on each call.
        return contract.cysalorPath.POST(
            path = path,
            network = network as CysalorNetwork,
            naAuthNetwork = contract.cysalorAmazonNAAuthNetwork,
            body = param,
            gson = gson,
            resultType = resultType,
            apiVersion = contract.apiVersion,
            headers = contract.extraHeader.toMutableMap(),
        )
    }
}
