/*
 * Declares the data binding for the actionable_items layout and exposes its LinearLayout container
 * as variableContainer. Every inflate and bind overload funnels into a deprecated one that takes
 * an explicit binding component. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evtatia.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.vision.R;

public abstract class ActionableItemsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout variableContainer;

  /**
   * The subclass passes the local field count; ActionableItemsBindingImpl passes 0.
   */
  public ActionableItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout variableContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.variableContainer = variableContainer;
  }

  @NonNull
  public static ActionableItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the root and the attach flag through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionableItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionableItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads hand ViewDataBinding.l the layout id. The overload without
    // a root passes null and false for the root and the attach flag.
    return ViewDataBinding.l(inflater, R.layout.actionable_items, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActionableItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.l(inflater, R.layout.actionable_items, null, false, component);
  }

  public static ActionableItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionableItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionableItemsBinding)ViewDataBinding.g(component, view, R.layout.actionable_items);
  }
}
