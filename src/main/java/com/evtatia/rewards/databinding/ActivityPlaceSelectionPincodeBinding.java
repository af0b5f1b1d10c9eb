/*
 * Holds typed references to the search button, pin-code field, place list and progress bar of the
 * activity_place_selection_pincode layout, and offers static factories that produce a binding for
 * it. The inflate overloads lead to ViewDataBinding.l with this layout id, and the bind overloads
 * lead to g. The short forms fill in DataBindingUtil.getDefaultComponent(), so callers do not have
 * to choose a component. The concrete type behind the casts is
 * ActivityPlaceSelectionPincodeBindingImpl.
 */
package com.evtatia.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtatia.rewards.R;

public abstract class ActivityPlaceSelectionPincodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final AppCompatEditText edtPinCode;

  @NonNull
  public final RecyclerView placeList;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores the four views after the ViewDataBinding constructor has run. The subclass passes them
   * in declaration order, not in their slot order.
   */
  protected ActivityPlaceSelectionPincodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSearch, AppCompatEditText edtPinCode,
      RecyclerView placeList, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.edtPinCode = edtPinCode;
    this.placeList = placeList;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityPlaceSelectionPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the two-argument overload then inflates with a null parent and
    // attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlaceSelectionPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlaceSelectionPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Throws ClassCastException unless the object built for activity_place_selection_pincode is
    // this type.
    return (ActivityPlaceSelectionPincodeBinding) ViewDataBinding.l(inflater, R.layout.activity_place_selection_pincode, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPlaceSelectionPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPlaceSelectionPincodeBinding) ViewDataBinding.l(inflater, R.layout.activity_place_selection_pincode, null, false, component);
  }

  public static ActivityPlaceSelectionPincodeBinding bind(@NonNull View view) {
    // Uses the default component with the same layout id check as the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaceSelectionPincodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPlaceSelectionPincodeBinding)g(component, view, R.layout.activity_place_selection_pincode);
  }
}
