/*
 * Gives a SettingsFragment its Retrofit. create wraps the Provider in a new injector, and
 * injectMembers obtains a Retrofit from it for each fragment and forwards it through
 * injectSetRetrofit to setRetrofit.
 */
package com.evtatia.app.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<Retrofit> retrofitProvider;

  public SettingsFragment_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<Retrofit> retrofitProvider) {
    return new SettingsFragment_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // get() runs on every call rather than once when the injector is built.
    injectSetRetrofit(instance, retrofitProvider.get());
  }

  public static void injectSetRetrofit(SettingsFragment instance, Retrofit retrofit) {
    instance.setRetrofit(retrofit);
  }
}
