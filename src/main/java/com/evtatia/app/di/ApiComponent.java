/*
 * Singleton-scoped Dagger component assembled from AppModule and ApiModule; each inject overload
 * fills the injected members of one activity or fragment, and DaggerApiComponent supplies the
 * implementation.
 */
package com.evtatia.app.di;

import com.evtatia.app.ui.activities.HomeActivity;
import com.evtatia.app.ui.activities.ProfileActivity;
import com.evtatia.app.ui.activities.SplashActivity;
import com.evtatia.app.ui.activities.intro.LoginActivity;
import com.evtatia.app.ui.activities.intro.LoginWithMobileActivity;
import com.evtatia.app.ui.activities.intro.OTPVerifyActivity;
import com.evtatia.app.ui.fragments.HomeFeedsFragment;
import com.evtatia.app.ui.fragments.RewardsCustomerFragment;
import com.evtatia.app.ui.fragments.SettingsFragment;

import dagger.Component;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
@Component(modules = {AppModule.class, ApiModule.class})
public interface ApiComponent {

    // Dagger matches these overloads by the declared parameter type, so a new screen needs its own
    // overload, and a subclass passed as one of these types receives only that type's members.
    void inject(@NotNull HomeActivity homeActivity);

    void inject(@NotNull ProfileActivity profileActivity);

    void inject(@NotNull SplashActivity splashActivity);

    void inject(@NotNull LoginActivity loginActivity);

    void inject(@NotNull LoginWithMobileActivity loginWithMobileActivity);

    void inject(@NotNull OTPVerifyActivity otpVerifyActivity);

    void inject(@NotNull HomeFeedsFragment homeFeedsFragment);

    void inject(@NotNull RewardsCustomerFragment rewardsCustomerFragment);

    void inject(@NotNull SettingsFragment settingsFragment);
}
