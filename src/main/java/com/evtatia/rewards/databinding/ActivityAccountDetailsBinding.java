/*
 * Holds typed references to the six views of the activity_account_details layout and offers static
 * factories that inflate that layout or bind an existing view tree. Every inflate overload ends in
 * the four-argument or two-argument form, which passes the layout id to ViewDataBinding.l and
 * casts the result to this type. Every bind overload ends in the two-argument form, which passes
 * the view and layout id to g. The short forms fill in DataBindingUtil.getDefaultComponent(), so
 * callers need not use the deprecated overloads that take a component.
 */
package com.evtatia.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.rewards.R;

public abstract class ActivityAccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView availablePointLayout;

  @NonNull
  public final TextView availablePoints;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final LinearLayout detailsOuter;

  @NonNull
  public final TextView labelAvailablePoints;

  @NonNull
  public final TextView redeemPointsText;

  /**
   * Passes the component, root and local-field count up to ViewDataBinding, then stores the six
   * views in the order the subclass hands them over. ActivityAccountDetailsBindingImpl picks each
   * one out of its bindings array by slot number.
   */
  protected ActivityAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView availablePointLayout, TextView availablePoints, LinearLayout detailsContainer,
      LinearLayout detailsOuter, TextView labelAvailablePoints, TextView redeemPointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availablePointLayout = availablePointLayout;
    this.availablePoints = availablePoints;
    this.detailsContainer = detailsContainer;
    this.detailsOuter = detailsOuter;
    this.labelAvailablePoints = labelAvailablePoints;
    this.redeemPointsText = redeemPointsText;
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and then the two-argument overload, which inflates with a null
    // parent and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast throws ClassCastException if the object returned for this layout is not an
    // ActivityAccountDetailsBinding.
    return (ActivityAccountDetailsBinding) ViewDataBinding.l(inflater, R.layout.activity_account_details, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAccountDetailsBinding) ViewDataBinding.l(inflater, R.layout.activity_account_details, null, false, component);
  }

  public static ActivityAccountDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountDetailsBinding)g(component, view, R.layout.activity_account_details);
  }
}
