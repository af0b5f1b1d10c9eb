/*
 * Binds layout_no_data_available, which has no variables and no observed fields, so its dirty-flag
 * bookkeeping only records whether a bind pass is pending. The public constructor gathers views
 * with ViewDataBinding.m using sViewsWithIds, and the private one casts slot 0 to the root
 * ConstraintLayout and slot 1 to the TextView. invalidateAll marks one bit dirty,
 * hasPendingBindings reports any set bit, and executeBindings clears them all.
 */
package com.evtatia.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtatia.ecommerce.R;

public class LayoutNoDataAvailableBindingImpl extends LayoutNoDataAvailableBinding {


  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The TextView's ID maps to slot 1; slot 0 holds the root, which is why the slot count passed
    // to m is 2.
    sViewsWithIds.put(R.id.tv_no_data_available, 1);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutNoDataAvailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.m(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutNoDataAvailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    , (android.widget.TextView) bindings[1]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears any tag left on the root view.
    this.mboundView0.setTag(null);
    r(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used, so after this call hasPendingBindings returns true until
      // executeBindings resets the flags to 0.
      mDirtyFlags = 0x1L;
    }
    o();
  }

  @Override
  public boolean hasPendingBindings() {
    // The read is done under the same lock that invalidateAll and executeBindings take when they
    // write mDirtyFlags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
