/*
 * Concrete binding for fragment_address_manager, with one included layout, toolbar_back_ecom, held
 * as a child binding. The static tables place the root LinearLayout at slot 0, the include at slot
 * 1 and five views with ids at slots 2 to 6, and the constructor casts those slots into the
 * parent's fields. mDirtyFlags carries the pending state. invalidateAll sets it and cascades to
 * the toolbar, onFieldChange ORs in a bit when the toolbar reports a change, and executeBindings
 * clears it and then calls ViewDataBinding.h on the toolbar. Lifecycle owner changes are forwarded
 * to the child too.
 */
package com.evtatia.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtatia.ecommerce.BR;
import com.evtatia.ecommerce.R;

public class FragmentAddressManagerBindingImpl extends FragmentAddressManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, matching the count later passed to ViewDataBinding.m. setIncludes(0, ...)
        // registers toolbar_back_ecom inside the view at slot 0 and gives it slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_back_ecom"},
            new int[] {1},
            new int[] {R.layout.toolbar_back_ecom});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, btn_place_order maps to 6, so bindings[6] becomes btnPlaceOrder. The super
        // call's argument order follows the parent's parameters, not the slot order.
        sViewsWithIds.put(R.id.label_select_delivery_address, 2);
        sViewsWithIds.put(R.id.tv_no_address, 3);
        sViewsWithIds.put(R.id.address_recycler_view, 4);
        sViewsWithIds.put(R.id.btn_add_new_address, 5);
        sViewsWithIds.put(R.id.btn_place_order, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddressManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddressManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the toolbar is the only observed field, handled as case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.evtatia.ecommerce.databinding.ToolbarBackEcomBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        q(this.toolbarBack);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        r(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits rather than ORing them in. 0x1 is the bit that
                // onChangeToolbarBack sets.
                mDirtyFlags = 0x4L;
        }
        toolbarBack.invalidateAll();
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar makes this binding report pending even when its own flags
        // are 0.
        if (toolbarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.evtatia.ecommerce.ui.profile.address.AddressesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.evtatia.ecommerce.ui.profile.address.AddressesViewModel Viewmodel) {
        // Only stores the reference. No dirty bit is set, so hasPendingBindings is not affected by
        // this call.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBack.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeToolbarBack(com.evtatia.ecommerce.databinding.ToolbarBackEcomBinding ToolbarBack, int fieldId) {
        // Only the all-fields notification marks this binding dirty; any other fieldId returns
        // false and leaves the flags as they were. For example, flags of 0x4 become 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared and outside the lock.
        ViewDataBinding.h(toolbarBack);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
