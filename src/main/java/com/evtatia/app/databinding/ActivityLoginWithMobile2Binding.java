/*
 * Gives typed access to the views of activity_login_with_mobile2. One of them, btnVerify, is a
 * nested BtnProceedBinding for an included layout rather than a plain View. All seven public
 * fields are final and set once from the constructor's arguments. The inflate and bind overloads
 * that take no component use DataBindingUtil.getDefaultComponent() and call their deprecated
 * counterparts. Those pass R.layout.activity_login_with_mobile2 to ViewDataBinding.l or
 * ViewDataBinding.g and cast the result.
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

public abstract class ActivityLoginWithMobile2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnTroubleLogin;

  /**
   * A child binding, not a view. The subclass forwards invalidation, pending checks and the
   * lifecycle owner to it, and passes it to ViewDataBinding.h when bindings run.
   */
  @NonNull
  public final com.evtatia.app.databinding.BtnProceedBinding btnVerify;

  /**
   * Typed as com.hbb20.CountryCodePicker, so that library must be on the classpath wherever this
   * class is compiled.
   */
  @NonNull
  public final com.hbb20.CountryCodePicker countryPicker;

  @NonNull
  public final android.widget.EditText edtMobile;

  @NonNull
  public final android.widget.ImageView icCancel;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * The subclass passes 1 for _localFieldCount, covering the observed btnVerify binding.
   */
  protected ActivityLoginWithMobile2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnTroubleLogin,
      com.evtatia.app.databinding.BtnProceedBinding btnVerify,
      com.hbb20.CountryCodePicker countryPicker,
      android.widget.EditText edtMobile,
      android.widget.ImageView icCancel,
      android.widget.ImageView ivLogo,
      android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTroubleLogin = btnTroubleLogin;
    this.btnVerify = btnVerify;
    this.countryPicker = countryPicker;
    this.edtMobile = edtMobile;
    this.icCancel = icCancel;
    this.ivLogo = ivLogo;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityLoginWithMobile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithMobile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginWithMobile2Binding) ViewDataBinding.l(inflater, R.layout.activity_login_with_mobile2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginWithMobile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithMobile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, null and false are passed for root and attachToRoot.
    return (ActivityLoginWithMobile2Binding) ViewDataBinding.l(inflater, R.layout.activity_login_with_mobile2, null, false, component);
  }

  public static ActivityLoginWithMobile2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginWithMobile2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginWithMobile2Binding) ViewDataBinding.g(component, view, R.layout.activity_login_with_mobile2);
  }
}
