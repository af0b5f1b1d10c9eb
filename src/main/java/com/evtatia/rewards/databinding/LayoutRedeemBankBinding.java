/*
 * Gives typed access to the bank-redemption layout, exposing two buttons, a bank image, the outer
 * ConstraintLayout and eight text views for account labels and values, the IFSC code, the bank
 * label and the minimum points, all as final fields assigned once. Every static inflate and bind
 * method ends in one of the two deprecated overloads that take an explicit component. Those
 * overloads name R.layout.layout_redeem_bank and cast the result to this abstract type, and the
 * remaining overloads add DataBindingUtil.getDefaultComponent().
 */
package com.evtatia.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.rewards.R;

public abstract class LayoutRedeemBankBinding extends ViewDataBinding {
    @NonNull
    public final Button btnEditBankDetails;

    @NonNull
    public final Button btnRedeemBank;

    @NonNull
    public final ImageView ivBank;

    @NonNull
    public final TextView labelAccountIfsc;

    @NonNull
    public final TextView labelAccountName;

    @NonNull
    public final TextView labelAccountNumber;

    @NonNull
    public final TextView minPoints;

    @NonNull
    public final ConstraintLayout outer;

    @NonNull
    public final TextView tvAccountName;

    @NonNull
    public final TextView tvAccountNumber;

    @NonNull
    public final TextView tvBankLabel;

    @NonNull
    public final TextView tvIfscCode;

    /**
     * Twelve views arrive in alphabetical field order, and ten of them are Button or TextView. A
     * subclass that swaps two arguments of the same type, such as tvAccountName and
     * tvAccountNumber, or the two buttons, still compiles but wires the wrong views.
     */
    protected LayoutRedeemBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Button btnEditBankDetails, Button btnRedeemBank, ImageView ivBank,
                                      TextView labelAccountIfsc, TextView labelAccountName, TextView labelAccountNumber,
                                      TextView minPoints, ConstraintLayout outer, TextView tvAccountName,
                                      TextView tvAccountNumber, TextView tvBankLabel, TextView tvIfscCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEditBankDetails = btnEditBankDetails;
        this.btnRedeemBank = btnRedeemBank;
        this.ivBank = ivBank;
        this.labelAccountIfsc = labelAccountIfsc;
        this.labelAccountName = labelAccountName;
        this.labelAccountNumber = labelAccountNumber;
        this.minPoints = minPoints;
        this.outer = outer;
        this.tvAccountName = tvAccountName;
        this.tvAccountNumber = tvAccountNumber;
        this.tvBankLabel = tvBankLabel;
        this.tvIfscCode = tvIfscCode;
    }

    @NonNull
    public static LayoutRedeemBankBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload, which supplies a null parent and false for
        // attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRedeemBankBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and the attach flag unchanged, adding the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRedeemBankBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutRedeemBankBinding) ViewDataBinding.l(inflater, R.layout.layout_redeem_bank, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutRedeemBankBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Behaves like the four-argument overload with a null parent and attachToRoot set to
        // false.
        return (LayoutRedeemBankBinding) ViewDataBinding.l(inflater, R.layout.layout_redeem_bank,
                null, false, component);
    }

    public static LayoutRedeemBankBinding bind(@NonNull View view) {
        // Takes a view already inflated from layout_redeem_bank, looking up the default component
        // on each call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRedeemBankBinding bind(@NonNull View view,
                                               @Nullable Object component) {
        // The only bind path that names the layout; the result is cast to this abstract type.
        return (LayoutRedeemBankBinding)ViewDataBinding.g(component, view, R.layout.layout_redeem_bank);
    }
}
