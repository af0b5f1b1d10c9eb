/*
 * Abstract binding for the Paytm redemption card, holding five views as final fields fixed at
 * construction. The inflate and bind factories all target R.layout.layout_redeem_paytm. The ones
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts,
 * which reach ViewDataBinding and cast the result to this type.
 */
package com.evtatia.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.rewards.R;

public abstract class LayoutRedeemPaytmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRedeemPaytmWallet;

  @NonNull
  public final ImageView ivPaytm;

  @NonNull
  public final TextView labelMinPoints;

  @NonNull
  public final ConstraintLayout layoutPaytm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is the contract with subclasses: the shown Impl reads slot 5 first for the
   * button, so reordering here means reordering its casts too.
   */
  protected LayoutRedeemPaytmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRedeemPaytmWallet, ImageView ivPaytm, TextView labelMinPoints,
      ConstraintLayout layoutPaytm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeemPaytmWallet = btnRedeemPaytmWallet;
    this.ivPaytm = ivPaytm;
    this.labelMinPoints = labelMinPoints;
    this.layoutPaytm = layoutPaytm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutRedeemPaytmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so the three-argument and four-argument paths share one
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRedeemPaytmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutRedeemPaytmBinding)ViewDataBinding.l(inflater, R.layout.layout_redeem_paytm, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutRedeemPaytmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which fixes root to null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRedeemPaytmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses the same layout id as the parented path; only root and attachToRoot differ.
    return (LayoutRedeemPaytmBinding)ViewDataBinding.l(inflater, R.layout.layout_redeem_paytm, null, false, bindingComponent);
  }

  public static LayoutRedeemPaytmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRedeemPaytmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The component precedes the view here, the reverse of the public bind's parameter order.
    return (LayoutRedeemPaytmBinding)ViewDataBinding.g(bindingComponent, view, R.layout.layout_redeem_paytm);
  }
}
