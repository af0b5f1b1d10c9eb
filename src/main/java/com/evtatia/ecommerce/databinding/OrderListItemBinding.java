/*
 * Declares the data-binding type for the order_list_item layout, exposing its container layout,
 * product image and three TextViews; OrderListItemBindingImpl extends it and supplies the binding
 * logic. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads that take one. Those
 * pass the order_list_item layout ID to ViewDataBinding.l or ViewDataBinding.g and cast the result
 * to this type.
 */
package com.evtatia.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.ecommerce.R;

public abstract class OrderListItemBinding extends ViewDataBinding {


  /**
   * In OrderListItemBindingImpl this field is filled from slot 0 of the bindings array, the root
   * view of the layout.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvQuantity;

  /**
   * The parameters list tvProductPrice before tvProductTitle, and OrderListItemBindingImpl passes
   * its array slots in that order.
   */
  protected OrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemContainer, ImageView ivProduct, TextView tvProductPrice,
      TextView tvProductTitle, TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.ivProduct = ivProduct;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvQuantity = tvQuantity;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The returned binding is cast to this type, so a ClassCastException follows if it is anything
    // else.
    return (OrderListItemBinding)ViewDataBinding.l(inflater, R.layout.order_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates without a parent and without attaching.
    return (OrderListItemBinding)ViewDataBinding.l(inflater, com.evtatia.ecommerce.R.layout.order_list_item, null, false, component);
  }

  public static OrderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderListItemBinding)ViewDataBinding.g(component, view, R.layout.order_list_item);
  }

}
