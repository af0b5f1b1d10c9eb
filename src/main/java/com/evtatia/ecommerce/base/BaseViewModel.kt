/*
 * Builds OkHttp requests from an endpoint, a query map and an optional JSON body, and runs them
 * asynchronously on one shared client. The three public overloads differ only in what a failed
 * call posts to the target LiveData, and every one of them goes through call. call reads the base
 * URL, token and language from ShoppingHomeFragment.ecommerceConfig at the moment of each request.
 * Every failure passes through fail.
 */
package com.evtatia.ecommerce.base

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evtatia.ecommerce.base.shifu.HttpApiMethod
import com.evtatia.ecommerce.base.shifu.ShifuResponse
import com.evtatia.ecommerce.constants.EcomErrorCode
import com.evtatia.ecommerce.models.CartItemAdd
import com.evtatia.ecommerce.ui.ShoppingHomeFragment
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * Calls the shopping backend for its screens. Each call posts its parsed answer into the given
 * LiveData (a JSON array as a list of the class, an object as one instance) and its outcome into
 * shifuResponse; errors also go to the screen's CommonCallbacks.
 */
open class BaseViewModel(private val commonCallbacks: CommonCallbacks) : ViewModel() {

    private val mShifuResponse = MutableLiveData<ShifuResponse>()
    val shifuResponse: LiveData<ShifuResponse> get() = mShifuResponse

    /**
     * The defaults let a caller pass only the endpoint, method and responseClass; with no liveData
     * the call still updates shifuResponse.
     */
    fun <T> higherOrderApiCall(
        apiEndpoint: String,
        method: HttpApiMethod,
        queryParams: HashMap<String, Any> = HashMap(),
        body: JSONObject? = null,
        responseClass: Class<T>,
        liveData: MutableLiveData<*>? = null
    ) {
        // On failure a page target gets an empty page and a cart line target a line with product
        // -1 (the screens read those as "nothing"); any other target gets null.
        val failureValue: Any? = when (responseClass) {
            PaginatedResults::class.java -> PaginatedResults()
            CartItemAdd::class.java -> CartItemAdd()
            else -> null
        }
        call(apiEndpoint, method, queryParams, body, responseClass, liveData, failureValue)
    }

    /** The list form: the answer is a JSON array of mClass, an empty list on failure. */
    fun <T> higherOrderApiCall(
        endUrl: String,
        httpApiMethod: HttpApiMethod,
        dataMap: HashMap<String, Any>,
        mClass: Class<T>,
        mLiveData: MutableLiveData<*>
    ) {
        // This form never sends a body, so a POST made through it carries the empty JSON body.
        call(endUrl, httpApiMethod, dataMap, null, mClass, mLiveData, ArrayList<T>())
    }

    /** The list form, as the store loaders name it. */
    fun <T> higherOrderApiCall(
        apiEndPoint: String,
        httpApiMethods: HttpApiMethod,
        queryParams: Map<String, Any>,
        classObject: Class<T>,
        itemResLiveData: MutableLiveData<*>
    ) {
        call(apiEndPoint, httpApiMethods, queryParams, null, classObject, itemResLiveData, ArrayList<T>())
    }

    /**
     * The target is cast to accept Any?, so the caller must pair it with what this class posts for
     * clazz: a list, one instance, or the failure value.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> call(
        endpoint: String,
        method: HttpApiMethod,
        queryParams: Map<String, Any>,
        body: JSONObject?,
        clazz: Class<T>,
        liveData: MutableLiveData<*>?,
        failureValue: Any?
    ) {
        val target = liveData as MutableLiveData<Any?>?
        val config = ShoppingHomeFragment.ecommerceConfig
        // Trailing slashes are cut from the base URL before the endpoint is appended, so base
        // "x/api/" plus endpoint "/cart/" gives "x/api/cart/". With no config the base is empty,
        // and toHttpUrl throws on the bare endpoint.
        val urlBuilder = ((config?.baseUrl ?: "").trimEnd('/') + endpoint).toHttpUrl().newBuilder()
        // Each value is sent as its toString, so an Int 2 goes out as "2"; addQueryParameter
        // encodes it.
        for ((key, value) in queryParams) urlBuilder.addQueryParameter(key, value.toString())
        val requestBody = body?.toString()?.toRequestBody(JSON)
        // A missing token still sends the header as "Bearer " followed by nothing, and language
        // falls back to "en". GET never carries a body, and other methods without one get the
        // empty JSON body, because OkHttp rejects a null body for POST, PUT and PATCH.
        val request = Request.Builder()
            .url(urlBuilder.build())
            .header("Authorization", "Bearer " + (config?.evtatiaUserCore?.loginToken ?: ""))
            .header("language", config?.language ?: "en")
            .method(method.name, if (method == HttpApiMethod.GET) null else requestBody ?: EMPTY_BODY)
            .build()

        // enqueue runs these callbacks on an OkHttp worker thread, which is why results go out
        // with postValue and the screen callback goes through mainHandler.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                fail(method, target, failureValue, EcomErrorCode.NO_CONNECTION, e.message)
            }

            override fun onResponse(call: Call, response: Response) {
                // The body can be read only once, so both the error path and the success path
                // reuse this text.
                val text = response.body?.string().orEmpty()
                if (!response.isSuccessful) {
                    // Only status 401 is told apart; every other non-success status, 404 included,
                    // is reported as SERVER_ERROR.
                    val code = if (response.code == EcomErrorCode.UNAUTHORIZED_ACCESS.code) EcomErrorCode.UNAUTHORIZED_ACCESS else EcomErrorCode.SERVER_ERROR
                    fail(method, target, failureValue, code, errorMessage(text))
                    return
                }
                try {
                    // A successful empty body, such as a 204 answer, leaves the target untouched
                    // but still counts as success.
                    if (target != null && text.isNotBlank()) {
                        // When the root of the JSON is an array, BaseConverter.mapToList reads it
                        // as a list of clazz; any other root is read as one clazz.
                        val json = JsonParser.parseString(text)
                        target.postValue(
                            if (json.isJsonArray) BaseConverter.mapToList(text, clazz)
                            else gson.fromJson(json, clazz)
                        )
                    }
                    mShifuResponse.postValue(ShifuResponse(true, method, null))
                } catch (e: RuntimeException) {
                    // A parse error from Gson is a RuntimeException and lands here before anything
                    // was posted to the target, so the target gets only the failure value.
                    fail(method, target, failureValue, EcomErrorCode.SERVER_ERROR, e.message)
                }
            }
        })
    }

    private fun fail(
        method: HttpApiMethod, target: MutableLiveData<Any?>?, failureValue: Any?,
        code: EcomErrorCode, message: String?
    ) {
        // When there is no failure value this posts null, which still notifies observers.
        target?.postValue(failureValue)
        mShifuResponse.postValue(ShifuResponse(false, method, message))
        // onApiError runs on the main thread because the screen may touch its views there.
        mainHandler.post { commonCallbacks.onApiError(code, message) }
    }

    private fun errorMessage(text: String): String? = try {
        // The message comes from "detail" and, if that is empty, from "message". A body of
        // {"message":"x"} gives x; a body that is not a JSON object, or one where both fields are
        // empty, gives null.
        JSONObject(text).let { it.optString("detail").ifEmpty { it.optString("message") } }.ifEmpty { null }
    } catch (e: Exception) {
        null
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
        private val EMPTY_BODY = "".toRequestBody(JSON)
        /**
         * One client serves every view model in the process.
         */
        private val client = OkHttpClient()
        private val gson = Gson()
        private val mainHandler = Handler(Looper.getMainLooper())
    }
}
