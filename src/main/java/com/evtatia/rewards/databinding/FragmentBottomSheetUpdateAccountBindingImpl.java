/*
 * Concrete binding for fragment_bottom_sheet_update_account: the constructor receives a ten-slot
 * array, keeps slot 0 as the root LinearLayout, and casts slots 1 to 9 to the button, edit texts
 * and input layouts handed to the parent. No field is observed, so executeBindings only clears
 * mDirtyFlags. hasPendingBindings is therefore true from construction, and after each
 * invalidateAll, until that happens. Each method reads or writes mDirtyFlags only under
 * synchronized(this).
 */
package com.evtatia.rewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtatia.rewards.R;

public class FragmentBottomSheetUpdateAccountBindingImpl extends FragmentBottomSheetUpdateAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each input layout takes the slot just before its edit text, from account name at 1 and 2
        // through UPI at 7 and 8, and the button takes 9, last.
        sViewsWithIds.put(R.id.text_input_layout_account_name, 1);
        sViewsWithIds.put(R.id.edt_account_name, 2);
        sViewsWithIds.put(R.id.text_input_layout_account_number, 3);
        sViewsWithIds.put(R.id.edt_account_number, 4);
        sViewsWithIds.put(R.id.text_input_layout_ifsc_code, 5);
        sViewsWithIds.put(R.id.edt_ifsc_code, 6);
        sViewsWithIds.put(R.id.text_input_layout_upi, 7);
        sViewsWithIds.put(R.id.edt_upi_id, 8);
        sViewsWithIds.put(R.id.btn_update, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBottomSheetUpdateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot 0 plus the nine table entries.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetUpdateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are listed in the parent's parameter order, so the button from bindings[9] comes
        // first and edtAccountName comes from bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // The root must be a LinearLayout or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        r(root);
        // Called after every field is set, leaving flag 0x1 pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
