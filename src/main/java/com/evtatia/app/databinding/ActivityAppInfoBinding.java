/*
 * Typed binding for the activity_app_info layout. It exposes the included version layout's binding
 * and the logo ImageView as final fields that the constructor sets once. Every inflate overload
 * ends in one of the two component-taking inflate overloads, which pass R.layout.activity_app_info
 * to ViewDataBinding.l and cast the result. bind ends the same way through ViewDataBinding.g.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.evtatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.app.R;

public abstract class ActivityAppInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.evtatia.app.databinding.LayoutAppVersionBinding appVersionLayout;

  @NonNull
  public final android.widget.ImageView ivLogo;

  /**
   * Subclasses pass the views already taken from the layout, and _localFieldCount goes straight to
   * the ViewDataBinding constructor.
   */
  protected ActivityAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.evtatia.app.databinding.LayoutAppVersionBinding appVersionLayout,
      android.widget.ImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersionLayout = appVersionLayout;
    this.ivLogo = ivLogo;
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If this call yields a binding of another class, the cast throws ClassCastException.
    return (ActivityAppInfoBinding) ViewDataBinding.l(inflater, R.layout.activity_app_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return (ActivityAppInfoBinding) ViewDataBinding.l(inflater, R.layout.activity_app_info, null, false, component);
  }

  public static ActivityAppInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Same cast as inflate, so a view from another layout's binding class fails with
    // ClassCastException.
    return (ActivityAppInfoBinding) ViewDataBinding.g(component, view, R.layout.activity_app_info);
  }
}
