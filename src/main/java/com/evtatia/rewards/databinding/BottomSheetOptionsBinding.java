/*
 * Exposes the RecyclerView of the bottom_sheet_options layout as a typed field and provides static
 * factories that either inflate the layout or attach to an already inflated view. Overloads
 * without a component argument look up DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one. Those pass R.layout.bottom_sheet_options to ViewDataBinding
 * and cast the result to this type. The protected constructor is the only place the field is set.
 */
package com.evtatia.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.rewards.R;

public abstract class BottomSheetOptionsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView optionsList;


  protected BottomSheetOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView optionsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsList = optionsList;
  }

  @NonNull
  public static BottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged, and the cast throws ClassCastException if the
    // returned binding is of another type.
    return (BottomSheetOptionsBinding) ViewDataBinding.l(inflater, R.layout.bottom_sheet_options, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call as the four-argument overload with root fixed to null and attachToRoot to false,
    // so no parent is supplied.
    return (BottomSheetOptionsBinding) ViewDataBinding.l(inflater, R.layout.bottom_sheet_options, null, false, component);
  }

  public static BottomSheetOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, the component comes first here, and the same cast rule applies to the
    // returned binding.
    return (BottomSheetOptionsBinding) ViewDataBinding.g(component, view, R.layout.bottom_sheet_options);
  }
}
