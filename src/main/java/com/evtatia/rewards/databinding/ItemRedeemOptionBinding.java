/*
 * Gives typed access to the redeem-option row layout, exposing its image, radio button and title
 * views as final fields that the constructor sets once. Every static inflate and bind entry point
 * ends in one of the two deprecated overloads that take an explicit component. The shorter
 * overloads fill that component in with DataBindingUtil.getDefaultComponent(). Each path names
 * R.layout.item_redeem_option and casts the result to this abstract type, while the concrete
 * subclass supplies the wiring from slots to fields.
 */
package com.evtatia.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.rewards.R;

public abstract class ItemRedeemOptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRedeemImage;

    @NonNull
    public final RadioButton radioCheck;

    @NonNull
    public final TextView tvRedeemTitle;

    /**
     * Only subclasses build this type, passing views already found in the layout in this parameter
     * order. ItemRedeemOptionBindingImpl passes 0 for _localFieldCount.
     */
    protected ItemRedeemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView ivRedeemImage, RadioButton radioCheck, TextView tvRedeemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRedeemImage = ivRedeemImage;
        this.radioCheck = radioCheck;
        this.tvRedeemTitle = tvRedeemTitle;
    }

    @NonNull
    public static ItemRedeemOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the two-argument overload, which supplies a null
        // parent and false for attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRedeemOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRedeemOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRedeemOptionBinding) ViewDataBinding.l(inflater, R.layout.item_redeem_option, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemRedeemOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return (ItemRedeemOptionBinding) ViewDataBinding.l(inflater, R.layout.item_redeem_option,
                null, false, component);
    }

    /**
     * Wraps a view already inflated from item_redeem_option, looking up the default component on
     * each call.
     */
    public static ItemRedeemOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRedeemOptionBinding bind(@NonNull View view,
                                               @Nullable Object component) {
        return (ItemRedeemOptionBinding)ViewDataBinding.g(component, view, R.layout.item_redeem_option);
    }
}
