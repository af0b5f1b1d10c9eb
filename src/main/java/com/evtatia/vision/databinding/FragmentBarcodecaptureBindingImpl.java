/*
 * Fills FragmentBarcodecaptureBinding from a twelve-slot bindings array. sIncludes places three
 * included layouts under the root at slots 1 to 3, and sViewsWithIds places the other views at
 * slots 4 to 11. The nested bindings are tracked as local fields 0 to 2, and onFieldChange routes
 * their changes to handlers that set dirty bits 0x1, 0x2 and 0x4; bit 0x8 marks a full
 * invalidation. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into each
 * nested binding, and executeBindings clears the flags before passing each nested binding to h.
 */
package com.evtatia.vision.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtatia.vision.BR;
import com.evtatia.vision.R;

public class FragmentBarcodecaptureBindingImpl extends FragmentBarcodecaptureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 matches the count passed to m and the slot range 0 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Index 0 is the root that holds the includes. The three arrays line up by position, so
        // layout_support lands in slot 1, layout_powered_by in 2 and info_assist_layout in 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_support", "layout_powered_by", "info_assist_layout"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_support, R.layout.layout_powered_by, R.layout.info_assist_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_finder, 4);
        sViewsWithIds.put(R.id.qr_overlay, 5);
        sViewsWithIds.put(R.id.progress_loader, 6);
        sViewsWithIds.put(R.id.bg_content, 7);
        sViewsWithIds.put(R.id.zoom_seekbar_layout, 8);
        sViewsWithIds.put(R.id.zoom_seekbar, 9);
        sViewsWithIds.put(R.id.btn_flash, 10);
        sViewsWithIds.put(R.id.btn_audio_instructions, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBarcodecaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBarcodecaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per nested binding, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.evtatia.vision.databinding.InfoAssistLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[10]
            , (com.evtatia.vision.databinding.LayoutPoweredByBinding) bindings[2]
            , (com.evtatia.vision.databinding.LayoutSupportBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (com.evtatia.vision.scanner.QRCodeCoordinateOverlay) bindings[5]
            , (androidx.camera.view.PreviewView) bindings[4]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        q(this.assistLayout);
        q(this.layoutPoweredBy);
        q(this.layoutSupport);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        r(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, then invalidates each nested binding so the whole tree is
                // marked.
                mDirtyFlags = 0x8L;
        }
        layoutSupport.invalidateAll();
        layoutPoweredBy.invalidateAll();
        assistLayout.invalidateAll();
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; after that, the first nested binding with
        // pending work returns true, and false means all three are idle.
        if (layoutSupport.hasPendingBindings()) {
            return true;
        }
        if (layoutPoweredBy.hasPendingBindings()) {
            return true;
        }
        if (assistLayout.hasPendingBindings()) {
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
        // Each nested binding gets the same owner, in the order invalidateAll uses.
        layoutSupport.setLifecycleOwner(lifecycleOwner);
        layoutPoweredBy.setLifecycleOwner(lifecycleOwner);
        assistLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is layoutSupport, 1 is layoutPoweredBy and 2 is assistLayout; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSupport((com.evtatia.vision.databinding.LayoutSupportBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPoweredBy((com.evtatia.vision.databinding.LayoutPoweredByBinding) object, fieldId);
            case 2 :
                return onChangeAssistLayout((com.evtatia.vision.databinding.InfoAssistLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSupport(LayoutSupportBinding LayoutSupport, int fieldId) {
        // Only a BR._all change counts. For example, starting from flags 0 this sets 0x1, and
        // hasPendingBindings then returns true until executeBindings resets the flags. Any other
        // fieldId returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPoweredBy(LayoutPoweredByBinding LayoutPoweredBy, int fieldId) {
        // Same rule with bit 0x2; if 0x1 is already set, the flags become 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAssistLayout(InfoAssistLayoutBinding AssistLayout, int fieldId) {
        // Same rule with bit 0x4.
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
            // Flags are cleared before the nested bindings are handled, so a change reported
            // during that work sets a new bit that stays set.
            mDirtyFlags = 0;
        }
        h(layoutSupport);
        h(layoutPoweredBy);
        h(assistLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSupport
        flag 1 (0x2L): layoutPoweredBy
        flag 2 (0x4L): assistLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
