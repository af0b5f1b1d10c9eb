/*
 * Declares the single TextView field of the meta_info resource and the static ways to get an
 * instance. All inflate overloads reach ViewDataBinding.l and both bind overloads reach
 * ViewDataBinding.g with R.layout.meta_info, and each result is cast to this type. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). tvMessage is final
 * and is set only by the protected constructor.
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

public abstract class MetaInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  protected MetaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static MetaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so apart from that argument it behaves like the
    // deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MetaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MetaInfoBinding)ViewDataBinding.l(inflater, R.layout.meta_info, root, attachToRoot, component);
  }

  @NonNull
  public static MetaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MetaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching are passed, as when the four-argument form gets null
    // and false.
    return (MetaInfoBinding)ViewDataBinding.l(inflater, R.layout.meta_info, null, false, component);
  }

  public static MetaInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MetaInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (MetaInfoBinding)ViewDataBinding.g(component, view, R.layout.meta_info);
  }
}
