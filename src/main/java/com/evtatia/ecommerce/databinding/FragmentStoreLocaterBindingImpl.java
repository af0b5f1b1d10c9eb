/*
 * Concrete binding for fragment_store_locater that fills the base class fields from a three-slot
 * array and tracks pending work in a bit mask. The private constructor casts slot 2 to the
 * RecyclerView and slot 1 to the toolbar binding, keeps slot 0 as the root LinearLayout, and sets
 * the mask to 0x4 through invalidateAll. A whole-object toolbar change ORs in 0x1 via
 * onFieldChange. executeBindings clears the mask and passes the toolbar on, and setViewmodel only
 * stores its argument.
 */
package com.evtatia.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtatia.ecommerce.BR;
import com.evtatia.ecommerce.R;

public class FragmentStoreLocaterBindingImpl extends FragmentStoreLocaterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the toolbar binding, and 2 the recycler.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_back_ecom"},
            new int[] {1},
            new int[] {R.layout.toolbar_back_ecom});
        sViewsWithIds = new android.util.SparseIntArray();
        // order_list_recycler maps to 2, read back as bindings[2] for orderListRecycler.
        sViewsWithIds.put(R.id.order_list_recycler, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStoreLocaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must equal the IncludedLayouts size so that slots 0 to 2 exist.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStoreLocaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.evtatia.ecommerce.databinding.ToolbarBackEcomBinding) bindings[1]
            );
        q(this.toolbarBack);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag after it is taken from slot 0.
        this.mboundView0.setTag(null);
        r(root);
        // The all-ones initial mask becomes 0x4 here, before construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright, discarding any earlier 0x1 bit.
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
        // Queried after this binding's lock is released, so the two bindings' monitors are never
        // held together here.
        if (toolbarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            // The cast throws ClassCastException for a value of another type; ids other than
            // viewmodel return false.
            setViewmodel((com.evtatia.ecommerce.ui.store.StoreLocatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.evtatia.ecommerce.ui.store.StoreLocatorViewModel Viewmodel) {
        // Leaves the mask untouched, so a new view model does not by itself count as pending work.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding uses the same lifecycle owner as this one.
        toolbarBack.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeToolbarBack(com.evtatia.ecommerce.databinding.ToolbarBackEcomBinding ToolbarBack, int fieldId) {
        // BR._all is the only field id that sets 0x1; others return false.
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
                // Local field 0 is the toolbar binding, the only one counted in the constructor.
                return onChangeToolbarBack((com.evtatia.ecommerce.databinding.ToolbarBackEcomBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After the reset, only the toolbar binding is passed on; nothing in this layout is
        // written from the view model.
        ViewDataBinding.h(toolbarBack);
    }
    /**
     * Every bit set at first; invalidateAll in the constructor overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
