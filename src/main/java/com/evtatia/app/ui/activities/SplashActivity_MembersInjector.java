/*
 * Injects a Retrofit into a SplashActivity. create wraps a Provider in a new injector, and
 * injectMembers pulls a Retrofit from that Provider on every call and delivers it through
 * injectSetRetrofit to the activity's setRetrofit.
 */
package com.evtatia.app.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public SplashActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<Retrofit> retrofitProvider) {
    return new SplashActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A new get() call is made for each injected instance.
    injectSetRetrofit(instance, retrofitProvider.get());
  }

  public static void injectSetRetrofit(SplashActivity instance, Retrofit retrofit) {
    instance.setRetrofit(retrofit);
  }
}
