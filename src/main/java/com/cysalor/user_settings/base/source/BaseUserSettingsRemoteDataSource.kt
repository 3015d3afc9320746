/*
 * Builds user-settings HTTP calls from an endpoint contract, for subclasses to use. Each method
 * starts from the contract's path and calls a network-manager helper with the shared network
 * repository and the contract's auth network, API version and extra headers. get decodes the body
 * into resultType, while the two no-response variants only signal completion or error.
 */
package com.cysalor.user_settings.base.source

import com.google.gson.Gson
import com.cysalor.networkmanager.core.GET
import com.cysalor.networkmanager.core.NO_RESPONSE_GET
import com.cysalor.networkmanager.core.NO_RESPONSE_POST
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.user_settings.core.contract.end_point.UserSettingsEndPointContract

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.lang.reflect.Type

abstract class BaseUserSettingsRemoteDataSource(
    private val network: NANetworkRepository,
    private val contract: UserSettingsEndPointContract
) {
    fun <T : Any> get(
        path: String,
        params: Map<String, String>? = null,
        resultType: Type
    ): Single<T> = contract.getPath().GET(
        path = path,
        network = network,
        naAuthNetwork = contract.getNAAuthNetwork(),
        resultType = resultType,
        params = params,
        apiVersion = contract.getApiVersion(),
        headers = contract.getExtraHeader().toMutableMap(),
    )

    fun postWithNoResponse(path: String, body: Any): Completable = contract.getPath().NO_RESPONSE_POST(
        path = path,
        network = network,
        naAuthNetwork = contract.getNAAuthNetwork(),
        body = body,
        gson = Gson(),
        apiVersion = contract.getApiVersion(),
        headers = contract.getExtraHeader().toMutableMap(),
    )

    fun getWithNoResponse(path: String, params: Map<String, String>? = null): Completable = contract.getPath().NO_RESPONSE_GET(
        path = path,
        network = network,
        naAuthNetwork = contract.getNAAuthNetwork(),
        params = params,
        gson = Gson(),
        apiVersion = contract.getApiVersion(),
        headers = contract.getExtraHeader().toMutableMap(),
    )

}
