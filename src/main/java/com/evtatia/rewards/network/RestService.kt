/*
 * Describes the rewards endpoints as a Retrofit interface that ApiClient turns into a live client.
 * Each method takes its URL through @Url, which Retrofit resolves against the client's base URL,
 * so an absolute URL overrides it. Each also sends the map's entries as request headers. Results
 * come back as RxJava2 Observables of the unparsed ResponseBody, leaving JSON decoding to the
 * caller, and requestBodyJsonObject builds the bodies the POST, PUT and PATCH calls take.
 */
package com.evtatia.rewards.network

import com.google.gson.JsonElement
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Url

/** The rewards backend calls: full URLs, per-call headers, the raw body back. */
interface RestService {

    /**
     * The fixed Accept header is sent in addition to whatever headers the map holds.
     */
    @Headers("Accept: application/json")
    @GET
    fun jsonCall_GET(@HeaderMap headers: Map<String, String>, @Url url: String): Observable<ResponseBody>

    @Headers("Accept: application/json")
    @POST
    fun jsonCall_POST(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody?): Observable<ResponseBody>

    @Headers("Accept: application/json")
    @PUT
    fun jsonCall_PUT(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody?): Observable<ResponseBody>

    @Headers("Accept: application/json")
    @PATCH
    fun jsonCall_PATCH(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: RequestBody?): Observable<ResponseBody>

    /**
     * Takes a Gson JsonElement, such as a JsonArray, which the Gson converter registered in
     * ApiClient serializes into the request body.
     */
    @Headers("Accept: application/json")
    @POST
    fun jsonCall_POST_Array(@HeaderMap headers: Map<String, String>, @Url url: String, @Body body: JsonElement?): Observable<ResponseBody>

    @Multipart
    @POST
    fun uploadImage(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Part file: MultipartBody.Part?,
        @Part("certificate") requestBody: RequestBody?
    ): Observable<ResponseBody>

    companion object {
        /** JSON text as an application/json request body. */
        fun requestBodyJsonObject(json: String): RequestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaType())
    }
}
