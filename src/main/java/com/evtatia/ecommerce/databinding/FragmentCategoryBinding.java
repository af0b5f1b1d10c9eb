/*
 * Exposes fragment_category's RecyclerView and two nested bindings for included layouts, a toolbar
 * and a no-data placeholder, together with a nullable CategoryViewModel. Subclasses pass the views
 * they extracted to the protected constructor and implement setViewmodel. The inflate and bind
 * overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to versions
 * that hand R.layout.fragment_category to ViewDataBinding and cast the result.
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
import com.evtatia.ecommerce.ui.category.browse.CategoryViewModel;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoriesRecycler;

  /**
   * A nested binding type. Its lifecycle owner and pending state are handled through the concrete
   * subclass.
   */
  @NonNull
  public final LayoutNoDataAvailableBinding noDataAvailable;

  @NonNull
  public final ToolbarBackEcomBinding toolbarBack;

  /**
   * Null until a subclass's setViewmodel stores a value; getViewmodel returns it as it is.
   */
  @Nullable
  protected CategoryViewModel mViewmodel;

  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoriesRecycler,
      LayoutNoDataAvailableBinding noDataAvailable,
      ToolbarBackEcomBinding toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesRecycler = categoriesRecycler;
    this.noDataAvailable = noDataAvailable;
    this.toolbarBack = toolbarBack;
  }

  /**
   * Reached directly or through setVariable with BR.viewmodel in the concrete subclass.
   */
  public abstract void setViewmodel(@Nullable CategoryViewModel viewmodel);

  @Nullable
  public CategoryViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are forwarded unchanged with the fixed layout id.
    return (FragmentCategoryBinding)ViewDataBinding.l(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and the attach flag to false.
    return (FragmentCategoryBinding)ViewDataBinding.l(inflater, R.layout.fragment_category, null, false, component);
  }

  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes first here, before the view and layout id.
    return (FragmentCategoryBinding)ViewDataBinding.g(component, view, R.layout.fragment_category);
  }
}
