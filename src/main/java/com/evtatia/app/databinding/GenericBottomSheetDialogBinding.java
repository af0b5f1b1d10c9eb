/*
 * Holds typed view handles for R.layout.generic_bottom_sheet_dialog (two buttons and two text
 * views) and static factories that create or attach a binding for that layout. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated
 * overloads that take one. Those pass the layout id to ViewDataBinding.l or ViewDataBinding.g and
 * cast the result. The view fields are final and set once by the constructor, which a subclass
 * calls with views it has already located.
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

public abstract class GenericBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnProceed;

  @NonNull
  public final android.widget.TextView detail;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Views are stored by parameter position, so a subclass must pass cancel, proceed, detail and
   * title in that order.
   */
  protected GenericBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCancel,
      android.widget.Button btnProceed,
      android.widget.TextView detail,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnProceed = btnProceed;
    this.detail = detail;
    this.title = title;
  }

  @NonNull
  public static GenericBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If the returned binding is of another type, this cast throws ClassCastException.
    return (GenericBottomSheetDialogBinding) ViewDataBinding.l(inflater, R.layout.generic_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GenericBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is available here, so a null parent and a false attachToRoot are passed.
    return (GenericBottomSheetDialogBinding) ViewDataBinding.l(inflater, R.layout.generic_bottom_sheet_dialog, null, false, component);
  }

  public static GenericBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenericBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (GenericBottomSheetDialogBinding) ViewDataBinding.g(component, view, R.layout.generic_bottom_sheet_dialog);
  }
}
