/*
 * Gives typed access to the views of the input_layout_brand_details layout. inflate loads the
 * layout and hands the root to bind, which finds each child by id, casts it to its widget type and
 * passes all ten to the private constructor. After that the object holds only final references, so
 * callers read the public fields and getRoot. bind checks ids in field order, from btn_cancel to
 * radio_phone, and stops at the first missing one, throwing a NullPointerException that names it.
 */
package com.evtatia.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtatia.vision.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;

public final class InputLayoutBrandDetailsBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a root of any other type fails there
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatAutoCompleteTextView edtBrandName;

  @NonNull
  public final AppCompatEditText edtEmailPhone;

  @NonNull
  public final TextInputLayout inputLayoutBrand;

  @NonNull
  public final TextInputLayout inputLayoutEmailPhone;

  @NonNull
  public final TextView labelBrand;

  @NonNull
  public final MaterialRadioButton radioEmail;

  @NonNull
  public final RadioGroup radioGroupPhoneEmail;

  @NonNull
  public final MaterialRadioButton radioPhone;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private InputLayoutBrandDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSubmit,
      @NonNull AppCompatAutoCompleteTextView edtBrandName,
      @NonNull AppCompatEditText edtEmailPhone, @NonNull TextInputLayout inputLayoutBrand,
      @NonNull TextInputLayout inputLayoutEmailPhone, @NonNull TextView labelBrand,
      @NonNull MaterialRadioButton radioEmail, @NonNull RadioGroup radioGroupPhoneEmail,
      @NonNull MaterialRadioButton radioPhone) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.edtBrandName = edtBrandName;
    this.edtEmailPhone = edtEmailPhone;
    this.inputLayoutBrand = inputLayoutBrand;
    this.inputLayoutEmailPhone = inputLayoutEmailPhone;
    this.labelBrand = labelBrand;
    this.radioEmail = radioEmail;
    this.radioGroupPhoneEmail = radioGroupPhoneEmail;
    this.radioPhone = radioPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputLayoutBrandDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself, but it still gets the parent, so the root's
   * layout parameters come from parent. Attaching is then decided here. With attachToParent true,
   * parent must be non-null, or addView is called on null and throws NullPointerException.
   */
  @NonNull
  public static InputLayoutBrandDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_layout_brand_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that is already inflated, not only on one from inflate. Each cast after
   * findViewById throws ClassCastException if the view under that id has another type.
   */
  @NonNull
  public static InputLayoutBrandDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is set before each lookup and is not changed on break, so after the block it holds the id
    // that failed. For example, if only edt_email_phone is absent, the first three lookups pass
    // and the message names edt_email_phone.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = (MaterialButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = (MaterialButton) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_brand_name;
      AppCompatAutoCompleteTextView edtBrandName = (AppCompatAutoCompleteTextView) rootView.findViewById(id);
      if (edtBrandName == null) {
        break missingId;
      }

      id = R.id.edt_email_phone;
      AppCompatEditText edtEmailPhone = (AppCompatEditText) rootView.findViewById(id);
      if (edtEmailPhone == null) {
        break missingId;
      }

      id = R.id.input_layout_brand;
      TextInputLayout inputLayoutBrand = (TextInputLayout) rootView.findViewById(id);
      if (inputLayoutBrand == null) {
        break missingId;
      }

      id = R.id.input_layout_email_phone;
      TextInputLayout inputLayoutEmailPhone = (TextInputLayout) rootView.findViewById(id);
      if (inputLayoutEmailPhone == null) {
        break missingId;
      }

      id = R.id.label_brand;
      TextView labelBrand = (TextView) rootView.findViewById(id);
      if (labelBrand == null) {
        break missingId;
      }

      id = R.id.radio_email;
      MaterialRadioButton radioEmail = (MaterialRadioButton) rootView.findViewById(id);
      if (radioEmail == null) {
        break missingId;
      }

      id = R.id.radio_group_phone_email;
      RadioGroup radioGroupPhoneEmail = (RadioGroup) rootView.findViewById(id);
      if (radioGroupPhoneEmail == null) {
        break missingId;
      }

      id = R.id.radio_phone;
      MaterialRadioButton radioPhone = (MaterialRadioButton) rootView.findViewById(id);
      if (radioPhone == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned non-null views.
      return new InputLayoutBrandDetailsBinding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          edtBrandName, edtEmailPhone, inputLayoutBrand, inputLayoutEmailPhone, labelBrand,
          radioEmail, radioGroupPhoneEmail, radioPhone);
    }
    // getResourceName gives the full name in the form package:type/entry, so the message shows the
    // id's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
