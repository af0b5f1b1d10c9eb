/*
 * Gives typed access to the fragment_rewards_container2 layout: a notification button, a logo
 * image, a tab strip, a no-data text and a view pager. Every static inflate and bind factory ends
 * in a ViewDataBinding call with that layout id and casts the result to this type. The forms
 * without a component pass DataBindingUtil.getDefaultComponent(). The subclass hands the five
 * views to the protected constructor, which keeps them in public final fields.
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

public abstract class FragmentRewardsContainer2Binding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabNotification;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvNoData;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Parameter order is button, logo, tab layout, text, pager; the subclass reads its slots 2, 1,
   * 3, 4, 5 to match.
   */
  protected FragmentRewardsContainer2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabNotification,
      android.widget.ImageView ivLogo,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.widget.TextView tvNoData,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabNotification = fabNotification;
    this.ivLogo = ivLogo;
    this.tabLayout = tabLayout;
    this.tvNoData = tvNoData;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentRewardsContainer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsContainer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRewardsContainer2Binding) ViewDataBinding.l(inflater, R.layout.fragment_rewards_container2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardsContainer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsContainer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, attachToRoot false.
    return (FragmentRewardsContainer2Binding) ViewDataBinding.l(inflater, R.layout.fragment_rewards_container2, null, false, component);
  }

  public static FragmentRewardsContainer2Binding bind(@NonNull View view) {
    // Binds an existing view of this layout rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsContainer2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRewardsContainer2Binding) ViewDataBinding.g(component, view, R.layout.fragment_rewards_container2);
  }
}
