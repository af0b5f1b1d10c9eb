/*
 * Declares the MaterialButton field of the report_fake_layout resource and the static entry points
 * that produce this type. The inflate overloads end in ViewDataBinding.l and the bind overloads in
 * ViewDataBinding.g, each with R.layout.report_fake_layout and each cast to this type. Where no
 * component is given, DataBindingUtil.getDefaultComponent() is passed. reportButton is final and
 * is set only by the protected constructor.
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

public abstract class ReportFakeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton reportButton;

  protected ReportFakeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton reportButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportButton = reportButton;
  }

  @NonNull
  public static ReportFakeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged; only the component is filled in with the
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportFakeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReportFakeLayoutBinding)ViewDataBinding.l(inflater, R.layout.report_fake_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReportFakeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportFakeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReportFakeLayoutBinding)ViewDataBinding.l(inflater, R.layout.report_fake_layout, null, false, component);
  }

  public static ReportFakeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportFakeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the object made for this view and R.layout.report_fake_layout to be a
    // ReportFakeLayoutBinding.
    return (ReportFakeLayoutBinding)ViewDataBinding.g(component, view, R.layout.report_fake_layout);
  }
}
