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

abstract class PracticeRemoteDs constructor(
    private val network: NANetworkRepository,
    private val amazonAuthScope: NAAuthNetwork? = null
) {


    fun <T : Any> getRequest(
        path: String,
        params: Map<String, String>? = null,
        resultType: Type,
        apiVersion: String,
        userId: String
    ): Single<T> =
        GET<T>(
            baseURL = CysalorPracticeKeys.baseUrl,
            path = path,
            network = network as CysalorNetwork,
            resultType = resultType,
            apiVersion = apiVersion,
            extraHeaders = HashMap<String, String>().addExtraHeader(userId),
            authScope = amazonAuthScope,
            params = params,
        )

    fun <T : Any> getRequest(
        baseUrl: String,
        path: String,
        params: Map<String, String>? = null,
        resultType: Type,
        apiVersion: String,
        userId: String
    ): Single<T> =
        GET<T>(
            baseURL = baseUrl,
            path = path,
            network = network as CysalorNetwork,
            resultType = resultType,
            apiVersion = apiVersion,
            extraHeaders = HashMap<String, String>().addExtraHeader(userId),
            authScope = amazonAuthScope,
            params = params,
        )

    fun <T : Any> postRequest(
        path: String,
        body: Any,
        resultType: Type,
        apiVersion: String,
        userId: String
    ): Single<T> =
        POST<T>(
            baseURL = CysalorPracticeKeys.baseUrl,
            path = path,
            network = network as CysalorNetwork,
            resultType = resultType,
            apiVersion = apiVersion,
            extraHeaders = HashMap<String, String>().addExtraHeader(userId),
            authScope = amazonAuthScope,
            body = body,
            gson = Gson(),
        )

    fun <T : Any> postMockedRequest(
        baseUrl: String,
        path: String,
        body: Any,
        resultType: Type,
        apiVersion: String,
        userId: String
    ): Single<T> =
        POST<T>(
            baseURL = baseUrl,
            path = path,
            network = network as CysalorNetwork,
            resultType = resultType,
            apiVersion = apiVersion,
            extraHeaders = HashMap<String, String>().addExtraHeader(userId),
            authScope = amazonAuthScope,
            body = body,
            gson = Gson(),
        )

    fun postNoContentRequest(
        path: String,
        body: Any,
        apiVersion: String,
        userId: String
    ): Completable =
        NO_RESPONSE_POST(
            baseURL = CysalorPracticeKeys.baseUrl,
            path = path,
            network = network as CysalorNetwork,
            apiVersion = apiVersion,
            extraHeaders = HashMap<String, String>().addExtraHeader(userId),
            authScope = amazonAuthScope,
            body = body,
            gson = Gson(),
        )

    fun <T : Any> getMockRequest(
        path: String,
        params: Map<String, String>? = null,
        resultType: Type,
        apiVersion: String
    ): Single<T> =
        GET<T>(
            baseURL = "https://mock-api.example/",
            path = path,
            network = network as CysalorNetwork,
            resultType = resultType,
            apiVersion = apiVersion,
            authScope = amazonAuthScope,
            params = params,
        )

    fun postMockNoContentRequest(
        path: String,
        body: Any,
        apiVersion: String,
        userId: String
    ): Completable =
        NO_RESPONSE_POST(
            baseURL = "https://mock-api.example/",
            path = path,
            network = network as CysalorNetwork,
            apiVersion = apiVersion,
            extraHeaders = HashMap<String, String>().addExtraHeader(userId),
            authScope = amazonAuthScope,
            body = body,
            gson = Gson(),
        )
}
