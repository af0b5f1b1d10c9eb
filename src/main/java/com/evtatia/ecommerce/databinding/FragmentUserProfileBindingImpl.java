/*
 * Binds the user-profile fragment layout by reading a six-slot bindings array: the root
 * LinearLayout, two included layouts, a TextView and two Buttons, which the private constructor
 * passes to the parent by slot. The two includes are local fields 0 and 1, and a change they
 * report sets bit 0x1 or 0x2 in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each act on both includes as well as on this binding, and every access to
 * mDirtyFlags holds synchronized(this).
 */
package com.evtatia.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtatia.ecommerce.BR;
import com.evtatia.ecommerce.R;

public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit under slot 0 and take slots 1 and 2, which the private constructor
        // casts to ToolbarBackEcomBinding and TermsPrivacyEcomBinding; the three arrays must keep
        // the same length and order.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_back_ecom", "terms_privacy_ecom"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_back_ecom, R.layout.terms_privacy_ecom});
        // Slots 3 to 5 are the ones the private constructor casts, 3 to TextView and 4 and 5 to
        // Button, within the six slots also passed to ViewDataBinding.m.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.btn_view_orders, 4);
        sViewsWithIds.put(R.id.btn_manage_address, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two ids onFieldChange handles; the Buttons
        // go in slot order 5 then 4, so btn_manage_address comes before btn_view_orders.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (com.evtatia.ecommerce.databinding.ToolbarBackEcomBinding) bindings[1]
            , (com.evtatia.ecommerce.databinding.TermsPrivacyEcomBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        q(this.toolbarBack);
        q(this.tvTermsConditionsPrivacyLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        r(root);
        // Runs last because it calls invalidateAll on both includes, so they must already be in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbarBack.invalidateAll();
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
        if (toolbarBack.hasPendingBindings()) {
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
        toolbarBack.setLifecycleOwner(lifecycleOwner);
        tvTermsConditionsPrivacyLayout.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeToolbarBack(com.evtatia.ecommerce.databinding.ToolbarBackEcomBinding ToolbarBack, int fieldId) {
        // Only fieldId BR._all sets bit 0x1 and returns true, and any other id returns false;
        // flags of 0x4 after construction become 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvTermsConditionsPrivacyLayout(com.evtatia.ecommerce.databinding.TermsPrivacyEcomBinding TvTermsConditionsPrivacyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBack((com.evtatia.ecommerce.databinding.ToolbarBackEcomBinding) object, fieldId);
            case 1 :
                return onChangeTvTermsConditionsPrivacyLayout((com.evtatia.ecommerce.databinding.TermsPrivacyEcomBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the includes are handled, so a change reported
        // meanwhile sets a fresh bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.h(toolbarBack);
        ViewDataBinding.h(tvTermsConditionsPrivacyLayout);
    }
    /**
     * Java runs this initializer after super returns, so the constructor's invalidateAll then
     * replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
