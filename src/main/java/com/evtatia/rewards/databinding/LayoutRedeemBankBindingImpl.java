/*
 * Holds the bank-redemption card's views and its rebind state. A static table gives each view id a
 * slot from 1 to 12. The public constructor passes the array built from that table to a private
 * one, which casts each slot and hands the widgets to the parent in the parent's own order,
 * keeping slot 0, the root card, here. One long of dirty flags, locked on this instance, tracks
 * pending work: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 * No variable or field is bound.
 */
package com.evtatia.rewards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtatia.rewards.R;

public class LayoutRedeemBankBindingImpl extends LayoutRedeemBankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.outer, 1);
        sViewsWithIds.put(R.id.iv_bank, 2);
        sViewsWithIds.put(R.id.tv_bank_label, 3);
        sViewsWithIds.put(R.id.label_account_name, 4);
        sViewsWithIds.put(R.id.tv_account_name, 5);
        sViewsWithIds.put(R.id.label_account_number, 6);
        sViewsWithIds.put(R.id.tv_account_number, 7);
        sViewsWithIds.put(R.id.label_account_ifsc, 8);
        sViewsWithIds.put(R.id.tv_ifsc_code, 9);
        sViewsWithIds.put(R.id.min_points, 10);
        sViewsWithIds.put(R.id.btn_redeem_bank, 11);
        sViewsWithIds.put(R.id.btn_edit_bank_details, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutRedeemBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the top slot, 12, plus one for the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutRedeemBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not the slots: the edit button, slot 12, comes
        // first. The 0 before it is the local field count.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        r(root);
        // Runs last, narrowing the all-ones initial flags to 1, which stays until executeBindings
        // stores 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
