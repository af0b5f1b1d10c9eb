/*
 * Holds typed references to the close button and the category RecyclerView of the
 * choose_category_bottomsheet layout, and offers static factories that return an instance. Each
 * overload without a component fetches DataBindingUtil.getDefaultComponent() and delegates to the
 * overload that takes an explicit component. That overload passes
 * R.layout.choose_category_bottomsheet to ViewDataBinding and casts the result to this type.
 */
package com.evtatia.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.ecommerce.R;

public abstract class ChooseCategoryBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  /**
   * Receives views that a subclass has already pulled from its slot array and keeps them in final
   * fields. The first three arguments go to ViewDataBinding unchanged.
   */
  protected ChooseCategoryBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose,
      RecyclerView categoriesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.categoriesRecyclerView = categoriesRecyclerView;
  }

  @NonNull
  public static ChooseCategoryBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseCategoryBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag are forwarded as given, together with the fixed layout
    // id.
    return (ChooseCategoryBottomsheetBinding)ViewDataBinding.l(inflater, R.layout.choose_category_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseCategoryBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseCategoryBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, unlike the three-argument overload, which
    // forwards the caller's values.
    return (ChooseCategoryBottomsheetBinding)ViewDataBinding.l(inflater, R.layout.choose_category_bottomsheet, null, false, component);
  }

  public static ChooseCategoryBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseCategoryBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Starts from an existing view instead of a LayoutInflater. In this call the component comes
    // first, while the inflate calls pass it last.
    return (ChooseCategoryBottomsheetBinding)ViewDataBinding.g(component, view, R.layout.choose_category_bottomsheet);
  }
}
