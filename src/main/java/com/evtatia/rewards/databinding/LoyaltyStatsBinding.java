/*
 * Presents the views of the loyalty_stats layout: three CardViews for the earned, redeemed and
 * milestone sections and five TextViews for values and labels. Each non-deprecated factory
 * supplies DataBindingUtil.getDefaultComponent() and hands off to a deprecated overload. That
 * overload calls ViewDataBinding with R.layout.loyalty_stats and casts the result to this class.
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

public abstract class LoyaltyStatsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView availablePointsVal;

  /**
   * The three CardView fields are the section containers; the point values live in the separate
   * TextView fields such as earnedPointsVal and tvRedeemedVal.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cardMilestones;

  @NonNull
  public final androidx.cardview.widget.CardView cardPointsEarned;

  @NonNull
  public final androidx.cardview.widget.CardView cardPointsRedeemed;

  @NonNull
  public final android.widget.TextView earnedPointsVal;

  @NonNull
  public final android.widget.TextView tvLoyaltyType;

  @NonNull
  public final android.widget.TextView tvRedeem;

  @NonNull
  public final android.widget.TextView tvRedeemedVal;


  /**
   * Eight views in alphabetical field order, from availablePointsVal to tvRedeemedVal;
   * LoyaltyStatsBindingImpl passes its slots in this sequence, so the two lists must change
   * together.
   */
  protected LoyaltyStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView availablePointsVal,
      androidx.cardview.widget.CardView cardMilestones,
      androidx.cardview.widget.CardView cardPointsEarned,
      androidx.cardview.widget.CardView cardPointsRedeemed,
      android.widget.TextView earnedPointsVal,
      android.widget.TextView tvLoyaltyType,
      android.widget.TextView tvRedeem,
      android.widget.TextView tvRedeemedVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availablePointsVal = availablePointsVal;
    this.cardMilestones = cardMilestones;
    this.cardPointsEarned = cardPointsEarned;
    this.cardPointsRedeemed = cardPointsRedeemed;
    this.earnedPointsVal = earnedPointsVal;
    this.tvLoyaltyType = tvLoyaltyType;
    this.tvRedeem = tvRedeem;
    this.tvRedeemedVal = tvRedeemedVal;
  }

  /**
   * Parent and attach choice come from the caller, and the default component is added.
   */
  @NonNull
  public static LoyaltyStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoyaltyStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A result that is not a LoyaltyStatsBinding makes this cast throw ClassCastException.
    return (LoyaltyStatsBinding) ViewDataBinding.l(inflater, R.layout.loyalty_stats, root, attachToRoot, component);
  }

  @NonNull
  public static LoyaltyStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoyaltyStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, the same as the three-argument form called with those
    // values.
    return (LoyaltyStatsBinding) ViewDataBinding.l(inflater, R.layout.loyalty_stats, null, false, component);
  }

  public static LoyaltyStatsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, passing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoyaltyStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves against R.layout.loyalty_stats, the same id the inflate overloads use.
    return (LoyaltyStatsBinding) ViewDataBinding.g(component, view, R.layout.loyalty_stats);
  }
}
