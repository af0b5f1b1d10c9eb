/*
 * Exposes the close ImageView and the categories RecyclerView of the filter_bottomsheet layout as
 * final typed fields, which a subclass fills through the protected constructor. The static
 * factories either inflate the layout or attach to an existing view. Those without a component
 * fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass
 * R.layout.filter_bottomsheet to ViewDataBinding and cast the result to this type.
 */
package com.evtatia.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.rewards.R;

public abstract class FilterBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categoriesRecyclerView;


  /**
   * btnClose must come before categoriesRecyclerView, and because the two argument types differ, a
   * swapped call fails to compile.
   */
  protected FilterBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnClose,
      androidx.recyclerview.widget.RecyclerView categoriesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.categoriesRecyclerView = categoriesRecyclerView;
  }

  @NonNull
  public static FilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A result of another binding type makes this cast throw ClassCastException.
    return (FilterBottomsheetBinding) ViewDataBinding.l(inflater, R.layout.filter_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static FilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (FilterBottomsheetBinding) ViewDataBinding.l(inflater, R.layout.filter_bottomsheet, null, false, component);
  }

  public static FilterBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterBottomsheetBinding) ViewDataBinding.g(component, view, R.layout.filter_bottomsheet);
  }
}
