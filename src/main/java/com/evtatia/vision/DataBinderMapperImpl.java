/*
 * Translates layout resource ids and root-view tags into the matching binding classes for this
 * package's 24 layouts. A resource id is first reduced to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder then switches on that number, checks
 * the root view's tag against one expected string, and constructs the binding. getLayoutId goes
 * the other way, from a tag string to the resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString maps binding variable ids to names through InnerBrLookup. The LAYOUT_
 * constants, both lookup tables and the switch cases must list the same layouts and tags, or a
 * layout found by one path fails in another.
 */
package com.evtatia.vision;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtatia.vision.databinding.ActionableItemsBindingImpl;
import com.evtatia.vision.databinding.ActivityReportFakeNewRootBindingImpl;
import com.evtatia.vision.databinding.AuthenticInfoBindingImpl;
import com.evtatia.vision.databinding.ConfirmationBottomDialogBindingImpl;
import com.evtatia.vision.databinding.CustomerDetailsBindingImpl;
import com.evtatia.vision.databinding.FragmentBarcodecaptureBindingImpl;
import com.evtatia.vision.databinding.FragmentReportProductDetailBindingImpl;
import com.evtatia.vision.databinding.FragmentReportStoreDetailBindingImpl;
import com.evtatia.vision.databinding.InfoAssistLayoutBindingImpl;
import com.evtatia.vision.databinding.ItemClickableBindingImpl;
import com.evtatia.vision.databinding.KeyValueItemBindingImpl;
import com.evtatia.vision.databinding.LayoutImageSliderBindingImpl;
import com.evtatia.vision.databinding.LayoutPoweredByBindingImpl;
import com.evtatia.vision.databinding.LayoutRewardsDialogBindingImpl;
import com.evtatia.vision.databinding.LayoutSupportBindingImpl;
import com.evtatia.vision.databinding.LocationReqLayoutBindingImpl;
import com.evtatia.vision.databinding.MetaInfoBindingImpl;
import com.evtatia.vision.databinding.ProductDetailsBindingImpl;
import com.evtatia.vision.databinding.ReportFakeLayoutBindingImpl;
import com.evtatia.vision.databinding.ResultScreenBottomsheetBindingImpl;
import com.evtatia.vision.databinding.RewardInfoBindingImpl;
import com.evtatia.vision.databinding.RowImageHolderBindingImpl;
import com.evtatia.vision.databinding.SerialNumberLayoutBindingImpl;
import com.evtatia.vision.databinding.VariableDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as this module's DataBinderMapper, and collectDependencies adds the base-adapters mapper
 * alongside it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 24 with no gaps. 0 is kept free because SparseIntArray.get
   * returns 0 for a missing key, which getDataBinder reads as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIONABLEITEMS = 1;

  private static final int LAYOUT_ACTIVITYREPORTFAKENEWROOT = 2;

  private static final int LAYOUT_AUTHENTICINFO = 3;

  private static final int LAYOUT_CONFIRMATIONBOTTOMDIALOG = 4;

  private static final int LAYOUT_CUSTOMERDETAILS = 5;

  private static final int LAYOUT_FRAGMENTBARCODECAPTURE = 6;

  private static final int LAYOUT_FRAGMENTREPORTPRODUCTDETAIL = 7;

  private static final int LAYOUT_FRAGMENTREPORTSTOREDETAIL = 8;

  private static final int LAYOUT_INFOASSISTLAYOUT = 9;

  private static final int LAYOUT_ITEMCLICKABLE = 10;

  private static final int LAYOUT_KEYVALUEITEM = 11;

  private static final int LAYOUT_LAYOUTIMAGESLIDER = 12;

  private static final int LAYOUT_LAYOUTPOWEREDBY = 13;

  private static final int LAYOUT_LAYOUTREWARDSDIALOG = 14;

  private static final int LAYOUT_LAYOUTSUPPORT = 15;

  private static final int LAYOUT_LOCATIONREQLAYOUT = 16;

  private static final int LAYOUT_METAINFO = 17;

  private static final int LAYOUT_PRODUCTDETAILS = 18;

  private static final int LAYOUT_REPORTFAKELAYOUT = 19;

  private static final int LAYOUT_RESULTSCREENBOTTOMSHEET = 20;

  private static final int LAYOUT_REWARDINFO = 21;

  private static final int LAYOUT_ROWIMAGEHOLDER = 22;

  private static final int LAYOUT_SERIALNUMBERLAYOUT = 23;

  private static final int LAYOUT_VARIABLEDETAILS = 24;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ number; the initial capacity of 24
   * equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Filled once when the class loads, before any getDataBinder call can read it; each layout
    // appears once, so no entry overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionable_items, LAYOUT_ACTIONABLEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_fake_new_root, LAYOUT_ACTIVITYREPORTFAKENEWROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.authentic_info, LAYOUT_AUTHENTICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirmation_bottom_dialog, LAYOUT_CONFIRMATIONBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_details, LAYOUT_CUSTOMERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcodecapture, LAYOUT_FRAGMENTBARCODECAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_product_detail, LAYOUT_FRAGMENTREPORTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_store_detail, LAYOUT_FRAGMENTREPORTSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_assist_layout, LAYOUT_INFOASSISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clickable, LAYOUT_ITEMCLICKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.key_value_item, LAYOUT_KEYVALUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_slider, LAYOUT_LAYOUTIMAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_powered_by, LAYOUT_LAYOUTPOWEREDBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rewards_dialog, LAYOUT_LAYOUTREWARDSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_support, LAYOUT_LAYOUTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_req_layout, LAYOUT_LOCATIONREQLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meta_info, LAYOUT_METAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details, LAYOUT_PRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_fake_layout, LAYOUT_REPORTFAKELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_screen_bottomsheet, LAYOUT_RESULTSCREENBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_info, LAYOUT_REWARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_holder, LAYOUT_ROWIMAGEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serial_number_layout, LAYOUT_SERIALNUMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.variable_details, LAYOUT_VARIABLEDETAILS);
  }

  /**
   * Returns a one-element list holding the androidx base-adapters mapper, so its mappings are
   * reachable together with this one; the list capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. An unknown layoutId returns null, a known one with
   * no tag throws RuntimeException, and a known one with the wrong tag throws
   * IllegalArgumentException. Example: R.layout.meta_info maps to 17, so a root tagged
   * "layout/meta_info_0" yields a new MetaInfoBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId absent from the table gives 0 here, which fails the > 0 test and falls through to
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other layouts never need to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout's root must carry a tag, since the tag is what the switch below checks
        // before choosing a binding class.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the same one InnerLayoutIdLookup maps back to
      // that layout, so getLayoutId and this method agree on every layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIONABLEITEMS: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison instead of throwing a ClassCastException.
          if ("layout/actionable_items_0".equals(tag)) {
            return new ActionableItemsBindingImpl(component, view);
          }
          // A tagged view whose tag belongs to another layout, or has another suffix, ends here
          // rather than being bound with the wrong class.
          throw new IllegalArgumentException("The tag for actionable_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTFAKENEWROOT: {
          if ("layout/activity_report_fake_new_root_0".equals(tag)) {
            return new ActivityReportFakeNewRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_fake_new_root is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHENTICINFO: {
          if ("layout/authentic_info_0".equals(tag)) {
            return new AuthenticInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for authentic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMATIONBOTTOMDIALOG: {
          if ("layout/confirmation_bottom_dialog_0".equals(tag)) {
            return new ConfirmationBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirmation_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERDETAILS: {
          if ("layout/customer_details_0".equals(tag)) {
            return new CustomerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBARCODECAPTURE: {
          if ("layout/fragment_barcodecapture_0".equals(tag)) {
            return new FragmentBarcodecaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barcodecapture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTPRODUCTDETAIL: {
          if ("layout/fragment_report_product_detail_0".equals(tag)) {
            return new FragmentReportProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTSTOREDETAIL: {
          if ("layout/fragment_report_store_detail_0".equals(tag)) {
            return new FragmentReportStoreDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_store_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOASSISTLAYOUT: {
          if ("layout/info_assist_layout_0".equals(tag)) {
            return new InfoAssistLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_assist_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLICKABLE: {
          if ("layout/item_clickable_0".equals(tag)) {
            return new ItemClickableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clickable is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYVALUEITEM: {
          if ("layout/key_value_item_0".equals(tag)) {
            return new KeyValueItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for key_value_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGESLIDER: {
          if ("layout/layout_image_slider_0".equals(tag)) {
            return new LayoutImageSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOWEREDBY: {
          if ("layout/layout_powered_by_0".equals(tag)) {
            return new LayoutPoweredByBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_powered_by is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREWARDSDIALOG: {
          if ("layout/layout_rewards_dialog_0".equals(tag)) {
            return new LayoutRewardsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rewards_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUPPORT: {
          if ("layout/layout_support_0".equals(tag)) {
            return new LayoutSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_support is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONREQLAYOUT: {
          if ("layout/location_req_layout_0".equals(tag)) {
            return new LocationReqLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_req_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_METAINFO: {
          if ("layout/meta_info_0".equals(tag)) {
            return new MetaInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meta_info is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTDETAILS: {
          if ("layout/product_details_0".equals(tag)) {
            return new ProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTFAKELAYOUT: {
          if ("layout/report_fake_layout_0".equals(tag)) {
            return new ReportFakeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_fake_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTSCREENBOTTOMSHEET: {
          if ("layout/result_screen_bottomsheet_0".equals(tag)) {
            return new ResultScreenBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for result_screen_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDINFO: {
          if ("layout/reward_info_0".equals(tag)) {
            return new RewardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMAGEHOLDER: {
          if ("layout/row_image_holder_0".equals(tag)) {
            return new RowImageHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_image_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIALNUMBERLAYOUT: {
          if ("layout/serial_number_layout_0".equals(tag)) {
            return new SerialNumberLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for serial_number_layout is invalid. Received: " + tag);
        }
        // Last case, local number 24. A new layout needs a LAYOUT_ constant, an entry in
        // INTERNAL_LAYOUT_ID_LOOKUP, a case like this one and a key in InnerLayoutIdLookup.
        case  LAYOUT_VARIABLEDETAILS: {
          if ("layout/variable_details_0".equals(tag)) {
            return new VariableDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for variable_details is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every mapped number
    // from 1 to 24 has a case and each case either returns or throws.
    return null;
  }

  /**
   * Multi-view variant. A null or empty array returns null, and a known layout whose first view
   * lacks a tag throws. Otherwise it returns null, since none of the 24 layouts has a case in this
   * method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, returning 0 for a null or
   * unknown tag. Example: "layout/authentic_info_0" returns R.layout.authentic_info, while
   * "layout/authentic_info_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for a missing key, which the next line turns into 0 rather than
    // unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Ids without an entry in InnerBrLookup, which holds
   * only id 0, return null.
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    String tmpVal = InnerBrLookup.sKeys.get(localizedId);
    return tmpVal;
  }

  /**
   * Holds the names for BR ids, keyed by the same integers as the BR fields.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is BR._all, and the stored name matches that field's name.
      sKeys.put(0, "_all");
    }

    /**
     * Private so the class serves only as a static holder for sKeys.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId. As a nested class, it is initialized on its
   * first use, not when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 24 equals the number of entries below, and the keys must match the tag literals in
     * getDataBinder character for character.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // These fully qualified R references resolve to the same ids as the plain R used in the
      // outer static block, so both tables stay consistent.
      sKeys.put("layout/actionable_items_0", com.evtatia.vision.R.layout.actionable_items);
      sKeys.put("layout/activity_report_fake_new_root_0", com.evtatia.vision.R.layout.activity_report_fake_new_root);
      sKeys.put("layout/authentic_info_0", com.evtatia.vision.R.layout.authentic_info);
      sKeys.put("layout/confirmation_bottom_dialog_0", com.evtatia.vision.R.layout.confirmation_bottom_dialog);
      sKeys.put("layout/customer_details_0", com.evtatia.vision.R.layout.customer_details);
      sKeys.put("layout/fragment_barcodecapture_0", com.evtatia.vision.R.layout.fragment_barcodecapture);
      sKeys.put("layout/fragment_report_product_detail_0", com.evtatia.vision.R.layout.fragment_report_product_detail);
      sKeys.put("layout/fragment_report_store_detail_0", com.evtatia.vision.R.layout.fragment_report_store_detail);
      sKeys.put("layout/info_assist_layout_0", com.evtatia.vision.R.layout.info_assist_layout);
      sKeys.put("layout/item_clickable_0", com.evtatia.vision.R.layout.item_clickable);
      sKeys.put("layout/key_value_item_0", com.evtatia.vision.R.layout.key_value_item);
      sKeys.put("layout/layout_image_slider_0", com.evtatia.vision.R.layout.layout_image_slider);
      sKeys.put("layout/layout_powered_by_0", com.evtatia.vision.R.layout.layout_powered_by);
      sKeys.put("layout/layout_rewards_dialog_0", com.evtatia.vision.R.layout.layout_rewards_dialog);
      sKeys.put("layout/layout_support_0", com.evtatia.vision.R.layout.layout_support);
      sKeys.put("layout/location_req_layout_0", com.evtatia.vision.R.layout.location_req_layout);
      sKeys.put("layout/meta_info_0", com.evtatia.vision.R.layout.meta_info);
      sKeys.put("layout/product_details_0", com.evtatia.vision.R.layout.product_details);
      sKeys.put("layout/report_fake_layout_0", com.evtatia.vision.R.layout.report_fake_layout);
      sKeys.put("layout/result_screen_bottomsheet_0", com.evtatia.vision.R.layout.result_screen_bottomsheet);
      sKeys.put("layout/reward_info_0", com.evtatia.vision.R.layout.reward_info);
      sKeys.put("layout/row_image_holder_0", com.evtatia.vision.R.layout.row_image_holder);
      sKeys.put("layout/serial_number_layout_0", com.evtatia.vision.R.layout.serial_number_layout);
      sKeys.put("layout/variable_details_0", com.evtatia.vision.R.layout.variable_details);
    }

    /**
     * Private so no instance is made; callers read sKeys statically.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
