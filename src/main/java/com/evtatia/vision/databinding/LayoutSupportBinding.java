/*
 * Declares the one typed view field of the layout_support resource and the static ways to get an
 * instance. The inflate overloads end in ViewDataBinding.l and the bind overloads in
 * ViewDataBinding.g, each given R.layout.layout_support and cast to this type. Overloads that take
 * no component pass DataBindingUtil.getDefaultComponent(). btnSupport is final and is set only in
 * the protected constructor that subclasses call.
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

public abstract class LayoutSupportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSupport;

  protected LayoutSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSupport = btnSupport;
  }

  @NonNull
  public static LayoutSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component makes this overload act like the deprecated four-argument
    // one called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutSupportBinding)ViewDataBinding.l(inflater, R.layout.layout_support, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutSupportBinding)ViewDataBinding.l(inflater, R.layout.layout_support, null, false, component);
  }

  public static LayoutSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the object produced for this view and layout id to be a
    // LayoutSupportBinding.
    return (LayoutSupportBinding)ViewDataBinding.g(component, view, R.layout.layout_support);
  }
}
