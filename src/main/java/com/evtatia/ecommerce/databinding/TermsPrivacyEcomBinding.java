/*
 * Typed view handle for R.layout.terms_privacy_ecom that holds its two TextViews. Each factory
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and delegates to the
 * @Deprecated overload of the same shape. That overload passes the layout id to ViewDataBinding.l
 * or ViewDataBinding.g and casts the result to this type.
 */
package com.evtatia.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.ecommerce.R;

public abstract class TermsPrivacyEcomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsConditions;

  protected TermsPrivacyEcomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrivacyPolicy,
      TextView tvTermsConditions) {
    // _localFieldCount comes from the subclass, and TermsPrivacyEcomBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsConditions = tvTermsConditions;
  }

  @NonNull
  public static TermsPrivacyEcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsPrivacyEcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the returned object is some other binding type.
    return (TermsPrivacyEcomBinding)ViewDataBinding.l(inflater, R.layout.terms_privacy_ecom, root, attachToRoot, component);
  }

  @NonNull
  public static TermsPrivacyEcomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsPrivacyEcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view tree itself.
    return (TermsPrivacyEcomBinding)ViewDataBinding.l(inflater, R.layout.terms_privacy_ecom, null, false, component);
  }

  public static TermsPrivacyEcomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsPrivacyEcomBinding bind(@NonNull View view, @Nullable Object component) {
    return (TermsPrivacyEcomBinding)ViewDataBinding.g(component, view, R.layout.terms_privacy_ecom);
  }
}
