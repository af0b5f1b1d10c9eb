package com.evtatia.vision.network

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.evtatia.vision.R
import com.evtatia.vision.config.ConfigUtil
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Retrofit client of the scanner's backend: the test or production base URL, by the environment the
 * host set.
 */
class ApiController(context: Context) {
    val apiInterface: ApiInterface

    init {
        val baseUrl = context.getString(
            if (ConfigUtil.isTestEnvironment()) R.string.test_base_url else R.string.prod_base_url
        )
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
        apiInterface = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            // callers touch views in their callbacks: deliver them on the main thread
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .create(ApiInterface::class.java)
    }
}
