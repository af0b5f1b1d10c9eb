/*
 * Concrete binding for activity_report_fake_new_root with no variables. Views come from a
 * seven-slot array: slot 0 is the root ConstraintLayout, and slots 1 to 6 follow the id map below.
 * A dirty flag starts set, invalidateAll resets it to 1 and executeBindings clears it, so
 * hasPendingBindings stays true until a binding pass runs.
 */
package com.evtatia.vision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtatia.vision.R;
import com.google.android.material.button.MaterialButton;

public class ActivityReportFakeNewRootBindingImpl extends ActivityReportFakeNewRootBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static  {
    // These indices must match the slots the constructor reads. For example, btn_next is index 6,
    // and bindings[6] is passed as btnNext, the first view argument.
    sViewsWithIds.put(R.id.guideline_left, 1);
    sViewsWithIds.put(R.id.guideline_right, 2);
    sViewsWithIds.put(R.id.frame_container, 3);
    sViewsWithIds.put(R.id.btn_previous, 4);
    sViewsWithIds.put(R.id.btn_skip, 5);
    sViewsWithIds.put(R.id.btn_next, 6);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityReportFakeNewRootBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 7 covers the root at index 0 plus the six mapped views.
    this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityReportFakeNewRootBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[6]
        , (MaterialButton) bindings[4]
        , (MaterialButton) bindings[5]
        , (FrameLayout) bindings[3]
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    r(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1l;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value without storing anything.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false; with a local field count of 0 there are no fields to watch.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
