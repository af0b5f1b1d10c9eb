/*
 * Abstract binding for the fragment_points_history_new layout that exposes its five child views as
 * final, non-null fields, which a subclass supplies through the constructor. Each inflate and bind
 * overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated twin. That twin hands the layout id to ViewDataBinding and casts the
 * result to this type.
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

public abstract class FragmentPointsHistoryNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelTotalPoints;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pointsRecyclerView;

  @NonNull
  public final android.widget.TextView tvFilter;

  @NonNull
  public final android.widget.TextView tvNoData;

  @NonNull
  public final android.widget.TextView tvTotalPointsVal;


  /**
   * Fields are assigned in parameter order, which is alphabetical and differs from the index order
   * used by the implementation. Each view must therefore be passed to its matching parameter,
   * because four of them share the TextView type and a swap would still compile.
   */
  protected FragmentPointsHistoryNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView labelTotalPoints,
      androidx.recyclerview.widget.RecyclerView pointsRecyclerView,
      android.widget.TextView tvFilter,
      android.widget.TextView tvNoData,
      android.widget.TextView tvTotalPointsVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTotalPoints = labelTotalPoints;
    this.pointsRecyclerView = pointsRecyclerView;
    this.tvFilter = tvFilter;
    this.tvNoData = tvNoData;
    this.tvTotalPointsVal = tvTotalPointsVal;
  }

  @NonNull
  public static FragmentPointsHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was installed with DataBindingUtil.setDefaultComponent,
    // and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointsHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the object returned for this layout id is not a
    // FragmentPointsHistoryNewBinding.
    return (FragmentPointsHistoryNewBinding) ViewDataBinding.l(inflater, R.layout.fragment_points_history_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointsHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointsHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null parent and false instead of taking them from the caller.
    return (FragmentPointsHistoryNewBinding) ViewDataBinding.l(inflater, R.layout.fragment_points_history_new, null, false, component);
  }

  public static FragmentPointsHistoryNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointsHistoryNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated and applies the same cast as the inflate overloads.
    return (FragmentPointsHistoryNewBinding) ViewDataBinding.g(component, view, R.layout.fragment_points_history_new);
  }
}
