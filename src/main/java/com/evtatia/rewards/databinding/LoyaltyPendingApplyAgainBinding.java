/*
 * Binds the loyalty_pending_apply_again layout, giving direct access to an apply-again Button and
 * two TextViews. Static factories either inflate that layout or wrap a view that already exists.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() before calling
 * the deprecated overloads that reach ViewDataBinding.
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

public abstract class LoyaltyPendingApplyAgainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnApplyAgain;

  @NonNull
  public final android.widget.TextView tvApprovalWait;

  @NonNull
  public final android.widget.TextView tvComment;


  /**
   * The view order btnApplyAgain, tvApprovalWait, tvComment is alphabetical, and any subclass must
   * pass its views in that order.
   */
  protected LoyaltyPendingApplyAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnApplyAgain,
      android.widget.TextView tvApprovalWait,
      android.widget.TextView tvComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyAgain = btnApplyAgain;
    this.tvApprovalWait = tvApprovalWait;
    this.tvComment = tvComment;
  }

  /**
   * The default component is used; the caller chooses the parent and the attach flag.
   */
  @NonNull
  public static LoyaltyPendingApplyAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoyaltyPendingApplyAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts what is returned for R.layout.loyalty_pending_apply_again to this type; any other type
    // throws ClassCastException.
    return (LoyaltyPendingApplyAgainBinding) ViewDataBinding.l(inflater, R.layout.loyalty_pending_apply_again, root, attachToRoot, component);
  }

  @NonNull
  public static LoyaltyPendingApplyAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoyaltyPendingApplyAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls with a null parent and false, so no ViewGroup needs to be supplied.
    return (LoyaltyPendingApplyAgainBinding) ViewDataBinding.l(inflater, R.layout.loyalty_pending_apply_again, null, false, component);
  }

  public static LoyaltyPendingApplyAgainBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoyaltyPendingApplyAgainBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so both paths are checked against the same layout.
    return (LoyaltyPendingApplyAgainBinding) ViewDataBinding.g(component, view, R.layout.loyalty_pending_apply_again);
  }
}
