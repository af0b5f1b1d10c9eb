/*
 * Sends one HTTP request per apiCall through the Retrofit client on an IO thread, and reports the
 * outcome to a ResponseListener on the main thread, keyed by the endpoint tag. The base URL comes
 * from the global loyalty system's environment. A progress dialog may cover the call. Each
 * subscription is kept in a shared CompositeDisposable so unSubscribe can cancel pending calls.
 * Successful bodies are read as JSON with a status flag and a result that may be an object or an
 * array. HTTP, connectivity and other errors go to separate listener callbacks.
 */
package com.evtatia.rewards.network

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import com.evtatia.rewards.R
import com.evtatia.rewards.application.Environment
import com.evtatia.rewards.result.RewardsError
import com.evtatia.rewards.ui.RewardsFragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.evtatia.app.network.BaseApiResponse
import com.evtatia.app.network.NoConnectivityException
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.uniqolabel.uniqocoffee.networkUtils.ProgressView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

class ApiController(
    val context: Activity,
    private val apiResponseListener: ResponseListener
) {

    /**
     * Built once per controller and shared by all calls, so with overlapping calls the first one
     * to finish dismisses the dialog for all of them.
     */
    private val loader: Dialog = ProgressView.getLoader(context)
    /**
     * Holds every call's subscription; once unSubscribe disposes it, RxJava disposes any
     * subscription added later at once, so later calls are cancelled as soon as they subscribe.
     */
    private val compositeDisposable = CompositeDisposable()
    val TAG: String = ApiController::class.java.simpleName
    enum class HTTTP_METHOD {
        GET, POST, PUT, PATCH, POST_ARRAY, POST_FILE
    }

    /**
     * APi to initiate a server call
     *
     * @param params      :
     * Body of POST Api to be formatted into JSON
     * @param methodType  :
     * GET, POST, PUT, PATCH, POST_ARRAY, POST_FILE
     * @param tag         :
     * endpoint path appended to the base URL, also passed back to the listener
     */
    @SuppressLint("CheckResult")
    internal fun apiCall(
        params: RequestBody?,
        methodType: HTTTP_METHOD,
        showLoader: Boolean,
        tag: String,
        headerMap: Map<String, String>,
        jsonElement: JsonElement? = null,
        file: MultipartBody.Part? = null,
        requestBody: RequestBody? = null
    ) {
        // Production is the default; only the TEST environment switches to the test URL, and a
        // null loyalty system keeps production.
        var baseUrl = context.getString(R.string.prod_base_url)
        if (RewardsFragment.globalLoyaltySystem?.environment == Environment.TEST.type){
            baseUrl = context.getString(R.string.test_base_url)
        }
        // An empty URL ends the call before the loader shows, and no listener callback fires.
        if (baseUrl.isEmpty()) return
        if (showLoader) loader.show()

        // The tag is appended to the base URL to form the full endpoint. Only POST, PATCH and PUT
        // send params, POST_ARRAY sends jsonElement, and POST_FILE sends file and requestBody.
        val observable =
            when (methodType) {
                HTTTP_METHOD.POST ->
                    ApiClient.getClient(context, baseUrl).jsonCall_POST(headerMap, baseUrl + tag, params)
                HTTTP_METHOD.PATCH ->
                    ApiClient.getClient(context, baseUrl).jsonCall_PATCH(headerMap, baseUrl + tag, params)
                HTTTP_METHOD.GET -> ApiClient.getClient(context, baseUrl).jsonCall_GET(headerMap, baseUrl + tag)
                HTTTP_METHOD.PUT -> ApiClient.getClient(context, baseUrl).jsonCall_PUT(headerMap, baseUrl + tag, params)
                HTTTP_METHOD.POST_ARRAY -> ApiClient.getClient(context, baseUrl).jsonCall_POST_Array(
                    headerMap,
                    baseUrl + tag,
                    jsonElement
                )
                HTTTP_METHOD.POST_FILE -> ApiClient.getClient(context, baseUrl).uploadImage(
                    headerMap,
                    baseUrl + tag,
                    file,
                    requestBody
                )
            }
        // Network work runs on the IO scheduler, while listener callbacks and loader dismissal run
        // on the main thread.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io()).subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                    // Registering here is what lets unSubscribe cancel this call while it is still
                    // pending.
                    compositeDisposable.add(d)
                }

                override fun onNext(responseBody: ResponseBody) {
                    loader.dismiss()
                    // A body that cannot be read or is not a JSON object is reported through
                    // onError with the generic message, and processing stops here.
                    val jsonObject = try {
                        val json = responseBody.string()
                        JSONObject(json)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        apiResponseListener.onError(tag, context.getString(R.string.something_wrong), null)
                        return
                    }
                    var response = BaseApiResponse()
                    // A missing or non-boolean status reads as false, which routes the call to
                    // onFailure.
                    response.isStatus = jsonObject.optBoolean("status")
                    response.result = jsonObject.optJSONObject("result")

                    // "result" may hold either an object or an array
                    val resultArr: JSONArray? = jsonObject.optJSONArray("result")

                    if (response.isStatus) {
                        // A non-empty array result is passed as its JSON text; in every other case
                        // the object result is passed as text.
                        if (resultArr != null && resultArr.length() > 0) {
                            apiResponseListener.onSuccess(tag, resultArr.toString())
                        } else apiResponseListener.onSuccess(tag, response.result.toString())
                    } else {
                        apiResponseListener.onFailure(tag, response.result.toString())
                    }
                }

                override fun onError(e: Throwable) {
                    loader.dismiss()
                    when (e) {
                        is HttpException -> {
                            try {
                                // A 401 also notifies the global rewards result listener, and the
                                // error body is still parsed and reported below.
                                if (e.code() == UNAUTHORIZED_ACCESS){
                                    RewardsFragment.mRewardsResultListener?.onRewardsError(RewardsError.UNAUTHORIZED_ACCESS.code)
                                }

                                // An error body that is missing or not a JSON object makes this
                                // fail or yield null, so the catch runs; for a 500 it reports the
                                // generic text followed by |\nErrorCode:500.
                                val errorResponse = Gson().fromJson(
                                    e.response().errorBody()?.string(),
                                    BaseError::class.java
                                )
                                // A body without message falls back to the generic text plus the
                                // status code, e.g. for a 403 it ends in |\nErrorCode:403.
                                // validation_messages is passed on unchanged.
                                apiResponseListener.onError(
                                    tag,
                                    errorResponse.message
                                        ?: "${context.getString(R.string.something_wrong)}|\nErrorCode:${e.code()}",
                                    errorResponse.validation_messages
                                )
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                                apiResponseListener.onError(
                                    tag,
                                    "${context.getString(R.string.something_wrong)}|\nErrorCode:${e.code()}",
                                    null
                                )
                            }
                        }
                        is NoConnectivityException -> {
                            // Offline failures get their own callback, so callers can treat them
                            // apart from server errors.
                            apiResponseListener.onNoConnection(tag, context.getString(R.string.no_internet))
                        }
                        is ConnectException -> {
                            apiResponseListener.onError(tag, context.getString(R.string.connection_refused), null)
                        }
                        else -> {
                            // Any other throwable reports its message text, which becomes the
                            // literal text null when the throwable has no message.
                            apiResponseListener.onError(tag, e.message.toString(), null)
                        }
                    }
                }
                // Nothing to do here, since onNext has already dismissed the loader and reported
                // the result.
                override fun onComplete() {}
            })
    }

    companion object {
        /**
         * The lenient Gson accepts loosely formed JSON, and a null input string yields null.
         */
        internal fun <T> getConvertedModel(gsonStr: String?, modelClass: Class<T>?): T? {
            val gson = GsonBuilder()
                .setLenient()
                .create()
            return gson.fromJson<T>(gsonStr, modelClass)
        }
    }

    /**
     * HTTP status code that triggers the extra rewards error callback in onError.
     */
    private val UNAUTHORIZED_ACCESS = 401

    private fun tryForErrorMessage(e: HttpException): String? {
        var errorMessage = context.getString(R.string.something_wrong)
        try {
            val body: JSONObject?
            val string = e.response().errorBody()?.string()
            if (string != null) {
                body = JSONObject(string)
                errorMessage = body.optJSONObject("message")?.toString() ?: ""
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
        return errorMessage
    }

    /**
     * Cancels every pending call without any listener callback, and leaves the loader's state as
     * it is.
     */
    fun unSubscribe(){
        compositeDisposable.dispose()
    }
}
