/*
 * Declares the data-binding type for layout_no_data_available, exposing its one TextView;
 * LayoutNoDataAvailableBindingImpl extends it and supplies the binding logic. Each inflate and
 * bind overload without a component argument fetches DataBindingUtil.getDefaultComponent and
 * forwards to the deprecated overload that takes one. Those overloads pass the layout ID to
 * ViewDataBinding.l or ViewDataBinding.g and cast what comes back.
 */
package com.evtatia.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.ecommerce.R;

public abstract class LayoutNoDataAvailableBinding extends ViewDataBinding {


  @NonNull
  public final TextView tvNoDataAvailable;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; LayoutNoDataAvailableBindingImpl
   * passes 0 because it observes no fields.
   */
  protected LayoutNoDataAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNoDataAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoDataAvailable = tvNoDataAvailable;
  }

  @NonNull
  public static LayoutNoDataAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoDataAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The result is cast to this type, so a ClassCastException follows if the returned object is
    // some other binding.
    return (LayoutNoDataAvailableBinding)ViewDataBinding.l(inflater, R.layout.layout_no_data_available, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoDataAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoDataAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always passes a null root and false, so the inflated view is never attached to
    // a parent.
    return (LayoutNoDataAvailableBinding)ViewDataBinding.l(inflater, com.evtatia.ecommerce.R.layout.layout_no_data_available, null, false, component);
  }

  public static LayoutNoDataAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoDataAvailableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The same layout ID is given here as to inflate, tying bind to views of
    // layout_no_data_available.
    return (LayoutNoDataAvailableBinding)ViewDataBinding.g(component, view, R.layout.layout_no_data_available);
  }

}
