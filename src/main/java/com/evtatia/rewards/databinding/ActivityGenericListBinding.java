/*
 * Holds a typed reference to the fragmentContainer FrameLayout of the activity_generic_list layout
 * and offers static factories that produce a binding for it. The inflate overloads lead to
 * ViewDataBinding.l with the layout id, and the bind overloads lead to g. The shorter forms fill
 * in DataBindingUtil.getDefaultComponent(). Each result is cast to this abstract type, whose
 * concrete form is ActivityGenericListBindingImpl.
 */
package com.evtatia.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.rewards.R;

public abstract class ActivityGenericListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  protected ActivityGenericListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityGenericListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the two-argument overload then inflates with a null parent and
    // attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityGenericListBinding) ViewDataBinding.l(inflater, R.layout.activity_generic_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityGenericListBinding) ViewDataBinding.l(inflater, R.layout.activity_generic_list, null, false, component);
  }

  public static ActivityGenericListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenericListBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the returned object is not an ActivityGenericListBinding.
    return (ActivityGenericListBinding)g(component, view, R.layout.activity_generic_list);
  }
}
