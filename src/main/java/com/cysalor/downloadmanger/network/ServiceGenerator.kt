/*
 * Builds one shared Retrofit instance over an OkHttp client that carries the headers interceptor,
 * and creates services from it. Callers register headers under a tag when they create a service.
 * The interceptor later looks those headers up by the request's tag, so registration must happen
 * before the request runs.
 */
package com.cysalor.downloadmanger.network

import com.cysalor.downloadmanger.models.HeaderPair
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

internal object ServiceGenerator {
    private const val BASE_URL = "https://downloads.example"

    // Headers to attach to outgoing requests, keyed by the request's tag
    private val requestsHeaders: MutableMap<String, List<HeaderPair>> = linkedMapOf()

    private val builder: Retrofit.Builder = Retrofit.Builder()
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
        .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(BASE_URL)

    private val httpClient: OkHttpClient =
        OkHttpClient.Builder().apply {
            addInterceptor(HeadersInterceptor())
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(90, TimeUnit.SECONDS)
            writeTimeout(90, TimeUnit.SECONDS)
        }.build()

    private var retrofit: Retrofit = builder
        .client(httpClient)
        .build()

    fun <S> createService(serviceClass: Class<S>, requestHeader: HeadersOfRequest?): S {
        requestHeader?.let {
            // A repeated tag overwrites the earlier headers, and this object never removes
            // entries.
            requestsHeaders[it.requestTag] = it.headers
        }
        return retrofit.create(serviceClass)
    }

    /**
     * An unknown tag yields an empty list, so the interceptor adds nothing.
     */
    fun getHeadersForRequest(url: String) = requestsHeaders.getOrElse(url) { emptyList() }
}
