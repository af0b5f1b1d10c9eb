/*
 * Maps this module's binding layouts to their binding classes in three steps. A layout resource id
 * becomes a local id through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is checked against the
 * one tag that layout accepts. The matching BindingImpl is then built. getLayoutId runs the
 * reverse lookup from tag to resource id, and convertBrIdToString turns a BR id back into its
 * name. Layouts outside this module make getDataBinder return null, and collectDependencies names
 * the base-adapter mapper as this mapper's one dependency.
 */
package com.evtatia.ecommerce;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtatia.ecommerce.databinding.AddressEditBottomsheetBindingImpl;
import com.evtatia.ecommerce.databinding.AlertBottomsheetBindingImpl;
import com.evtatia.ecommerce.databinding.ChooseCategoryBottomsheetBindingImpl;
import com.evtatia.ecommerce.databinding.FragmentAddressManagerBindingImpl;
import com.evtatia.ecommerce.databinding.FragmentCartBindingImpl;
import com.evtatia.ecommerce.databinding.FragmentCategoryBindingImpl;
import com.evtatia.ecommerce.databinding.FragmentCategoryListBindingImpl;
import com.evtatia.ecommerce.databinding.FragmentFeaturedProductsBindingImpl;
import com.evtatia.ecommerce.databinding.FragmentOrderPlacedBindingImpl;
import com.evtatia.ecommerce.databinding.FragmentProductDetailBindingImpl;
import com.evtatia.ecommerce.databinding.FragmentStoreLocaterBindingImpl;
import com.evtatia.ecommerce.databinding.FragmentUserProfileBindingImpl;
import com.evtatia.ecommerce.databinding.LayoutNoDataAvailableBindingImpl;
import com.evtatia.ecommerce.databinding.OrderListItemBindingImpl;
import com.evtatia.ecommerce.databinding.TermsPrivacyEcomBindingImpl;
import com.evtatia.ecommerce.databinding.ToolbarBackEcomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Links the shopping part's binding layouts to their binding classes: resource id to local id,
 * and root tag to resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 16, one for each layout. Zero is left unused because a missing key in
   * the lookup below reads as 0.
   */
  private static final int LAYOUT_ADDRESSEDITBOTTOMSHEET = 1;

  private static final int LAYOUT_ALERTBOTTOMSHEET = 2;

  private static final int LAYOUT_CHOOSECATEGORYBOTTOMSHEET = 3;

  private static final int LAYOUT_FRAGMENTADDRESSMANAGER = 4;

  private static final int LAYOUT_FRAGMENTCART = 5;

  private static final int LAYOUT_FRAGMENTCATEGORY = 6;

  private static final int LAYOUT_FRAGMENTCATEGORYLIST = 7;

  private static final int LAYOUT_FRAGMENTFEATUREDPRODUCTS = 8;

  private static final int LAYOUT_FRAGMENTORDERPLACED = 9;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 10;

  private static final int LAYOUT_FRAGMENTSTORELOCATER = 11;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 12;

  private static final int LAYOUT_LAYOUTNODATAAVAILABLE = 13;

  private static final int LAYOUT_ORDERLISTITEM = 14;

  private static final int LAYOUT_TERMSPRIVACYECOM = 15;

  private static final int LAYOUT_TOOLBARBACKECOM = 16;

  /**
   * Maps a layout resource id to its local id. The capacity of 16 matches the 16 layouts.
   * SparseIntArray.get returns 0 for an id it does not hold, and getDataBinder relies on that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.ecommerce.R.layout.address_edit_bottomsheet, LAYOUT_ADDRESSEDITBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.ecommerce.R.layout.alert_bottomsheet, LAYOUT_ALERTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.ecommerce.R.layout.choose_category_bottomsheet, LAYOUT_CHOOSECATEGORYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.ecommerce.R.layout.fragment_address_manager, LAYOUT_FRAGMENTADDRESSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.ecommerce.R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.ecommerce.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.ecommerce.R.layout.fragment_category_list, LAYOUT_FRAGMENTCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.ecommerce.R.layout.fragment_featured_products, LAYOUT_FRAGMENTFEATUREDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.ecommerce.R.layout.fragment_order_placed, LAYOUT_FRAGMENTORDERPLACED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.ecommerce.R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.ecommerce.R.layout.fragment_store_locater, LAYOUT_FRAGMENTSTORELOCATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.ecommerce.R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.ecommerce.R.layout.layout_no_data_available, LAYOUT_LAYOUTNODATAAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.ecommerce.R.layout.order_list_item, LAYOUT_ORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.ecommerce.R.layout.terms_privacy_ecom, LAYOUT_TERMSPRIVACYECOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.ecommerce.R.layout.toolbar_back_ecom, LAYOUT_TOOLBARBACKECOM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout does not belong to this module, so the method skips straight
    // to returning null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout from this module must carry its tag on the root view. A missing tag is an error,
      // not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADDRESSEDITBOTTOMSHEET: {
          // Only the exact tag "layout/<name>_0" is accepted. For example, a view inflated from
          // fragment_cart must carry "layout/fragment_cart_0".
          if ("layout/address_edit_bottomsheet_0".equals(tag)) {
            return new AddressEditBottomsheetBindingImpl(component, view);
          }
          // A known layout whose root carries any other tag throws an IllegalArgumentException
          // that includes the tag received.
          throw new IllegalArgumentException("The tag for address_edit_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTBOTTOMSHEET: {
          if ("layout/alert_bottomsheet_0".equals(tag)) {
            return new AlertBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSECATEGORYBOTTOMSHEET: {
          if ("layout/choose_category_bottomsheet_0".equals(tag)) {
            return new ChooseCategoryBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_category_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSMANAGER: {
          if ("layout/fragment_address_manager_0".equals(tag)) {
            return new FragmentAddressManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new FragmentCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYLIST: {
          if ("layout/fragment_category_list_0".equals(tag)) {
            return new FragmentCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEATUREDPRODUCTS: {
          if ("layout/fragment_featured_products_0".equals(tag)) {
            return new FragmentFeaturedProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_featured_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERPLACED: {
          if ("layout/fragment_order_placed_0".equals(tag)) {
            return new FragmentOrderPlacedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_placed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORELOCATER: {
          if ("layout/fragment_store_locater_0".equals(tag)) {
            return new FragmentStoreLocaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_locater is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROFILE: {
          if ("layout/fragment_user_profile_0".equals(tag)) {
            return new FragmentUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNODATAAVAILABLE: {
          if ("layout/layout_no_data_available_0".equals(tag)) {
            return new LayoutNoDataAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_data_available is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERLISTITEM: {
          if ("layout/order_list_item_0".equals(tag)) {
            return new OrderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TERMSPRIVACYECOM: {
          if ("layout/terms_privacy_ecom_0".equals(tag)) {
            return new TermsPrivacyEcomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_privacy_ecom is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARBACKECOM: {
          if ("layout/toolbar_back_ecom_0".equals(tag)) {
            return new ToolbarBackEcomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_back_ecom is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id is unknown here, because every known case either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is no root to read a tag from, so the method returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view method, only the first view's tag is read, and it must not be null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check a known layout id also ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map lookup returns null for an unknown tag, and that null is turned into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id other than 0 or 1 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Names the library's base-adapter mapper as the single other mapper this one depends on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Mirrors BR: id 0 maps to "_all" and id 1 maps to "viewmodel". A holder class is initialised
     * only on first use, so this table is built the first time convertBrIdToString runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of the tag check in getDataBinder: each "layout/<name>_0" tag maps to its
     * resource id. It holds the same 16 layouts, and like the other holder it is built only on the
     * first call to getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/address_edit_bottomsheet_0", com.evtatia.ecommerce.R.layout.address_edit_bottomsheet);
      sKeys.put("layout/alert_bottomsheet_0", com.evtatia.ecommerce.R.layout.alert_bottomsheet);
      sKeys.put("layout/choose_category_bottomsheet_0", com.evtatia.ecommerce.R.layout.choose_category_bottomsheet);
      sKeys.put("layout/fragment_address_manager_0", com.evtatia.ecommerce.R.layout.fragment_address_manager);
      sKeys.put("layout/fragment_cart_0", com.evtatia.ecommerce.R.layout.fragment_cart);
      sKeys.put("layout/fragment_category_0", com.evtatia.ecommerce.R.layout.fragment_category);
      sKeys.put("layout/fragment_category_list_0", com.evtatia.ecommerce.R.layout.fragment_category_list);
      sKeys.put("layout/fragment_featured_products_0", com.evtatia.ecommerce.R.layout.fragment_featured_products);
      sKeys.put("layout/fragment_order_placed_0", com.evtatia.ecommerce.R.layout.fragment_order_placed);
      sKeys.put("layout/fragment_product_detail_0", com.evtatia.ecommerce.R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_store_locater_0", com.evtatia.ecommerce.R.layout.fragment_store_locater);
      sKeys.put("layout/fragment_user_profile_0", com.evtatia.ecommerce.R.layout.fragment_user_profile);
      sKeys.put("layout/layout_no_data_available_0", com.evtatia.ecommerce.R.layout.layout_no_data_available);
      sKeys.put("layout/order_list_item_0", com.evtatia.ecommerce.R.layout.order_list_item);
      sKeys.put("layout/terms_privacy_ecom_0", com.evtatia.ecommerce.R.layout.terms_privacy_ecom);
      sKeys.put("layout/toolbar_back_ecom_0", com.evtatia.ecommerce.R.layout.toolbar_back_ecom);
    }
  }
}
