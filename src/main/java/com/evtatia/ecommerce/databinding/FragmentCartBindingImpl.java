/*
 * Concrete binding for fragment_cart, with two included layouts held as child bindings:
 * toolbarBack and noDataAvailable. The static tables put the root LinearLayout at slot 0, the
 * includes at slots 1 and 2, and three views with ids at slots 3 to 5; the constructor casts each
 * slot into the parent's fields. mDirtyFlags tracks pending work. invalidateAll sets it and
 * invalidates both children, and onFieldChange ORs in one bit per child. executeBindings clears
 * the flags and then calls ViewDataBinding.h on each child in turn.
 */
package com.evtatia.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtatia.ecommerce.BR;
import com.evtatia.ecommerce.R;

public class FragmentCartBindingImpl extends FragmentCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the count given to ViewDataBinding.m. The include names, slots and
        // layout ids are parallel arrays, so their orders must agree: toolbar_back_ecom is slot 1
        // and layout_no_data_available is slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_back_ecom", "layout_no_data_available"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_back_ecom, R.layout.layout_no_data_available});
        // For example, R.id.cart_recycler maps to 4, so bindings[4] is cast to RecyclerView and
        // becomes cartRecycler.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_orders, 3);
        sViewsWithIds.put(R.id.cart_recycler, 4);
        sViewsWithIds.put(R.id.btn_checkout, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2, matching onFieldChange cases 0 (the toolbar) and 1 (the no-data
        // layout).
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.evtatia.ecommerce.databinding.LayoutNoDataAvailableBinding) bindings[2]
            , (com.evtatia.ecommerce.databinding.ToolbarBackEcomBinding) bindings[1]
            );
        q(this.toolbarBack);
        q(this.noDataAvailable);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        r(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, dropping any child bits 0x1 or 0x2 already set; the children
                // are then invalidated directly.
                mDirtyFlags = 0x8L;
        }
        toolbarBack.invalidateAll();
        noDataAvailable.invalidateAll();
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
        // Pending work in either child makes this binding pending. The toolbar is checked first.
        if (noDataAvailable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.evtatia.ecommerce.ui.cart.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.evtatia.ecommerce.ui.cart.CartViewModel Viewmodel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBack.setLifecycleOwner(lifecycleOwner);
        // Both children receive the same owner as this binding.
        noDataAvailable.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeToolbarBack(com.evtatia.ecommerce.databinding.ToolbarBackEcomBinding ToolbarBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoDataAvailable(com.evtatia.ecommerce.databinding.LayoutNoDataAvailableBinding NoDataAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 belongs to the no-data layout and 0x1 to the toolbar. Starting from 0x8,
                    // a toolbar change and then a no-data change leave 0xB.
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
                return onChangeNoDataAvailable((com.evtatia.ecommerce.databinding.LayoutNoDataAvailableBinding) object, fieldId);
        }
        // Any localFieldId other than 0 or 1 reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.h(toolbarBack);
        // Children run in the same order as in invalidateAll: the toolbar first, then the
        // placeholder.
        ViewDataBinding.h(noDataAvailable);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
