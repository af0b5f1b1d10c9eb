/*
 * Concrete binding for the rewards fragment. Its root LinearLayout holds three included layouts,
 * whose bindings fill slots 1 to 3 and are passed up as the parent's fields. The class has no
 * variables of its own; instead it tracks each nested binding as a local field and sets one dirty
 * bit per child when that child reports a change to BR._all. It passes invalidateAll,
 * hasPendingBindings and setLifecycleOwner on to all three children, and executeBindings hands
 * each child to ViewDataBinding.h after clearing its own flags.
 */
package com.evtatia.rewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtatia.rewards.BR;

public class FragmentRewardsBindingImpl extends FragmentRewardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 0 is the root, which setIncludes' first argument names, and slots 1 to
        // 3 hold the includes; for example "loyalty_stats" pairs with index 3 and
        // R.layout.loyalty_stats, and bindings[3] becomes layoutActive.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"loyalty_join_now", "loyalty_pending_apply_again", "loyalty_stats"},
            new int[] {1, 2, 3},
            new int[] {com.evtatia.rewards.R.layout.loyalty_join_now, com.evtatia.rewards.R.layout.loyalty_pending_apply_again,
                com.evtatia.rewards.R.layout.loyalty_stats});
        // Every view this class exposes comes from an include, so no plain view ids are listed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 matches the slot count declared for sIncludes: the root plus three includes.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one per nested binding, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.evtatia.rewards.databinding.LoyaltyStatsBinding) bindings[3]
            , (com.evtatia.rewards.databinding.LoyaltyJoinNowBinding) bindings[1]
            , (com.evtatia.rewards.databinding.LoyaltyPendingApplyAgainBinding) bindings[2]
            );
        q(this.layoutActive);
        q(this.layoutJoinNow);
        q(this.layoutPendingApplyAgain);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        r(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is this binding's own bit; 0x1, 0x2 and 0x4 are the per-child bits set by
                // the onChange methods.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated after this binding's flag is set, in the order join-now,
        // pending, active.
        layoutJoinNow.invalidateAll();
        layoutPendingApplyAgain.invalidateAll();
        layoutActive.invalidateAll();
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each child is asked in turn, and the first child
            // with pending bindings ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutJoinNow.hasPendingBindings()) {
            return true;
        }
        if (layoutPendingApplyAgain.hasPendingBindings()) {
            return true;
        }
        if (layoutActive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // After super handles the owner, the same owner is passed to each of the three included
        // bindings.
        super.setLifecycleOwner(lifecycleOwner);
        layoutJoinNow.setLifecycleOwner(lifecycleOwner);
        layoutPendingApplyAgain.setLifecycleOwner(lifecycleOwner);
        layoutActive.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeLayoutActive(com.evtatia.rewards.databinding.LoyaltyStatsBinding LayoutActive, int fieldId) {
        // Only a BR._all change on the child sets bit 0x1; any other field id is reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPendingApplyAgain(com.evtatia.rewards.databinding.LoyaltyPendingApplyAgainBinding LayoutPendingApplyAgain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutJoinNow(com.evtatia.rewards.databinding.LoyaltyJoinNowBinding LayoutJoinNow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map as 0 to layoutActive, 1 to layoutPendingApplyAgain and 2 to
        // layoutJoinNow; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutActive((com.evtatia.rewards.databinding.LoyaltyStatsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPendingApplyAgain((com.evtatia.rewards.databinding.LoyaltyPendingApplyAgainBinding) object, fieldId);
            case 2 :
                return onChangeLayoutJoinNow((com.evtatia.rewards.databinding.LoyaltyJoinNowBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children are processed, so a change that
            // arrives during that work sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.h(layoutJoinNow);
        ViewDataBinding.h(layoutPendingApplyAgain);
        ViewDataBinding.h(layoutActive);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
