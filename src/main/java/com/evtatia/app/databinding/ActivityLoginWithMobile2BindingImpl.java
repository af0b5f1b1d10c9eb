/*
 * Concrete binding for activity_login_with_mobile2. It wires six id'd views and one included
 * btn_proceed layout and keeps the included binding in step with its own state. An eight-slot
 * array holds the root at 0, the include at 5 and the id'd views at the other indices. Two dirty
 * bits are used: 0x1 is set when local field 0, the included binding, reports a BR._all change,
 * and 0x2 is set by invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also call into btnVerify or pass it along.
 */
package com.evtatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtatia.app.BR;
import com.evtatia.app.R;

public class ActivityLoginWithMobile2BindingImpl extends ActivityLoginWithMobile2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. The include is registered under index 0 with the name btn_proceed,
        // array index 5 and layout R.layout.btn_proceed.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"btn_proceed"},
            new int[] {5},
            new int[] {R.layout.btn_proceed});
        // The ids take indices 1 to 4, 6 and 7. Index 5 is left out because the include uses it,
        // and 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_cancel, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.country_picker, 3);
        sViewsWithIds.put(R.id.edt_mobile, 4);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.btn_trouble_login, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginWithMobile2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 equals the slot count, indices 0 through 7.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginWithMobile2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the included btnVerify binding, whose changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (com.evtatia.app.databinding.BtnProceedBinding) bindings[5]
            , (com.hbb20.CountryCodePicker) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            );
        // Must come after the super call, because that is where btnVerify is assigned.
        q(this.btnVerify);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        r(root);
        // Replaces the initializer's all-ones value with 0x2 and also invalidates btnVerify.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated after the monitor is released, so no lock is held while calling
        // into it.
        btnVerify.invalidateAll();
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this object's
        // flags are 0.
        if (btnVerify.hasPendingBindings()) {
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
        // The included binding receives the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        btnVerify.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                // Only a BR._all change sets the bit. For example, flags 0x0 become 0x1 and the
                // method returns true; any other fieldId leaves the flags unchanged and returns
                // false.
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
        synchronized(this) {
            // Both bits are cleared at once and no view of this layout is updated; btnVerify is
            // then passed to ViewDataBinding.h.
            mDirtyFlags = 0;
        }
        ViewDataBinding.h(btnVerify);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
