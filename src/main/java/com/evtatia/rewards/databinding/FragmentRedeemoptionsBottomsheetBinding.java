/*
 * Holds typed references to the views of the fragment_redeemoptions_bottomsheet layout: five round
 * icons, three ConstraintLayout rows and ten text labels, where each redeem option has an icon, a
 * title and a points label. The static inflate and bind overloads are the entry points. The short
 * forms fill in DataBindingUtil's default component and delegate to the forms that take a
 * component. Those forms pass R.layout.fragment_redeemoptions_bottomsheet to ViewDataBinding and
 * cast the result to this class. The constructor is protected, so only a subclass can build one,
 * and it must pass each view in the declared parameter order.
 */
package com.evtatia.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.rewards.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentRedeemoptionsBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivBank;

  @NonNull
  public final CircleImageView ivPaytmGift;

  @NonNull
  public final CircleImageView ivPaytmWallet;

  @NonNull
  public final CircleImageView ivUpi;

  @NonNull
  public final CircleImageView ivWhiteGoods;

  @NonNull
  public final ConstraintLayout layoutBank;

  @NonNull
  public final ConstraintLayout layoutUpi;

  @NonNull
  public final ConstraintLayout layoutWhiteGoods;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankPoint;

  @NonNull
  public final TextView tvPaytmGift;

  @NonNull
  public final TextView tvPaytmGiftPoint;

  @NonNull
  public final TextView tvPaytmWallet;

  @NonNull
  public final TextView tvPaytmWalletPoint;

  @NonNull
  public final TextView tvUpi;

  @NonNull
  public final TextView tvUpiPoint;

  @NonNull
  public final TextView tvWhiteGoods;

  @NonNull
  public final TextView tvWhiteGoodsPoints;

  protected FragmentRedeemoptionsBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivBank, CircleImageView ivPaytmGift,
      CircleImageView ivPaytmWallet, CircleImageView ivUpi, CircleImageView ivWhiteGoods,
      ConstraintLayout layoutBank, ConstraintLayout layoutUpi, ConstraintLayout layoutWhiteGoods,
      TextView tvBank, TextView tvBankPoint, TextView tvPaytmGift, TextView tvPaytmGiftPoint,
      TextView tvPaytmWallet, TextView tvPaytmWalletPoint, TextView tvUpi, TextView tvUpiPoint,
      TextView tvWhiteGoods, TextView tvWhiteGoodsPoints) {
    // _localFieldCount is passed up unchanged; FragmentRedeemoptionsBottomsheetBindingImpl passes
    // 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBank = ivBank;
    this.ivPaytmGift = ivPaytmGift;
    this.ivPaytmWallet = ivPaytmWallet;
    this.ivUpi = ivUpi;
    this.ivWhiteGoods = ivWhiteGoods;
    this.layoutBank = layoutBank;
    this.layoutUpi = layoutUpi;
    this.layoutWhiteGoods = layoutWhiteGoods;
    this.tvBank = tvBank;
    this.tvBankPoint = tvBankPoint;
    this.tvPaytmGift = tvPaytmGift;
    this.tvPaytmGiftPoint = tvPaytmGiftPoint;
    this.tvPaytmWallet = tvPaytmWallet;
    this.tvPaytmWalletPoint = tvPaytmWalletPoint;
    this.tvUpi = tvUpi;
    this.tvUpiPoint = tvUpiPoint;
    this.tvWhiteGoods = tvWhiteGoods;
    this.tvWhiteGoodsPoints = tvWhiteGoodsPoints;
  }

  @NonNull
  public static FragmentRedeemoptionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the (inflater, component) overload, which
    // inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRedeemoptionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged, and only the component is filled in with
    // DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemoptionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the layout resource resolves to a binding of this class; any other
    // binding type would throw ClassCastException here.
    return (FragmentRedeemoptionsBottomsheetBinding) ViewDataBinding.l(inflater, R.layout.fragment_redeemoptions_bottomsheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemoptionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned binding's root view has no parent
    // until the caller adds it.
    return (FragmentRedeemoptionsBottomsheetBinding) ViewDataBinding.l(inflater, R.layout.fragment_redeemoptions_bottomsheet, null, false, component);
  }

  public static FragmentRedeemoptionsBottomsheetBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemoptionsBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result is cast the same way as in inflate.
    return (FragmentRedeemoptionsBottomsheetBinding) ViewDataBinding.g(component, view, R.layout.fragment_redeemoptions_bottomsheet);
  }
}
