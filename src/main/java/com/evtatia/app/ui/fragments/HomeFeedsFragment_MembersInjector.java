/*
 * Injects a Retrofit into a HomeFeedsFragment. The Provider is stored when the injector is built,
 * and injectMembers fetches a Retrofit from it on each call and sets it through injectSetRetrofit,
 * which calls the fragment's setRetrofit.
 */
package com.evtatia.app.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFeedsFragment_MembersInjector implements MembersInjector<HomeFeedsFragment> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeFeedsFragment_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<HomeFeedsFragment> create(Provider<Retrofit> retrofitProvider) {
    return new HomeFeedsFragment_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(HomeFeedsFragment instance) {
    // One Provider lookup happens per fragment passed in.
    injectSetRetrofit(instance, retrofitProvider.get());
  }

  public static void injectSetRetrofit(HomeFeedsFragment instance, Retrofit retrofit) {
    instance.setRetrofit(retrofit);
  }
}
