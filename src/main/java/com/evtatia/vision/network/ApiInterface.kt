/*
 * Retrofit declarations of four backend calls. Each takes a header map and returns the raw
 * ResponseBody, so callers parse the reply themselves. Fixed paths resolve against the base URL of
 * the Retrofit instance that creates this interface.
 */
package com.evtatia.vision.network

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The scanner's backend endpoints.
 */
interface ApiInterface {
    @POST("api/v2/verify-authenticity/")
    fun verifyAuthenticity(
        @HeaderMap headers: Map<String, String>,
        @Body body: RequestBody
    ): Call<ResponseBody>

    @GET
    fun getcustomersList(
        @HeaderMap headers: Map<String, String>,
        @Url url: String
    ): Call<ResponseBody>

    @POST("api/v2/submit-brand/")
    fun submitBrandCustomer(
        @HeaderMap headers: Map<String, String>,
        @Body body: RequestBody
    ): Call<ResponseBody>

    @POST("api/v2/report-fake/")
    fun reportFake(
        @HeaderMap headers: Map<String, String>,
        @Body body: RequestBody
    ): Call<ResponseBody>
}
