/*
 * Gives typed access to the views of the address_edit_bottomsheet layout: the update button, the
 * default switch and five address fields. Each of these fields is non-null and is fixed when the
 * binding is built. A subclass passes the views in through the protected constructor. Callers get
 * an instance through inflate or bind, and every one of those forms ends in an overload that takes
 * a component.
 */
package com.evtatia.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.ecommerce.R;

public abstract class AddressEditBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final SwitchCompat defaultSwitch;

  @NonNull
  public final EditText edtAddress1;

  @NonNull
  public final EditText edtAddress2;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtPincode;

  @NonNull
  public final EditText edtState;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views are stored in the order given,
   * so a subclass must pass them in this parameter order.
   */
  protected AddressEditBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdate,
      SwitchCompat defaultSwitch,
      EditText edtAddress1,
      EditText edtAddress2,
      EditText edtCity,
      EditText edtPincode,
      EditText edtState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.defaultSwitch = defaultSwitch;
    this.edtAddress1 = edtAddress1;
    this.edtAddress2 = edtAddress2;
    this.edtCity = edtCity;
    this.edtPincode = edtPincode;
    this.edtState = edtState;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent as the component and otherwise passes its arguments
   * on unchanged.
   */
  @NonNull
  public static AddressEditBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This form takes the component explicitly; the other inflate forms reach the layout through it
   * or through its two-argument sibling.
   */
  @Deprecated
  @NonNull
  public static AddressEditBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AddressEditBottomsheetBinding)ViewDataBinding.l(inflater, R.layout.address_edit_bottomsheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, because the two-argument overload passes null
   * and false.
   */
  @NonNull
  public static AddressEditBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressEditBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AddressEditBottomsheetBinding)ViewDataBinding.l(inflater, R.layout.address_edit_bottomsheet, null, false, component);
  }

  /**
   * Takes a view that already shows this layout and returns its binding, using the default
   * component.
   */
  public static AddressEditBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressEditBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressEditBottomsheetBinding)ViewDataBinding.g(component, view, R.layout.address_edit_bottomsheet);
  }
}
