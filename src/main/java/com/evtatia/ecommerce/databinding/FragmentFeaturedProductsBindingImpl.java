/*
 * Concrete binding for fragment_featured_products that fills the base class fields from a slot
 * array and tracks pending work in a bit mask. The public constructor builds an eight-slot array
 * from sIncludes and sViewsWithIds. The private constructor then casts each slot to its field and
 * sets the mask to 0x4 through invalidateAll. A whole-object change in the included no-data
 * binding arrives through onFieldChange and ORs in 0x1. executeBindings clears the mask and passes
 * the included binding on, while setViewmodel only stores the view model.
 */
package com.evtatia.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtatia.ecommerce.BR;
import com.evtatia.ecommerce.R;

public class FragmentFeaturedProductsBindingImpl extends FragmentFeaturedProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 the included no-data binding, and 2 to 7 the
        // views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_no_data_available"},
            new int[] {1},
            new int[] {R.layout.layout_no_data_available});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot. For example, action_orders maps to 6, which the
        // private constructor reads back as bindings[6] for actionOrders.
        sViewsWithIds.put(R.id.custom_shortcuts, 2);
        sViewsWithIds.put(R.id.btn_categories, 3);
        sViewsWithIds.put(R.id.near_store, 4);
        sViewsWithIds.put(R.id.custom_actions, 5);
        sViewsWithIds.put(R.id.action_orders, 6);
        sViewsWithIds.put(R.id.product_list_catalog, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFeaturedProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must match the IncludedLayouts size, or the slot indices 0 to 7 read below
        // would not fit the array.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFeaturedProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is layoutNoData, matching the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.evtatia.ecommerce.databinding.LayoutNoDataAvailableBinding) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            );
        q(this.layoutNoData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once it has been resolved into slot 0.
        this.mboundView0.setTag(null);
        r(root);
        // The mDirtyFlags initializer ran right after super returned, so this call replaces the
        // all-ones value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits, including 0x1, are dropped and the
                // mask is exactly 0x4.
                mDirtyFlags = 0x4L;
        }
        layoutNoData.invalidateAll();
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after leaving the synchronized block, so this binding's monitor is not held
        // while the included binding is asked.
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            // A value of another type makes this cast throw ClassCastException; any id other than
            // viewmodel returns false and changes nothing.
            setViewmodel((com.evtatia.ecommerce.ui.homedata.FeaturedProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.evtatia.ecommerce.ui.homedata.FeaturedProductsViewModel Viewmodel) {
        // Sets no dirty bit, so assigning a view model by itself does not make hasPendingBindings
        // return true.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same one as this binding.
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeLayoutNoData(com.evtatia.ecommerce.databinding.LayoutNoDataAvailableBinding LayoutNoData, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true; any other field id leaves the mask as it
        // was and returns false.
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
                return onChangeLayoutNoData((com.evtatia.ecommerce.databinding.LayoutNoDataAvailableBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view of this layout is written here; the mask is reset and then the included
            // binding is handed on.
            mDirtyFlags = 0;
        }
        ViewDataBinding.h(layoutNoData);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it before
     * construction finishes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
