/*
 * Dagger factory for the Application held by AppModule: get passes the module to the static
 * helper, which returns the module's Application or throws a NullPointerException if it is null.
 */
package com.evtatia.app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplication$app_skavaReleaseFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvideApplication$app_skavaReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication$app_skavaRelease(module);
  }

  public static AppModule_ProvideApplication$app_skavaReleaseFactory create(AppModule module) {
    return new AppModule_ProvideApplication$app_skavaReleaseFactory(module);
  }

  /**
   * Static, so it can run without building a factory.
   */
  public static Application provideApplication$app_skavaRelease(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideApplication$app_skavaRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
