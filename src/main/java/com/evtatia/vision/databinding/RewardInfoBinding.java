/*
 * Exposes the reward_info layout's share container, Lottie animation view and info text as final
 * fields, and gives static entry points that either inflate that layout or wrap a view already
 * built from it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.reward_info. Those return a concrete subclass whose
 * constructor has already located the views and filled these fields.
 */
package com.evtatia.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.vision.R;
import com.airbnb.lottie.LottieAnimationView;

public abstract class RewardInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final TextView tvInfo;

  /**
   * Subclasses pass in the views they found. The local field count tells the base class how many
   * observable fields it must watch.
   */
  public RewardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnShare, LottieAnimationView lottieAnim, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.lottieAnim = lottieAnim;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static RewardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the app-wide default binding component and hands off to the four-argument overload,
    // which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RewardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, as the two-argument component overload
    // shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardInfoBinding>inflateInternal(inflater, R.layout.reward_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RewardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root gets no layout params from a parent
    // and is not added to any view group.
    return ViewDataBinding.<RewardInfoBinding>inflateInternal(inflater, R.layout.reward_info, null, false, component);
  }

  public static RewardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which concrete binding is built around the view, so the view must come
    // from reward_info for the cast to hold.
    return (RewardInfoBinding)bind(component, view, R.layout.reward_info);
  }
}
