/*
 * Wraps the item_product_category layout, whose root is a single Material Chip exposed as both
 * getRoot and tvCatName, so the two always return the same object. The inflate overloads inflate
 * the layout and defer to bind, which performs no ID lookup.
 */
package com.evtatia.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtatia.ecommerce.R;
import com.google.android.material.chip.Chip;

public final class ItemProductCategoryBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip tvCatName;

  private ItemProductCategoryBinding(@NonNull Chip rootView, @NonNull Chip tvCatName) {
    this.rootView = rootView;
    this.tvCatName = tvCatName;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.item_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategoryBinding bind(@NonNull View rootView) {
    // A null view fails fast here with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a Chip makes this cast throw ClassCastException.
    Chip tvCatName = (Chip) rootView;

    return new ItemProductCategoryBinding((Chip) rootView, tvCatName);
  }
}
