/*
 * Declares the typed views of the layout_rewards_dialog resource and the static ways to obtain an
 * instance. Every inflate overload ends in ViewDataBinding.l with R.layout.layout_rewards_dialog,
 * and both bind overloads end in ViewDataBinding.g; each result is cast to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The two view
 * fields are final and are set only by the protected constructor.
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

public abstract class LayoutRewardsDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final TextView tvInfo;

  protected LayoutRewardsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnShare, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static LayoutRewardsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRewardsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The object built for this layout id must be a LayoutRewardsDialogBinding, or this cast
    // fails.
    return (LayoutRewardsDialogBinding)ViewDataBinding.l(inflater, R.layout.layout_rewards_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRewardsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRewardsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the result matches the four-argument
    // overload called with null, false and the same component.
    return (LayoutRewardsDialogBinding)ViewDataBinding.l(inflater, R.layout.layout_rewards_dialog, null, false, component);
  }

  public static LayoutRewardsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRewardsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the object produced for this view and layout id to be a
    // LayoutRewardsDialogBinding.
    return (LayoutRewardsDialogBinding)ViewDataBinding.g(component, view, R.layout.layout_rewards_dialog);
  }
}
