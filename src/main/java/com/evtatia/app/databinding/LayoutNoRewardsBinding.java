/*
 * Gives typed access to the no-data TextView of R.layout.layout_no_rewards, plus static inflate
 * and bind entry points. Overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent() and call the @Deprecated versions. Those hand the layout
 * id to ViewDataBinding.l or ViewDataBinding.g and cast the result.
 * FragmentRewardsObjectBindingImpl also holds a binding of this type for its include.
 */
package com.evtatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.app.R;

public abstract class LayoutNoRewardsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvNoData;

  /**
   * tvNoData is final and fixed here; a subclass supplies it after locating the view.
   */
  protected LayoutNoRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static LayoutNoRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutNoRewardsBinding) ViewDataBinding.l(inflater, R.layout.layout_no_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach are the only difference from the four-argument overload.
    return (LayoutNoRewardsBinding) ViewDataBinding.l(inflater, R.layout.layout_no_rewards, null, false, component);
  }

  public static LayoutNoRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the returned binding is a LayoutNoRewardsBinding.
    return (LayoutNoRewardsBinding) ViewDataBinding.g(component, view, R.layout.layout_no_rewards);
  }
}
