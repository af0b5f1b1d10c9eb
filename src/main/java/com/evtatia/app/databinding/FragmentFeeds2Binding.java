/*
 * Gives typed access to the views of the fragment_feeds2 layout: a notification button, a feed
 * list inside a swipe-refresh container, a logo image, and two included sub-layouts that are held
 * as their own bindings. Every static inflate and bind factory ends in a ViewDataBinding call with
 * R.layout.fragment_feeds2 and casts the result to this type. The concrete subclass hands the
 * views to the protected constructor.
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

public abstract class FragmentFeeds2Binding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabNotification;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView feeds;

  /**
   * A nested binding for the included shimmer layout rather than a View, so its inner views are
   * reached through its own fields.
   */
  @NonNull
  public final com.evtatia.app.databinding.FeedsShimmerBinding feedsShimmerLayout;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout feedsSwipeRefresh;

  @NonNull
  public final android.widget.ImageView ivLogo;

  /**
   * Also a nested binding, for the included no-rewards layout.
   */
  @NonNull
  public final com.evtatia.app.databinding.LayoutNoRewardsBinding noFeedsAvailable;

  /**
   * Views arrive in the order listed here, not in their slot order, and _localFieldCount is passed
   * to the base unchanged.
   */
  protected FragmentFeeds2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabNotification,
      androidx.recyclerview.widget.RecyclerView feeds,
      com.evtatia.app.databinding.FeedsShimmerBinding feedsShimmerLayout,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout feedsSwipeRefresh,
      android.widget.ImageView ivLogo,
      com.evtatia.app.databinding.LayoutNoRewardsBinding noFeedsAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabNotification = fabNotification;
    this.feeds = feeds;
    this.feedsShimmerLayout = feedsShimmerLayout;
    this.feedsSwipeRefresh = feedsSwipeRefresh;
    this.ivLogo = ivLogo;
    this.noFeedsAvailable = noFeedsAvailable;
  }

  @NonNull
  public static FragmentFeeds2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeeds2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFeeds2Binding) ViewDataBinding.l(inflater, R.layout.fragment_feeds2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeeds2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here; the two-argument overload supplies a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeeds2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFeeds2Binding) ViewDataBinding.l(inflater, R.layout.fragment_feeds2, null, false, component);
  }

  public static FragmentFeeds2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_feeds2 instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeeds2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeeds2Binding) ViewDataBinding.g(component, view, R.layout.fragment_feeds2);
  }
}
