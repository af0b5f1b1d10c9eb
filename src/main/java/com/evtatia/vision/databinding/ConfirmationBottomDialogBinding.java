/*
 * Exposes the five views of the confirmation_bottom_dialog layout as final fields, with static
 * factories that inflate that layout or attach to a view that is already inflated. The
 * three-argument and one-argument inflate overloads fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those pass R.layout.confirmation_bottom_dialog to
 * ViewDataBinding.l and cast its result. bind follows the same pattern through ViewDataBinding.g.
 * A subclass supplies the views through the constructor, which stores them once after the
 * superclass is set up.
 */
package com.evtatia.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.vision.R;

public abstract class ConfirmationBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ConstraintLayout redeemContainer;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes straight to the superclass, and all five view fields are assigned after
   * super, so each one is set before the constructor returns.
   */
  public ConfirmationBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnProceed, TextView detail, ConstraintLayout redeemContainer,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnProceed = btnProceed;
    this.detail = detail;
    this.redeemContainer = redeemContainer;
    this.title = title;
  }

  @NonNull
  public static ConfirmationBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmationBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmationBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ConfirmationBottomDialogBinding)ViewDataBinding.l(inflater, R.layout.confirmation_bottom_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfirmationBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same values the one-argument overload forwards here.
    return (ConfirmationBottomDialogBinding)ViewDataBinding.l(inflater, R.layout.confirmation_bottom_dialog, null, false, component);
  }

  public static ConfirmationBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmationBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of g is cast to this type, so a binding of any other type raises
    // ClassCastException.
    return (ConfirmationBottomDialogBinding)ViewDataBinding.g(component, view, R.layout.confirmation_bottom_dialog);
  }
}
