/*
 * Gives typed access to the views of the fragment_featured_products layout and to an optional
 * FeaturedProductsViewModel. Callers get an instance from the inflate or bind factories. Each
 * factory routes to a form that takes a binding component and casts the result to this type. The
 * constructor stores each child view, plus the binding of an included no-data layout, in public
 * final fields. The view model sits in a protected field that a subclass assigns through
 * setViewmodel.
 */
package com.evtatia.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.ecommerce.R;
import com.evtatia.ecommerce.ui.homedata.FeaturedProductsViewModel;

public abstract class FragmentFeaturedProductsBinding extends ViewDataBinding {
  @NonNull
  public final Button actionOrders;

  @NonNull
  public final Button btnCategories;

  @NonNull
  public final LinearLayout customActions;

  @NonNull
  public final LinearLayout customShortcuts;

  /**
   * Binding of the included layout_no_data_available layout; views inside it are reached through
   * this object, not as plain views of this layout.
   */
  @NonNull
  public final LayoutNoDataAvailableBinding layoutNoData;

  @NonNull
  public final Button nearStore;

  @NonNull
  public final LinearLayout productListCatalog;

  /**
   * Stays null until setViewmodel assigns it, and getViewmodel returns exactly this value.
   */
  @Nullable
  protected FeaturedProductsViewModel mViewmodel;

  /**
   * Every child argument is stored as given, while _localFieldCount goes to the superclass; the
   * concrete subclass passes 1, for the included binding.
   */
  protected FragmentFeaturedProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionOrders,
      Button btnCategories,
      LinearLayout customActions,
      LinearLayout customShortcuts,
      LayoutNoDataAvailableBinding layoutNoData,
      Button nearStore,
      LinearLayout productListCatalog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionOrders = actionOrders;
    this.btnCategories = btnCategories;
    this.customActions = customActions;
    this.customShortcuts = customShortcuts;
    this.layoutNoData = layoutNoData;
    this.nearStore = nearStore;
    this.productListCatalog = productListCatalog;
  }

  public abstract void setViewmodel(@Nullable FeaturedProductsViewModel viewmodel);

  @Nullable
  public FeaturedProductsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentFeaturedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers of this form need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeaturedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFeaturedProductsBinding)ViewDataBinding.l(inflater, R.layout.fragment_featured_products, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeaturedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeaturedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the new view comes back unattached, and the
    // caller must place it.
    return (FragmentFeaturedProductsBinding)ViewDataBinding.l(inflater, R.layout.fragment_featured_products, null, false, component);
  }

  public static FragmentFeaturedProductsBinding bind(@NonNull View view) {
    // Like the inflate factories, delegates to the component-taking form using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeaturedProductsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeaturedProductsBinding)ViewDataBinding.g(component, view, R.layout.fragment_featured_products);
  }
}
