/*
 * Concrete binding for activity_demo_details_update, with no included layouts and no bindable
 * variables. Six view ids map to slots 1 to 6 of a seven-slot array whose slot 0 is the root
 * LinearLayout. Since it observes no fields, onFieldChange always returns false. The only dirty
 * bit is 0x1, set by invalidateAll and cleared by executeBindings under the instance lock.
 */
package com.evtatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtatia.app.R;

public class ActivityDemoDetailsUpdateBindingImpl extends ActivityDemoDetailsUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here decide which bindings[] indices the private constructor reads, so
        // changing one requires changing the cast list to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_customer_logo, 1);
        sViewsWithIds.put(R.id.btn_update_logo, 2);
        sViewsWithIds.put(R.id.iv_feeds_title, 3);
        sViewsWithIds.put(R.id.btn_update_feeds_logo, 4);
        sViewsWithIds.put(R.id.iv_color_view, 5);
        sViewsWithIds.put(R.id.btn_apply_restart, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDemoDetailsUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDemoDetailsUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the casts follow the superclass's alphabetical parameter order, so
        // bindings[6], the btn_apply_restart button, goes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        r(root);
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
        // Accepts every id without storing it and reports true.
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
