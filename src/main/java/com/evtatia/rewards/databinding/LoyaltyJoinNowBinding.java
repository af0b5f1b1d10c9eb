/*
 * Wraps the loyalty_join_now layout, which exposes a join Button and a customer ImageView as
 * fields, and offers inflate and bind factories for it. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts, and those
 * counterparts alone call ViewDataBinding and cast the result.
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

public abstract class LoyaltyJoinNowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnJoinNow;

  @NonNull
  public final android.widget.ImageView ivCustomer;


  /**
   * btnJoinNow comes before ivCustomer in alphabetical order, and LoyaltyJoinNowBindingImpl passes
   * slot 2 then slot 1 to match.
   */
  protected LoyaltyJoinNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnJoinNow,
      android.widget.ImageView ivCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinNow = btnJoinNow;
    this.ivCustomer = ivCustomer;
  }

  /**
   * The parent and the attach flag are passed through unchanged together with the default
   * component.
   */
  @NonNull
  public static LoyaltyJoinNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoyaltyJoinNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to LoyaltyJoinNowBinding fails unless the object produced for
    // R.layout.loyalty_join_now has this type.
    return (LoyaltyJoinNowBinding) ViewDataBinding.l(inflater, R.layout.loyalty_join_now, root, attachToRoot, component);
  }

  @NonNull
  public static LoyaltyJoinNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoyaltyJoinNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (LoyaltyJoinNowBinding) ViewDataBinding.l(inflater, R.layout.loyalty_join_now, null, false, component);
  }

  public static LoyaltyJoinNowBinding bind(@NonNull View view) {
    // Uses the default component; the view is not inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoyaltyJoinNowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoyaltyJoinNowBinding) ViewDataBinding.g(component, view, R.layout.loyalty_join_now);
  }
}
