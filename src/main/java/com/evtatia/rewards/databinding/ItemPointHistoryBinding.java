/*
 * Gives typed access to seven views of the item_point_history layout: five TextViews for labels,
 * count and timestamp, and one LinearLayout status container. The static factories either inflate
 * R.layout.item_point_history or wrap an existing view. Every overload that lacks a component
 * argument passes DataBindingUtil.getDefaultComponent() along.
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

public abstract class ItemPointHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelApproved;

  @NonNull
  public final android.widget.TextView labelProvider;

  @NonNull
  public final android.widget.TextView labelSerialNum;

  @NonNull
  public final android.widget.TextView labelSignupBonus;

  /**
   * This is the only field that is a LinearLayout rather than a TextView, so code that reads text
   * from the status area must go through its children.
   */
  @NonNull
  public final android.widget.LinearLayout layoutStatus;

  @NonNull
  public final android.widget.TextView tvPointCount;

  @NonNull
  public final android.widget.TextView tvTimestamp;


  /**
   * Parameters appear in alphabetical order of field name, from labelApproved to tvTimestamp; a
   * subclass must pass its views in exactly this order.
   */
  protected ItemPointHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView labelApproved,
      android.widget.TextView labelProvider,
      android.widget.TextView labelSerialNum,
      android.widget.TextView labelSignupBonus,
      android.widget.LinearLayout layoutStatus,
      android.widget.TextView tvPointCount,
      android.widget.TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelApproved = labelApproved;
    this.labelProvider = labelProvider;
    this.labelSerialNum = labelSerialNum;
    this.labelSignupBonus = labelSignupBonus;
    this.layoutStatus = layoutStatus;
    this.tvPointCount = tvPointCount;
    this.tvTimestamp = tvTimestamp;
  }

  /**
   * Callers choose the parent and whether to attach; the default component is filled in for them.
   */
  @NonNull
  public static ItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the ViewDataBinding result to ItemPointHistoryBinding, so a binding class that does
    // not extend this type for this layout would fail here.
    return (ItemPointHistoryBinding) ViewDataBinding.l(inflater, R.layout.item_point_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same as the three-argument form called with those
    // values.
    return (ItemPointHistoryBinding) ViewDataBinding.l(inflater, R.layout.item_point_history, null, false, component);
  }

  public static ItemPointHistoryBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPointHistoryBinding) ViewDataBinding.g(component, view, R.layout.item_point_history);
  }
}
