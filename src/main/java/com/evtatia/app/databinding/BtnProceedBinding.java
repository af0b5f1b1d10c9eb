/*
 * Declares the typed binding for the btn_proceed layout and exposes its MaterialButton as
 * btnAction. Callers get an instance through the static inflate and bind factories. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to the @Deprecated
 * overloads that take one. Those pass R.layout.btn_proceed to ViewDataBinding helpers and cast the
 * result to this type. The class is abstract with a protected constructor, so every instance is a
 * concrete subclass such as BtnProceedBindingImpl.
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

public abstract class BtnProceedBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnAction;

  protected BtnProceedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
  }

  @NonNull
  public static BtnProceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form: the parent and attachToRoot pass through unchanged, and only the
    // component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtnProceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the helper's result was built for R.layout.btn_proceed, which is the layout
    // ID passed alongside it.
    return (BtnProceedBinding) ViewDataBinding.l(inflater, R.layout.btn_proceed, root, attachToRoot, component);
  }

  @NonNull
  public static BtnProceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtnProceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the four-argument form, but the parent is fixed to null and attachToRoot to false.
    return (BtnProceedBinding) ViewDataBinding.l(inflater, R.layout.btn_proceed, null, false, component);
  }

  public static BtnProceedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BtnProceedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view and component are passed in the opposite order from the public bind signature.
    return (BtnProceedBinding) ViewDataBinding.g(component, view, R.layout.btn_proceed);
  }
}
