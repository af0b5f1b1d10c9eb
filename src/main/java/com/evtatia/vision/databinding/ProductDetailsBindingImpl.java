/*
 * Binds the product_details layout, whose LinearLayout root holds two includes of
 * variable_details. The static tables put the includes in slots 1 and 2 and four views in slots 3
 * to 6 of a seven-slot bindings array. The private constructor casts these into the base fields,
 * passes both nested bindings to q and keeps slot 0 as the root. Three bits of one dirty long,
 * used only under the object's lock, track state: bits 0 and 1 for a BR._all change on local field
 * 0 or 1, and bit 2 for full invalidation.
 */
package com.evtatia.vision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtatia.vision.BR;
import com.evtatia.vision.R;

public class ProductDetailsBindingImpl extends ProductDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Both includes use the same layout, so only the slot tells them apart: slot 1 becomes
        // layoutSpecifications and slot 2 becomes layoutSpecialSpecifications.
        sIncludes.setIncludes(0, 
            new String[] {"variable_details", "variable_details"},
            new int[] {1, 2},
            new int[] {R.layout.variable_details, R.layout.variable_details});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.customer_images_recycler_view, 5);
        sViewsWithIds.put(R.id.youtube_videos_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares local fields 0 and 1, the ids that onFieldChange maps to the two nested
        // bindings.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.evtatia.vision.databinding.VariableDetailsBinding) bindings[2]
            , (com.evtatia.vision.databinding.VariableDetailsBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        q(this.layoutSpecialSpecifications);
        q(this.layoutSpecifications);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        r(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, then invalidates both nested bindings before calling o().
                mDirtyFlags = 0x4L;
        }
        layoutSpecifications.invalidateAll();
        layoutSpecialSpecifications.invalidateAll();
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either nested binding counts here even when this object's own flags
        // are zero.
        if (layoutSpecifications.hasPendingBindings()) {
            return true;
        }
        if (layoutSpecialSpecifications.hasPendingBindings()) {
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
        layoutSpecifications.setLifecycleOwner(lifecycleOwner);
        layoutSpecialSpecifications.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 or 1 returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSpecifications((com.evtatia.vision.databinding.VariableDetailsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSpecialSpecifications((com.evtatia.vision.databinding.VariableDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSpecifications(VariableDetailsBinding LayoutSpecifications, int fieldId) {
        // Only BR._all marks the flag; other field ids return false. Example: just after
        // construction the flags are 0x4, and this call makes them 0x4 | 0x1 = 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSpecialSpecifications(VariableDetailsBinding LayoutSpecialSpecifications, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All three bits are cleared at once, and both nested bindings are then passed to h
            // whichever bit was set.
            mDirtyFlags = 0;
        }
        h(layoutSpecifications);
        h(layoutSpecialSpecifications);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSpecifications
        flag 1 (0x2L): layoutSpecialSpecifications
        flag 2 (0x4L): null
    flag mapping end*/
}
