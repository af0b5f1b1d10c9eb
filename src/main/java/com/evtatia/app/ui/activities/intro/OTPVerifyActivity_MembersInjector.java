/*
 * Hands an OTPVerifyActivity its Retrofit. The stored Provider is queried once per injectMembers
 * call, and the result goes through injectSetRetrofit to the activity's setRetrofit.
 */
package com.evtatia.app.ui.activities.intro;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OTPVerifyActivity_MembersInjector implements MembersInjector<OTPVerifyActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public OTPVerifyActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<OTPVerifyActivity> create(Provider<Retrofit> retrofitProvider) {
    return new OTPVerifyActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(OTPVerifyActivity instance) {
    injectSetRetrofit(instance, retrofitProvider.get());
  }

  // Static, so it takes the Retrofit directly instead of reading it from the stored Provider.
  public static void injectSetRetrofit(OTPVerifyActivity instance, Retrofit retrofit) {
    instance.setRetrofit(retrofit);
  }
}
