/*
 * Declares the key, value and separator view fields for the key_value_item data-binding layout,
 * along with static factories. Each inflate and bind overload passes R.layout.key_value_item to a
 * ViewDataBinding helper and casts the result to this abstract type. The cast succeeds only for a
 * subclass such as KeyValueItemBindingImpl.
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

import com.evtatia.vision.R;

public abstract class KeyValueItemBinding extends ViewDataBinding {
  /**
   * The field name seperator matches the resource id R.id.seperator that the subclass maps.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  /**
   * Subclasses pass the views in the order seperator, tvKey, tvValue.
   */
  public KeyValueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View seperator, TextView tvKey, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seperator = seperator;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @NonNull
  public static KeyValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fills in DataBindingUtil's default component; the deprecated four-argument overload does the
   * inflating.
   */
  @NonNull
  public static KeyValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A result of any other binding type throws ClassCastException at this cast.
   */
  @Deprecated
  @NonNull
  public static KeyValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (KeyValueItemBinding) ViewDataBinding.l(inflater, R.layout.key_value_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static KeyValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (KeyValueItemBinding) ViewDataBinding.l(inflater, R.layout.key_value_item, null, false, component);
  }

  /**
   * Delegates with the default component to the deprecated two-argument bind.
   */
  public static KeyValueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyValueItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (KeyValueItemBinding) ViewDataBinding.g(component, view, R.layout.key_value_item);
  }
}
