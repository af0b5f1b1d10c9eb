/*
 * Dagger factory for the OkHttp Cache from ApiModule, whose provider method needs the Application;
 * get pulls the Application from its provider and passes both to the static helper, which fails
 * with a NullPointerException if the module returns null.
 */
package com.evtatia.app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ApiModule_ProvideHttpCache$app_skavaReleaseFactory implements Factory<Cache> {
  private final ApiModule module;

  private final Provider<Application> applicationProvider;

  public ApiModule_ProvideHttpCache$app_skavaReleaseFactory(ApiModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // The Application provider is resolved on every get, not in the constructor, so creating the
    // factory never forces the Application to be produced.
    return provideHttpCache$app_skavaRelease(module, applicationProvider.get());
  }

  public static ApiModule_ProvideHttpCache$app_skavaReleaseFactory create(ApiModule module,
      Provider<Application> applicationProvider) {
    return new ApiModule_ProvideHttpCache$app_skavaReleaseFactory(module, applicationProvider);
  }

  public static Cache provideHttpCache$app_skavaRelease(ApiModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideHttpCache$app_skavaRelease(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
