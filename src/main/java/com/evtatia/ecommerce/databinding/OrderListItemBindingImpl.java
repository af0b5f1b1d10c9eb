/*
 * Binds order_list_item, which declares no variables and observes no fields, so its work is
 * collecting views and tracking whether a bind pass is pending. The public constructor gathers
 * five view slots with ViewDataBinding.m from sViewsWithIds, and the private constructor casts
 * them into the superclass fields. invalidateAll sets one dirty bit, hasPendingBindings reports
 * any set bit, and executeBindings clears them.
 */
package com.evtatia.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtatia.ecommerce.R;

public class OrderListItemBindingImpl extends OrderListItemBinding {


  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Child IDs take slots 1 to 4; slot 0 is the root, so the slot count passed to m is 5.
    sViewsWithIds.put(R.id.iv_product, 1);
    sViewsWithIds.put(R.id.tv_product_title, 2);
    sViewsWithIds.put(R.id.tv_quantity, 3);
    sViewsWithIds.put(R.id.tv_product_price, 4);
  }

  public OrderListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.m(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private OrderListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order follows sViewsWithIds, not the parameter order: the price TextView is in slot
    // 4 but is the third argument, and the title in slot 2 is the fourth.
    super(bindingComponent, root, 0
    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
    , (android.widget.ImageView) bindings[1]
    , (android.widget.TextView) bindings[4]
    , (android.widget.TextView) bindings[2]
    , (android.widget.TextView) bindings[3]
    );
    // itemContainer is the root from slot 0, and its tag is cleared here.
    this.itemContainer.setTag(null);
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
    // No observed fields exist, because the superclass receives a _localFieldCount of 0, so no
    // change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags under the lock; no view properties are set, since the layout declares no
    // variables.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
