/*
 * Attaches a token to each outgoing request whose full URL string has a stored auth configuration,
 * fetching the token before the request proceeds. Requests without a configuration go out
 * unchanged.
 */
package com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor

import com.cysalor.networkmanager.data.source.local.NaAuthNetworkLocalDS
import com.cysalor.networkmanager.data.source.remote.TokenRemoteDS
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

internal class TokenInterceptor @Inject constructor(
    private val tokenRemoteDS: TokenRemoteDS,
    private val naAuthNetworkSharedPref: NaAuthNetworkLocalDS
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val requestBuilder = chain.request().newBuilder()

        /*
         * Look up the auth configuration registered for this URL and, if any,
         * attach a token for it.
         */
        val urlKey = chain.request().url.toString()
        // This lookup, and getToken below, run on the thread that executes the call.
        val auth = naAuthNetworkSharedPref.getNaAuthNetwork(urlKey)

        val token = auth?.let {
            tokenRemoteDS.getToken(it)
        }

        token?.let {
            // addHeader appends rather than replaces, so an Authorization header already on the
            // request remains next to this one.
            requestBuilder.addHeader(OAUTH_AUTH_HEADER_KEY, token)
        }

        return chain.proceed(requestBuilder.build())
    }

    companion object {
        private const val OAUTH_AUTH_HEADER_KEY = "Authorization"
    }
}
