/*
 * Declares typed fields for the product_details layout: two RecyclerViews, two TextViews and two
 * VariableDetailsBinding objects for nested layouts, plus the static inflate and bind entry
 * points. Each inflate overload reaches ViewDataBinding.l and each bind overload reaches
 * ViewDataBinding.g with R.layout.product_details, and each casts the result. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). All six fields are final and are filled
 * once by the protected constructor, in the order its parameters list them.
 */
package com.evtatia.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtatia.vision.R;

public abstract class ProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView customerImagesRecyclerView;

  /**
   * Holds a nested binding rather than a view; the subclass forwards invalidation, pending checks
   * and the lifecycle owner to it.
   */
  @NonNull
  public final VariableDetailsBinding layoutSpecialSpecifications;

  @NonNull
  public final VariableDetailsBinding layoutSpecifications;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RecyclerView youtubeVideosList;

  /**
   * The parameter order must match the casts in the subclass. There the first RecyclerView comes
   * from slot 5, the two nested bindings from slots 2 and 1, the TextViews from slots 4 and 3, and
   * the second RecyclerView from slot 6.
   */
  protected ProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView customerImagesRecyclerView, VariableDetailsBinding layoutSpecialSpecifications, VariableDetailsBinding layoutSpecifications, TextView tvDesc, TextView tvName, RecyclerView youtubeVideosList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerImagesRecyclerView = customerImagesRecyclerView;
    this.layoutSpecialSpecifications = layoutSpecialSpecifications;
    this.layoutSpecifications = layoutSpecifications;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.youtubeVideosList = youtubeVideosList;
  }

  @NonNull
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProductDetailsBinding)ViewDataBinding.l(inflater, R.layout.product_details, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProductDetailsBinding)ViewDataBinding.l(inflater, R.layout.product_details, null, false, component);
  }

  public static ProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductDetailsBinding)ViewDataBinding.g(component, view, R.layout.product_details);
  }
}
