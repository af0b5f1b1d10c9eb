/*
 * Gives typed access to the fragment_rewards layout, whose content is three included sub-layouts
 * exposed as their own bindings: layoutActive (a LoyaltyStatsBinding), layoutJoinNow and
 * layoutPendingApplyAgain. Callers reach the views inside those sub-layouts through the nested
 * bindings. The inflate and bind overloads follow the same pattern as the other layout classes:
 * the short forms add DataBindingUtil's default component, and the long forms cast the
 * ViewDataBinding result to this class.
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

public abstract class FragmentRewardsBinding extends ViewDataBinding {
  /**
   * Each nested binding field is final and set once by the constructor.
   */
  @NonNull
  public final LoyaltyStatsBinding layoutActive;

  @NonNull
  public final LoyaltyJoinNowBinding layoutJoinNow;

  @NonNull
  public final LoyaltyPendingApplyAgainBinding layoutPendingApplyAgain;

  /**
   * Subclasses must pass the nested bindings in the order active, join-now, pending-apply-again.
   */
  protected FragmentRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoyaltyStatsBinding layoutActive, LoyaltyJoinNowBinding layoutJoinNow,
      LoyaltyPendingApplyAgainBinding layoutPendingApplyAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutActive = layoutActive;
    this.layoutJoinNow = layoutJoinNow;
    this.layoutPendingApplyAgain = layoutPendingApplyAgain;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when R.layout.fragment_rewards resolves to a FragmentRewardsBinding.
    return (FragmentRewardsBinding) ViewDataBinding.l(inflater, R.layout.fragment_rewards, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated view without a parent.
    return (FragmentRewardsBinding) ViewDataBinding.l(inflater, R.layout.fragment_rewards, null, false, component);
  }

  public static FragmentRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_rewards, or the cast fails.
    return (FragmentRewardsBinding) ViewDataBinding.g(component, view, R.layout.fragment_rewards);
  }
}
