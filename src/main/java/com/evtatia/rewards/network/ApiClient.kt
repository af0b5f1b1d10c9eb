/*
 * Creates RestService instances lazily and caches them by base URL. The first getClient call for a
 * URL builds the OkHttp and Retrofit stack, and every later call with that string returns the same
 * instance, whatever activity is passed. getClient is synchronized, so two threads asking for a
 * new URL at once cannot build two clients.
 */
package com.evtatia.rewards.network

import android.app.Activity
import android.content.Context
import com.evtatia.app.network.NoConnectivityException
import com.evtatia.rewards.utils.NetworkUtil
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * One Retrofit RestService per base URL. Requests fail with NoConnectivityException before they
 * are sent when the device is offline; HTTP errors arrive as the adapter's HttpException.
 */
object ApiClient {

    private val clients = HashMap<String, RestService>()

    @Synchronized
    fun getClient(context: Activity, baseUrl: String): RestService {
        return clients.getOrPut(baseUrl) {
            // The interceptor lives as long as the cached client, so it holds the application
            // context; keeping the Activity would keep it reachable after it is destroyed.
            val appContext: Context = context.applicationContext
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(Interceptor { chain ->
                    if (!NetworkUtil.isOnline(appContext)) throw NoConnectivityException()
                    chain.proceed(chain.request())
                })
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RestService::class.java)
        }
    }
}
