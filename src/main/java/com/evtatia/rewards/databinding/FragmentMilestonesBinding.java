/*
 * Exposes the milestones RecyclerView and the tvNoPoints TextView of the fragment_milestones
 * layout as final typed fields, which a subclass fills through the protected constructor. Static
 * factories inflate the layout or attach to an existing view. The overloads without a component
 * use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass
 * R.layout.fragment_milestones to ViewDataBinding and cast the result to this type.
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

public abstract class FragmentMilestonesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView milestonesRecyclerView;

  @NonNull
  public final android.widget.TextView tvNoPoints;


  /**
   * The RecyclerView comes first and the TextView second, and because the types differ, a swapped
   * call does not compile.
   */
  protected FragmentMilestonesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView milestonesRecyclerView,
      android.widget.TextView tvNoPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.milestonesRecyclerView = milestonesRecyclerView;
    this.tvNoPoints = tvNoPoints;
  }

  @NonNull
  public static FragmentMilestonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMilestonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A returned binding of another type makes this cast throw ClassCastException.
    return (FragmentMilestonesBinding) ViewDataBinding.l(inflater, R.layout.fragment_milestones, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMilestonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMilestonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (FragmentMilestonesBinding) ViewDataBinding.l(inflater, R.layout.fragment_milestones, null, false, component);
  }

  public static FragmentMilestonesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMilestonesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMilestonesBinding) ViewDataBinding.g(component, view, R.layout.fragment_milestones);
  }
}
