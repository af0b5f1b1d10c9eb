/*
 * Gives typed access to the views of the input_secret_code layout. inflate loads the layout and
 * passes its root to bind, which finds seven children by id, casts each one and hands them to the
 * private constructor. The instance then holds only final references. A missing child stops bind
 * at the first absent id, in field order, with a NullPointerException that names that id.
 */
package com.evtatia.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtatia.vision.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class InputSecretCodeBinding implements ViewBinding {
  /**
   * Filled from the cast in bind, so the layout's root must be a ConstraintLayout, or bind throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatEditText edtSecretCode;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * A second ConstraintLayout found inside the root by id; it is separate from rootView.
   */
  @NonNull
  public final ConstraintLayout instr;

  @NonNull
  public final ImageView ivLabel;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private InputSecretCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSubmit,
      @NonNull AppCompatEditText edtSecretCode, @NonNull TextView helperText,
      @NonNull TextInputLayout inputLayout, @NonNull ConstraintLayout instr,
      @NonNull ImageView ivLabel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.edtSecretCode = edtSecretCode;
    this.helperText = helperText;
    this.inputLayout = inputLayout;
    this.instr = instr;
    this.ivLabel = ivLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputSecretCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for its layout parameters but is not attached by the
   * inflater. When attachToParent is true it is added here, and a null parent then throws
   * NullPointerException.
   */
  @NonNull
  public static InputSecretCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_secret_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputSecretCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id always holds the id being looked up. If, say, helper_text is absent, the break leaves id
    // at R.id.helper_text and the report names it.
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

      id = R.id.edt_secret_code;
      AppCompatEditText edtSecretCode = (AppCompatEditText) rootView.findViewById(id);
      if (edtSecretCode == null) {
        break missingId;
      }

      id = R.id.helper_text;
      TextView helperText = (TextView) rootView.findViewById(id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = (TextInputLayout) rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.instr;
      ConstraintLayout instr = (ConstraintLayout) rootView.findViewById(id);
      if (instr == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = (ImageView) rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      // Only reached when all seven lookups found a view.
      return new InputSecretCodeBinding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          edtSecretCode, helperText, inputLayout, instr, ivLabel);
    }
    // Turns the integer id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
