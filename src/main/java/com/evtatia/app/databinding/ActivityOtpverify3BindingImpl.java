/*
 * Fills the ActivityOtpverify3Binding fields for activity_otpverify3. A static table assigns each
 * view id, and one included btn_proceed layout, to a slot in an 11-entry bindings array. The
 * private constructor then casts every slot into its field. Invalidation, the pending check and
 * the lifecycle owner are all passed on to the nested proceed-button binding, so parent and child
 * stay in step. The class's own dirty state is a long of bit flags: invalidateAll sets 0x2, a
 * BR._all change on local field 0 ORs in 0x1, and executeBindings clears both before handing the
 * child to ViewDataBinding.h.
 */
package com.evtatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtatia.app.BR;
import com.evtatia.app.R;

public class ActivityOtpverify3BindingImpl extends ActivityOtpverify3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total: the root LinearLayout at 0, the ids below at 1 to 8 and 10, and
        // the included btn_proceed at 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include is registered under the view at index 0, and the int arrays place its
        // binding in slot 9 with layout R.layout.btn_proceed.
        sIncludes.setIncludes(0,
            new String[] {"btn_proceed"},
            new int[] {9},
            new int[] {R.layout.btn_proceed});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_cancel, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_number_entered, 3);
        sViewsWithIds.put(R.id.edt_otp, 4);
        sViewsWithIds.put(R.id.tv_timer, 5);
        sViewsWithIds.put(R.id.tv_resend, 6);
        sViewsWithIds.put(R.id.referral_code_layout, 7);
        sViewsWithIds.put(R.id.click_here, 8);
        // The progress bar takes slot 10 because slot 9 is already held by the include.
        sViewsWithIds.put(R.id.progress_bar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOtpverify3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOtpverify3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and btnProceed is the only child binding. Each cast picks
        // the slot set in the static block, for example edtOtp from 4, tvTimer from 5 and
        // btnProceed from 9.
        super(bindingComponent, root, 1
            , (com.evtatia.app.databinding.BtnProceedBinding) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // This must come after super, because btnProceed is only assigned inside the parent
        // constructor and would otherwise still be null.
        q(this.btnProceed);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        r(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, including the all-ones starting value, with 0x2,
                // the whole-layout flag.
                mDirtyFlags = 0x2L;
        }
        // The child binding is invalidated too, so the included button is marked for rebinding in
        // the same pass as this layout.
        btnProceed.invalidateAll();
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child alone makes this return true, even when this layout's own
        // flags are 0.
        if (btnProceed.hasPendingBindings()) {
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
        // The same owner is passed to the included binding, so the parent and child share one
        // owner.
        btnProceed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, and only for BR._all. For example, flags 0x0 become 0x1
        // and the call returns true. Any other fieldId for field 0 returns false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        // Any other local field id is ignored and reported as unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child is handed to ViewDataBinding.h. A change reported
        // during that call therefore sets a fresh bit rather than being wiped out.
        ViewDataBinding.h(btnProceed);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
