/*
 * Declares the MaterialButton field of the location_req_layout resource together with static
 * factories for this type. Each inflate overload goes through ViewDataBinding.l and each bind
 * overload through ViewDataBinding.g with R.layout.location_req_layout, and each casts the result.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent(). btnSetting is
 * final and is assigned only in the protected constructor.
 */
package com.evtatia.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

import com.evtatia.vision.R;

public abstract class LocationReqLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSetting;

  protected LocationReqLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetting = btnSetting;
  }

  @NonNull
  public static LocationReqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationReqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LocationReqLayoutBinding)ViewDataBinding.l(inflater, R.layout.location_req_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LocationReqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Given the default component, this matches the deprecated overload below, which passes no
    // parent and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationReqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LocationReqLayoutBinding)ViewDataBinding.l(inflater, R.layout.location_req_layout, null, false, component);
  }

  public static LocationReqLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationReqLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The object produced for this view and R.layout.location_req_layout must be a
    // LocationReqLayoutBinding for the cast to succeed.
    return (LocationReqLayoutBinding)ViewDataBinding.g(component, view, R.layout.location_req_layout);
  }
}
