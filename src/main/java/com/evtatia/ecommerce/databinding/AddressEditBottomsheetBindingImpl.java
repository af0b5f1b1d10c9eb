/*
 * Binds the address sheet by slot numbers. The static table gives each view id a slot, and the
 * constructor receives an array of views placed in those slots. It then hands the views to the
 * parent in the parent's parameter order. No variables are kept, so the dirty flags only mark
 * whether a binding pass is pending.
 */
package com.evtatia.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtatia.ecommerce.R;

public class AddressEditBottomsheetBindingImpl extends AddressEditBottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root LinearLayout; the seven ids take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_address1, 1);
        sViewsWithIds.put(R.id.edt_address2, 2);
        sViewsWithIds.put(R.id.edt_city, 3);
        sViewsWithIds.put(R.id.edt_state, 4);
        sViewsWithIds.put(R.id.edt_pincode, 5);
        sViewsWithIds.put(R.id.default_switch, 6);
        sViewsWithIds.put(R.id.btn_update, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddressEditBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddressEditBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the table, not the parameter order: edtPincode comes from slot 5 and
        // edtState from slot 4, while the parameters list pincode before state.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        r(root);
        // Sets the flags before any binding pass, so hasPendingBindings is true right after
        // construction.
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

    /**
     * Whatever id is passed, nothing is stored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // With no variables there is nothing to write to the views; clearing the flags ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 1;
     * executeBindings then clears it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
