/*
 * Delivers a Retrofit to a LoginWithMobileActivity. create or the constructor stores a Provider,
 * and injectMembers retrieves a Retrofit from that Provider for each instance and routes it
 * through injectSetRetrofit into the activity's setRetrofit.
 */
package com.evtatia.app.ui.activities.intro;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginWithMobileActivity_MembersInjector implements MembersInjector<LoginWithMobileActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public LoginWithMobileActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<LoginWithMobileActivity> create(
      Provider<Retrofit> retrofitProvider) {
    return new LoginWithMobileActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(LoginWithMobileActivity instance) {
    // The Provider is asked again on each call, so repeated injections each get whatever it
    // returns then.
    injectSetRetrofit(instance, retrofitProvider.get());
  }

  public static void injectSetRetrofit(LoginWithMobileActivity instance, Retrofit retrofit) {
    instance.setRetrofit(retrofit);
  }
}
