/*
 * Exposes the three named views of the custom alert layout, two Buttons btnCancel and btnOk and a
 * TextView tvInfo, as public final fields. It also provides static factories that inflate
 * alert_layout_custom_dialog or bind a view already built from it. Inflation goes through
 * ViewDataBinding.l and binding through ViewDataBinding.g, each cast to this type. Missing
 * components default to DataBindingUtil's.
 */
package com.evtatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.app.R;

public abstract class AlertLayoutCustomDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnOk;

  @NonNull
  public final android.widget.TextView tvInfo;

  /**
   * Parameters are in alphabetical order of field name. The subclass passes slot 2 for btnCancel,
   * slot 3 for btnOk and slot 1 for tvInfo.
   */
  protected AlertLayoutCustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCancel,
      android.widget.Button btnOk,
      android.widget.TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static AlertLayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertLayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and root and attachToRoot pass through unchanged with
    // R.layout.alert_layout_custom_dialog.
    return (AlertLayoutCustomDialogBinding) ViewDataBinding.l(inflater, R.layout.alert_layout_custom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AlertLayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertLayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached.
    return (AlertLayoutCustomDialogBinding) ViewDataBinding.l(inflater, R.layout.alert_layout_custom_dialog, null, false, component);
  }

  public static AlertLayoutCustomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertLayoutCustomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the call returns a binding of another class.
    return (AlertLayoutCustomDialogBinding) ViewDataBinding.g(component, view, R.layout.alert_layout_custom_dialog);
  }
}
