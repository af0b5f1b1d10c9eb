/*
 * Gives typed access to the fragment_notification_detail_bottom_sheet layout: a title text, a body
 * text and a dismiss button. The static inflate and bind factories all end in a ViewDataBinding
 * call with that layout id and cast the result to this type. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The subclass supplies the three views to the
 * protected constructor, which stores them in public final fields.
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

public abstract class FragmentNotificationDetailBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnDismiss;

  @NonNull
  public final android.widget.TextView notificationBody;

  @NonNull
  public final android.widget.TextView notificationTitle;

  /**
   * Expects the button first, then the body, then the title, which is the reverse of their slot
   * numbers in the subclass.
   */
  protected FragmentNotificationDetailBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnDismiss,
      android.widget.TextView notificationBody,
      android.widget.TextView notificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.notificationBody = notificationBody;
    this.notificationTitle = notificationTitle;
  }

  @NonNull
  public static FragmentNotificationDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNotificationDetailBottomSheetBinding) ViewDataBinding.l(inflater, R.layout.fragment_notification_detail_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false.
    return (FragmentNotificationDetailBottomSheetBinding) ViewDataBinding.l(inflater, R.layout.fragment_notification_detail_bottom_sheet, null, false, component);
  }

  public static FragmentNotificationDetailBottomSheetBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationDetailBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationDetailBottomSheetBinding) ViewDataBinding.g(component, view, R.layout.fragment_notification_detail_bottom_sheet);
  }
}
