/*
 * Offers static factories for the activity_otpverify layout but holds no view fields of its own.
 * The inflate overloads reach ViewDataBinding.l and the bind overloads reach ViewDataBinding.g,
 * each casting the result to this type. Overloads without a component argument reuse
 * DataBindingUtil's default component.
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

public abstract class ActivityOtpverifyBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class; with no named views there is nothing to store.
   */
  protected ActivityOtpverifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOtpverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and root and attachToRoot are passed through unchanged together with
    // R.layout.activity_otpverify.
    return (ActivityOtpverifyBinding) ViewDataBinding.l(inflater, R.layout.activity_otpverify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpverifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false means the view comes back unattached.
    return (ActivityOtpverifyBinding) ViewDataBinding.l(inflater, R.layout.activity_otpverify, null, false, component);
  }

  public static ActivityOtpverifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpverifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the call yields a binding of another class.
    return (ActivityOtpverifyBinding) ViewDataBinding.g(component, view, R.layout.activity_otpverify);
  }
}
