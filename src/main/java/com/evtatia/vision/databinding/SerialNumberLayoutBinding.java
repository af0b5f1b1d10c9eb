/*
 * Exposes the serial_number_layout's copy button, label text and serial number text as final
 * fields, with static methods to inflate that layout or wrap an existing view of it. All overloads
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.serial_number_layout. Those produce the concrete subclass that locates the views and
 * passes them to this constructor.
 */
package com.evtatia.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.vision.R;

public abstract class SerialNumberLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCopySerial;

  @NonNull
  public final TextView labelSerialNumber;

  @NonNull
  public final TextView tvSerialNumber;

  /**
   * The caller has already found the three views. The local field count is handed to the base
   * class, which uses it to size its observable-field tracking.
   */
  public SerialNumberLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCopySerial, TextView labelSerialNumber, TextView tvSerialNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopySerial = btnCopySerial;
    this.labelSerialNumber = labelSerialNumber;
    this.tvSerialNumber = tvSerialNumber;
  }

  @NonNull
  public static SerialNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default binding component and defers to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SerialNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SerialNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the root its layout params without adding it
    // to that parent.
    return ViewDataBinding.<SerialNumberLayoutBinding>inflateInternal(inflater, R.layout.serial_number_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SerialNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null parent and false flag leave the returned view detached and without parent
    // layout params.
    return ViewDataBinding.<SerialNumberLayoutBinding>inflateInternal(inflater, R.layout.serial_number_layout, null, false, component);
  }

  public static SerialNumberLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SerialNumberLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which concrete binding wraps the view, so a view from any other layout
    // does not fit this cast.
    return (SerialNumberLayoutBinding)bind(component, view, R.layout.serial_number_layout);
  }
}
