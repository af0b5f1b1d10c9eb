/*
 * Abstract data binding for the authentic_info layout, exposing holderBar as a plain View and
 * labelIcon as an ImageView. Every inflate and bind overload funnels into a deprecated one that
 * takes an explicit binding component; the others supply DataBindingUtil.getDefaultComponent().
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

public abstract class AuthenticInfoBinding extends ViewDataBinding {
  @NonNull
  public final View holderBar;

  @NonNull
  public final ImageView labelIcon;

  /**
   * Stores the two views as given; the subclass supplies them along with its local field count.
   */
  public AuthenticInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View holderBar, ImageView labelIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holderBar = holderBar;
    this.labelIcon = labelIcon;
  }

  @NonNull
  public static AuthenticInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the root and the attach flag through unchanged; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthenticInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthenticInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.l(inflater, R.layout.authentic_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AuthenticInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root given, null and false are passed for the root and the attach flag.
    return ViewDataBinding.l(inflater, R.layout.authentic_info, null, false, component);
  }

  public static AuthenticInfoBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthenticInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuthenticInfoBinding)ViewDataBinding.g(component, view, R.layout.authentic_info);
  }
}
