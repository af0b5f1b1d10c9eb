/*
 * Gives typed access to the newer points card layout, exposing a product-details ConstraintLayout
 * and seven text views for points, status, product name, serial number and scan time as final
 * fields assigned once. Every static inflate and bind method ends in one of the two deprecated
 * overloads that take an explicit component. Those overloads name R.layout.layout_points_new and
 * cast the result to this abstract type, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.evtatia.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.rewards.R;

public abstract class LayoutPointsNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelSerialNum;

    @NonNull
    public final TextView labelStatus;

    @NonNull
    public final ConstraintLayout productDetailsContainer;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvPointStatus;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvScannedOn;

    @NonNull
    public final TextView tvSerialNum;

    /**
     * Eight views arrive in alphabetical field order, and seven of them are TextView. A subclass
     * that swaps two of them, such as tvScannedOn and tvSerialNum, still compiles but wires the
     * wrong views.
     */
    protected LayoutPointsNewBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, TextView labelSerialNum, TextView labelStatus,
                                     ConstraintLayout productDetailsContainer, TextView tvPoint, TextView tvPointStatus,
                                     TextView tvProductName, TextView tvScannedOn, TextView tvSerialNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelSerialNum = labelSerialNum;
        this.labelStatus = labelStatus;
        this.productDetailsContainer = productDetailsContainer;
        this.tvPoint = tvPoint;
        this.tvPointStatus = tvPointStatus;
        this.tvProductName = tvProductName;
        this.tvScannedOn = tvScannedOn;
        this.tvSerialNum = tvSerialNum;
    }

    @NonNull
    public static LayoutPointsNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload with the default component; that overload supplies a
        // null parent and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPointsNewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPointsNewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Only the two deprecated overloads name R.layout.layout_points_new, so pointing this
        // binding at another layout means changing both of them and the bind overload.
        return (LayoutPointsNewBinding) ViewDataBinding.l(inflater, R.layout.layout_points_new, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPointsNewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return (LayoutPointsNewBinding) ViewDataBinding.l(inflater, R.layout.layout_points_new,
                null, false, component);
    }

    public static LayoutPointsNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPointsNewBinding bind(@NonNull View view,
                                              @Nullable Object component) {
        // Takes a view already inflated from layout_points_new and casts the result back to this
        // abstract type.
        return (LayoutPointsNewBinding)ViewDataBinding.g(component, view, R.layout.layout_points_new);
    }
}
