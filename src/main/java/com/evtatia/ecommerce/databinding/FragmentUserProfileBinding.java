/*
 * Gives typed access to the views of the fragment_user_profile layout, which carries no view
 * model. The inflate and bind factories each route to a form that takes a binding component,
 * defaulting to DataBindingUtil's, and cast the result to this type. The constructor stores two
 * buttons, a name text view and two included bindings, one for the toolbar and one for the terms
 * and privacy layout, in public final fields.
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

public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnManageAddress;

  @NonNull
  public final Button btnViewOrders;

  /**
   * Binding of the included toolbar_back_ecom layout; its views are reached through this object.
   */
  @NonNull
  public final ToolbarBackEcomBinding toolbarBack;

  /**
   * Another included binding, typed as TermsPrivacyEcomBinding, so its views are reached through
   * it rather than directly.
   */
  @NonNull
  public final TermsPrivacyEcomBinding tvTermsConditionsPrivacyLayout;

  @NonNull
  public final TextView tvUserName;

  /**
   * Every child is stored exactly as passed; _localFieldCount is handed to the superclass
   * unchanged.
   */
  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnManageAddress,
      Button btnViewOrders,
      ToolbarBackEcomBinding toolbarBack,
      TermsPrivacyEcomBinding tvTermsConditionsPrivacyLayout,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManageAddress = btnManageAddress;
    this.btnViewOrders = btnViewOrders;
    this.toolbarBack = toolbarBack;
    this.tvTermsConditionsPrivacyLayout = tvTermsConditionsPrivacyLayout;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentUserProfileBinding)ViewDataBinding.l(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached for the caller to place.
    return (FragmentUserProfileBinding)ViewDataBinding.l(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  public static FragmentUserProfileBinding bind(@NonNull View view) {
    // Like the inflate factories, delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserProfileBinding)ViewDataBinding.g(component, view, R.layout.fragment_user_profile);
  }
}
