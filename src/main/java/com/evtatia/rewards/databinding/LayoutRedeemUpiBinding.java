/*
 * Abstract binding for the UPI redemption card, holding eight views as final fields fixed in the
 * constructor. Each factory targets R.layout.layout_redeem_upi. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding and
 * cast the result to this type. The fields cover an edit button, a redeem button, an image, an
 * outer layout and four text views.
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

public abstract class LayoutRedeemUpiBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEditUpiDetails;

  @NonNull
  public final Button btnRedeemUpi;

  @NonNull
  public final ImageView ivUpi;

  @NonNull
  public final TextView labelMinPoints;

  @NonNull
  public final TextView labelUpi;

  @NonNull
  public final TextView labelUpiId;

  @NonNull
  public final ConstraintLayout outer;

  @NonNull
  public final TextView tvUpiId;

  /**
   * Parameters run alphabetically by field name. The four TextViews share a type, so a caller
   * passing them in a different order would compile and bind the wrong views.
   */
  protected LayoutRedeemUpiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEditUpiDetails, Button btnRedeemUpi, ImageView ivUpi, TextView labelMinPoints,
      TextView labelUpi, TextView labelUpiId, ConstraintLayout outer, TextView tvUpiId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditUpiDetails = btnEditUpiDetails;
    this.btnRedeemUpi = btnRedeemUpi;
    this.ivUpi = ivUpi;
    this.labelMinPoints = labelMinPoints;
    this.labelUpi = labelUpi;
    this.labelUpiId = labelUpiId;
    this.outer = outer;
    this.tvUpiId = tvUpiId;
  }

  @NonNull
  public static LayoutRedeemUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRedeemUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutRedeemUpiBinding)ViewDataBinding.l(inflater, R.layout.layout_redeem_upi, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutRedeemUpiBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers to the two-argument overload, which passes null as root and false as attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRedeemUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutRedeemUpiBinding)ViewDataBinding.l(inflater, R.layout.layout_redeem_upi, null, false, bindingComponent);
  }

  public static LayoutRedeemUpiBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRedeemUpiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The component is the first argument here, before the view, unlike the public bind.
    return (LayoutRedeemUpiBinding)ViewDataBinding.g(bindingComponent, view, R.layout.layout_redeem_upi);
  }
}
