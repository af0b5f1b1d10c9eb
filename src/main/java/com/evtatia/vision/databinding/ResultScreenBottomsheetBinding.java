/*
 * Typed handle on the result_screen_bottomsheet layout: a help FAB, a NestedScrollView and ten
 * bindings of included sections (authenticity, location request, customer, product, serial,
 * variables, rewards, actionable items, report-fake, meta). The static inflate and bind entry
 * points cast what ViewDataBinding.l or ViewDataBinding.g returns for
 * R.layout.result_screen_bottomsheet to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once by the protected
 * constructor, which a subclass such as ResultScreenBottomsheetBindingImpl calls with objects it
 * has already resolved.
 */
package com.evtatia.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.evtatia.vision.R;

public abstract class ResultScreenBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabHelp;

  /**
   * Each layout* field is the binding of one included layout rather than a view, so the views of
   * that section are reached through the binding.
   */
  @NonNull
  public final ActionableItemsBinding layoutActionableItems;

  @NonNull
  public final AuthenticInfoBinding layoutAuthenticResult;

  @NonNull
  public final CustomerDetailsBinding layoutCustomerDetails;

  @NonNull
  public final LocationReqLayoutBinding layoutLocationReq;

  @NonNull
  public final MetaInfoBinding layoutMeta;

  @NonNull
  public final ProductDetailsBinding layoutProductDetails;

  @NonNull
  public final ReportFakeLayoutBinding layoutReportFake;

  @NonNull
  public final RewardInfoBinding layoutRewards;

  @NonNull
  public final SerialNumberLayoutBinding layoutSerial;

  @NonNull
  public final VariableDetailsBinding layoutVariableDetails;

  @NonNull
  public final NestedScrollView sv;

  /**
   * _localFieldCount goes to the superclass unchanged, and ResultScreenBottomsheetBindingImpl
   * passes 10, one per include field.
   */
  protected ResultScreenBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabHelp, ActionableItemsBinding layoutActionableItems, AuthenticInfoBinding layoutAuthenticResult, CustomerDetailsBinding layoutCustomerDetails, LocationReqLayoutBinding layoutLocationReq, MetaInfoBinding layoutMeta, ProductDetailsBinding layoutProductDetails, ReportFakeLayoutBinding layoutReportFake, RewardInfoBinding layoutRewards, SerialNumberLayoutBinding layoutSerial, VariableDetailsBinding layoutVariableDetails, NestedScrollView sv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabHelp = fabHelp;
    this.layoutActionableItems = layoutActionableItems;
    this.layoutAuthenticResult = layoutAuthenticResult;
    this.layoutCustomerDetails = layoutCustomerDetails;
    this.layoutLocationReq = layoutLocationReq;
    this.layoutMeta = layoutMeta;
    this.layoutProductDetails = layoutProductDetails;
    this.layoutReportFake = layoutReportFake;
    this.layoutRewards = layoutRewards;
    this.layoutSerial = layoutSerial;
    this.layoutVariableDetails = layoutVariableDetails;
    this.sv = sv;
  }

  /**
   * The overloads that take a component are marked deprecated, and this form supplies
   * DataBindingUtil.getDefaultComponent() in their place.
   */
  @NonNull
  public static ResultScreenBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultScreenBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ResultScreenBottomsheetBinding)ViewDataBinding.l(inflater, R.layout.result_screen_bottomsheet, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false to ViewDataBinding.l, so nothing is attached to a
   * parent here.
   */
  @NonNull
  public static ResultScreenBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultScreenBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ResultScreenBottomsheetBinding)ViewDataBinding.l(inflater, R.layout.result_screen_bottomsheet, null, false, component);
  }

  /**
   * The result of ViewDataBinding.g is cast to this type, so a binding of any other class would
   * throw ClassCastException.
   */
  public static ResultScreenBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultScreenBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ResultScreenBottomsheetBinding)ViewDataBinding.g(component, view, R.layout.result_screen_bottomsheet);
  }
}
