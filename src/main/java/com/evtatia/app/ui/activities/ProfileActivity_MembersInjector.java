/*
 * Supplies a ProfileActivity with a Retrofit. A Provider is stored at construction, and
 * injectMembers fetches one Retrofit from it per call, then passes it to the activity's
 * setRetrofit through the static injectSetRetrofit.
 */
package com.evtatia.app.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfileActivity_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<Retrofit> retrofitProvider) {
    return new ProfileActivity_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    injectSetRetrofit(instance, retrofitProvider.get());
  }

  // Static so a Retrofit can be set on an activity without building an injector or holding a
  // Provider.
  public static void injectSetRetrofit(ProfileActivity instance, Retrofit retrofit) {
    instance.setRetrofit(retrofit);
  }
}
