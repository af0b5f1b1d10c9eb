/*
 * Fills the fragment_feeds2 binding from a seven-slot array: slot 0 is the root LinearLayout,
 * slots 1 to 4 are the views with ids, and slots 5 and 6 are the two included layouts. Pending
 * work is kept in a 64-bit dirty mask that is read and written under this object's lock. Bit 0x1
 * is for local field 0, 0x2 for local field 1, and 0x4 for a full invalidation. invalidateAll,
 * setLifecycleOwner and executeBindings also act on both nested bindings. hasPendingBindings
 * consults the nested bindings only when its own mask is zero.
 */
package com.evtatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtatia.app.BR;
import com.evtatia.app.R;

public class FragmentFeeds2BindingImpl extends FragmentFeeds2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root, four views with ids and two includes; the public constructor asks
        // for the same count of 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Names, slot indices and layout ids match by position, so feeds_shimmer fills slot 5 and
        // layout_no_rewards fills slot 6, both included under the root in slot 0.
        sIncludes.setIncludes(0,
            new String[] {"feeds_shimmer", "layout_no_rewards"},
            new int[] {5, 6},
            new int[] {R.layout.feeds_shimmer, R.layout.layout_no_rewards});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot read by the casts in the private constructor, so changing a
        // number here without changing the matching cast puts the wrong view in a field.
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.fab_notification, 2);
        sViewsWithIds.put(R.id.feeds_swipe_refresh, 3);
        sViewsWithIds.put(R.id.feeds, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFeeds2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFeeds2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers two local fields, matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.evtatia.app.databinding.FeedsShimmerBinding) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.evtatia.app.databinding.LayoutNoRewardsBinding) bindings[6]
            );
        q(this.feedsShimmerLayout);
        q(this.noFeedsAvailable);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        r(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so field bits set earlier are dropped; 0x4 is the bit
                // just above the two field bits.
                mDirtyFlags = 0x4L;
        }
        feedsShimmerLayout.invalidateAll();
        noFeedsAvailable.invalidateAll();
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (feedsShimmerLayout.hasPendingBindings()) {
            return true;
        }
        if (noFeedsAvailable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        feedsShimmerLayout.setLifecycleOwner(lifecycleOwner);
        noFeedsAvailable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only BR._all marks a field dirty; any other fieldId returns false and leaves the
                // mask unchanged.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.h(feedsShimmerLayout);
        ViewDataBinding.h(noFeedsAvailable);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
