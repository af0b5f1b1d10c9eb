/*
 * Exposes the info_assist_layout layout as a typed binding with two view fields, helperText and
 * ivLabel, set once through the constructor. The inflate and bind factories choose a data binding
 * component, DataBindingUtil.getDefaultComponent() unless one is passed. They hand it with
 * R.layout.info_assist_layout to ViewDataBinding.l or ViewDataBinding.g and cast the result to
 * this type.
 */
package com.evtatia.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.vision.R;

public abstract class InfoAssistLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView helperText;

  @NonNull
  public final ImageView ivLabel;

  /**
   * The subclass supplies both views; the fields are final, so they are set here and never
   * reassigned.
   */
  protected InfoAssistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView helperText, ImageView ivLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helperText = helperText;
    this.ivLabel = ivLabel;
  }

  @NonNull
  public static InfoAssistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoAssistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (InfoAssistLayoutBinding)ViewDataBinding.l(inflater, R.layout.info_assist_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InfoAssistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoAssistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, the same as calling the four-argument form with
    // null and false.
    return (InfoAssistLayoutBinding)ViewDataBinding.l(inflater, R.layout.info_assist_layout, null, false, component);
  }

  public static InfoAssistLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoAssistLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is not an
    // InfoAssistLayoutBinding.
    return (InfoAssistLayoutBinding)ViewDataBinding.g(component, view, R.layout.info_assist_layout);
  }
}
