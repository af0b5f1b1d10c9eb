/*
 * Concrete binding for activity_place_selection_pincode that only captures views. It maps four ids
 * to slots 1 to 4 and keeps the root ConstraintLayout in slot 0. After passing the views up to
 * ActivityPlaceSelectionPincodeBinding, it marks itself dirty. executeBindings only clears that
 * mark, setVariable ignores its value and onFieldChange never reports a change.
 */
package com.evtatia.rewards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtatia.rewards.R;

public class ActivityPlaceSelectionPincodeBindingImpl extends ActivityPlaceSelectionPincodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress_bar id at 1 feeds progressBar, edt_pinCode at 2 feeds edtPinCode,
        // btn_search at 3 feeds btnSearch and place_list at 4 feeds placeList. The super call
        // lists them in a different order, so each cast must name its own slot.
        sViewsWithIds.put(R.id.progress_bar, 1);

        sViewsWithIds.put(R.id.edt_pinCode, 2);

        sViewsWithIds.put(R.id.btn_search, 3);

        sViewsWithIds.put(R.id.place_list, 4);

    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPlaceSelectionPincodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the four mapped ids plus slot 0 for the root.
        this(bindingComponent, root, m(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPlaceSelectionPincodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        r(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single pending bit under the instance lock, so hasPendingBindings returns
                // true until executeBindings sets the flag to 0.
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
