/*
 * Declares the single tvValue field for the item_clickable data-binding layout and the static ways
 * to get a binding for it. Every inflate and bind overload ends in a ViewDataBinding helper called
 * with R.layout.item_clickable, and the result is cast to this type. The class is abstract, so
 * that result must be a subclass; ItemClickableBindingImpl is one.
 */
package com.evtatia.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.vision.R;

public abstract class ItemClickableBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvValue;

  /**
   * Public so that subclasses can pass the view they resolved. The first three arguments go
   * straight to ViewDataBinding.
   */
  public ItemClickableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValue = tvValue;
  }

  /**
   * Uses DataBindingUtil's default component, then follows the deprecated overload that takes an
   * explicit component.
   */
  @NonNull
  public static ItemClickableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the helper returns a binding of another type for this
   * layout id.
   */
  @Deprecated
  @NonNull
  public static ItemClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemClickableBinding) ViewDataBinding.l(inflater, R.layout.item_clickable, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemClickableBinding) ViewDataBinding.l(inflater, R.layout.item_clickable, null, false, component);
  }

  /**
   * Delegates with the default component to the deprecated two-argument bind.
   */
  public static ItemClickableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClickableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClickableBinding) ViewDataBinding.g(component, view, R.layout.item_clickable);
  }
}
