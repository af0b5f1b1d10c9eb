/*
 * Gives typed access to the views of the fragment_store_locater layout and to an optional
 * StoreLocatorViewModel. The inflate and bind factories each route to a form that takes a binding
 * component, defaulting to DataBindingUtil's, and cast the result to this type. The constructor
 * keeps a RecyclerView and the included toolbar binding in public final fields, and a subclass
 * assigns the view model.
 */
package com.evtatia.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.ecommerce.R;
import com.evtatia.ecommerce.ui.store.StoreLocatorViewModel;

public abstract class FragmentStoreLocaterBinding extends ViewDataBinding {
  /**
   * The layout's list, taken from slot 2 by the concrete subclass.
   */
  @NonNull
  public final RecyclerView orderListRecycler;

  /**
   * Binding of the included toolbar_back_ecom layout.
   */
  @NonNull
  public final ToolbarBackEcomBinding toolbarBack;

  /**
   * Null until setViewmodel runs; getViewmodel returns it unchanged.
   */
  @Nullable
  protected StoreLocatorViewModel mViewmodel;

  /**
   * Both children are stored as passed; _localFieldCount goes to the superclass, and the subclass
   * supplies 1.
   */
  protected FragmentStoreLocaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView orderListRecycler,
      ToolbarBackEcomBinding toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderListRecycler = orderListRecycler;
    this.toolbarBack = toolbarBack;
  }

  public abstract void setViewmodel(@Nullable StoreLocatorViewModel viewmodel);

  @Nullable
  public StoreLocatorViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentStoreLocaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreLocaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentStoreLocaterBinding)ViewDataBinding.l(inflater, R.layout.fragment_store_locater, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreLocaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreLocaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller gets an unattached view.
    return (FragmentStoreLocaterBinding)ViewDataBinding.l(inflater, R.layout.fragment_store_locater, null, false, component);
  }

  public static FragmentStoreLocaterBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreLocaterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoreLocaterBinding)ViewDataBinding.g(component, view, R.layout.fragment_store_locater);
  }
}
