/*
 * Gives typed access to the fragment_select_loyalty_type layout, whose only exposed view is the
 * loyaltyTypeRecyclerView list. Its inflate and bind overloads fill in the default component when
 * none is given, pass the layout resource to ViewDataBinding, and cast the result to this class.
 */
package com.evtatia.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtatia.rewards.R;

public abstract class FragmentSelectLoyaltyTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView loyaltyTypeRecyclerView;

  /**
   * Subclasses supply the RecyclerView found in the inflated layout, and the field keeps it for
   * the binding's lifetime.
   */
  protected FragmentSelectLoyaltyTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView loyaltyTypeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loyaltyTypeRecyclerView = loyaltyTypeRecyclerView;
  }

  @NonNull
  public static FragmentSelectLoyaltyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectLoyaltyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectLoyaltyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the layout resolves to this binding class.
    return (FragmentSelectLoyaltyTypeBinding) ViewDataBinding.l(inflater, R.layout.fragment_select_loyalty_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectLoyaltyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the view detached.
    return (FragmentSelectLoyaltyTypeBinding) ViewDataBinding.l(inflater, R.layout.fragment_select_loyalty_type, null, false, component);
  }

  public static FragmentSelectLoyaltyTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectLoyaltyTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_select_loyalty_type for the cast to hold.
    return (FragmentSelectLoyaltyTypeBinding) ViewDataBinding.g(component, view, R.layout.fragment_select_loyalty_type);
  }
}
