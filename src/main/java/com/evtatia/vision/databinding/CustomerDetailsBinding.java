/*
 * Exposes the customer logo, name, support label, support email, support phone and website views
 * of the customer_details layout as final fields. Static factories either inflate that layout or
 * bind a view that already exists. The non-deprecated inflate overloads look up DataBindingUtil's
 * default component and forward to the deprecated ones, which pass R.layout.customer_details to
 * ViewDataBinding.l and cast the result. The bind pair does the same through ViewDataBinding.g. A
 * subclass provides the six views to the constructor.
 */
package com.evtatia.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.vision.R;

public abstract class CustomerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView customerLogo;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView labelSupport;

  @NonNull
  public final TextView supportEmail;

  @NonNull
  public final TextView supportPhone;

  @NonNull
  public final TextView tvWebsite;

  /**
   * Stores the views exactly as passed. Callers must supply them in declared order: five share the
   * TextView type, so a swap would still compile.
   */
  public CustomerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView customerLogo, TextView customerName, TextView labelSupport, TextView supportEmail,
      TextView supportPhone, TextView tvWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerLogo = customerLogo;
    this.customerName = customerName;
    this.labelSupport = labelSupport;
    this.supportEmail = supportEmail;
    this.supportPhone = supportPhone;
    this.tvWebsite = tvWebsite;
  }

  @NonNull
  public static CustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CustomerDetailsBinding)ViewDataBinding.l(inflater, R.layout.customer_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CustomerDetailsBinding)ViewDataBinding.l(inflater, R.layout.customer_details, null, false, component);
  }

  /**
   * Delegates with the default component, so callers need no component of their own.
   */
  public static CustomerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomerDetailsBinding)ViewDataBinding.g(component, view, R.layout.customer_details);
  }
}
