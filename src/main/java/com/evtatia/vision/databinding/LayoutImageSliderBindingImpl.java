/*
 * Concrete binding for layout_image_slider. The root is a CardView in slot 0 and the ImageView is
 * mapped to slot 1. With no variables to bind, its only state is a dirty-flag word: it is set on
 * construction and by invalidateAll, checked by hasPendingBindings and cleared by executeBindings.
 */
package com.evtatia.vision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtatia.vision.R;

public class LayoutImageSliderBindingImpl extends LayoutImageSliderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the one the private constructor casts to ImageView; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_image, 1);
    }
    /**
     * The root CardView, held here because the base class stores only ivImage.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutImageSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 matches the two slots the constructor reads, 0 and 1.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutImageSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // A root of any type other than CardView throws ClassCastException here.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        r(root);
        invalidateAll();
    }

    /**
     * Sets exactly one bit, so hasPendingBindings returns true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always returns true and stores nothing; the layout has no bound variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Resets the flags to 0 without updating ivImage or the root.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
