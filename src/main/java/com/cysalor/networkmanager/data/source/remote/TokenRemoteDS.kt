/*
 * Supplies an authorization header value for an auth scope. It reuses a cached token unless it has
 * expired, and otherwise fetches a new one from TokenService. It then caches the token under the
 * scope and returns the token type and access token joined by a space.
 */
package com.cysalor.networkmanager.data.source.remote

import com.google.gson.Gson
import com.cysalor.networkmanager.core.AmazonNetworkAuth
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.data.source.local.TokenCache
import com.cysalor.networkmanager.data.source.remote.model.TokenResponse
import com.cysalor.networkmanager.data.source.remote.retrofit.TokenService
import com.cysalor.networkmanager.domain.excepation.NAException

import javax.inject.Inject

class TokenRemoteDS @Inject internal constructor(
    private val tokenCache: TokenCache,
    private val api: TokenService,
    private val gson: Gson
) {
    @Throws(NAException::class)
    fun getToken(naAuthNetwork: NAAuthNetwork): String {
        // Tokens are cached per scope, so each scope keeps its own token.
        var tokenResponse = tokenCache.getToken(naAuthNetwork.scope())

        // An expired token is evicted and cleared, so the code below fetches a new one.
        if (tokenResponse != null &&
            tokenResponse.isExpire()
        ) {
            tokenCache.removeToken(naAuthNetwork.scope())
            tokenResponse = null
        }

        tokenResponse = tokenResponse
            ?: gson.fromJson(api.run {
                // An empty params map means the auth object is an AmazonNetworkAuth that supplies
                // its own url and headers; any other type fails the cast.
                if (naAuthNetwork.params().isEmpty())
                    ((naAuthNetwork) as AmazonNetworkAuth).let {
                        executeGetAmazonToken(
                            it.url(),
                            naAuthNetwork.params(),
                            it.headers()
                        )
                    }
                else executeGetToken(naAuthNetwork.params())
            }.executeAndParseErrors().body(), TokenResponse::class.java)

        // A cached token is saved again too. For example, token type "Bearer" with access token
        // "abc" returns "Bearer abc".
        tokenResponse?.let {
            tokenCache.saveToken(naAuthNetwork.scope(), it)
            return "${it.tokenType} ${it.accessToken}"
        }
        // Reached only when the response body parsed to null.
        throw NAException(NAException.Kind.UNEXPECTED, "Null Token Response")
    }
}
