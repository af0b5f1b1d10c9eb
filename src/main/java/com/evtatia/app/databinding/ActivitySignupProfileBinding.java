/*
 * Provides static factories for activity_signup_profile and holds no view fields. Inflation goes
 * through ViewDataBinding.l and binding to an existing view through ViewDataBinding.g, with the
 * result cast to this type. Overloads lacking a component argument pass DataBindingUtil's default
 * component.
 */
package com.evtatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.app.R;

public abstract class ActivitySignupProfileBinding extends ViewDataBinding {
  /**
   * Forwards the arguments to the base class; there are no named views to store.
   */
  protected ActivitySignupProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySignupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and root and attachToRoot pass through unchanged with
    // R.layout.activity_signup_profile.
    return (ActivitySignupProfileBinding) ViewDataBinding.l(inflater, R.layout.activity_signup_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root view.
    return (ActivitySignupProfileBinding) ViewDataBinding.l(inflater, R.layout.activity_signup_profile, null, false, component);
  }

  public static ActivitySignupProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the call yields a binding of another class.
    return (ActivitySignupProfileBinding) ViewDataBinding.g(component, view, R.layout.activity_signup_profile);
  }
}
