/*
 * Declares the single ivImage field for the layout_image_slider data-binding layout and static
 * factories that produce a binding for it. Each overload ends in a ViewDataBinding helper called
 * with R.layout.layout_image_slider, and the returned object is cast to this abstract type. That
 * cast needs a subclass such as LayoutImageSliderBindingImpl.
 */
package com.evtatia.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.vision.R;

public abstract class LayoutImageSliderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Subclasses pass the ImageView they resolved; the first three arguments go to ViewDataBinding
   * unchanged.
   */
  public LayoutImageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  /**
   * Supplies DataBindingUtil's default component and delegates to the deprecated overload that
   * takes one.
   */
  @NonNull
  public static LayoutImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws ClassCastException if the helper's result is not this type.
   */
  @Deprecated
  @NonNull
  public static LayoutImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (LayoutImageSliderBinding) ViewDataBinding.l(inflater, R.layout.layout_image_slider, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutImageSliderBinding) ViewDataBinding.l(inflater, R.layout.layout_image_slider, null, false, component);
  }

  /**
   * Delegates with the default component to the deprecated two-argument bind.
   */
  public static LayoutImageSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageSliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutImageSliderBinding) ViewDataBinding.g(component, view, R.layout.layout_image_slider);
  }
}
