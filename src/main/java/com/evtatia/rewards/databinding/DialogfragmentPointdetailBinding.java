/*
 * Exposes the eight TextViews of the dialogfragment_pointdetail layout as final typed fields,
 * which a concrete subclass sets once through the protected constructor. Static inflate and bind
 * factories create or attach the binding. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass
 * R.layout.dialogfragment_pointdetail to ViewDataBinding and cast the result to this type.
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

public abstract class DialogfragmentPointdetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelProductName;

  @NonNull
  public final android.widget.TextView labelScannedOn;

  @NonNull
  public final android.widget.TextView labelSerialNum;

  @NonNull
  public final android.widget.TextView tvPoint;

  @NonNull
  public final android.widget.TextView tvProductName;

  @NonNull
  public final android.widget.TextView tvScannedOn;

  @NonNull
  public final android.widget.TextView tvSerialNum;

  @NonNull
  public final android.widget.TextView tvStatus;


  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must pass
   * each view in this exact position. Since all eight share the TextView type, swapping two still
   * compiles but fills the wrong field.
   */
  protected DialogfragmentPointdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView labelProductName,
      android.widget.TextView labelScannedOn,
      android.widget.TextView labelSerialNum,
      android.widget.TextView tvPoint,
      android.widget.TextView tvProductName,
      android.widget.TextView tvScannedOn,
      android.widget.TextView tvSerialNum,
      android.widget.TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelProductName = labelProductName;
    this.labelScannedOn = labelScannedOn;
    this.labelSerialNum = labelSerialNum;
    this.tvPoint = tvPoint;
    this.tvProductName = tvProductName;
    this.tvScannedOn = tvScannedOn;
    this.tvSerialNum = tvSerialNum;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static DialogfragmentPointdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogfragmentPointdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, and a result of any other binding type makes
    // the cast throw ClassCastException.
    return (DialogfragmentPointdetailBinding) ViewDataBinding.l(inflater, R.layout.dialogfragment_pointdetail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogfragmentPointdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogfragmentPointdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return (DialogfragmentPointdetailBinding) ViewDataBinding.l(inflater, R.layout.dialogfragment_pointdetail, null, false, component);
  }

  public static DialogfragmentPointdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogfragmentPointdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first in this call, and the returned binding is cast as in inflate.
    return (DialogfragmentPointdetailBinding) ViewDataBinding.g(component, view, R.layout.dialogfragment_pointdetail);
  }
}
