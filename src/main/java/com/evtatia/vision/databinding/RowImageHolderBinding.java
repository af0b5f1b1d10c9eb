/*
 * Exposes the row_image_holder layout's cancel button, container and image view as final fields,
 * and gives static ways to inflate that layout or wrap a view already built from it. Each overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by
 * R.layout.row_image_holder, which build the concrete subclass that fills these fields.
 */
package com.evtatia.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.vision.R;

public abstract class RowImageHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibCancel;

  @NonNull
  public final ConstraintLayout ivContainer;

  @NonNull
  public final ImageView ivItem;

  /**
   * The views arrive already located by the subclass. The field count is forwarded so the base
   * class knows how many observable fields to track.
   */
  public RowImageHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibCancel, ConstraintLayout ivContainer, ImageView ivItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibCancel = ibCancel;
    this.ivContainer = ivContainer;
    this.ivItem = ivItem;
  }

  @NonNull
  public static RowImageHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and relies on the four-argument overload for
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowImageHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowImageHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the returned view is not
    // added to it.
    return ViewDataBinding.<RowImageHolderBinding>inflateInternal(inflater, R.layout.row_image_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowImageHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout params from the XML are not resolved against any
    // container.
    return ViewDataBinding.<RowImageHolderBinding>inflateInternal(inflater, R.layout.row_image_holder, null, false, component);
  }

  public static RowImageHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowImageHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is keyed by the row_image_holder layout id, so the view must have been inflated from
    // that layout for the cast to succeed.
    return (RowImageHolderBinding)bind(component, view, R.layout.row_image_holder);
  }
}
