/*
 * Exposes the views of fragment_address_manager: a RecyclerView, two buttons, two TextViews and
 * the binding of an included toolbar layout, plus a nullable AddressesViewModel. Subclasses fill
 * the final fields through the protected constructor and implement setViewmodel. getViewmodel
 * returns whatever was last stored in mViewmodel, which is null until then. The static inflate and
 * bind overloads without a component resolve DataBindingUtil.getDefaultComponent() and delegate to
 * the versions that take one. Those versions pass R.layout.fragment_address_manager to
 * ViewDataBinding and cast the result.
 */
package com.evtatia.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.ecommerce.R;
import com.evtatia.ecommerce.ui.profile.address.AddressesViewModel;

public abstract class FragmentAddressManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressRecyclerView;

  @NonNull
  public final Button btnAddNewAddress;

  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final TextView labelSelectDeliveryAddress;

  /**
   * A nested binding rather than a View, so the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarBackEcomBinding toolbarBack;

  @NonNull
  public final TextView tvNoAddress;

  /**
   * Null until a subclass's setViewmodel stores a value; getViewmodel hands it back as is.
   */
  @Nullable
  protected AddressesViewModel mViewmodel;

  protected FragmentAddressManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addressRecyclerView,
      Button btnAddNewAddress,
      Button btnPlaceOrder,
      TextView labelSelectDeliveryAddress,
      ToolbarBackEcomBinding toolbarBack,
      TextView tvNoAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRecyclerView = addressRecyclerView;
    this.btnAddNewAddress = btnAddNewAddress;
    this.btnPlaceOrder = btnPlaceOrder;
    this.labelSelectDeliveryAddress = labelSelectDeliveryAddress;
    this.toolbarBack = toolbarBack;
    this.tvNoAddress = tvNoAddress;
  }

  /**
   * Each concrete subclass decides what setting the view model involves. Its setVariable forwards
   * here when the id is BR.viewmodel.
   */
  public abstract void setViewmodel(@Nullable AddressesViewModel viewmodel);

  @Nullable
  public AddressesViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the caller's root and attach flag with the fixed fragment_address_manager layout
    // id.
    return (FragmentAddressManagerBinding)ViewDataBinding.l(inflater, R.layout.fragment_address_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a fixed null parent and false for attachToRoot.
    return (FragmentAddressManagerBinding)ViewDataBinding.l(inflater, R.layout.fragment_address_manager, null, false, component);
  }

  public static FragmentAddressManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is the first argument here, ahead of the view and layout id.
    return (FragmentAddressManagerBinding)ViewDataBinding.g(component, view, R.layout.fragment_address_manager);
  }
}
