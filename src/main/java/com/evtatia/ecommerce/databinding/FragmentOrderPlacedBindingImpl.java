/*
 * Concrete binding for fragment_order_placed that fills the base class fields from a six-slot
 * array and tracks pending work in a bit mask. The private constructor casts slots 1 to 5 to their
 * fields, keeps slot 0 as the root LinearLayout, and ends by setting the mask to 0x2 through
 * invalidateAll. A whole-object change from the included toolbar binding ORs in 0x1 via
 * onFieldChange. executeBindings clears the mask and passes the toolbar binding on. With no
 * variable fields, setVariable stores nothing.
 */
package com.evtatia.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtatia.ecommerce.BR;
import com.evtatia.ecommerce.R;

public class FragmentOrderPlacedBindingImpl extends FragmentOrderPlacedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the toolbar binding, and 2 to 5 the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_back_ecom"},
            new int[] {1},
            new int[] {R.layout.toolbar_back_ecom});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, iv_order_place_status maps to 2, read back in the private constructor as
        // bindings[2] for ivOrderPlaceStatus.
        sViewsWithIds.put(R.id.iv_order_place_status, 2);
        sViewsWithIds.put(R.id.tv_order_details, 3);
        sViewsWithIds.put(R.id.label_order_status, 4);
        sViewsWithIds.put(R.id.btn_continue_shopping, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOrderPlacedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must equal the IncludedLayouts size so that slots 0 to 5 exist in the
        // returned array.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOrderPlacedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.evtatia.ecommerce.databinding.ToolbarBackEcomBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        q(this.toolbarBack);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag after it has been taken from slot 0.
        this.mboundView0.setTag(null);
        r(root);
        // Overwrites the all-ones initial mask with 0x2 before construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2, one bit above the 0x1 that a toolbar change sets, and assigns rather
                // than ORs, so the mask ends at exactly 0x2.
                mDirtyFlags = 0x2L;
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
        // Asked only after this binding's monitor is released, so just one monitor is held at a
        // time.
        if (toolbarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The class holds no variable fields, so every id and value is ignored and the result is
        // true.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar binding the same lifecycle owner as this one.
        toolbarBack.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeToolbarBack(com.evtatia.ecommerce.databinding.ToolbarBackEcomBinding ToolbarBack, int fieldId) {
        // Only a BR._all change marks bit 0x1; other field ids return false and leave the mask
        // alone.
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
                // Local field 0 is the toolbar binding, the single field counted in the
                // constructor; any other id returns false.
                return onChangeToolbarBack((com.evtatia.ecommerce.databinding.ToolbarBackEcomBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout is written from data, so clearing the mask and passing on the
            // toolbar binding is the whole pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.h(toolbarBack);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
