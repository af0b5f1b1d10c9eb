/*
 * Dagger builds the Gson and OkHttpClient first because provideRetrofit takes them as parameters.
 * The HTTP cache is provided from the Application's cache directory. Each @Singleton provider
 * yields one instance per component.
 */
package com.evtatia.app.di

import android.app.Application
import com.evtatia.app.network.ConnectivityInterceptor
import com.evtatia.vision.application.AcvissionApp
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Network graph of the app: one Gson, one OkHttp client (offline calls fail fast through
 * ConnectivityInterceptor) and one Retrofit on the given base URL.
 */
@Module
class ApiModule(private val mBaseUrl: String) {

    @Provides
    @Singleton
    internal fun provideHttpCache(application: Application): Cache {
        // 10 * 1024 * 1024 = 10,485,760 bytes, and the L suffix keeps the product a Long.
        val cacheSize = 10L * 1024 * 1024
        return Cache(File(application.cacheDir, "http-cache"), cacheSize)
    }

    @Provides
    @Singleton
    internal fun provideGson(): Gson {
        // IDENTITY maps JSON keys to field names exactly, and setLenient lets Gson accept JSON
        // that the strict parser would reject.
        return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            .setLenient()
            .create()
    }

    @Provides
    @Singleton
    internal fun provideOkhttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
        // When getInstance() returns null, the client is built without the connectivity
        // interceptor.
        AcvissionApp.getInstance()?.let { builder.addInterceptor(ConnectivityInterceptor(it)) }
        return builder.build()
    }

    @Provides
    @Singleton
    internal fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit {
        // Retrofit rejects a base URL whose path does not end in '/', so mBaseUrl must keep that
        // form. The RxJava2 adapter lets service methods return RxJava2 types.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(mBaseUrl)
            .client(okHttpClient)
            .build()
    }
}
