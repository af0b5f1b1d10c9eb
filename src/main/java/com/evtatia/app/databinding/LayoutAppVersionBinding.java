/*
 * Exposes the single version-name TextView of R.layout.layout_app_version and the static ways to
 * obtain a binding for it. Each inflate path ends in a @Deprecated overload that passes the layout
 * id to ViewDataBinding.l, and bind goes through ViewDataBinding.g. Callers that omit a component
 * get DataBindingUtil.getDefaultComponent() filled in.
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

public abstract class LayoutAppVersionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvVersionName;

  /**
   * tvVersionName is final, so the reference set here is the one every caller sees for the life of
   * the binding.
   */
  protected LayoutAppVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static LayoutAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding built for layout_app_version is of this type.
    return (LayoutAppVersionBinding) ViewDataBinding.l(inflater, R.layout.layout_app_version, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, null and false take the place of root and attachToRoot.
    return (LayoutAppVersionBinding) ViewDataBinding.l(inflater, R.layout.layout_app_version, null, false, component);
  }

  public static LayoutAppVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from layout_app_version, since that layout id travels with
    // it.
    return (LayoutAppVersionBinding) ViewDataBinding.g(component, view, R.layout.layout_app_version);
  }
}
