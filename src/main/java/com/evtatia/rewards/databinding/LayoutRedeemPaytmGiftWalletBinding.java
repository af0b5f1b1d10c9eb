/*
 * Abstract binding for the Paytm gift-wallet card, with five views held as final fields fixed at
 * construction. Every factory names R.layout.layout_redeem_paytm_gift_wallet. Those without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding and cast the result to this type. Two fields, layoutPaytm and labelMinPoints,
 * share names with the Paytm card's binding but belong to this layout.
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

public abstract class LayoutRedeemPaytmGiftWalletBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRedeemGiftWallet;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelMinPoints;

  @NonNull
  public final ConstraintLayout layoutPaytm;

  @NonNull
  public final TextView tvGiftWallet;

  /**
   * Order matters to subclasses: labelMinPoints and tvGiftWallet are both TextViews, so swapping
   * them compiles but binds each field to the other view.
   */
  protected LayoutRedeemPaytmGiftWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRedeemGiftWallet, ImageView imageView,
      TextView labelMinPoints, ConstraintLayout layoutPaytm, TextView tvGiftWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeemGiftWallet = btnRedeemGiftWallet;
    this.imageView = imageView;
    this.labelMinPoints = labelMinPoints;
    this.layoutPaytm = layoutPaytm;
    this.tvGiftWallet = tvGiftWallet;
  }

  @NonNull
  public static LayoutRedeemPaytmGiftWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; otherwise identical to the four-argument call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRedeemPaytmGiftWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutRedeemPaytmGiftWalletBinding)ViewDataBinding.l(inflater, R.layout.layout_redeem_paytm_gift_wallet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutRedeemPaytmGiftWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which passes null for root and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRedeemPaytmGiftWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses the same layout id as the parented path.
    return (LayoutRedeemPaytmGiftWalletBinding)ViewDataBinding.l(inflater, R.layout.layout_redeem_paytm_gift_wallet, null, false, bindingComponent);
  }

  public static LayoutRedeemPaytmGiftWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRedeemPaytmGiftWalletBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The component is passed before the view, opposite to the public bind's order.
    return (LayoutRedeemPaytmGiftWalletBinding)ViewDataBinding.g(bindingComponent, view, R.layout.layout_redeem_paytm_gift_wallet);
  }
}
