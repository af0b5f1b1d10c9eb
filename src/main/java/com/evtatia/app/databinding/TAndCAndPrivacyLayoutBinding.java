/*
 * Gives typed handles to the privacy-policy and terms-and-conditions text views of
 * R.layout.t_and_c_and_privacy_layout, with static factories to inflate or bind that layout. Calls
 * that omit a component receive DataBindingUtil.getDefaultComponent() and pass through the
 * @Deprecated overloads. Those supply the layout id to ViewDataBinding.l or ViewDataBinding.g and
 * cast the returned binding. Both view fields are final and are filled only by the constructor.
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

public abstract class TAndCAndPrivacyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPrivacyPolicy;

  @NonNull
  public final android.widget.TextView tvTermsConditions;

  /**
   * The privacy view comes before the terms view in the parameters, and a subclass must keep that
   * order or the two fields swap.
   */
  protected TAndCAndPrivacyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvPrivacyPolicy,
      android.widget.TextView tvTermsConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsConditions = tvTermsConditions;
  }

  @NonNull
  public static TAndCAndPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TAndCAndPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TAndCAndPrivacyLayoutBinding) ViewDataBinding.l(inflater, R.layout.t_and_c_and_privacy_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TAndCAndPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TAndCAndPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with a null root and attachToRoot false.
    return (TAndCAndPrivacyLayoutBinding) ViewDataBinding.l(inflater, R.layout.t_and_c_and_privacy_layout, null, false, component);
  }

  public static TAndCAndPrivacyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TAndCAndPrivacyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // component may be null and is forwarded untouched with the view and the layout id.
    return (TAndCAndPrivacyLayoutBinding) ViewDataBinding.g(component, view, R.layout.t_and_c_and_privacy_layout);
  }
}
