/*
 * Runs a Retrofit call synchronously and returns the response only when it succeeded; every
 * failure is rethrown as NAException. The top-level function gives Java callers the same behaviour
 * under a fixed name.
 */
@file:JvmName("NetworkExceptionKt")

package com.cysalor.networkmanager.data.source.remote

import com.cysalor.networkmanager.domain.excepation.NAException

import java.io.IOException

import retrofit2.Call
import retrofit2.Response

@Throws(NAException::class)
fun <T> Call<T>.executeAndParseErrors(): Response<T> =
    try {
        execute().apply {
            // This throw happens inside the try, so the NAException branch below passes it through
            // unchanged instead of wrapping it.
            if (!isSuccessful)
                throw NetworkException.httpError(this)
        }
    } catch (t: Throwable) {
        throw when (t) {
            is IOException -> NetworkException.networkError(t)
            is NAException -> t
            else -> NetworkException.unexpectedError(t)
        }
    }

/**
 * The JvmName lets Java code call this as a static method under its own name.
 */
@Throws(NAException::class)
@JvmName("executeCallAndParseErrors")
fun <T> executeAndParseErrors(call: Call<T>): Response<T> = call.executeAndParseErrors()
