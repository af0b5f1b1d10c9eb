/*
 * Gives typed access to the activity_notifications layout: a list view plus
 * noNotificationsAvailable, the nested binding of an included layout. Both fields are final and
 * set once by the constructor. The inflate and bind overloads that take no component supply
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated counterparts. Those pass
 * R.layout.activity_notifications to ViewDataBinding.l or ViewDataBinding.g and cast the result to
 * this type.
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

public abstract class ActivityNotificationsBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view. The subclass forwards invalidation, pending checks and the
   * lifecycle owner to it, and passes it to ViewDataBinding.h when bindings run.
   */
  @NonNull
  public final com.evtatia.app.databinding.LayoutNoRewardsBinding noNotificationsAvailable;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView notificaitonsRecyclervview;

  /**
   * The subclass passes 1 for _localFieldCount, covering the observed included binding.
   */
  protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.evtatia.app.databinding.LayoutNoRewardsBinding noNotificationsAvailable,
      androidx.recyclerview.widget.RecyclerView notificaitonsRecyclervview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNotificationsAvailable = noNotificationsAvailable;
    this.notificaitonsRecyclervview = notificaitonsRecyclervview;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNotificationsBinding) ViewDataBinding.l(inflater, R.layout.activity_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so null and false are passed for root and attachToRoot.
    return (ActivityNotificationsBinding) ViewDataBinding.l(inflater, R.layout.activity_notifications, null, false, component);
  }

  public static ActivityNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNotificationsBinding) ViewDataBinding.g(component, view, R.layout.activity_notifications);
  }
}
