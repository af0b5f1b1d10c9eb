/*
 * Gives typed access to the views of the fragment_order_placed layout, which carries no view
 * model. The inflate and bind factories each route to a form that takes a binding component,
 * defaulting to DataBindingUtil's, and cast the result to this type. The constructor stores a
 * button, an image, two text views and the included toolbar binding in public final fields.
 */
package com.evtatia.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.ecommerce.R;

public abstract class FragmentOrderPlacedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinueShopping;

  @NonNull
  public final ImageView ivOrderPlaceStatus;

  @NonNull
  public final TextView labelOrderStatus;

  /**
   * Binding of the included toolbar_back_ecom layout; the toolbar's own views are reached through
   * this object.
   */
  @NonNull
  public final ToolbarBackEcomBinding toolbarBack;

  @NonNull
  public final TextView tvOrderDetails;

  /**
   * _localFieldCount is passed to the superclass unchanged; the concrete subclass supplies 1, for
   * the toolbar binding.
   */
  protected FragmentOrderPlacedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinueShopping,
      ImageView ivOrderPlaceStatus,
      TextView labelOrderStatus,
      ToolbarBackEcomBinding toolbarBack,
      TextView tvOrderDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueShopping = btnContinueShopping;
    this.ivOrderPlaceStatus = ivOrderPlaceStatus;
    this.labelOrderStatus = labelOrderStatus;
    this.toolbarBack = toolbarBack;
    this.tvOrderDetails = tvOrderDetails;
  }

  @NonNull
  public static FragmentOrderPlacedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component before delegating to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderPlacedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOrderPlacedBinding)ViewDataBinding.l(inflater, R.layout.fragment_order_placed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderPlacedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderPlacedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, leaving placement to the
    // caller.
    return (FragmentOrderPlacedBinding)ViewDataBinding.l(inflater, R.layout.fragment_order_placed, null, false, component);
  }

  public static FragmentOrderPlacedBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate factories, before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderPlacedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderPlacedBinding)ViewDataBinding.g(component, view, R.layout.fragment_order_placed);
  }
}
