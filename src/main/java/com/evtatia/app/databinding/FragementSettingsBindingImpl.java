/*
 * Concrete binding for fragement_settings that wires sixteen ID'd views, a root LinearLayout and
 * two included layouts, and evaluates no expressions of its own. The static tables give each view
 * ID an index from 1 to 16 and place the two includes at 17 and 18 under the root at index 0. The
 * public constructor passes a count of 19 and both tables to ViewDataBinding.m, and the private
 * constructor reads the result at those indices. The dirty flag uses three bits: 0x1 and 0x2 come
 * from onFieldChange for local fields 0 and 1, and 0x4 from invalidateAll. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on both nested bindings.
 */
package com.evtatia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtatia.app.BR;
import com.evtatia.app.R;

public class FragementSettingsBindingImpl extends FragementSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 19 to match the count passed to ViewDataBinding.m. Both includes are recorded
        // under index 0, the root LinearLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The three arrays are parallel: t_and_c_and_privacy_layout goes to index 17 with
        // R.layout.t_and_c_and_privacy_layout, and layout_app_version to 18 with
        // R.layout.layout_app_version. The constructor casts bindings[17] and bindings[18] to
        // those two binding types.
        sIncludes.setIncludes(0,
            new String[] {"t_and_c_and_privacy_layout", "layout_app_version"},
            new int[] {17, 18},
            new int[] {R.layout.t_and_c_and_privacy_layout, R.layout.layout_app_version});
        // Indices 1 to 16 each appear once, leaving 0 for the root and 17 and 18 for the includes,
        // so all 19 slots are accounted for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_container, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.tv_user_phone, 3);
        sViewsWithIds.put(R.id.tv_user_dob, 4);
        sViewsWithIds.put(R.id.tv_user_gender, 5);
        sViewsWithIds.put(R.id.tv_edit, 6);
        sViewsWithIds.put(R.id.btn_scan_guide, 7);
        sViewsWithIds.put(R.id.btn_faq, 8);
        sViewsWithIds.put(R.id.btn_contact, 9);
        sViewsWithIds.put(R.id.btn_change_language, 10);
        sViewsWithIds.put(R.id.btn_share_app, 11);
        sViewsWithIds.put(R.id.btn_liked_app, 12);
        sViewsWithIds.put(R.id.btn_app_info, 13);
        sViewsWithIds.put(R.id.btn_upload_customer_details, 14);
        sViewsWithIds.put(R.id.btn_logout, 15);
        sViewsWithIds.put(R.id.btn_account_deletion, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragementSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest index used (18) plus one; the includes table was sized the same.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragementSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two cases in onFieldChange. Arguments
        // follow the parent's alphabetical order, so the indices look shuffled: btnAccountDeletion
        // comes second but reads bindings[16], the index paired with R.id.btn_account_deletion
        // above.
        super(bindingComponent, root, 2
            , (com.evtatia.app.databinding.LayoutAppVersionBinding) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (com.evtatia.app.databinding.TAndCAndPrivacyLayoutBinding) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Both nested bindings are passed to q once the parent constructor has stored them, and
        // before the root is handled.
        q(this.tvTermsConditionsPrivacyLayout);
        q(this.appVersionLayout);
        // The root LinearLayout is kept privately here because the parent class has no field for
        // index 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        r(root);
        // Runs last, after the includes and root are in place, because invalidateAll calls into
        // both nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x4, a bit onFieldChange never sets. It replaces any earlier bits
                // rather than OR-ing with them, so 0x3 becomes 0x4.
                mDirtyFlags = 0x4L;
        }
        // Forwarding the invalidation makes both includes report pending bindings as well.
        tvTermsConditionsPrivacyLayout.invalidateAll();
        appVersionLayout.invalidateAll();
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own nonzero flag returns first. Otherwise pending work in either include
        // makes this binding pending too.
        if (tvTermsConditionsPrivacyLayout.hasPendingBindings()) {
            return true;
        }
        if (appVersionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, since the class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding keeps both included bindings on the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        tvTermsConditionsPrivacyLayout.setLifecycleOwner(lifecycleOwner);
        appVersionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 sets bit 0x1 and localFieldId 1 sets 0x2, but only when fieldId equals
        // BR._all. Any other fieldId, or any other localFieldId, returns false and leaves the
        // flags unchanged. For example, flags of 0x4 become 0x6 after (1, obj, BR._all).
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes are handled. A bit that
            // onFieldChange sets while h runs therefore survives to the next pass.
            mDirtyFlags = 0;
        }
        // Each include is passed to ViewDataBinding.h, tvTermsConditionsPrivacyLayout first and
        // then appVersionLayout; no view of this layout is changed here.
        ViewDataBinding.h(tvTermsConditionsPrivacyLayout);
        ViewDataBinding.h(appVersionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
