/*
 * Gives typed access to the fragment_rewards_object layout: a RecyclerView field named
 * recyclerViewCustomers and a nested LayoutNoRewardsBinding. Every static inflate and bind factory
 * ends in a ViewDataBinding call with R.layout.fragment_rewards_object and casts the result to
 * this type. The variants without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentRewardsObjectBinding extends ViewDataBinding {
  /**
   * A nested binding, not a View; its inner views come from its own fields.
   */
  @NonNull
  public final com.evtatia.app.databinding.LayoutNoRewardsBinding noRewardsLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewCustomers;

  /**
   * Stores the nested binding and the list exactly as given; _localFieldCount goes to the base
   * untouched.
   */
  protected FragmentRewardsObjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.evtatia.app.databinding.LayoutNoRewardsBinding noRewardsLayout,
      androidx.recyclerview.widget.RecyclerView recyclerViewCustomers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noRewardsLayout = noRewardsLayout;
    this.recyclerViewCustomers = recyclerViewCustomers;
  }

  @NonNull
  public static FragmentRewardsObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRewardsObjectBinding) ViewDataBinding.l(inflater, R.layout.fragment_rewards_object, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardsObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false.
    return (FragmentRewardsObjectBinding) ViewDataBinding.l(inflater, R.layout.fragment_rewards_object, null, false, component);
  }

  public static FragmentRewardsObjectBinding bind(@NonNull View view) {
    // Binds an existing view of fragment_rewards_object instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsObjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRewardsObjectBinding) ViewDataBinding.g(component, view, R.layout.fragment_rewards_object);
  }
}
