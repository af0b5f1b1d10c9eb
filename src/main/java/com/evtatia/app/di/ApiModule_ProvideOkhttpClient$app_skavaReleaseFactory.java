/*
 * Dagger factory for ApiModule's OkHttpClient: get delegates to the static helper, which calls the
 * module and rejects a null client with a NullPointerException.
 */
package com.evtatia.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkhttpClient$app_skavaReleaseFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  public ApiModule_ProvideOkhttpClient$app_skavaReleaseFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Every get calls the module again; DaggerApiComponent wraps this factory in DoubleCheck so
    // the component builds one client.
    return provideOkhttpClient$app_skavaRelease(module);
  }

  public static ApiModule_ProvideOkhttpClient$app_skavaReleaseFactory create(ApiModule module) {
    return new ApiModule_ProvideOkhttpClient$app_skavaReleaseFactory(module);
  }

  public static OkHttpClient provideOkhttpClient$app_skavaRelease(ApiModule instance) {
    return Preconditions.checkNotNull(instance.provideOkhttpClient$app_skavaRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
