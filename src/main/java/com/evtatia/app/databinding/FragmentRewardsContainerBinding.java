/*
 * Gives typed access to the fragment_rewards_container layout, which has no views with ids, so
 * there are no view fields and the root is read through the base class. Each static inflate and
 * bind factory ends in a ViewDataBinding call with R.layout.fragment_rewards_container and casts
 * the result to this type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentRewardsContainerBinding extends ViewDataBinding {
  /**
   * Forwards to the base only; the subclass shown registers zero local fields.
   */
  protected FragmentRewardsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRewardsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRewardsContainerBinding) ViewDataBinding.l(inflater, R.layout.fragment_rewards_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false.
    return (FragmentRewardsContainerBinding) ViewDataBinding.l(inflater, R.layout.fragment_rewards_container, null, false, component);
  }

  public static FragmentRewardsContainerBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_rewards_container, creating nothing new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRewardsContainerBinding) ViewDataBinding.g(component, view, R.layout.fragment_rewards_container);
  }
}
