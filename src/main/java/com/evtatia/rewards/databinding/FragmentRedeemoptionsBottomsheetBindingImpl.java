/*
 * Concrete binding for the redeem-options bottom sheet. A static table maps each view id to a slot
 * in a 19-entry array, and the constructor reads the views out of those slots and hands them to
 * the parent in its parameter order, with slot 0 as the root LinearLayout. The layout declares no
 * variables and observes no fields, so the dirty-flag bookkeeping uses a single bit that
 * invalidateAll sets and executeBindings clears.
 */
package com.evtatia.rewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtatia.rewards.R;

public class FragmentRedeemoptionsBottomsheetBindingImpl extends FragmentRedeemoptionsBottomsheetBinding {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices read in the private constructor; for example
        // R.id.iv_bank goes to slot 6, and bindings[6] becomes the ivBank argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_upi, 1);
        sViewsWithIds.put(R.id.iv_upi, 2);
        sViewsWithIds.put(R.id.tv_upi, 3);
        sViewsWithIds.put(R.id.tv_upi_point, 4);
        sViewsWithIds.put(R.id.layout_bank, 5);
        sViewsWithIds.put(R.id.iv_bank, 6);
        sViewsWithIds.put(R.id.tv_bank, 7);
        sViewsWithIds.put(R.id.tv_bank_point, 8);
        sViewsWithIds.put(R.id.iv_paytm_gift, 9);
        sViewsWithIds.put(R.id.tv_paytm_gift, 10);
        sViewsWithIds.put(R.id.tv_paytm_gift_point, 11);
        sViewsWithIds.put(R.id.iv_paytm_wallet, 12);
        sViewsWithIds.put(R.id.tv_paytm_wallet, 13);
        sViewsWithIds.put(R.id.tv_paytm_wallet_point, 14);
        sViewsWithIds.put(R.id.layout_white_goods, 15);
        sViewsWithIds.put(R.id.iv_white_goods, 16);
        sViewsWithIds.put(R.id.tv_white_goods, 17);
        sViewsWithIds.put(R.id.tv_white_goods_points, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRedeemoptionsBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one slot for the root plus the eighteen ids listed in sViewsWithIds, numbered 1 to
        // 18.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRedeemoptionsBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 6, the bank icon,
        // comes first, and slot 2, the UPI icon, is fourth; 0 is the local field count.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 holds the root, so the layout's top element has to be a LinearLayout for this
        // cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        r(root);
        // Marks the binding dirty right after construction, so hasPendingBindings reports true
        // until executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, as the mapping below the field shows.
                mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones and the constructor sets it to 0x1, so this is true
            // from construction until executeBindings resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because there are no local fields, so every change is reported
        // as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; with no variables there are no view values to write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
