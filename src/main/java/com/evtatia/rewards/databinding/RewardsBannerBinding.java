/*
 * Gives callers a typed binding for the rewards_banner layout without exposing the concrete class.
 * Each inflate and bind factory settles on a data binding component,
 * DataBindingUtil.getDefaultComponent() unless one is passed. It then hands
 * R.layout.rewards_banner and the other inputs to ViewDataBinding.l or ViewDataBinding.g and casts
 * the result to this type. The layout contributes no view fields, so the only members are the
 * factories and a pass-through constructor for RewardsBannerBindingImpl.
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

public abstract class RewardsBannerBinding extends ViewDataBinding {

  /**
   * Takes the local field count from the subclass unchanged; RewardsBannerBindingImpl passes 0.
   */
  protected RewardsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RewardsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is not a RewardsBannerBinding.
    return (RewardsBannerBinding) ViewDataBinding.l(inflater, R.layout.rewards_banner, root, attachToRoot, component);
  }

  @NonNull
  public static RewardsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RewardsBannerBinding) ViewDataBinding.l(inflater, R.layout.rewards_banner, null, false, component);
  }

  public static RewardsBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (RewardsBannerBinding) ViewDataBinding.g(component, view, R.layout.rewards_banner);
  }
}
