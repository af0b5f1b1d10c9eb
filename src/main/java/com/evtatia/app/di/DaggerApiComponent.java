/*
 * Implementation of ApiComponent that turns ApiModule into three memoized providers, for Gson,
 * OkHttpClient and a Retrofit built from both, and uses the Retrofit one to fill every screen
 * listed in the interface. Construction only wires providers; nothing is created until the first
 * inject, which builds the Retrofit once and reuses it for each later inject on the same
 * component. Instances come only from the Builder, which requires an ApiModule.
 */
package com.evtatia.app.di;

import com.evtatia.app.ui.activities.HomeActivity;
import com.evtatia.app.ui.activities.HomeActivity_MembersInjector;
import com.evtatia.app.ui.activities.ProfileActivity;
import com.evtatia.app.ui.activities.ProfileActivity_MembersInjector;
import com.evtatia.app.ui.activities.SplashActivity;
import com.evtatia.app.ui.activities.SplashActivity_MembersInjector;
import com.evtatia.app.ui.activities.intro.LoginActivity;
import com.evtatia.app.ui.activities.intro.LoginActivity_MembersInjector;
import com.evtatia.app.ui.activities.intro.LoginWithMobileActivity;
import com.evtatia.app.ui.activities.intro.LoginWithMobileActivity_MembersInjector;
import com.evtatia.app.ui.activities.intro.OTPVerifyActivity;
import com.evtatia.app.ui.activities.intro.OTPVerifyActivity_MembersInjector;
import com.evtatia.app.ui.fragments.HomeFeedsFragment;
import com.evtatia.app.ui.fragments.HomeFeedsFragment_MembersInjector;
import com.evtatia.app.ui.fragments.RewardsCustomerFragment;
import com.evtatia.app.ui.fragments.RewardsCustomerFragment_MembersInjector;
import com.evtatia.app.ui.fragments.SettingsFragment;
import com.evtatia.app.ui.fragments.SettingsFragment_MembersInjector;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerApiComponent implements ApiComponent {
  /**
   * Each provider field holds a DoubleCheck wrapper, so its value is created on the first get and
   * the same object is returned afterwards, including across threads.
   */
  private Provider<Gson> provideGson$app_skavaReleaseProvider;

  private Provider<OkHttpClient> provideOkhttpClient$app_skavaReleaseProvider;

  /**
   * Built from the module plus the Gson and client providers, so all injected screens share the
   * same configured Retrofit.
   */
  private Provider<Retrofit> provideRetrofit$app_skavaReleaseProvider;

  /**
   * Private, so a component is only made by Builder.build after its ApiModule check.
   */
  private DaggerApiComponent(ApiModule apiModuleParam) {
    initialize(apiModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the Retrofit factory captures the Gson and client provider fields as they stand
   * when it is created, so assigning them after it would hand it null providers.
   */
  private void initialize(ApiModule apiModuleParam) {
    this.provideGson$app_skavaReleaseProvider = DoubleCheck.provider(ApiModule_ProvideGson$app_skavaReleaseFactory.create(apiModuleParam));
    this.provideOkhttpClient$app_skavaReleaseProvider = DoubleCheck.provider(ApiModule_ProvideOkhttpClient$app_skavaReleaseFactory.create(apiModuleParam));
    this.provideRetrofit$app_skavaReleaseProvider = DoubleCheck.provider(ApiModule_ProvideRetrofit$app_skavaReleaseFactory.create(apiModuleParam, provideGson$app_skavaReleaseProvider, provideOkhttpClient$app_skavaReleaseProvider));
  }

  /**
   * Each inject overload forwards to a private inject method that returns the instance; that
   * return value is discarded here.
   */
  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  @Override
  public void inject(ProfileActivity activity) {
    injectProfileActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(LoginWithMobileActivity activity) {
    injectLoginWithMobileActivity(activity);
  }

  @Override
  public void inject(OTPVerifyActivity activity) {
    injectOTPVerifyActivity(activity);
  }

  @Override
  public void inject(HomeFeedsFragment fragment) {
    injectHomeFeedsFragment(fragment);
  }

  @Override
  public void inject(RewardsCustomerFragment fragment) {
    injectRewardsCustomerFragment(fragment);
  }

  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  /**
   * Sets the screen's Retrofit through its members injector; the first such call on a component
   * builds the Retrofit, and every later call on any screen gets the same instance.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectSetRetrofit(instance, provideRetrofit$app_skavaReleaseProvider.get());
    return instance;
  }

  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    ProfileActivity_MembersInjector.injectSetRetrofit(instance, provideRetrofit$app_skavaReleaseProvider.get());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectSetRetrofit(instance, provideRetrofit$app_skavaReleaseProvider.get());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectSetRetrofit(instance, provideRetrofit$app_skavaReleaseProvider.get());
    return instance;
  }

  private LoginWithMobileActivity injectLoginWithMobileActivity(LoginWithMobileActivity instance) {
    LoginWithMobileActivity_MembersInjector.injectSetRetrofit(instance, provideRetrofit$app_skavaReleaseProvider.get());
    return instance;
  }

  private OTPVerifyActivity injectOTPVerifyActivity(OTPVerifyActivity instance) {
    OTPVerifyActivity_MembersInjector.injectSetRetrofit(instance, provideRetrofit$app_skavaReleaseProvider.get());
    return instance;
  }

  private HomeFeedsFragment injectHomeFeedsFragment(HomeFeedsFragment instance) {
    HomeFeedsFragment_MembersInjector.injectSetRetrofit(instance, provideRetrofit$app_skavaReleaseProvider.get());
    return instance;
  }

  private RewardsCustomerFragment injectRewardsCustomerFragment(RewardsCustomerFragment instance) {
    RewardsCustomerFragment_MembersInjector.injectSetRetrofit(instance, provideRetrofit$app_skavaReleaseProvider.get());
    return instance;
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectSetRetrofit(instance, provideRetrofit$app_skavaReleaseProvider.get());
    return instance;
  }

  /**
   * Collects modules before build; its constructor is private, so it is reached only through
   * builder().
   */
  public static final class Builder {
    private ApiModule apiModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException instead of waiting for build.
     */
    public Builder apiModule(ApiModule module) {
      this.apiModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Deprecated
    public Builder appModule(AppModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public ApiComponent build() {
      // build fails with IllegalStateException when apiModule was never called.
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      return new DaggerApiComponent(apiModule);
    }
  }
}
