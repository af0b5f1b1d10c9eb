/*
 * Concrete binding for dialogfragment_pointdetail: the constructor receives a nine-slot array,
 * casts slot 0 to the root LinearLayout and slots 1 to 8 to TextViews, and passes those to the
 * parent constructor in its alphabetical order. The binding has no observed fields, so
 * executeBindings only resets mDirtyFlags. hasPendingBindings is therefore true from construction
 * until that reset, and again after every invalidateAll. Each method touches mDirtyFlags only
 * while holding the binding's own lock.
 */
package com.evtatia.rewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtatia.rewards.R;

public class DialogfragmentPointdetailBindingImpl extends DialogfragmentPointdetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table, not field order. For example, labelProductName is the
        // first constructor argument but is read from bindings[3], because label_product_name maps
        // to 3 here.
        sViewsWithIds.put(R.id.tv_point, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.label_product_name, 3);
        sViewsWithIds.put(R.id.tv_product_name, 4);
        sViewsWithIds.put(R.id.label_serial_num, 5);
        sViewsWithIds.put(R.id.tv_serial_num, 6);
        sViewsWithIds.put(R.id.label_scanned_on, 7);
        sViewsWithIds.put(R.id.tv_scanned_on, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogfragmentPointdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is slot 0 for the root plus the eight table entries.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogfragmentPointdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        r(root);
        // Called last so the binding starts with flag 0x1 pending once every field is in place.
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
