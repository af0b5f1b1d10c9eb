/*
 * Holds the two views of the item_place layout, a plain View leftBar and a TextView tvName, and
 * provides static inflate and bind factories. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated counterparts, which cast
 * what ViewDataBinding returns to ItemPlaceBinding.
 */
package com.evtatia.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.rewards.R;

public abstract class ItemPlaceBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View leftBar;

  @NonNull
  public final android.widget.TextView tvName;


  /**
   * leftBar is typed as android.view.View, so callers can only use View methods on it without a
   * cast of their own.
   */
  protected ItemPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View leftBar,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBar = leftBar;
    this.tvName = tvName;
  }

  /**
   * Forwards to the four-argument overload with the default component, which may be null.
   */
  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPlaceBinding) ViewDataBinding.l(inflater, R.layout.item_place, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, unlike the three-argument form where the caller
    // chooses both.
    return (ItemPlaceBinding) ViewDataBinding.l(inflater, R.layout.item_place, null, false, component);
  }

  public static ItemPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from any other layout must still yield an ItemPlaceBinding here, or the cast fails.
    return (ItemPlaceBinding) ViewDataBinding.g(component, view, R.layout.item_place);
  }
}
