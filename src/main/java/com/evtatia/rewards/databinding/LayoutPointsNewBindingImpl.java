/*
 * Binds the newer points card: a static table numbers eight child view ids 1 to 8, and the
 * constructors read the resulting slots into LayoutPointsNewBinding's fields, keeping slot 0 as
 * the root CardView. No variables are bound, so the only state is a lock-guarded dirty-flag word
 * that invalidateAll sets, executeBindings clears and hasPendingBindings tests for zero.
 */
package com.evtatia.rewards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtatia.rewards.R;

public class LayoutPointsNewBindingImpl extends LayoutPointsNewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // tv_point gets slot 1 even though it is the fourth constructor argument; the private
        // constructor, not the order here, decides which field each slot goes into.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_point, 1);
        sViewsWithIds.put(R.id.product_details_container, 2);
        sViewsWithIds.put(R.id.tv_product_name, 3);
        sViewsWithIds.put(R.id.label_status, 4);
        sViewsWithIds.put(R.id.tv_point_status, 5);
        sViewsWithIds.put(R.id.label_serial_num, 6);
        sViewsWithIds.put(R.id.tv_serial_num, 7);
        sViewsWithIds.put(R.id.tv_scanned_on, 8);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutPointsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is root slot 0 plus the eight numbered ids.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutPointsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        r(root);
        // Called last, so the fields and the root are set up before the binding is marked pending.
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
        // The constructor passes 0 local fields, so no field change ever triggers a rebind.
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
