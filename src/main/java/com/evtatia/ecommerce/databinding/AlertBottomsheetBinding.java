/*
 * Gives typed access to the alert_bottomsheet layout's title and its positive and negative
 * buttons, each non-null and set once in the constructor. Every inflate and bind form resolves to
 * an overload that takes a component; the shorter forms pass DataBindingUtil.getDefaultComponent.
 */
package com.evtatia.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.ecommerce.R;

public abstract class AlertBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final TextView title;

  /**
   * A subclass passes btnNeg before btnPos, which is the order the fields are assigned in.
   */
  protected AlertBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNeg,
      Button btnPos,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.title = title;
  }

  @NonNull
  public static AlertBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AlertBottomsheetBinding)ViewDataBinding.l(inflater, R.layout.alert_bottomsheet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, because the two-argument overload passes null
   * and false.
   */
  @NonNull
  public static AlertBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AlertBottomsheetBinding)ViewDataBinding.l(inflater, R.layout.alert_bottomsheet, null, false, component);
  }

  /**
   * For a view that already holds this layout, using the default component.
   */
  public static AlertBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertBottomsheetBinding)ViewDataBinding.g(component, view, R.layout.alert_bottomsheet);
  }
}
