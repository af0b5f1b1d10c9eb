/*
 * Concrete binding for activity_place_selection_searchcity that only captures views. It maps three
 * ids to slots 1 to 3 and keeps the root ConstraintLayout in slot 0. Once the views have been
 * handed to ActivityPlaceSelectionSearchcityBinding, it marks itself dirty, and executeBindings
 * only clears the flag without writing to any view.
 */
package com.evtatia.rewards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtatia.rewards.R;

public class ActivityPlaceSelectionSearchcityBindingImpl extends ActivityPlaceSelectionSearchcityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tv_near_hint id at 1 feeds tvNearHint, edt_place at 2 feeds edtPlace and place_list
        // at 3 feeds placeList, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.tv_near_hint, 1);

        sViewsWithIds.put(R.id.edt_place, 2);

        sViewsWithIds.put(R.id.place_list, 3);

    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPlaceSelectionSearchcityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the three mapped ids plus slot 0 for the root.
        this(bindingComponent, root, m(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPlaceSelectionSearchcityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        r(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single pending bit under the instance lock, so hasPendingBindings stays
                // true until executeBindings resets it to 0.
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
        // Accepts every variable id and discards the value.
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
