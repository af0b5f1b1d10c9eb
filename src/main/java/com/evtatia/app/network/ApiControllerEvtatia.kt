package com.evtatia.app.network

import android.app.Activity
import android.app.Dialog
import android.view.Window
import android.widget.ProgressBar
import com.evtatia.app.R
import com.evtatia.app.storage.StorageUtil
import com.google.gson.Gson
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Runs the app's REST calls on a background thread and reports each on the main thread to one
 * listener, tagged with the endpoint it was called with. Replies are {status, message, result}:
 * status true hands the result (object or array, as JSON text) to onSuccess, status false the
 * message to onFailure; an HTTP error hands its message and field errors (field -> messages) to
 * onError; no network goes to onNoConnection. Calls carry the signed-in user's token.
 */
class ApiControllerEvtatia(
    private val context: Activity,
    private val listener: EvtatiaApiResponseListener,
    private val retrofit: Retrofit?
) {
    enum class HTTTP_METHOD {
        GET, POST, PUT
    }

    private val compositeDisposable = CompositeDisposable()
    private var loader: Dialog? = null

    private fun headers(): Map<String, String> {
        val headers = HashMap<String, String>()
        val storageUtil = StorageUtil(context)
        storageUtil.userInfo?.token?.let { if (it.isNotEmpty()) headers["Authorization"] = "Bearer $it" }
        headers["Accept-Language"] = storageUtil.languagePref ?: "en"
        headers["App-Id"] = context.packageName
        return headers
    }

    /**
     * @param endPoint path under the base URL (may carry a query), also the tag handed back
     * @param body     JSON body for POST and PUT; GET sends none
     */
    fun apiCall(endPoint: String, body: RequestBody, method: HTTTP_METHOD, showLoader: Boolean) {
        if (retrofit == null) {
            listener.onError(endPoint, context.getString(R.string.something_wrong), null)
            return
        }
        val api = retrofit.create(ApiInterfaceEvtatia::class.java)
        val observable = when (method) {
            HTTTP_METHOD.GET -> api.jsonCall_GET(headers(), endPoint)
            HTTTP_METHOD.POST -> api.jsonCall_POST(headers(), endPoint, body)
            HTTTP_METHOD.PUT -> api.jsonCall_PUT(headers(), endPoint, body)
        }
        if (showLoader && !context.isFinishing) {
            if (loader == null) {
                loader = Dialog(context).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setCancelable(false)
                    setContentView(ProgressBar(context))
                }
            }
            loader?.show()
        }
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onNext(responseBody: ResponseBody) {
                    dismissLoader()
                    try {
                        val json = JSONObject(responseBody.string())
                        if (json.optBoolean("status")) {
                            val result = json.opt("result")
                            listener.onSuccess(endPoint, result?.toString() ?: "{}", result)
                        } else {
                            listener.onFailure(endPoint, json.optString("message", context.getString(R.string.something_wrong)))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        listener.onFailure(endPoint, context.getString(R.string.something_wrong))
                    }
                }

                override fun onError(e: Throwable) {
                    dismissLoader()
                    when (e) {
                        is HttpException -> {
                            var message = "${context.getString(R.string.something_wrong)}\nErrorCode:${e.code()}"
                            var errors: Any? = null
                            try {
                                val errorBody = Gson().fromJson(e.response()?.errorBody()?.string(), Map::class.java)
                                (errorBody?.get("message") as? String)?.let { if (it.isNotEmpty()) message = it }
                                errors = errorBody?.get("errors")
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                            listener.onError(endPoint, message, errors)
                        }
                        is NoConnectivityException ->
                            listener.onNoConnection(endPoint, context.getString(R.string.no_internet))
                        else -> listener.onError(endPoint, e.message ?: context.getString(R.string.something_wrong), null)
                    }
                }

                override fun onComplete() {}
            })
    }

    private fun dismissLoader() {
        loader?.let { if (it.isShowing && !context.isDestroyed) it.dismiss() }
    }

    /** Drops every pending call; their replies are no longer delivered. */
    fun unSubscribe() {
        compositeDisposable.dispose()
    }
}
