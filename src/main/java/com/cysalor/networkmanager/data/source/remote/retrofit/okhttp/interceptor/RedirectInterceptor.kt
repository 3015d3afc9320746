/*
 * Re-sends a request once to the Location URL when the first answer is 307, keeping the original
 * method, body and headers.
 */
package com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor

import javax.inject.Inject
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Follows a 307 redirect by re-sending the request to the URL in the Location header.
 */
class RedirectInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
       val request =  chain.request()
        var response = chain.proceed(chain.request())

        if (response.code == 307) {
            val builder = request.newBuilder()
            // Relative locations resolve against the request URL; a missing or malformed Location
            // returns the 307 response unchanged.
            val location = response.header("Location")?.let { request.url.resolve(it) } ?: return response
            builder.url(location)
            val redirected = builder.build()
            // A target with a different scheme, host or port loses its Authorization header, so a
            // token is not sent to another origin.
            if (!isSameOrigin(request.url, redirected.url)) {
                builder.removeHeader(AUTHORIZATION_HEADER_KEY)
            }
            // Closing frees the first response before the second call; a second 307 is returned
            // without being followed.
            response.close()
            response = chain.proceed(builder.build())
        }

        return response
    }

    private fun isSameOrigin(from: HttpUrl, to: HttpUrl): Boolean =
        from.scheme == to.scheme && from.host == to.host && from.port == to.port

    companion object {
        private const val AUTHORIZATION_HEADER_KEY = "Authorization"
    }
}
