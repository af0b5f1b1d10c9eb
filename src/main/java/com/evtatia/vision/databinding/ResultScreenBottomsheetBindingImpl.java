/*
 * Wires the result bottom sheet's root CoordinatorLayout, the LinearLayout at slot 1 and the ten
 * included section bindings into one parent binding with no variables of its own. The constructor
 * takes the 14-slot array that ViewDataBinding.m returns for sIncludes and sViewsWithIds, casts
 * each slot to its field and passes every child binding to q. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each fan out to the ten children. A child's BR._all change
 * sets one bit of mDirtyFlags through onFieldChange.
 */
package com.evtatia.vision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtatia.vision.BR;
import com.evtatia.vision.R;

public class ResultScreenBottomsheetBindingImpl extends ResultScreenBottomsheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbering: 0 is the root, 1 is the LinearLayout holding the includes, 2 to 11 are
        // the ten included layouts in the order of the arrays below, 12 is the scroll view and 13
        // is the FAB, hence 14 slots. The three parallel arrays must stay aligned, e.g. index 8
        // pairs the tag "report_fake_layout" with slot 10 and R.layout.report_fake_layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"authentic_info", "location_req_layout", "customer_details", "product_details", "serial_number_layout", "variable_details", "reward_info", "actionable_items", "report_fake_layout", "meta_info"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.authentic_info, R.layout.location_req_layout, R.layout.customer_details, R.layout.product_details, R.layout.serial_number_layout, R.layout.variable_details, R.layout.reward_info, R.layout.actionable_items, R.layout.report_fake_layout, R.layout.meta_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view and the FAB are not inside an include, so they take the two slots after
        // the included layouts.
        sViewsWithIds.put(R.id.sv, 12);
        sViewsWithIds.put(R.id.fab_help, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ResultScreenBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 14, the slot count, together with the static tables, and the private constructor
        // then reads the array that comes back.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ResultScreenBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of local fields, one per include, matching localFieldId 0 to 9 in
        // onFieldChange. Each slot cast must match an index set in the static block, e.g.
        // bindings[13] is the FAB.
        super(bindingComponent, root, 10
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (com.evtatia.vision.databinding.ActionableItemsBinding) bindings[9]
            , (com.evtatia.vision.databinding.AuthenticInfoBinding) bindings[2]
            , (com.evtatia.vision.databinding.CustomerDetailsBinding) bindings[4]
            , (com.evtatia.vision.databinding.LocationReqLayoutBinding) bindings[3]
            , (com.evtatia.vision.databinding.MetaInfoBinding) bindings[11]
            , (com.evtatia.vision.databinding.ProductDetailsBinding) bindings[5]
            , (com.evtatia.vision.databinding.ReportFakeLayoutBinding) bindings[10]
            , (com.evtatia.vision.databinding.RewardInfoBinding) bindings[8]
            , (com.evtatia.vision.databinding.SerialNumberLayoutBinding) bindings[6]
            , (com.evtatia.vision.databinding.VariableDetailsBinding) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            );
        // All ten child bindings go to q before the root views are stored. A new include has to be
        // added here and also in invalidateAll, hasPendingBindings, setLifecycleOwner,
        // onFieldChange and executeBindings.
        q(this.layoutActionableItems);
        q(this.layoutAuthenticResult);
        q(this.layoutCustomerDetails);
        q(this.layoutLocationReq);
        q(this.layoutMeta);
        q(this.layoutProductDetails);
        q(this.layoutReportFake);
        q(this.layoutRewards);
        q(this.layoutSerial);
        q(this.layoutVariableDetails);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        r(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is flag 10, this binding's own bit. The children's bits 0x1 to 0x200 are
                // left unset because each child is invalidated directly below.
                mDirtyFlags = 0x400L;
        }
        // Children are invalidated in the include order of the static arrays, not in field
        // declaration order.
        layoutAuthenticResult.invalidateAll();
        layoutLocationReq.invalidateAll();
        layoutCustomerDetails.invalidateAll();
        layoutProductDetails.invalidateAll();
        layoutSerial.invalidateAll();
        layoutVariableDetails.invalidateAll();
        layoutRewards.invalidateAll();
        layoutActionableItems.invalidateAll();
        layoutReportFake.invalidateAll();
        layoutMeta.invalidateAll();
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags first, then each child in turn, returning at the first one
        // with pending work; the result is false only when all eleven are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAuthenticResult.hasPendingBindings()) {
            return true;
        }
        if (layoutLocationReq.hasPendingBindings()) {
            return true;
        }
        if (layoutCustomerDetails.hasPendingBindings()) {
            return true;
        }
        if (layoutProductDetails.hasPendingBindings()) {
            return true;
        }
        if (layoutSerial.hasPendingBindings()) {
            return true;
        }
        if (layoutVariableDetails.hasPendingBindings()) {
            return true;
        }
        if (layoutRewards.hasPendingBindings()) {
            return true;
        }
        if (layoutActionableItems.hasPendingBindings()) {
            return true;
        }
        if (layoutReportFake.hasPendingBindings()) {
            return true;
        }
        if (layoutMeta.hasPendingBindings()) {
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
        // The owner is also set on each child, because every binding holds its own lifecycle
        // owner; passing null clears all of them.
        super.setLifecycleOwner(lifecycleOwner);
        layoutAuthenticResult.setLifecycleOwner(lifecycleOwner);
        layoutLocationReq.setLifecycleOwner(lifecycleOwner);
        layoutCustomerDetails.setLifecycleOwner(lifecycleOwner);
        layoutProductDetails.setLifecycleOwner(lifecycleOwner);
        layoutSerial.setLifecycleOwner(lifecycleOwner);
        layoutVariableDetails.setLifecycleOwner(lifecycleOwner);
        layoutRewards.setLifecycleOwner(lifecycleOwner);
        layoutActionableItems.setLifecycleOwner(lifecycleOwner);
        layoutReportFake.setLifecycleOwner(lifecycleOwner);
        layoutMeta.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the include order of the static arrays, not the field names: 0 is
        // layoutAuthenticResult and 9 is layoutMeta. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAuthenticResult((com.evtatia.vision.databinding.AuthenticInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLocationReq((com.evtatia.vision.databinding.LocationReqLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCustomerDetails((com.evtatia.vision.databinding.CustomerDetailsBinding) object, fieldId);
            case 3 :
                return onChangeLayoutProductDetails((com.evtatia.vision.databinding.ProductDetailsBinding) object, fieldId);
            case 4 :
                return onChangeLayoutSerial((com.evtatia.vision.databinding.SerialNumberLayoutBinding) object, fieldId);
            case 5 :
                return onChangeLayoutVariableDetails((com.evtatia.vision.databinding.VariableDetailsBinding) object, fieldId);
            case 6 :
                return onChangeLayoutRewards((com.evtatia.vision.databinding.RewardInfoBinding) object, fieldId);
            case 7 :
                return onChangeLayoutActionableItems((com.evtatia.vision.databinding.ActionableItemsBinding) object, fieldId);
            case 8 :
                return onChangeLayoutReportFake((com.evtatia.vision.databinding.ReportFakeLayoutBinding) object, fieldId);
            case 9 :
                return onChangeLayoutMeta((com.evtatia.vision.databinding.MetaInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAuthenticResult(AuthenticInfoBinding LayoutAuthenticResult, int fieldId) {
        // Only a whole-binding change (BR._all) counts; any other fieldId returns false. The bit
        // set here, 0x1, stays set until executeBindings zeroes all flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLocationReq(LocationReqLayoutBinding LayoutLocationReq, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCustomerDetails(CustomerDetailsBinding LayoutCustomerDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProductDetails(ProductDetailsBinding LayoutProductDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSerial(SerialNumberLayoutBinding LayoutSerial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutVariableDetails(VariableDetailsBinding LayoutVariableDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRewards(RewardInfoBinding LayoutRewards, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutActionableItems(ActionableItemsBinding LayoutActionableItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutReportFake(ReportFakeLayoutBinding LayoutReportFake, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMeta(MetaInfoBinding LayoutMeta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before the ten children are passed to h in include
        // order. A child change reported after this point sets its bit again and keeps
        // hasPendingBindings true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        h(layoutAuthenticResult);
        h(layoutLocationReq);
        h(layoutCustomerDetails);
        h(layoutProductDetails);
        h(layoutSerial);
        h(layoutVariableDetails);
        h(layoutRewards);
        h(layoutActionableItems);
        h(layoutReportFake);
        h(layoutMeta);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAuthenticResult
        flag 1 (0x2L): layoutLocationReq
        flag 2 (0x4L): layoutCustomerDetails
        flag 3 (0x8L): layoutProductDetails
        flag 4 (0x10L): layoutSerial
        flag 5 (0x20L): layoutVariableDetails
        flag 6 (0x40L): layoutRewards
        flag 7 (0x80L): layoutActionableItems
        flag 8 (0x100L): layoutReportFake
        flag 9 (0x200L): layoutMeta
        flag 10 (0x400L): null
    flag mapping end*/
}
