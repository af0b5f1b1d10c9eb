/*
 * Exposes fragment_category_list's RecyclerView and two nested bindings for included layouts, a
 * toolbar and a no-data placeholder, along with a nullable CategoryItemsViewModel. A subclass
 * supplies the extracted views to the protected constructor and implements setViewmodel. Static
 * overloads without a component obtain DataBindingUtil.getDefaultComponent() and delegate to the
 * versions that pass R.layout.fragment_category_list to ViewDataBinding and cast the returned
 * binding.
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
import com.evtatia.ecommerce.ui.category.list.CategoryItemsViewModel;

public abstract class FragmentCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoriesRecycler;

  /**
   * A child binding, not a View; the placeholder's own views are reached through its fields.
   */
  @NonNull
  public final LayoutNoDataAvailableBinding noDataAvailable;

  @NonNull
  public final ToolbarBackEcomBinding toolbarBack;

  /**
   * Stays null until a subclass's setViewmodel assigns it, and getViewmodel returns it unchanged.
   */
  @Nullable
  protected CategoryItemsViewModel mViewmodel;

  protected FragmentCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoriesRecycler,
      LayoutNoDataAvailableBinding noDataAvailable,
      ToolbarBackEcomBinding toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesRecycler = categoriesRecycler;
    this.noDataAvailable = noDataAvailable;
    this.toolbarBack = toolbarBack;
  }

  /**
   * The concrete subclass's setVariable forwards here when given BR.viewmodel.
   */
  public abstract void setViewmodel(@Nullable CategoryItemsViewModel viewmodel);

  @Nullable
  public CategoryItemsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the caller's root and attach flag along with the list layout id.
    return (FragmentCategoryListBinding)ViewDataBinding.l(inflater, R.layout.fragment_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot.
    return (FragmentCategoryListBinding)ViewDataBinding.l(inflater, R.layout.fragment_category_list, null, false, component);
  }

  public static FragmentCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Component first, then the view and layout id, the reverse of the inflate argument order.
    return (FragmentCategoryListBinding)ViewDataBinding.g(component, view, R.layout.fragment_category_list);
  }
}
