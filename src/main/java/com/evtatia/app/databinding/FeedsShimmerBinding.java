/*
 * Declares the typed binding for the feeds_shimmer layout and exposes its ShimmerFrameLayout as
 * shimmerFrame. Callers get an instance through the static inflate and bind factories. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * @Deprecated overloads that take one. Those pass R.layout.feeds_shimmer to ViewDataBinding
 * helpers and cast the result to this type. The class is abstract with a protected constructor, so
 * every instance is a concrete subclass such as FeedsShimmerBindingImpl.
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

public abstract class FeedsShimmerBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerFrame;

  protected FeedsShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.shimmer.ShimmerFrameLayout shimmerFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerFrame = shimmerFrame;
  }

  @NonNull
  public static FeedsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form: the parent and attachToRoot pass through unchanged, and only the
    // component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the helper's result was built for R.layout.feeds_shimmer, which is the
    // layout ID passed alongside it.
    return (FeedsShimmerBinding) ViewDataBinding.l(inflater, R.layout.feeds_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static FeedsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the four-argument form, but the parent is fixed to null and attachToRoot to false.
    return (FeedsShimmerBinding) ViewDataBinding.l(inflater, R.layout.feeds_shimmer, null, false, component);
  }

  public static FeedsShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedsShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view and component are passed in the opposite order from the public bind signature.
    return (FeedsShimmerBinding) ViewDataBinding.g(component, view, R.layout.feeds_shimmer);
  }
}
