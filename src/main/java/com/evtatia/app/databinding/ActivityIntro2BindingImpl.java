/*
 * Concrete binding for activity_intro2. A static table puts view_pager and layout_dots in slots 1
 * and 2, and the included btn_proceed and t_and_c_and_privacy_layout bindings in slots 3 and 4, of
 * a five-slot array with the root LinearLayout at slot 0. mDirtyFlags uses bit 0x1 for local field
 * 0, bit 0x2 for local field 1 and bit 0x4 for a full rebind, and every method reads or writes it
 * under the instance lock. Invalidation, pending checks, the lifecycle owner and executeBindings
 * are each forwarded to both included bindings, so the page reports and refreshes them along with
 * itself.
 */
package com.evtatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtatia.app.BR;
import com.evtatia.app.R;

public class ActivityIntro2BindingImpl extends ActivityIntro2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit under slot 0, the root; the second array gives their slots in the same
        // order as the names.
        sIncludes.setIncludes(0,
            new String[] {"btn_proceed", "t_and_c_and_privacy_layout"},
            new int[] {3, 4},
            new int[] {R.layout.btn_proceed, R.layout.t_and_c_and_privacy_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.layout_dots, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIntro2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityIntro2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.evtatia.app.databinding.BtnProceedBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.evtatia.app.databinding.TAndCAndPrivacyLayoutBinding) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        q(this.btnGetStarted);
        q(this.tvTermsConditionsPrivacyLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        r(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two field bits 0x1 and 0x2, so a full invalidation is
                // kept apart from a field change.
                mDirtyFlags = 0x4L;
        }
        btnGetStarted.invalidateAll();
        tvTermsConditionsPrivacyLayout.invalidateAll();
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the whole page, even when this
        // binding's own flags are zero.
        if (btnGetStarted.hasPendingBindings()) {
            return true;
        }
        if (tvTermsConditionsPrivacyLayout.hasPendingBindings()) {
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
        btnGetStarted.setLifecycleOwner(lifecycleOwner);
        tvTermsConditionsPrivacyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: with flags 0, (1, x, BR._all) gives 0x2 and returns true, then (0, x, BR._all)
        // gives 0x3; any fieldId other than BR._all, or a local id of 2 or more, returns false.
        switch (localFieldId) {
            case 0 :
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
        // The flags are cleared before the two included bindings are passed to ViewDataBinding.h,
        // in layout order.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.h(btnGetStarted);
        ViewDataBinding.h(tvTermsConditionsPrivacyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
