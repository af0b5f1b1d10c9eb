/*
 * Declares the typed binding for the customer_layout3 layout and exposes a CardView, a TextView
 * and an ImageView as customerCard, customerName and ivCustomerLogo. Instances come from the
 * static factories. The inflate and bind overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated overloads that take one.
 * Those pass R.layout.customer_layout3 to ViewDataBinding helpers and cast the result. The
 * protected constructor only stores the three views, so the subclass that calls it decides which
 * view lands in which field.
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

public abstract class CustomerLayout3Binding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView customerCard;

  @NonNull
  public final android.widget.TextView customerName;

  @NonNull
  public final android.widget.ImageView ivCustomerLogo;

  /**
   * Parameters are in alphabetical field order, not array-index order, so a subclass must map its
   * indices to them explicitly.
   */
  protected CustomerLayout3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView customerCard,
      android.widget.TextView customerName,
      android.widget.ImageView ivCustomerLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerCard = customerCard;
    this.customerName = customerName;
    this.ivCustomerLogo = ivCustomerLogo;
  }

  @NonNull
  public static CustomerLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CustomerLayout3Binding) ViewDataBinding.l(inflater, R.layout.customer_layout3, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false, whatever the caller later does with the
    // view.
    return (CustomerLayout3Binding) ViewDataBinding.l(inflater, R.layout.customer_layout3, null, false, component);
  }

  public static CustomerLayout3Binding bind(@NonNull View view) {
    // Uses the same default component as inflate, so bound and inflated instances share it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerLayout3Binding bind(@NonNull View view, @Nullable Object component) {
    return (CustomerLayout3Binding) ViewDataBinding.g(component, view, R.layout.customer_layout3);
  }
}
