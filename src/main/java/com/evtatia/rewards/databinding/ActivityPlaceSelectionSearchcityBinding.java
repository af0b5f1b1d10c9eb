/*
 * Holds typed references to the place field, place list and near-hint text of the
 * activity_place_selection_searchcity layout, and offers static factories that produce a binding
 * for it. The inflate overloads lead to ViewDataBinding.l with this layout id, and the bind
 * overloads lead to g. The shorter forms fill in DataBindingUtil.getDefaultComponent(). Each
 * result is cast to this abstract type, implemented by
 * ActivityPlaceSelectionSearchcityBindingImpl.
 */
package com.evtatia.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtatia.rewards.R;

public abstract class ActivityPlaceSelectionSearchcityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtPlace;

  @NonNull
  public final RecyclerView placeList;

  @NonNull
  public final TextView tvNearHint;

  /**
   * Stores the three views after the ViewDataBinding constructor has run. The subclass takes them
   * from slots 2, 3 and 1 in that order.
   */
  protected ActivityPlaceSelectionSearchcityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edtPlace, RecyclerView placeList,
      TextView tvNearHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPlace = edtPlace;
    this.placeList = placeList;
    this.tvNearHint = tvNearHint;
  }

  @NonNull
  public static ActivityPlaceSelectionSearchcityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the two-argument overload then inflates with a null parent and
    // attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlaceSelectionSearchcityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlaceSelectionSearchcityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Throws ClassCastException if the object built for this layout is not an
    // ActivityPlaceSelectionSearchcityBinding.
    return (ActivityPlaceSelectionSearchcityBinding) ViewDataBinding.l(inflater, R.layout.activity_place_selection_searchcity, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPlaceSelectionSearchcityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPlaceSelectionSearchcityBinding) ViewDataBinding.l(inflater, R.layout.activity_place_selection_searchcity, null, false, component);
  }

  public static ActivityPlaceSelectionSearchcityBinding bind(@NonNull View view) {
    // Uses the default component with the same layout id as the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaceSelectionSearchcityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPlaceSelectionSearchcityBinding)g(component, view, R.layout.activity_place_selection_searchcity);
  }
}
