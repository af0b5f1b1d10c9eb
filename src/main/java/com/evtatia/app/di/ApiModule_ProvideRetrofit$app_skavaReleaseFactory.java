/*
 * Supplies the Retrofit instance for the dependency graph from the app's ApiModule. Each get()
 * asks its two providers for a Gson and an OkHttpClient and passes both to the module's
 * provideRetrofit method through the static helper. The static create and helper methods let
 * callers build the factory or reach the provision without holding an instance. A null result from
 * the module is turned into an exception, so consumers never receive a null Retrofit.
 */
package com.evtatia.app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofit$app_skavaReleaseFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideRetrofit$app_skavaReleaseFactory(ApiModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit$app_skavaRelease(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideRetrofit$app_skavaReleaseFactory create(ApiModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideRetrofit$app_skavaReleaseFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit$app_skavaRelease(ApiModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // method returns null, because that method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideRetrofit$app_skavaRelease(gson, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
