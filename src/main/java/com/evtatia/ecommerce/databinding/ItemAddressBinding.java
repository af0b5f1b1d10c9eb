/*
 * Holds typed references to the four child views of the item_address layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated view straight to bind. bind looks up each child by
 * ID in a fixed order and throws on the first one it cannot find. Instances are built only inside
 * bind, so every public field of an instance is non-null.
 */
package com.evtatia.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtatia.ecommerce.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressLine1;

  @NonNull
  public final TextView addressLine2;

  @NonNull
  public final ImageButton editMenu;

  @NonNull
  public final TextView tvDefault;

  private ItemAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressLine1,
      @NonNull TextView addressLine2, @NonNull ImageButton editMenu,
      @NonNull TextView tvDefault) {
    this.rootView = rootView;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.editMenu = editMenu;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that parent can still supply layout
    // parameters for the root, and the addView below is the only attach. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after any break, it still holds the
    // resource ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.address_line1;
      TextView addressLine1 = rootView.findViewById(id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.address_line2;
      TextView addressLine2 = rootView.findViewById(id);
      if (addressLine2 == null) {
        break missingId;
      }

      id = R.id.edit_menu;
      ImageButton editMenu = rootView.findViewById(id);
      if (editMenu == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, even
      // when all four children were found.
      return new ItemAddressBinding((ConstraintLayout) rootView, addressLine1, addressLine2,
          editMenu, tvDefault);
    }
    // Example: if edit_menu is absent, the first two lookups succeed, id still holds
    // R.id.edit_menu, and the message ends with that ID's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
