/*
 * Gives typed access to the nine named child views of the list_item_cart layout, whose root is a
 * ConstraintLayout: two ImageButtons, an ImageView, four TextViews, the nested qtyControl layout
 * and a plain separator view. Both inflate overloads inflate the layout and delegate to bind,
 * which checks each ID in turn and throws a NullPointerException naming the first ID it cannot
 * find. The constructor is private and called only from bind, so every public field is non-null on
 * any instance.
 */
package com.evtatia.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtatia.ecommerce.R;

public final class ListItemCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDecreaseQuantity;

  @NonNull
  public final ImageButton btnIncreaseQuantity;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView labelQuantity;

  /**
   * qtyControl is looked up by ID like the other children and must be a ConstraintLayout somewhere
   * in the root's hierarchy.
   */
  @NonNull
  public final ConstraintLayout qtyControl;

  /**
   * The separator is typed as a plain View, so any widget class carrying the seperator ID
   * satisfies bind.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvQuantity;

  private ListItemCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDecreaseQuantity, @NonNull ImageButton btnIncreaseQuantity,
      @NonNull ImageView ivProduct, @NonNull TextView labelQuantity,
      @NonNull ConstraintLayout qtyControl, @NonNull View seperator,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductTitle,
      @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.btnDecreaseQuantity = btnDecreaseQuantity;
    this.btnIncreaseQuantity = btnIncreaseQuantity;
    this.ivProduct = ivProduct;
    this.labelQuantity = labelQuantity;
    this.qtyControl = qtyControl;
    this.seperator = seperator;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent afterwards only on request; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCartBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break it names the missing view for
    // the error message.
    int id;
    missingId: {
      id = R.id.btn_decrease_quantity;
      ImageButton btnDecreaseQuantity = rootView.findViewById(id);
      if (btnDecreaseQuantity == null) {
        break missingId;
      }

      id = R.id.btn_increase_quantity;
      ImageButton btnIncreaseQuantity = rootView.findViewById(id);
      if (btnIncreaseQuantity == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.label_quantity;
      TextView labelQuantity = rootView.findViewById(id);
      if (labelQuantity == null) {
        break missingId;
      }

      id = R.id.qty_control;
      ConstraintLayout qtyControl = rootView.findViewById(id);
      if (qtyControl == null) {
        break missingId;
      }

      id = R.id.seperator;
      // Because the target type is View, this lookup can fail only when the ID is absent, never
      // because of a wrong widget type.
      View seperator = rootView.findViewById(id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root cast throws ClassCastException if the view passed in
      // is not a ConstraintLayout.
      return new ListItemCartBinding((ConstraintLayout) rootView, btnDecreaseQuantity,
          btnIncreaseQuantity, ivProduct, labelQuantity, qtyControl, seperator, tvProductPrice,
          tvProductTitle, tvQuantity);
    }
    // Example: with tv_quantity missing, the eight earlier lookups pass, id still equals
    // R.id.tv_quantity, and the exception message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
