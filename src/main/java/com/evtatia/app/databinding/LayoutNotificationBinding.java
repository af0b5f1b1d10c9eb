/*
 * Binding type for R.layout.layout_notification. It exposes no view fields, only the root held by
 * ViewDataBinding, plus the usual static inflate and bind factories. Factories without a component
 * use DataBindingUtil.getDefaultComponent() and forward to @Deprecated overloads. Those pass the
 * layout id to ViewDataBinding.l or ViewDataBinding.g and cast the result to this type.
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

public abstract class LayoutNotificationBinding extends ViewDataBinding {
  /**
   * Only the root and the field count reach the superclass, because there are no views to store.
   */
  protected LayoutNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutNotificationBinding) ViewDataBinding.l(inflater, R.layout.layout_notification, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view without a parent by passing null and false.
    return (LayoutNotificationBinding) ViewDataBinding.l(inflater, R.layout.layout_notification, null, false, component);
  }

  public static LayoutNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the returned binding is a LayoutNotificationBinding.
    return (LayoutNotificationBinding) ViewDataBinding.g(component, view, R.layout.layout_notification);
  }
}
