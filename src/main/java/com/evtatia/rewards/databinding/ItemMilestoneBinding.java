/*
 * Exposes the six views of the item_milestone layout as public final fields, and offers static
 * factories that return a binding either by inflating that layout or by wrapping a view that is
 * already inflated. Every factory without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. As a result,
 * only the two deprecated overloads call into ViewDataBinding.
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

public abstract class ItemMilestoneBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never again, so an adapter can keep
   * the binding and read these fields directly.
   */
  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView tvExpireStatus;

  @NonNull
  public final android.widget.TextView tvProgressCount;

  @NonNull
  public final android.widget.TextView tvProgressSummaryCount;

  @NonNull
  public final android.widget.TextView tvSummary;

  @NonNull
  public final android.widget.TextView tvWinPoint;


  /**
   * The view parameters follow the alphabetical order of the field names, which is the order
   * ItemMilestoneBindingImpl uses when it casts its slots; reordering them means changing that
   * super call too.
   */
  protected ItemMilestoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progress,
      android.widget.TextView tvExpireStatus,
      android.widget.TextView tvProgressCount,
      android.widget.TextView tvProgressSummaryCount,
      android.widget.TextView tvSummary,
      android.widget.TextView tvWinPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.tvExpireStatus = tvExpireStatus;
    this.tvProgressCount = tvProgressCount;
    this.tvProgressSummaryCount = tvProgressSummaryCount;
    this.tvSummary = tvSummary;
    this.tvWinPoint = tvWinPoint;
  }

  @NonNull
  public static ItemMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to ItemMilestoneBinding, so whatever is returned for
   * R.layout.item_milestone must be of this type or a ClassCastException is thrown.
   */
  @Deprecated
  @NonNull
  public static ItemMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMilestoneBinding) ViewDataBinding.l(inflater, R.layout.item_milestone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form, with no parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ItemMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMilestoneBinding) ViewDataBinding.l(inflater, R.layout.item_milestone, null, false, component);
  }

  public static ItemMilestoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view rather than inflating; as with inflate, the returned object is cast to
   * this type.
   */
  @Deprecated
  public static ItemMilestoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMilestoneBinding) ViewDataBinding.g(component, view, R.layout.item_milestone);
  }
}
