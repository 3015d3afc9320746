/*
 * Declares the Retrofit endpoints the repository calls, each returning a Call that runs only when
 * executed. Every URL is passed whole through @Url and headers come from @HeaderMap. A String @Tag
 * is attached to each OkHttp request so cancellation can find it. Call<String> methods yield the
 * raw body for later mapping, while Call<Unit> methods discard it. Depending on the annotations,
 * parameter maps become query strings, URL-encoded fields, multipart parts or a raw body.
 */
package com.cysalor.networkmanager.data.source.remote.retrofit

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Tag
import retrofit2.http.Url

/**
 * Keeps Kotlin from emitting wildcard generic types, such as Map<String, ? extends Object>, in the
 * Java signatures that Retrofit reads through reflection.
 */
@JvmSuppressWildcards
interface NetworkManagerServices {
    @Streaming
    @POST
    fun downloadFileWithPost(
        @Url url: String,
        @Header("Range") range: String,
        @Body body: String = "",
        @Tag tag: String,
        @HeaderMap header: Map<String, String>
    ): Call<ResponseBody>

    /**
     * The GET counterpart of downloadFileWithPost, with no body. Unlike the other methods, its
     * header map is nullable.
     */
    @Streaming // Streaming is used to download aby large file
    @GET
    fun downloadFile(
        @Url url: String,
        @Header("Range") range: String,
        @Tag tag: String,
        @HeaderMap header: Map<String, String>?
    ): Call<ResponseBody>


    /** -------------------------------------------------------------------------------------------------------------
     *                                                                                     execute section
     * **/
    @GET
    fun executeGetWithMap(
        @Tag tag: String,
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @QueryMap queryParam: Map<String, Any>
    ): Call<String>

    /**
     * Call<Unit> lets Retrofit drop the response body, so the caller gets only status and headers.
     */
    @GET
    fun executeNoResponseGetWithMap(
        @Tag tag: String,
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @QueryMap queryParam: Map<String, Any>
    ): Call<Unit>

    @POST
    fun executePostWithBody(
        @Tag tag: String,
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: String?
    ): Call<String>

    @Multipart
    @POST
    fun uploadPost(
        @Tag tag: String,
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @PartMap params: Map<String, RequestBody>,
        @Part file: MultipartBody.Part
    ): Call<String>

    @Multipart
    @PUT
    fun uploadPUT(
        @Tag tag: String,
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @PartMap map: Map<String, RequestBody>,
        @Part file: MultipartBody.Part
    ): Call<String>

    /**
     * Unlike uploadPUT, sends the RequestBody as the entire payload, with its own media type as
     * the content type.
     */
    @PUT
    fun uploadPut(
        @Tag tag: String,
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body image: RequestBody
    ): Call<Unit>

    @POST
    fun executePostWithFormData(
        @Tag tag: String,
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body requestBody: RequestBody
    ): Call<String>

    /**
     * FieldMap entries are URL-encoded into the body as key=value pairs joined by &, using each
     * value's toString.
     */
    @FormUrlEncoded
    @POST
    fun executePostWithMap(
        @Tag tag: String,
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @FieldMap data: Map<String, Any>
    ): Call<String>

    @FormUrlEncoded
    @PUT
    fun executePUTWithMap(
        @Tag tag: String,
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @FieldMap data: Map<String, Any>
    ): Call<String>

    @PUT
    fun executePUTWithBody(
        @Tag tag: String,
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: String?
    ): Call<String>

    @POST
    fun executeNoResponsePostWithBody(
        @Tag tag: String,
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: String?
    ): Call<Unit>

    @FormUrlEncoded
    @POST
    fun executeNoResponsePostWithMap(
        @Tag tag: String,
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @FieldMap data: Map<String, Any>
    ): Call<Unit>

    @FormUrlEncoded
    @PATCH
    fun executePatchWithMap(
        @Tag tag: String,
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @FieldMap data: Map<String, Any>
    ): Call<Unit>

    @PATCH
    fun executePatchWithBody(
        @Tag tag: String,
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: String?
    ): Call<Unit>

    /**
     * DELETE carries its parameters in the query string, not in a body.
     */
    @DELETE
    fun executeDeleteWithMap(
        @Tag tag: String,
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @QueryMap queryParam: Map<String, Any>
    ): Call<Unit>
}
