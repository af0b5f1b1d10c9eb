/*
 * Exposes the views of fragment_cart: a checkout button, the cart RecyclerView and an orders
 * label. It also holds two nested bindings for included layouts, a toolbar and a no-data
 * placeholder, plus a nullable CartViewModel. The protected constructor stores what a subclass
 * extracted. The static inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the component versions. Those versions
 * hand R.layout.fragment_cart to ViewDataBinding and cast the result.
 */
package com.evtatia.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.ecommerce.R;
import com.evtatia.ecommerce.ui.cart.CartViewModel;

public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final RecyclerView cartRecycler;

  @NonNull
  public final TextView labelOrders;

  /**
   * A child binding rather than a View, so the placeholder's views and pending state are reached
   * through it.
   */
  @NonNull
  public final LayoutNoDataAvailableBinding noDataAvailable;

  @NonNull
  public final ToolbarBackEcomBinding toolbarBack;

  /**
   * Null until a subclass's setViewmodel stores one; getViewmodel returns it unchanged.
   */
  @Nullable
  protected CartViewModel mViewmodel;

  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheckout,
      RecyclerView cartRecycler,
      TextView labelOrders,
      LayoutNoDataAvailableBinding noDataAvailable,
      ToolbarBackEcomBinding toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.cartRecycler = cartRecycler;
    this.labelOrders = labelOrders;
    this.noDataAvailable = noDataAvailable;
    this.toolbarBack = toolbarBack;
  }

  /**
   * The concrete class's setVariable forwards here for BR.viewmodel and returns false for any
   * other id.
   */
  public abstract void setViewmodel(@Nullable CartViewModel viewmodel);

  @Nullable
  public CartViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attach flag pass straight through with R.layout.fragment_cart.
    return (FragmentCartBinding)ViewDataBinding.l(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, in contrast with the overload that takes a root.
    return (FragmentCartBinding)ViewDataBinding.l(inflater, R.layout.fragment_cart, null, false, component);
  }

  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes an existing view, and here the component is the first argument rather than the last.
    return (FragmentCartBinding)ViewDataBinding.g(component, view, R.layout.fragment_cart);
  }
}
