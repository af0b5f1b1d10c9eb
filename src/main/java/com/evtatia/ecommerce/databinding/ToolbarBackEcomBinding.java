/*
 * Typed view handle for R.layout.toolbar_back_ecom that holds its tvBack TextView. Factories
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * @Deprecated overloads. Those pass the layout id to ViewDataBinding.l or ViewDataBinding.g and
 * cast the result to this type.
 */
package com.evtatia.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.ecommerce.R;

public abstract class ToolbarBackEcomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  protected ToolbarBackEcomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack) {
    // _localFieldCount comes from the subclass, and ToolbarBackEcomBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
  }

  @NonNull
  public static ToolbarBackEcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBackEcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the returned object is some other binding type.
    return (ToolbarBackEcomBinding)ViewDataBinding.l(inflater, R.layout.toolbar_back_ecom, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBackEcomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBackEcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller places the returned root.
    return (ToolbarBackEcomBinding)ViewDataBinding.l(inflater, R.layout.toolbar_back_ecom, null, false, component);
  }

  /**
   * Uses the default component, as the inflate overloads without a component do.
   */
  public static ToolbarBackEcomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBackEcomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarBackEcomBinding)ViewDataBinding.g(component, view, R.layout.toolbar_back_ecom);
  }
}
