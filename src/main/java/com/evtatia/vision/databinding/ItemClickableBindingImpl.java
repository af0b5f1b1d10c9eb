/*
 * Concrete binding for item_clickable. The layout has no bound variables and no watched fields, so
 * it only tracks a dirty-flag word. invalidateAll sets that word, hasPendingBindings reports
 * whether it is non-zero, and executeBindings clears it without touching any view. setVariable and
 * onFieldChange accept their calls and change nothing.
 */
package com.evtatia.vision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemClickableBindingImpl extends ItemClickableBinding  {

    /**
     * Both stay null: the private constructor reads only bindings[0], so no extra id-to-slot table
     * is needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemClickableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is cast to TextView and becomes tvValue, so the layout root itself is the bound
     * TextView.
     */
    private ItemClickableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvValue.setTag(null);
        r(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with all bits set. The constructor's invalidateAll then lowers it to the
     * single bit 0x1, so a new binding reports pending work until executeBindings clears it to 0.
     */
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
     * Returns true for any variableId and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Only clears the flags, so afterwards hasPendingBindings returns false until invalidateAll
     * runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
