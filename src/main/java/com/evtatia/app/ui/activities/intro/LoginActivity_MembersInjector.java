/*
 * Sets a LoginActivity's Retrofit. The injector keeps a Provider from construction, and each
 * injectMembers call obtains a Retrofit from it and passes it to the activity's setRetrofit
 * through the static injectSetRetrofit helper.
 */
package com.evtatia.app.ui.activities.intro;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public LoginActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<Retrofit> retrofitProvider) {
    return new LoginActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectSetRetrofit(instance, retrofitProvider.get());
  }

  // This is callable on its own with a ready Retrofit, with no Provider involved.
  public static void injectSetRetrofit(LoginActivity instance, Retrofit retrofit) {
    instance.setRetrofit(retrofit);
  }
}
