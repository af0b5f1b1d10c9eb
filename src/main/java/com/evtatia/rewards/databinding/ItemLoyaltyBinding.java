/*
 * Abstract binding for the item_loyalty layout with no child view fields. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to deprecated overloads. Those
 * give the layout id to ViewDataBinding and cast the returned object to this type.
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

public abstract class ItemLoyaltyBinding extends ViewDataBinding {

  protected ItemLoyaltyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the returned object is not an ItemLoyaltyBinding.
    return (ItemLoyaltyBinding) ViewDataBinding.l(inflater, R.layout.item_loyalty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false rather than values from the caller.
    return (ItemLoyaltyBinding) ViewDataBinding.l(inflater, R.layout.item_loyalty, null, false, component);
  }

  public static ItemLoyaltyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoyaltyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, with the same cast as inflate.
    return (ItemLoyaltyBinding) ViewDataBinding.g(component, view, R.layout.item_loyalty);
  }
}
