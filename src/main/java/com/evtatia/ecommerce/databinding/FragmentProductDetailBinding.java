/*
 * Gives typed access to the views of the fragment_product_detail layout and to an optional
 * ProductDetailViewModel. The inflate and bind factories each route to a form that takes a binding
 * component, defaulting to DataBindingUtil's, and cast the result to this type. The constructor
 * keeps the add-to-cart button, the image slider, a placeholder image and the included toolbar
 * binding in public final fields. The view model is left to a subclass's setViewmodel.
 */
package com.evtatia.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.smarteist.autoimageslider.SliderView;
import com.evtatia.ecommerce.R;
import com.evtatia.ecommerce.ui.product.ProductDetailViewModel;

public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddAddToCart;

  /**
   * Slider view from the autoimageslider library, filled from slot 2 by the concrete subclass.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView ivProductPlaceholder;

  /**
   * Binding of the included toolbar_back_ecom layout rather than a plain view.
   */
  @NonNull
  public final ToolbarBackEcomBinding toolbarBack;

  /**
   * Null until setViewmodel runs; getViewmodel returns it as is.
   */
  @Nullable
  protected ProductDetailViewModel mViewmodel;

  /**
   * Children are stored exactly as passed; _localFieldCount goes to the superclass, and the
   * subclass passes 1.
   */
  protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddAddToCart,
      SliderView imageSlider,
      ImageView ivProductPlaceholder,
      ToolbarBackEcomBinding toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAddToCart = btnAddAddToCart;
    this.imageSlider = imageSlider;
    this.ivProductPlaceholder = ivProductPlaceholder;
    this.toolbarBack = toolbarBack;
  }

  public abstract void setViewmodel(@Nullable ProductDetailViewModel viewmodel);

  @Nullable
  public ProductDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentProductDetailBinding)ViewDataBinding.l(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view comes back detached.
    return (FragmentProductDetailBinding)ViewDataBinding.l(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  public static FragmentProductDetailBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductDetailBinding)ViewDataBinding.g(component, view, R.layout.fragment_product_detail);
  }
}
