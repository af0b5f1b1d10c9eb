/*
 * Provides the creation helpers for the activity_login_with_mobile layout and exposes no typed
 * views. The constructor just forwards the component, the root and the local field count to
 * ViewDataBinding. The inflate and bind overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads. Those call
 * ViewDataBinding.l or ViewDataBinding.g with R.layout.activity_login_with_mobile and cast the
 * returned binding to this type.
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

public abstract class ActivityLoginWithMobileBinding extends ViewDataBinding {
  protected ActivityLoginWithMobileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLoginWithMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginWithMobileBinding) ViewDataBinding.l(inflater, R.layout.activity_login_with_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginWithMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so null and false are passed for root and attachToRoot.
    return (ActivityLoginWithMobileBinding) ViewDataBinding.l(inflater, R.layout.activity_login_with_mobile, null, false, component);
  }

  public static ActivityLoginWithMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginWithMobileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginWithMobileBinding) ViewDataBinding.g(component, view, R.layout.activity_login_with_mobile);
  }
}
