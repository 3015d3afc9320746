/*
 * Gives concrete remote data sources one way to issue GET and POST calls with the same arguments
 * every time. Each method picks a base URL and casts the injected repository to CysalorNetwork.
 * All but getMockRequest build a fresh header map with addExtraHeader(userId). Every method
 * forwards the constructor's optional auth scope. Typed replies come back as a Single, and replies
 * whose body is ignored come back as a Completable.
 */
package com.cysalor.practice.base.data

import com.google.gson.Gson
import com.cysalor.networkmanager.core.GET
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.core.NO_RESPONSE_POST
import com.cysalor.networkmanager.core.POST
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.networkmanager.domain.repository.CysalorNetwork
import com.cysalor.practice.core.extensions.addExtraHeader
import com.cysalor.practice.core.keys.CysalorPracticeKeys
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Type

/**
 * Every method casts network to CysalorNetwork, so any other NANetworkRepository implementation
 * throws ClassCastException on its first request.
 */
abstract class PracticeRemoteDs constructor(
    private val network: NANetworkRepository,
    private val amazonAuthScope: NAAuthNetwork? = null
) {


    /**
     * resultType carries the full generic type, for example one built with a Gson TypeToken,
     * because T is erased at runtime and cannot tell the parser what to build.
     */
    fun <T : Any> getRequest(
        path: String,
        params: Map<String, String>? = null,
        resultType: Type,
        apiVersion: String,
        userId: String
    ): Single<T> =
        CysalorPracticeKeys.getBaseUrl().GET<T>(
            path = path,
            network = network as CysalorNetwork,
            resultType = resultType,
            apiVersion = apiVersion,
            headers = HashMap<String, String>().addExtraHeader(userId),
            naAuthNetwork = amazonAuthScope,
            params = params,
        )

    /**
     * This overload is chosen when a baseUrl is given. It behaves like the practice-URL version
     * but targets the caller's host.
     */
    fun <T : Any> getRequest(
        baseUrl: String,
        path: String,
        params: Map<String, String>? = null,
        resultType: Type,
        apiVersion: String,
        userId: String
    ): Single<T> =
        baseUrl.GET<T>(
            path = path,
            network = network as CysalorNetwork,
            resultType = resultType,
            apiVersion = apiVersion,
            headers = HashMap<String, String>().addExtraHeader(userId),
            naAuthNetwork = amazonAuthScope,
            params = params,
        )

    /**
     * A default Gson is created for each call to serialise body, so no custom type adapters or
     * naming settings apply.
     */
    fun <T : Any> postRequest(
        path: String,
        body: Any,
        resultType: Type,
        apiVersion: String,
        userId: String
    ): Single<T> =
        CysalorPracticeKeys.getBaseUrl().POST<T>(
            path = path,
            network = network as CysalorNetwork,
            resultType = resultType,
            apiVersion = apiVersion,
            headers = HashMap<String, String>().addExtraHeader(userId),
            naAuthNetwork = amazonAuthScope,
            body = body,
            gson = Gson(),
        )

    /**
     * This is the same POST as postRequest, except that the caller supplies the base URL.
     */
    fun <T : Any> postMockedRequest(
        baseUrl: String,
        path: String,
        body: Any,
        resultType: Type,
        apiVersion: String,
        userId: String
    ): Single<T> =
        baseUrl.POST<T>(
            path = path,
            network = network as CysalorNetwork,
            resultType = resultType,
            apiVersion = apiVersion,
            headers = HashMap<String, String>().addExtraHeader(userId),
            naAuthNetwork = amazonAuthScope,
            body = body,
            gson = Gson(),
        )

    /**
     * Use this for endpoints whose reply body is not read. It takes no resultType because the
     * result signals only completion or error.
     */
    fun postNoContentRequest(
        path: String,
        body: Any,
        apiVersion: String,
        userId: String
    ): Completable =
        CysalorPracticeKeys.getBaseUrl().NO_RESPONSE_POST(
            path = path,
            network = network as CysalorNetwork,
            apiVersion = apiVersion,
            headers = HashMap<String, String>().addExtraHeader(userId),
            naAuthNetwork = amazonAuthScope,
            body = body,
            gson = Gson(),
        )

    /**
     * Unlike every other method here, this one takes no userId and passes no headers.
     */
    fun <T : Any> getMockRequest(
        path: String,
        params: Map<String, String>? = null,
        resultType: Type,
        apiVersion: String
    ): Single<T> =
        "https://mock-api.example/".GET<T>(
            path = path,
            network = network as CysalorNetwork,
            resultType = resultType,
            apiVersion = apiVersion,
            naAuthNetwork = amazonAuthScope,
            params = params,
        )

    /**
     * This posts to the same fixed mock host as getMockRequest but still attaches the user-id
     * header.
     */
    fun postMockNoContentRequest(
        path: String,
        body: Any,
        apiVersion: String,
        userId: String
    ): Completable =
        "https://mock-api.example/".NO_RESPONSE_POST(
            path = path,
            network = network as CysalorNetwork,
            apiVersion = apiVersion,
            headers = HashMap<String, String>().addExtraHeader(userId),
            naAuthNetwork = amazonAuthScope,
            body = body,
            gson = Gson(),
        )
}
