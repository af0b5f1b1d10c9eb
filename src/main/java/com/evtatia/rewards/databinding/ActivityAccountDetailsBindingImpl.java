/*
 * Concrete binding for activity_account_details that only captures views: setVariable ignores its
 * value, onFieldChange reports nothing and executeBindings writes nothing to any view. The
 * constructor receives a bindings array whose slots follow the sViewsWithIds numbering. It hands
 * six of those views to ActivityAccountDetailsBinding and keeps slot 0 as the root ScrollView. It
 * then marks itself dirty, and executeBindings only clears that mark.
 */
package com.evtatia.rewards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtatia.rewards.R;

public class ActivityAccountDetailsBindingImpl extends ActivityAccountDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices the private constructor reads. For example,
        // details_outer is 1 and bindings[1] becomes detailsOuter, and available_point_layout is 2
        // and bindings[2] becomes availablePointLayout, up to details_container at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_outer, 1);

        sViewsWithIds.put(R.id.available_point_layout, 2);

        sViewsWithIds.put(R.id.label_available_points, 3);

        sViewsWithIds.put(R.id.available_points, 4);

        sViewsWithIds.put(R.id.redeem_points_text, 5);

        sViewsWithIds.put(R.id.details_container, 6);

    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityAccountDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the six mapped ids plus slot 0 for the root. Adding a view therefore
        // needs a new map entry, a larger count and a new cast below.
        this(bindingComponent, root, m(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAccountDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        r(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One pending bit replaces the flag under the instance lock, so hasPendingBindings
                // reports true until executeBindings resets it to 0.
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
