/*
 * Concrete binding for activity_notifications. It wires the RecyclerView and one included
 * layout_no_rewards layout, keeping that child binding in step with its own state. A three-slot
 * array holds the root at 0, the RecyclerView at 1 and the include at 2. Two dirty bits are in
 * use: 0x1 is set when local field 0, the included binding, reports a BR._all change, and 0x2 is
 * set by invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also call into noNotificationsAvailable or pass it along.
 */
package com.evtatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtatia.app.BR;
import com.evtatia.app.R;

public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots. The include is registered under index 0 with the name layout_no_rewards,
        // array index 2 and layout R.layout.layout_no_rewards.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_no_rewards"},
            new int[] {2},
            new int[] {R.layout.layout_no_rewards});
        sViewsWithIds = new SparseIntArray();
        // Index 1 is the only id'd view; 0 is the root and 2 is the include.
        sViewsWithIds.put(R.id.notificaitons_recyclervview, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 equals the slot count, indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, whose changes arrive in onFieldChange as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.evtatia.app.databinding.LayoutNoRewardsBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Must follow the super call, which is where noNotificationsAvailable is assigned.
        q(this.noNotificationsAvailable);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        r(root);
        // Replaces the initializer's all-ones value with 0x2 and also invalidates the included
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called after the monitor is released, so no lock is held while calling into the child.
        noNotificationsAvailable.invalidateAll();
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding makes this return true even when this object's
        // flags are 0.
        if (noNotificationsAvailable.hasPendingBindings()) {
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
        // The included binding receives the same lifecycle owner as this one.
        noNotificationsAvailable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                // Only a BR._all change counts. For example, flags 0x2 become 0x3 and the method
                // returns true; any other fieldId returns false and changes nothing.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Both bits are cleared at once. No view of this layout is updated; the included binding
        // is then passed to ViewDataBinding.h.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.h(noNotificationsAvailable);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
