/*
 * Adds per-request headers to each OkHttp request by reading its String tag and looking up the
 * headers registered under that tag in ServiceGenerator.
 */
package com.cysalor.downloadmanger.network

import okhttp3.Interceptor
import okhttp3.Response

class HeadersInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()
        val headers = originalRequest.tag(String::class.java)?.toString()?.let {
            ServiceGenerator.getHeadersForRequest(it)
        }
        // header() replaces any existing header with the same name.
        headers?.forEach { header ->
            builder.header(header.first, header.second)
        }
        return chain.proceed(builder.build())
    }
}
