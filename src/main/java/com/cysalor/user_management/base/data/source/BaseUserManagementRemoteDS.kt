/*
 * Builds user-management HTTP calls by pairing a caller's path with settings from the injected
 * endpoint contract: its base path, auth network, API version and extra headers. Each method
 * forwards to a networking helper called on the base path, returning an RxJava Single for typed
 * results or a Completable when no body is read.
 */
package com.cysalor.user_management.base.data.source

import com.google.gson.Gson
import com.cysalor.networkmanager.core.GET
import com.cysalor.networkmanager.core.NO_RESPONSE_GET
import com.cysalor.networkmanager.core.POST
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.user_management.core.contract.UserManagementEndPointContract
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Type
import javax.inject.Inject

class BaseUserManagementRemoteDS @Inject constructor(
    @Suppress("MemberVisibilityCanBePrivate") val userManagementEndPointContract: UserManagementEndPointContract,
    private val network: NANetworkRepository,
    private val gson: Gson
) {
    /**
     * Typed GET where params may be null for no query values and resultType tells the helper what
     * T to produce; headers get a fresh mutable copy of the contract's map on each call.
     */
    internal fun <T : Any> get(path: String, params: Map<String, String>? = null, resultType: Type): Single<T> {
        return userManagementEndPointContract.userManagementPath.GET(
            path,
            network,
            naAuthNetwork = userManagementEndPointContract.naAuthNetwork,
            params = params,
            resultType = resultType,
            apiVersion = userManagementEndPointContract.userManagementApiVersion,
            headers = userManagementEndPointContract.extraHeader.toMutableMap()
        )
    }

    /**
     * Typed POST: the body and the injected Gson are handed to the helper, so body serialization
     * happens there.
     */
    internal fun <T : Any> post(path: String, body: Any, resultType: Type): Single<T> {
        return userManagementEndPointContract.userManagementPath.POST(
            path,
            network,
            naAuthNetwork = userManagementEndPointContract.naAuthNetwork,
            gson = gson,
            body = body,
            resultType = resultType,
            apiVersion = userManagementEndPointContract.userManagementApiVersion,
            headers = userManagementEndPointContract.extraHeader.toMutableMap()
        )
    }

    /**
     * Overload without resultType: uses NO_RESPONSE_GET, so it only completes or errors.
     */
    internal fun get(path: String, params: Map<String, String>? = null): Completable {
        return userManagementEndPointContract.userManagementPath.NO_RESPONSE_GET(
            path,
            network,
            naAuthNetwork = userManagementEndPointContract.naAuthNetwork,
            params = params,
            apiVersion = userManagementEndPointContract.userManagementApiVersion,
            headers = userManagementEndPointContract.extraHeader.toMutableMap()
        )
    }

}
