/*
 * Supplies a RewardsCustomerFragment with a Retrofit. The injector holds a Provider given at
 * creation, and each injectMembers call draws one Retrofit from it and passes it to the fragment's
 * setRetrofit via the static injectSetRetrofit.
 */
package com.evtatia.app.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardsCustomerFragment_MembersInjector implements MembersInjector<RewardsCustomerFragment> {
  private final Provider<Retrofit> retrofitProvider;

  public RewardsCustomerFragment_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<RewardsCustomerFragment> create(
      Provider<Retrofit> retrofitProvider) {
    return new RewardsCustomerFragment_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(RewardsCustomerFragment instance) {
    injectSetRetrofit(instance, retrofitProvider.get());
  }

  // Takes the Retrofit as an argument, so a fragment can be given one without any Provider.
  public static void injectSetRetrofit(RewardsCustomerFragment instance, Retrofit retrofit) {
    instance.setRetrofit(retrofit);
  }
}
