/*
 * Rebuilds a request that drew an authentication challenge so that it carries a fresh
 * Authorization header. OkHttp calls authenticate after the challenge, the stored auth
 * configuration for the request URL is looked up, and the token source supplies the new header
 * value.
 */
package com.cysalor.networkmanager.data.source.remote.retrofit.okhttp

import com.cysalor.networkmanager.data.source.local.NaAuthNetworkLocalDS
import com.cysalor.networkmanager.data.source.remote.TokenRemoteDS
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

internal class OkhttpAuthenticator @Inject constructor(
    private val tokenRemoteDS: TokenRemoteDS,
    private val naAuthNetworkLocalDS: NaAuthNetworkLocalDS
) :
    Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // A prior response means this response already came from an earlier attempt, so returning
        // null stops a loop of repeated retries.
        if (response.priorResponse != null) return null
        val request = response.request.newBuilder()
        request.removeHeader(OAUTH_AUTH_HEADER_KEY)

        val urlKey = response.request.url.toString()
        // A URL with no stored configuration gives null, so OkHttp returns the challenge response
        // to the caller unchanged.
        val auth = naAuthNetworkLocalDS.getNaAuthNetwork(urlKey) ?: return null
        auth.let {
            request.addHeader(OAUTH_AUTH_HEADER_KEY, tokenRemoteDS.getToken(it))
        }
        return request.build()
    }

    companion object {
        private const val OAUTH_AUTH_HEADER_KEY = "Authorization"
    }

}
