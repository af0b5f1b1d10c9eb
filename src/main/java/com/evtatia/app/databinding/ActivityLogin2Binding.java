/*
 * Gives typed access to the views of the activity_login2 layout and provides static ways to create
 * that binding. The five public view fields are final, so the constructor sets them once from the
 * views its subclass has already cast. Each inflate or bind overload that takes no component fills
 * in DataBindingUtil.getDefaultComponent() and calls its deprecated twin. That twin passes
 * R.layout.activity_login2 to ViewDataBinding.l (inflate) or ViewDataBinding.g (bind) and casts
 * the result to this type.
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

public abstract class ActivityLogin2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnTroubleLogin;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnTruecaller;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnVerifyOtp;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView tvTestLayout;

  /**
   * Subclasses pass the views in the order of the parameters below. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityLogin2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnTroubleLogin,
      com.google.android.material.button.MaterialButton btnTruecaller,
      com.google.android.material.button.MaterialButton btnVerifyOtp,
      android.widget.ImageView ivLogo,
      android.widget.TextView tvTestLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTroubleLogin = btnTroubleLogin;
    this.btnTruecaller = btnTruecaller;
    this.btnVerifyOtp = btnVerifyOtp;
    this.ivLogo = ivLogo;
    this.tvTestLayout = tvTestLayout;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLogin2Binding) ViewDataBinding.l(inflater, R.layout.activity_login2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unlike the three-argument form, no parent is given, so null and false are passed for root
    // and attachToRoot.
    return (ActivityLogin2Binding) ViewDataBinding.l(inflater, R.layout.activity_login2, null, false, component);
  }

  public static ActivityLogin2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogin2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogin2Binding) ViewDataBinding.g(component, view, R.layout.activity_login2);
  }
}
