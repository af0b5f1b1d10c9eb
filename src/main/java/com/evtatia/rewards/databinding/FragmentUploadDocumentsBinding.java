/*
 * Abstract binding for the fragment_upload_documents layout. It exposes thirteen child views as
 * final, non-null fields: three text inputs with three TextInputLayouts, a city row with two text
 * views, a label, a list, a progress bar and a submit button. The constructor receives every view
 * from a subclass and stores it unchanged. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that pass the layout
 * id to ViewDataBinding and cast the returned object.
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

public abstract class FragmentUploadDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.LinearLayout cityLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtAddress;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtFirmName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtGstNumber;

  @NonNull
  public final android.widget.TextView labelRequiredDocs;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView loyaltyTypeRecyclerView;

  @NonNull
  public final android.widget.ProgressBar progressSubmit;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutAddress;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutFirmname;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutGst;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvCityChange;


  /**
   * Parameters are alphabetical by field name, while the implementation reads each view from a
   * different array index. A misplaced argument would silently store one widget under another's
   * field whenever the types agree, as with the three TextInputEditText or the three
   * TextInputLayout parameters.
   */
  protected FragmentUploadDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSubmit,
      android.widget.LinearLayout cityLayout,
      com.google.android.material.textfield.TextInputEditText edtAddress,
      com.google.android.material.textfield.TextInputEditText edtFirmName,
      com.google.android.material.textfield.TextInputEditText edtGstNumber,
      android.widget.TextView labelRequiredDocs,
      androidx.recyclerview.widget.RecyclerView loyaltyTypeRecyclerView,
      android.widget.ProgressBar progressSubmit,
      com.google.android.material.textfield.TextInputLayout textInputLayoutAddress,
      com.google.android.material.textfield.TextInputLayout textInputLayoutFirmname,
      com.google.android.material.textfield.TextInputLayout textInputLayoutGst,
      android.widget.TextView tvCity,
      android.widget.TextView tvCityChange) {
    // _localFieldCount is forwarded as given, and the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cityLayout = cityLayout;
    this.edtAddress = edtAddress;
    this.edtFirmName = edtFirmName;
    this.edtGstNumber = edtGstNumber;
    this.labelRequiredDocs = labelRequiredDocs;
    this.loyaltyTypeRecyclerView = loyaltyTypeRecyclerView;
    this.progressSubmit = progressSubmit;
    this.textInputLayoutAddress = textInputLayoutAddress;
    this.textInputLayoutFirmname = textInputLayoutFirmname;
    this.textInputLayoutGst = textInputLayoutGst;
    this.tvCity = tvCity;
    this.tvCityChange = tvCityChange;
  }

  @NonNull
  public static FragmentUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed with DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are forwarded unchanged. The cast throws ClassCastException if
    // the result is not a FragmentUploadDocumentsBinding.
    return (FragmentUploadDocumentsBinding) ViewDataBinding.l(inflater, R.layout.fragment_upload_documents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false in place of caller-supplied values.
    return (FragmentUploadDocumentsBinding) ViewDataBinding.l(inflater, R.layout.fragment_upload_documents, null, false, component);
  }

  public static FragmentUploadDocumentsBinding bind(@NonNull View view) {
    // Meant for a view that is already inflated, and uses the default component just as inflate
    // does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id travels with the view, and the result is cast the same way as in inflate.
    return (FragmentUploadDocumentsBinding) ViewDataBinding.g(component, view, R.layout.fragment_upload_documents);
  }
}
