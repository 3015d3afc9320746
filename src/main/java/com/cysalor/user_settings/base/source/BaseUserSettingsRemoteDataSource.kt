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
    fun <T> get(
        path: String,
        params: Map<String, String>? = null,
        resultType: Type
    ): Single<T> = GET(
        baseUrl = contract.path,
        endPoint = path,
        network = network,
        naAuth = contract.naAuthNetwork,
        resultType = resultType,
        queryParams = params,
        apiVersion = contract.apiVersion,
        extraHeader = contract.extraHeader,
    )

    fun postWithNoResponse(path: String, body: Any): Completable = NO_RESPONSE_POST(
        baseUrl = contract.path,
        endPoint = path,
        network = network,
        naAuth = contract.naAuthNetwork,
        requestObject = body,
        gson = Gson(),
        apiVersion = contract.apiVersion,
        extraHeader = contract.extraHeader,
    )

    fun getWithNoResponse(path: String, params: Map<String, String>? = null): Completable = NO_RESPONSE_GET(
        baseUrl = contract.path,
        endPoint = path,
        network = network,
        naAuth = contract.naAuthNetwork,
        queryParams = params,
        gson = Gson(),
        apiVersion = contract.apiVersion,
        extraHeader = contract.extraHeader,
    )

}
