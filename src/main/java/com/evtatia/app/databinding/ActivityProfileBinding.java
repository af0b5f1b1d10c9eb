/*
 * Exposes the profile screen's views as public final fields: an edit/update Button, five EditTexts
 * and two Material TextInputLayouts. It also provides static factories that inflate
 * activity_profile or bind a view already built from it. All inflate overloads go through
 * ViewDataBinding.l and both bind overloads through ViewDataBinding.g. A missing component is
 * filled in from DataBindingUtil's default. The constructor is protected and stores each view
 * exactly as passed.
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

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnEditUpdate;

  @NonNull
  public final android.widget.EditText edtDob;

  @NonNull
  public final android.widget.EditText edtEmail;

  @NonNull
  public final android.widget.EditText edtGender;

  @NonNull
  public final android.widget.EditText edtName;

  @NonNull
  public final android.widget.EditText edtPhone;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutDob;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutGender;

  /**
   * Parameters come in alphabetical order of field name, not layout order. The subclass matches
   * each to its slot, for example btnEditUpdate to slot 8 and edtName to slot 1.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnEditUpdate,
      android.widget.EditText edtDob,
      android.widget.EditText edtEmail,
      android.widget.EditText edtGender,
      android.widget.EditText edtName,
      android.widget.EditText edtPhone,
      com.google.android.material.textfield.TextInputLayout textInputLayoutDob,
      com.google.android.material.textfield.TextInputLayout textInputLayoutGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditUpdate = btnEditUpdate;
    this.edtDob = edtDob;
    this.edtEmail = edtEmail;
    this.edtGender = edtGender;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.textInputLayoutDob = textInputLayoutDob;
    this.textInputLayoutGender = textInputLayoutGender;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and root and attachToRoot are passed through unchanged with
    // R.layout.activity_profile.
    return (ActivityProfileBinding) ViewDataBinding.l(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned without being attached.
    return (ActivityProfileBinding) ViewDataBinding.l(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * For a view that already holds activity_profile, using the default component.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another class returned here makes the cast throw ClassCastException.
    return (ActivityProfileBinding) ViewDataBinding.g(component, view, R.layout.activity_profile);
  }
}
