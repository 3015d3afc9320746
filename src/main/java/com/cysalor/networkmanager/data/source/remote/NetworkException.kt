/*
 * Turns failed Retrofit calls into NAException values of three kinds: HTTP, network and
 * unexpected. For an HTTP failure it reads the error body, parses it with Gson into ApiError, and
 * carries the message, data, status code and API error code on the exception. If reading or
 * parsing fails, it builds the message from the status code and the HTTP reason instead.
 */
package com.cysalor.networkmanager.data.source.remote

import android.util.Log

import com.google.gson.Gson
import com.cysalor.networkmanager.data.source.remote.model.ApiError
import com.cysalor.networkmanager.domain.excepation.NAException

import java.io.IOException

import retrofit2.Response

internal object NetworkException {
    val gson = Gson()

    fun <T> httpError(response: Response<T>?): NAException {
        // A missing response gives status 0, which still counts as below 500 and so maps to HTTP.
        val code = response?.code() ?: 0
        var errorCode = 0
        // Holds the raw error body until it is parsed, then the parsed data
        var data = ""
        val message: String? =
            try {
                data = response?.errorBody()?.string() ?: ""
                // Gson maps code, message and data from any of the key spellings that ApiError
                // accepts.
                val apiError = gson.fromJson(data, ApiError::class.java)
                val apiMessage = apiError.message
                // Converting code to an Int throws when code is missing or not numeric, which
                // sends control to the catch branch. For example, a 404 body of {"message":"x"}
                // leaves code as "", so the message becomes "404  Not Found", errorCode stays 0,
                // and data keeps the raw body.
                Log.d("ErrorBody Exception ", apiError.code.toInt().toString())
                if (apiError != null) {
                    data = apiError.data.toString()
                    errorCode = apiError.code.toInt()
                }
                apiMessage
            } catch (ex: Exception) {
                Log.d("ErrorBody Exception ", ex.message.toString())
                ex.printStackTrace()
                "$code  ${response?.message()}"
            }

        // Status codes below 500, such as 404, become HTTP; 5xx codes, such as 503, become
        // UNEXPECTED.
        return NAException(
            if (code < 500) NAException.Kind.HTTP
            else NAException.Kind.UNEXPECTED,
            message
        ).setData(data).setStatusCode(code).setErrorCode(errorCode)
    }

    fun networkError(exception: IOException) =
        NAException(NAException.Kind.NETWORK, exceptionCause = exception)

    fun unexpectedError(exception: Throwable) =
        NAException(NAException.Kind.UNEXPECTED, exceptionCause = exception)
}
