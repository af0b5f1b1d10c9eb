/*
 * Dagger factory for ApiModule's Gson: get passes the module to the static helper, which calls the
 * provider method and throws a NullPointerException with the shown message on a null result.
 */
package com.evtatia.app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideGson$app_skavaReleaseFactory implements Factory<Gson> {
  private final ApiModule module;

  public ApiModule_ProvideGson$app_skavaReleaseFactory(ApiModule module) {
    this.module = module;
  }

  /**
   * Caching is left to the caller; DaggerApiComponent wraps this factory in DoubleCheck.
   */
  @Override
  public Gson get() {
    return provideGson$app_skavaRelease(module);
  }

  public static ApiModule_ProvideGson$app_skavaReleaseFactory create(ApiModule module) {
    return new ApiModule_ProvideGson$app_skavaReleaseFactory(module);
  }

  public static Gson provideGson$app_skavaRelease(ApiModule instance) {
    return Preconditions.checkNotNull(instance.provideGson$app_skavaRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
