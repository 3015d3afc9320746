/*
 * Declares streaming Retrofit calls that fetch a file from an absolute URL by GET or POST. Each
 * call sends a Range header and a string tag that the headers interceptor uses to find extra
 * headers.
 */
package com.cysalor.downloadmanger.network

import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Tag
import retrofit2.http.Url

internal interface DownloadAPI {

    @Streaming
    @GET
    fun downloadFile(
        @Url url: String,
        @Header("Range") range: String,
        @Tag tag: String
    ):
            Single<Response<ResponseBody>>

    /**
     * The body defaults to empty when no POST body is given.
     */
    @Streaming
    @POST
    fun downloadFileWithPost(
        @Url url: String,
        @Header("Range") range: String,
        @Body body: String = "",
        @Tag tag: String
    ):
            Single<Response<ResponseBody>>
}
