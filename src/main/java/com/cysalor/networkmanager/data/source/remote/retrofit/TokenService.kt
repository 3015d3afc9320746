/*
 * Declares two token endpoints whose Call<String> returns the raw response text for the caller to
 * parse. executeGetToken posts URL-encoded form fields to the relative path "token", resolved
 * against the Retrofit instance's base URL. executeGetAmazonToken posts to a full URL given on
 * each call, with its params in the query string, the caller's headers, and no request body.
 * Neither method sets a @Tag, so cancellation by tag cannot find these requests.
 */
package com.cysalor.networkmanager.data.source.remote.retrofit

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface TokenService {
    /** -------------------------------------------------------------------------------------------------------------
     *                                                                                   open token api section
     * **/
    @POST("token")
    @FormUrlEncoded
    fun executeGetToken(@FieldMap data: Map<String, String>): Call<String>
    /** -------------------------------------------------------------------------------------------------------------
     *                                                                                  end open token api section
     * **/
    /** -------------------------------------------------------------------------------------------------------------
     *               -----------------------------------------------------------------------------Amazon  (Cognito section)
     * **/
    @POST
    fun executeGetAmazonToken(
        @Url amazonTokenUrl: String,
        @QueryMap params: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): Call<String>

    /** -------------------------------------------------------------------------------------------------------------
     *               ---------------------------------------------------------------------------end Amazon  (Cognito section)
     * **/
}
