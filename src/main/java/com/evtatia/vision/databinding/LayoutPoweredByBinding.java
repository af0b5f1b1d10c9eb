/*
 * Declares the image and text view fields for the layout_powered_by data-binding layout and static
 * factories that produce a binding for it. Every inflate overload and every bind overload reaches
 * a ViewDataBinding helper with R.layout.layout_powered_by and casts what it returns to this
 * abstract type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and those with one are deprecated.
 */
package com.evtatia.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.vision.R;

public abstract class LayoutPoweredByBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoweredBy;

  @NonNull
  public final TextView tvPoweredBy;

  /**
   * Subclasses pass ivPoweredBy first and tvPoweredBy second; the other three arguments go
   * straight to ViewDataBinding.
   */
  public LayoutPoweredByBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPoweredBy, TextView tvPoweredBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoweredBy = ivPoweredBy;
    this.tvPoweredBy = tvPoweredBy;
  }

  /**
   * Follows the chain from here to the default component and then to the deprecated inflate that
   * takes a component.
   */
  @NonNull
  public static LayoutPoweredByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attach flag, this keeps the same delegation but lets the caller choose
   * whether the root joins parent.
   */
  @NonNull
  public static LayoutPoweredByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if a binding of another type comes back for this layout id.
   */
  @Deprecated
  @NonNull
  public static LayoutPoweredByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (LayoutPoweredByBinding) ViewDataBinding.l(inflater, R.layout.layout_powered_by, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPoweredByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutPoweredByBinding) ViewDataBinding.l(inflater, R.layout.layout_powered_by, null, false, component);
  }

  /**
   * Uses the default component and ends in the deprecated two-argument bind.
   */
  public static LayoutPoweredByBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind takes a view that is already inflated, and the cast to this type fails for any other
   * binding class.
   */
  @Deprecated
  public static LayoutPoweredByBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPoweredByBinding) ViewDataBinding.g(component, view, R.layout.layout_powered_by);
  }
}
