/*
 * Typed binding for the activity_demo_details_update layout, holding three buttons and three image
 * views as final fields set once in the constructor. The inflate and bind factories all end in the
 * component-taking overloads. These pass R.layout.activity_demo_details_update to
 * ViewDataBinding.l or ViewDataBinding.g and cast the result to this type. The shorter overloads
 * fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityDemoDetailsUpdateBinding extends ViewDataBinding {
  /**
   * Bound from slot 6 of the Impl's array, the btn_apply_restart view.
   */
  @NonNull
  public final android.widget.Button btnApplyRestart;

  @NonNull
  public final android.widget.Button btnUpdateFeedsLogo;

  @NonNull
  public final android.widget.Button btnUpdateLogo;

  @NonNull
  public final android.widget.ImageView ivColorView;

  @NonNull
  public final android.widget.ImageView ivCustomerLogo;

  @NonNull
  public final android.widget.ImageView ivFeedsTitle;

  /**
   * Views arrive in alphabetical order of field name, so a subclass must pass its slots in that
   * order rather than by slot number.
   */
  protected ActivityDemoDetailsUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnApplyRestart,
      android.widget.Button btnUpdateFeedsLogo,
      android.widget.Button btnUpdateLogo,
      android.widget.ImageView ivColorView,
      android.widget.ImageView ivCustomerLogo,
      android.widget.ImageView ivFeedsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyRestart = btnApplyRestart;
    this.btnUpdateFeedsLogo = btnUpdateFeedsLogo;
    this.btnUpdateLogo = btnUpdateLogo;
    this.ivColorView = ivColorView;
    this.ivCustomerLogo = ivCustomerLogo;
    this.ivFeedsTitle = ivFeedsTitle;
  }

  @NonNull
  public static ActivityDemoDetailsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemoDetailsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If this call yields a binding of another class, the cast throws ClassCastException.
    return (ActivityDemoDetailsUpdateBinding) ViewDataBinding.l(inflater, R.layout.activity_demo_details_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDemoDetailsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemoDetailsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return (ActivityDemoDetailsUpdateBinding) ViewDataBinding.l(inflater, R.layout.activity_demo_details_update, null, false, component);
  }

  public static ActivityDemoDetailsUpdateBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDemoDetailsUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDemoDetailsUpdateBinding) ViewDataBinding.g(component, view, R.layout.activity_demo_details_update);
  }
}
