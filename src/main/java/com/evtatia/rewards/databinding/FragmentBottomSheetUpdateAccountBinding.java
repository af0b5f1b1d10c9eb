/*
 * Exposes the update button, four TextInputEditText fields and four TextInputLayouts from the
 * fragment_bottom_sheet_update_account layout as final typed fields, which a subclass sets once
 * through the protected constructor. The static factories either inflate the layout or attach to
 * an existing view. Those without a component look up DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which pass R.layout.fragment_bottom_sheet_update_account to
 * ViewDataBinding and cast the result to this type.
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

public abstract class FragmentBottomSheetUpdateAccountBinding extends ViewDataBinding {
  /**
   * btnUpdate is the only exposed view that is neither an edit text nor an input layout.
   */
  @NonNull
  public final android.widget.Button btnUpdate;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtAccountName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtAccountNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtIfscCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtUpiId;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutAccountName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutAccountNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutIfscCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutUpi;


  /**
   * Arguments are ordered as the button, then the four edit texts, then the four layouts, each
   * group alphabetical. Because each group shares one type, swapping two edit texts or two layouts
   * still compiles and fills the wrong field.
   */
  protected FragmentBottomSheetUpdateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnUpdate,
      com.google.android.material.textfield.TextInputEditText edtAccountName,
      com.google.android.material.textfield.TextInputEditText edtAccountNumber,
      com.google.android.material.textfield.TextInputEditText edtIfscCode,
      com.google.android.material.textfield.TextInputEditText edtUpiId,
      com.google.android.material.textfield.TextInputLayout textInputLayoutAccountName,
      com.google.android.material.textfield.TextInputLayout textInputLayoutAccountNumber,
      com.google.android.material.textfield.TextInputLayout textInputLayoutIfscCode,
      com.google.android.material.textfield.TextInputLayout textInputLayoutUpi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.edtAccountName = edtAccountName;
    this.edtAccountNumber = edtAccountNumber;
    this.edtIfscCode = edtIfscCode;
    this.edtUpiId = edtUpiId;
    this.textInputLayoutAccountName = textInputLayoutAccountName;
    this.textInputLayoutAccountNumber = textInputLayoutAccountNumber;
    this.textInputLayoutIfscCode = textInputLayoutIfscCode;
    this.textInputLayoutUpi = textInputLayoutUpi;
  }

  @NonNull
  public static FragmentBottomSheetUpdateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetUpdateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through unchanged, and a binding of another type makes the cast
    // throw ClassCastException.
    return (FragmentBottomSheetUpdateAccountBinding) ViewDataBinding.l(inflater, R.layout.fragment_bottom_sheet_update_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetUpdateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetUpdateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return (FragmentBottomSheetUpdateAccountBinding) ViewDataBinding.l(inflater, R.layout.fragment_bottom_sheet_update_account, null, false, component);
  }

  public static FragmentBottomSheetUpdateAccountBinding bind(@NonNull View view) {
    // Uses the default component, like the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetUpdateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is the first argument here, unlike in inflate, and the result is cast the same
    // way.
    return (FragmentBottomSheetUpdateAccountBinding) ViewDataBinding.g(component, view, R.layout.fragment_bottom_sheet_update_account);
  }
}
