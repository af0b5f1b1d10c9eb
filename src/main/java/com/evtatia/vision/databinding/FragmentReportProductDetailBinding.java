/*
 * Exposes the fragment_report_product_detail layout as a typed binding whose only public fields
 * are three RowImageHolderBinding instances, one per included row_image_holder layout.
 * FragmentReportProductDetailBindingImpl resolves those children and passes them up through the
 * constructor. Callers obtain the binding through inflate or bind, which pass the layout id and a
 * component, DataBindingUtil.getDefaultComponent() unless one is given, to ViewDataBinding.l or
 * ViewDataBinding.g and cast the result.
 */
package com.evtatia.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.vision.R;

public abstract class FragmentReportProductDetailBinding extends ViewDataBinding {
  /**
   * Filled from bindings[1] by the subclass; layoutAdd2 and layoutAdd3 come from slots 2 and 3,
   * matching the include table in FragmentReportProductDetailBindingImpl.
   */
  @NonNull
  public final RowImageHolderBinding layoutAdd1;

  @NonNull
  public final RowImageHolderBinding layoutAdd2;

  @NonNull
  public final RowImageHolderBinding layoutAdd3;

  /**
   * The subclass passes a local field count of 3, one per included binding, and its onFieldChange
   * handles those children as field ids 0 to 2.
   */
  protected FragmentReportProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RowImageHolderBinding layoutAdd1, RowImageHolderBinding layoutAdd2, RowImageHolderBinding layoutAdd3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAdd1 = layoutAdd1;
    this.layoutAdd2 = layoutAdd2;
    this.layoutAdd3 = layoutAdd3;
  }

  @NonNull
  public static FragmentReportProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentReportProductDetailBinding)ViewDataBinding.l(inflater, R.layout.fragment_report_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentReportProductDetailBinding)ViewDataBinding.l(inflater, R.layout.fragment_report_product_detail, null, false, component);
  }

  public static FragmentReportProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReportProductDetailBinding)ViewDataBinding.g(component, view, R.layout.fragment_report_product_detail);
  }
}
