/*
 * Abstract binding for the loyalty-rewards redemption card, exposing six of its views as final
 * fields set once in the constructor. Every static factory names
 * R.layout.layout_redeem_loyalty_rewards. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it, which
 * call ViewDataBinding and cast the result to this type.
 */
package com.evtatia.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.rewards.R;

public abstract class LayoutRedeemLoyaltyRewardsBinding extends ViewDataBinding {
  @NonNull
  public final TextView availablePoints;

  @NonNull
  public final Button btnRedeemGo;

  @NonNull
  public final TextView equivalentAmount;

  @NonNull
  public final TextView labelAvailablePoints;

  @NonNull
  public final TextView labelEquivalentInr;

  @NonNull
  public final TextView labelMinPointsToRedeem;

  /**
   * Subclasses must pass views in this exact order: four parameters are TextViews, so a swap
   * compiles yet puts the wrong view in a field.
   */
  protected LayoutRedeemLoyaltyRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availablePoints, Button btnRedeemGo, TextView equivalentAmount,
      TextView labelAvailablePoints, TextView labelEquivalentInr, TextView labelMinPointsToRedeem) {
    // The local field count goes to ViewDataBinding unchanged; the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.availablePoints = availablePoints;
    this.btnRedeemGo = btnRedeemGo;
    this.equivalentAmount = equivalentAmount;
    this.labelAvailablePoints = labelAvailablePoints;
    this.labelEquivalentInr = labelEquivalentInr;
    this.labelMinPointsToRedeem = labelMinPointsToRedeem;
  }

  @NonNull
  public static LayoutRedeemLoyaltyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same layout and component as the deprecated overload, so both reach one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRedeemLoyaltyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutRedeemLoyaltyRewardsBinding)ViewDataBinding.l(inflater, R.layout.layout_redeem_loyalty_rewards, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutRedeemLoyaltyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent path: the two-argument overload passes null and false for root and attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRedeemLoyaltyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutRedeemLoyaltyRewardsBinding)ViewDataBinding.l(inflater, R.layout.layout_redeem_loyalty_rewards, null, false, bindingComponent);
  }

  public static LayoutRedeemLoyaltyRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRedeemLoyaltyRewardsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Unlike inflate, the component comes first and the view second, followed by the same layout
    // id.
    return (LayoutRedeemLoyaltyRewardsBinding)ViewDataBinding.g(bindingComponent, view, R.layout.layout_redeem_loyalty_rewards);
  }
}
