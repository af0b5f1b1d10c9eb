/*
 * Implements the binding for a redeem card whose root is a CardView holding eight identified child
 * views. The static table fixes each child's slot, and the constructor casts slots 1 to 8 into the
 * base constructor. Only the dirty flag changes afterwards: it is set on construction and by
 * invalidateAll, and cleared by executeBindings.
 */
package com.evtatia.rewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtatia.rewards.R;

public class LayoutRedeemUpiBindingImpl extends LayoutRedeemUpiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eight ids fill slots 1 to 8, leaving slot 0 for the root, hence the 9 passed to
        // ViewDataBinding.m.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.outer, 1);
        sViewsWithIds.put(R.id.iv_upi, 2);
        sViewsWithIds.put(R.id.label_upi, 3);
        sViewsWithIds.put(R.id.label_upi_id, 4);
        sViewsWithIds.put(R.id.tv_upi_id, 5);
        sViewsWithIds.put(R.id.label_min_points, 6);
        sViewsWithIds.put(R.id.btn_edit_upi_details, 7);
        // btn_redeem_upi takes the last slot, 8, and is the second argument after
        // btn_edit_upi_details from slot 7.
        sViewsWithIds.put(R.id.btn_redeem_upi, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutRedeemUpiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutRedeemUpiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the two Buttons from slots 7
        // and 8 come first. The ConstraintLayout from slot 1 comes seventh, and the TextView from
        // slot 5 comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 holds the root and must be a CardView, or this cast throws.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // The order matters here: the root is registered and its tag cleared only after the fields
        // are set, and invalidateAll comes last.
        r(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, so the flag value is either 1 or 0 after construction.
                mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the lock so that it sees the latest value written by
            // invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and object, stores neither, and answers true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local field ids are handled, so every change notification returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all this does; no view properties are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
