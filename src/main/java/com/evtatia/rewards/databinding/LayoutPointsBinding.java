/*
 * Gives typed access to the points card layout, holding its container, status icon, status
 * container and three text views as final fields that the constructor fills once. Every static
 * inflate and bind method ends in one of the two deprecated overloads that take an explicit
 * component. Those overloads name R.layout.layout_points and cast the result to this abstract
 * type, and the other overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.evtatia.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.rewards.R;

public abstract class LayoutPointsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardContainer;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final ConstraintLayout statusContainer;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvPointStatus;

    @NonNull
    public final TextView tvPointSub;

    /**
     * Parameters arrive in alphabetical field order, and LayoutPointsBindingImpl must pass its
     * views in exactly this order. Swapping tvPoint and tvPointSub would still compile but would
     * bind the wrong text views.
     */
    protected LayoutPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout cardContainer, ImageView ivStatus,
                                  ConstraintLayout statusContainer, TextView tvPoint,
                                  TextView tvPointStatus, TextView tvPointSub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.ivStatus = ivStatus;
        this.statusContainer = statusContainer;
        this.tvPoint = tvPoint;
        this.tvPointStatus = tvPointStatus;
        this.tvPointSub = tvPointSub;
    }

    @NonNull
    public static LayoutPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPointsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and the attachToRoot flag unchanged, adding only the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPointsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutPointsBinding) ViewDataBinding.l(inflater, R.layout.layout_points, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPointsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Behaves like the four-argument overload with a null parent and attachToRoot set to
        // false.
        return (LayoutPointsBinding) ViewDataBinding.l(inflater, R.layout.layout_points,
                null, false, component);
    }

    public static LayoutPointsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPointsBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        // Takes a view already inflated from layout_points; the component is only forwarded.
        return (LayoutPointsBinding)ViewDataBinding.g(component, view, R.layout.layout_points);
    }
}
