/*
 * Gives a HomeActivity its Retrofit instance. The constructor or create keeps a Provider, and each
 * injectMembers call asks that Provider for a Retrofit and hands it to the activity's setRetrofit
 * through injectSetRetrofit.
 */
package com.evtatia.app.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<Retrofit> retrofitProvider) {
    return new HomeActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // get() is called once per injection, so each activity passed in receives whatever the
    // Provider returns at that moment.
    injectSetRetrofit(instance, retrofitProvider.get());
  }

  public static void injectSetRetrofit(HomeActivity instance, Retrofit retrofit) {
    instance.setRetrofit(retrofit);
  }
}
