/*
 * Concrete binding for fragment_report_store_detail. Its static tables tell ViewDataBinding.m to
 * fill fourteen slots: slot 0 is the root LinearLayout, slot 1 is imagesContainer, slots 2 to 4
 * are the row_image_holder includes placed under slot 1, and slots 5 to 12 are views found by id.
 * The private constructor casts those slots into the parent's fields. Reported changes from the
 * three children set bits 0x1, 0x2 and 0x4 of mDirtyFlags, while invalidateAll sets 0x8.
 * Invalidation, pending checks, lifecycle owner and binding execution are each applied to this
 * binding and then to layoutAdd1, layoutAdd2 and layoutAdd3.
 */
package com.evtatia.vision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtatia.vision.BR;
import com.evtatia.vision.R;

public class FragmentReportStoreDetailBindingImpl extends FragmentReportStoreDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The first argument, 1, makes binding slot 1, the imagesContainer LinearLayout, the
        // parent of all three includes, which land in slots 2, 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"row_image_holder", "row_image_holder", "row_image_holder"},
            new int[] {2, 3, 4},
            new int[] {R.layout.row_image_holder, R.layout.row_image_holder, R.layout.row_image_holder});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot, e.g. R.id.tv_where to 5, and the constructor
        // reads slot 5 back as tvWhere.
        sViewsWithIds.put(R.id.tv_where, 5);
        sViewsWithIds.put(R.id.rg_type, 6);
        sViewsWithIds.put(R.id.rb_online, 7);
        sViewsWithIds.put(R.id.rb_shop, 8);
        sViewsWithIds.put(R.id.store_name, 9);
        sViewsWithIds.put(R.id.input_layout_name_address, 10);
        sViewsWithIds.put(R.id.store_address, 11);
        sViewsWithIds.put(R.id.progressbar, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReportStoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentReportStoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count: one observed field per included binding, numbered 0 to 2
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.evtatia.vision.databinding.RowImageHolderBinding) bindings[2]
            , (com.evtatia.vision.databinding.RowImageHolderBinding) bindings[3]
            , (com.evtatia.vision.databinding.RowImageHolderBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        q(this.layoutAdd1);
        q(this.layoutAdd2);
        q(this.layoutAdd3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imagesContainer.setTag(null);
        r(root);
        // Overwrites the all-ones value the mDirtyFlags initializer stored once super() returned,
        // leaving 0x8 and invalidating the three children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layoutAdd1.invalidateAll();
        layoutAdd2.invalidateAll();
        layoutAdd3.invalidateAll();
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in order only after this binding's own flags read zero; the first child with
        // pending work ends the check with true.
        if (layoutAdd1.hasPendingBindings()) {
            return true;
        }
        if (layoutAdd2.hasPendingBindings()) {
            return true;
        }
        if (layoutAdd3.hasPendingBindings()) {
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
        // Gives each included layout the same lifecycle owner as this one.
        layoutAdd1.setLifecycleOwner(lifecycleOwner);
        layoutAdd2.setLifecycleOwner(lifecycleOwner);
        layoutAdd3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAdd1((com.evtatia.vision.databinding.RowImageHolderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutAdd2((com.evtatia.vision.databinding.RowImageHolderBinding) object, fieldId);
            case 2 :
                return onChangeLayoutAdd3((com.evtatia.vision.databinding.RowImageHolderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAdd1(RowImageHolderBinding LayoutAdd1, int fieldId) {
        // Only a BR._all change from a child is recorded. Example: with flags at 0, layoutAdd3
        // reports BR._all, so flags become 0x4 and hasPendingBindings returns true until
        // executeBindings clears them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAdd2(RowImageHolderBinding LayoutAdd2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAdd3(RowImageHolderBinding LayoutAdd3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the children are handled, so a change reported while
            // the calls below run sets its bit again and stays pending.
            mDirtyFlags = 0;
        }
        h(layoutAdd1);
        h(layoutAdd2);
        h(layoutAdd3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAdd1
        flag 1 (0x2L): layoutAdd2
        flag 2 (0x4L): layoutAdd3
        flag 3 (0x8L): null
    flag mapping end*/
}
