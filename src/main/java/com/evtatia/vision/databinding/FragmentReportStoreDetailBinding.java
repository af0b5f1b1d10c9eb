/*
 * Exposes the fragment_report_store_detail layout as a typed binding with nine view fields plus
 * three RowImageHolderBinding children for its included row_image_holder layouts.
 * FragmentReportStoreDetailBindingImpl finds the views and hands them to the constructor in one
 * fixed parameter order. The static inflate and bind factories pass the layout id and a data
 * binding component, DataBindingUtil.getDefaultComponent() unless one is given, to
 * ViewDataBinding.l or ViewDataBinding.g and cast the result to this type.
 */
package com.evtatia.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

import com.evtatia.vision.R;

public abstract class FragmentReportStoreDetailBinding extends ViewDataBinding {
  /**
   * Parent of the three included layouts: the Impl's include table attaches layoutAdd1 to
   * layoutAdd3 under binding slot 1, the slot this field is taken from.
   */
  @NonNull
  public final LinearLayout imagesContainer;

  @NonNull
  public final TextInputLayout inputLayoutNameAddress;

  /**
   * Child binding from slot 2; layoutAdd2 and layoutAdd3 come from slots 3 and 4.
   */
  @NonNull
  public final RowImageHolderBinding layoutAdd1;

  @NonNull
  public final RowImageHolderBinding layoutAdd2;

  @NonNull
  public final RowImageHolderBinding layoutAdd3;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RadioButton rbOnline;

  @NonNull
  public final RadioButton rbShop;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final EditText storeAddress;

  @NonNull
  public final EditText storeName;

  @NonNull
  public final TextView tvWhere;

  /**
   * Parameters follow field-name order, not slot order: storeAddress, from slot 11, comes before
   * storeName, from slot 9. The Impl's super call lists its casts in this same order.
   */
  protected FragmentReportStoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imagesContainer, TextInputLayout inputLayoutNameAddress, RowImageHolderBinding layoutAdd1, RowImageHolderBinding layoutAdd2, RowImageHolderBinding layoutAdd3, ProgressBar progressbar, RadioButton rbOnline, RadioButton rbShop, RadioGroup rgType, EditText storeAddress, EditText storeName, TextView tvWhere) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagesContainer = imagesContainer;
    this.inputLayoutNameAddress = inputLayoutNameAddress;
    this.layoutAdd1 = layoutAdd1;
    this.layoutAdd2 = layoutAdd2;
    this.layoutAdd3 = layoutAdd3;
    this.progressbar = progressbar;
    this.rbOnline = rbOnline;
    this.rbShop = rbShop;
    this.rgType = rgType;
    this.storeAddress = storeAddress;
    this.storeName = storeName;
    this.tvWhere = tvWhere;
  }

  @NonNull
  public static FragmentReportStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException when the binding returned for the layout is not of this
    // type.
    return (FragmentReportStoreDetailBinding)ViewDataBinding.l(inflater, R.layout.fragment_report_store_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentReportStoreDetailBinding)ViewDataBinding.l(inflater, R.layout.fragment_report_store_detail, null, false, component);
  }

  public static FragmentReportStoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportStoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReportStoreDetailBinding)ViewDataBinding.g(component, view, R.layout.fragment_report_store_detail);
  }
}
