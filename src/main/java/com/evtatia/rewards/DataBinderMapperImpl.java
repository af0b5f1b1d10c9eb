/*
 * Maps layout resource ids to binding objects for 34 layouts of this package. A caller passes a
 * root view and the layout's resource id. getDataBinder translates the id into a small local code
 * through a sparse table, checks that the view's tag names the same layout, and constructs the
 * matching binding class. getLayoutId works the other way, from a tag string back to a resource
 * id, and convertBrIdToString turns a bindable property id into its name. All lookup tables are
 * static and filled once, so every instance shares them; collectDependencies names one further
 * mapper, from the androidx base adapters library.
 */
package com.evtatia.rewards;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtatia.rewards.databinding.ActivityAccountDetailsBindingImpl;
import com.evtatia.rewards.databinding.ActivityGenericListBindingImpl;
import com.evtatia.rewards.databinding.ActivityPlaceSelectionPincodeBindingImpl;
import com.evtatia.rewards.databinding.ActivityPlaceSelectionSearchcityBindingImpl;
import com.evtatia.rewards.databinding.BottomSheetOptionsBindingImpl;
import com.evtatia.rewards.databinding.DialogfragmentPointdetailBindingImpl;
import com.evtatia.rewards.databinding.FilterBottomsheetBindingImpl;
import com.evtatia.rewards.databinding.FragmentBottomSheetUpdateAccountBindingImpl;
import com.evtatia.rewards.databinding.FragmentMilestonesBindingImpl;
import com.evtatia.rewards.databinding.FragmentPointsHistoryBindingImpl;
import com.evtatia.rewards.databinding.FragmentPointsHistoryNewBindingImpl;
import com.evtatia.rewards.databinding.FragmentRedeemoptionsBottomsheetBindingImpl;
import com.evtatia.rewards.databinding.FragmentRewardsBindingImpl;
import com.evtatia.rewards.databinding.FragmentSelectLoyaltyTypeBindingImpl;
import com.evtatia.rewards.databinding.FragmentUploadDocumentsBindingImpl;
import com.evtatia.rewards.databinding.ItemDocumentUpload2BindingImpl;
import com.evtatia.rewards.databinding.ItemDocumentUploadBindingImpl;
import com.evtatia.rewards.databinding.ItemEarnMorePointsBindingImpl;
import com.evtatia.rewards.databinding.ItemLoyaltyBindingImpl;
import com.evtatia.rewards.databinding.ItemMilestoneBindingImpl;
import com.evtatia.rewards.databinding.ItemPlaceBindingImpl;
import com.evtatia.rewards.databinding.ItemPointHistoryBindingImpl;
import com.evtatia.rewards.databinding.ItemRedeemOptionBindingImpl;
import com.evtatia.rewards.databinding.LayoutPointsBindingImpl;
import com.evtatia.rewards.databinding.LayoutPointsNewBindingImpl;
import com.evtatia.rewards.databinding.LayoutRedeemBankBindingImpl;
import com.evtatia.rewards.databinding.LayoutRedeemLoyaltyRewardsBindingImpl;
import com.evtatia.rewards.databinding.LayoutRedeemPaytmBindingImpl;
import com.evtatia.rewards.databinding.LayoutRedeemPaytmGiftWalletBindingImpl;
import com.evtatia.rewards.databinding.LayoutRedeemUpiBindingImpl;
import com.evtatia.rewards.databinding.LoyaltyJoinNowBindingImpl;
import com.evtatia.rewards.databinding.LoyaltyPendingApplyAgainBindingImpl;
import com.evtatia.rewards.databinding.LoyaltyStatsBindingImpl;
import com.evtatia.rewards.databinding.RewardsBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding framework's mapper and holds no instance state, so every instance
 * behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 34 in the order the layouts are listed. 0 is never used as a code
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one
   * of these layouts". Each code must stay unique and positive.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTDETAILS = 1;

  private static final int LAYOUT_ACTIVITYGENERICLIST = 2;

  private static final int LAYOUT_ACTIVITYPLACESELECTIONPINCODE = 3;

  private static final int LAYOUT_ACTIVITYPLACESELECTIONSEARCHCITY = 4;

  private static final int LAYOUT_BOTTOMSHEETOPTIONS = 5;

  private static final int LAYOUT_DIALOGFRAGMENTPOINTDETAIL = 6;

  private static final int LAYOUT_FILTERBOTTOMSHEET = 7;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETUPDATEACCOUNT = 8;

  private static final int LAYOUT_FRAGMENTMILESTONES = 9;

  private static final int LAYOUT_FRAGMENTPOINTSHISTORY = 10;

  private static final int LAYOUT_FRAGMENTPOINTSHISTORYNEW = 11;

  private static final int LAYOUT_FRAGMENTREDEEMOPTIONSBOTTOMSHEET = 12;

  private static final int LAYOUT_FRAGMENTREWARDS = 13;

  private static final int LAYOUT_FRAGMENTSELECTLOYALTYTYPE = 14;

  private static final int LAYOUT_FRAGMENTUPLOADDOCUMENTS = 15;

  private static final int LAYOUT_ITEMDOCUMENTUPLOAD = 16;

  private static final int LAYOUT_ITEMDOCUMENTUPLOAD2 = 17;

  private static final int LAYOUT_ITEMEARNMOREPOINTS = 18;

  private static final int LAYOUT_ITEMLOYALTY = 19;

  private static final int LAYOUT_ITEMMILESTONE = 20;

  private static final int LAYOUT_ITEMPLACE = 21;

  private static final int LAYOUT_ITEMPOINTHISTORY = 22;

  private static final int LAYOUT_ITEMREDEEMOPTION = 23;

  private static final int LAYOUT_LAYOUTPOINTS = 24;

  private static final int LAYOUT_LAYOUTPOINTSNEW = 25;

  private static final int LAYOUT_LAYOUTREDEEMBANK = 26;

  private static final int LAYOUT_LAYOUTREDEEMLOYALTYREWARDS = 27;

  private static final int LAYOUT_LAYOUTREDEEMPAYTM = 28;

  private static final int LAYOUT_LAYOUTREDEEMPAYTMGIFTWALLET = 29;

  private static final int LAYOUT_LAYOUTREDEEMUPI = 30;

  private static final int LAYOUT_LOYALTYJOINNOW = 31;

  private static final int LAYOUT_LOYALTYPENDINGAPPLYAGAIN = 32;

  private static final int LAYOUT_LOYALTYSTATS = 33;

  private static final int LAYOUT_REWARDSBANNER = 34;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The capacity of 34
   * matches the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each local constant needs exactly one entry here and one case in getDataBinder. A layout
    // with an entry here but no case falls out of the switch, and the method returns null. A
    // layout with a case but no entry here is never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.activity_account_details, LAYOUT_ACTIVITYACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.activity_generic_list, LAYOUT_ACTIVITYGENERICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.activity_place_selection_pincode, LAYOUT_ACTIVITYPLACESELECTIONPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.activity_place_selection_searchcity, LAYOUT_ACTIVITYPLACESELECTIONSEARCHCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.bottom_sheet_options, LAYOUT_BOTTOMSHEETOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.dialogfragment_pointdetail, LAYOUT_DIALOGFRAGMENTPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.filter_bottomsheet, LAYOUT_FILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.fragment_bottom_sheet_update_account, LAYOUT_FRAGMENTBOTTOMSHEETUPDATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.fragment_milestones, LAYOUT_FRAGMENTMILESTONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.fragment_points_history, LAYOUT_FRAGMENTPOINTSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.fragment_points_history_new, LAYOUT_FRAGMENTPOINTSHISTORYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.fragment_redeemoptions_bottomsheet, LAYOUT_FRAGMENTREDEEMOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.fragment_select_loyalty_type, LAYOUT_FRAGMENTSELECTLOYALTYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.fragment_upload_documents, LAYOUT_FRAGMENTUPLOADDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.item_document_upload, LAYOUT_ITEMDOCUMENTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.item_document_upload2, LAYOUT_ITEMDOCUMENTUPLOAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.item_earn_more_points, LAYOUT_ITEMEARNMOREPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.item_loyalty, LAYOUT_ITEMLOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.item_milestone, LAYOUT_ITEMMILESTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.item_place, LAYOUT_ITEMPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.item_point_history, LAYOUT_ITEMPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.item_redeem_option, LAYOUT_ITEMREDEEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.layout_points, LAYOUT_LAYOUTPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.layout_points_new, LAYOUT_LAYOUTPOINTSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.layout_redeem_bank, LAYOUT_LAYOUTREDEEMBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.layout_redeem_loyalty_rewards, LAYOUT_LAYOUTREDEEMLOYALTYREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.layout_redeem_paytm, LAYOUT_LAYOUTREDEEMPAYTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.layout_redeem_paytm_gift_wallet, LAYOUT_LAYOUTREDEEMPAYTMGIFTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.layout_redeem_upi, LAYOUT_LAYOUTREDEEMUPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.loyalty_join_now, LAYOUT_LOYALTYJOINNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.loyalty_pending_apply_again, LAYOUT_LOYALTYPENDINGAPPLYAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.loyalty_stats, LAYOUT_LOYALTYSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtatia.rewards.R.layout.rewards_banner, LAYOUT_REWARDSBANNER);
  }

  /**
   * Lists the mappers this one depends on; here that is only the mapper from the androidx base
   * adapters library. A new list with capacity 1 is built on each call, so a caller that keeps or
   * changes the list does not affect later results.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. Example: for R.layout.item_place the lookup
   * yields 21, and a view tagged "layout/item_place_0" gets a new ItemPlaceBindingImpl. The same
   * layout id with a view tagged "layout/item_loyalty_0" throws IllegalArgumentException, and the
   * message names the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id that is absent from the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts return null before the tag is read, so a view without a tag is rejected only
    // for the 34 layouts listed here.
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout the view was inflated from; each case below
      // compares it by value.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so it fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case expects "layout/" followed by the layout's name and then "_0". These strings
      // must match the keys in InnerLayoutIdLookup exactly.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTDETAILS: {
          // equals is called on the constant string, so a tag that is not a String fails the check
          // and reaches the throw below.
          if ("layout/activity_account_details_0".equals(tag)) {
            return new ActivityAccountDetailsBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag, which shows which layout the view came from
          // when its tag follows the same pattern.
          throw new IllegalArgumentException("The tag for activity_account_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERICLIST: {
          if ("layout/activity_generic_list_0".equals(tag)) {
            return new ActivityGenericListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_generic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLACESELECTIONPINCODE: {
          if ("layout/activity_place_selection_pincode_0".equals(tag)) {
            return new ActivityPlaceSelectionPincodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_place_selection_pincode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLACESELECTIONSEARCHCITY: {
          if ("layout/activity_place_selection_searchcity_0".equals(tag)) {
            return new ActivityPlaceSelectionSearchcityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_place_selection_searchcity is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETOPTIONS: {
          if ("layout/bottom_sheet_options_0".equals(tag)) {
            return new BottomSheetOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_options is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTPOINTDETAIL: {
          if ("layout/dialogfragment_pointdetail_0".equals(tag)) {
            return new DialogfragmentPointdetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialogfragment_pointdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERBOTTOMSHEET: {
          if ("layout/filter_bottomsheet_0".equals(tag)) {
            return new FilterBottomsheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for filter_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETUPDATEACCOUNT: {
          if ("layout/fragment_bottom_sheet_update_account_0".equals(tag)) {
            return new FragmentBottomSheetUpdateAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_update_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMILESTONES: {
          if ("layout/fragment_milestones_0".equals(tag)) {
            return new FragmentMilestonesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_milestones is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTSHISTORY: {
          if ("layout/fragment_points_history_0".equals(tag)) {
            return new FragmentPointsHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points_history is invalid. Received: " + tag);
        }
        // fragment_points_history and fragment_points_history_new are separate layouts with
        // separate codes and tags. The "_new" sits before the "_0" suffix in the tag.
        case  LAYOUT_FRAGMENTPOINTSHISTORYNEW: {
          if ("layout/fragment_points_history_new_0".equals(tag)) {
            return new FragmentPointsHistoryNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points_history_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMOPTIONSBOTTOMSHEET: {
          if ("layout/fragment_redeemoptions_bottomsheet_0".equals(tag)) {
            return new FragmentRedeemoptionsBottomsheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeemoptions_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDS: {
          if ("layout/fragment_rewards_0".equals(tag)) {
            return new FragmentRewardsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTLOYALTYTYPE: {
          if ("layout/fragment_select_loyalty_type_0".equals(tag)) {
            return new FragmentSelectLoyaltyTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_loyalty_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADDOCUMENTS: {
          if ("layout/fragment_upload_documents_0".equals(tag)) {
            return new FragmentUploadDocumentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCUMENTUPLOAD: {
          if ("layout/item_document_upload_0".equals(tag)) {
            return new ItemDocumentUploadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_document_upload is invalid. Received: " + tag);
        }
        // Here the tag is "layout/item_document_upload2_0". The digit 2 belongs to the layout
        // name, and the trailing "_0" is the same suffix every case uses.
        case  LAYOUT_ITEMDOCUMENTUPLOAD2: {
          if ("layout/item_document_upload2_0".equals(tag)) {
            return new ItemDocumentUpload2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_document_upload2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEARNMOREPOINTS: {
          if ("layout/item_earn_more_points_0".equals(tag)) {
            return new ItemEarnMorePointsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_earn_more_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOYALTY: {
          if ("layout/item_loyalty_0".equals(tag)) {
            return new ItemLoyaltyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_loyalty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMILESTONE: {
          if ("layout/item_milestone_0".equals(tag)) {
            return new ItemMilestoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_milestone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLACE: {
          if ("layout/item_place_0".equals(tag)) {
            return new ItemPlaceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_place is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTHISTORY: {
          if ("layout/item_point_history_0".equals(tag)) {
            return new ItemPointHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_point_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREDEEMOPTION: {
          if ("layout/item_redeem_option_0".equals(tag)) {
            return new ItemRedeemOptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_redeem_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOINTS: {
          if ("layout/layout_points_0".equals(tag)) {
            return new LayoutPointsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_points is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOINTSNEW: {
          if ("layout/layout_points_new_0".equals(tag)) {
            return new LayoutPointsNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_points_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREDEEMBANK: {
          if ("layout/layout_redeem_bank_0".equals(tag)) {
            return new LayoutRedeemBankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_redeem_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREDEEMLOYALTYREWARDS: {
          if ("layout/layout_redeem_loyalty_rewards_0".equals(tag)) {
            return new LayoutRedeemLoyaltyRewardsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_redeem_loyalty_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREDEEMPAYTM: {
          if ("layout/layout_redeem_paytm_0".equals(tag)) {
            return new LayoutRedeemPaytmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_redeem_paytm is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREDEEMPAYTMGIFTWALLET: {
          if ("layout/layout_redeem_paytm_gift_wallet_0".equals(tag)) {
            return new LayoutRedeemPaytmGiftWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_redeem_paytm_gift_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREDEEMUPI: {
          if ("layout/layout_redeem_upi_0".equals(tag)) {
            return new LayoutRedeemUpiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_redeem_upi is invalid. Received: " + tag);
        }
        case  LAYOUT_LOYALTYJOINNOW: {
          if ("layout/loyalty_join_now_0".equals(tag)) {
            return new LoyaltyJoinNowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for loyalty_join_now is invalid. Received: " + tag);
        }
        case  LAYOUT_LOYALTYPENDINGAPPLYAGAIN: {
          if ("layout/loyalty_pending_apply_again_0".equals(tag)) {
            return new LoyaltyPendingApplyAgainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for loyalty_pending_apply_again is invalid. Received: " + tag);
        }
        case  LAYOUT_LOYALTYSTATS: {
          if ("layout/loyalty_stats_0".equals(tag)) {
            return new LoyaltyStatsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for loyalty_stats is invalid. Received: " + tag);
        }
        // This is the last case. Adding a layout needs a new constant, a new case, and an entry in
        // both lookup tables.
        case  LAYOUT_REWARDSBANNER: {
          if ("layout/rewards_banner_0".equals(tag)) {
            return new RewardsBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rewards_banner is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // code either returns a binding or throws.
    return null;
  }

  /**
   * Variant for layouts whose content has several root views; it uses the first root's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the array has at least one element
    // when views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view variant, so an unknown layout id returns null without
    // reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read and checked for null; the other roots are never
      // examined. A null tag on a known layout throws before the switch is reached.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view falls through to null.
      // None of the 34 layouts is built through this method.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder by mapping a root tag string to its R.layout id.
   * Example: "layout/item_place_0" gives R.layout.item_place, while "item_place" or any other
   * unlisted string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that table is not loaded for
    // null input.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the HashMap is filled on
    // the first non-null call instead of when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByTag.get(tag);
    // A missing key gives null, which is turned into 0 before unboxing. Returning tmpVal directly
    // would throw NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a bindable property id. Only id 0 is registered, and SparseArray.get
   * returns null for missing keys, so every other id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Kept in its own nested class so its table is built only when convertBrIdToString first needs
   * it.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 matches the single entry.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      // "_all" is the only property name this mapper knows, stored under id 0.
      brNames.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId. It is nested so the 34-entry HashMap is built
   * on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact root tags checked in getDataBinder. Values are R.layout ids, the same ids
     * used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a tag resolved here can be passed straight to
     * getDataBinder.
     */
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(34);

    static {
      // Tags take the form "layout/" plus the layout name plus "_0". This table and getDataBinder
      // each keep their own copy of every string. A typo here makes getLayoutId return 0 for that
      // tag, while getDataBinder still accepts it.
      layoutIdByTag.put("layout/activity_account_details_0", com.evtatia.rewards.R.layout.activity_account_details);
      layoutIdByTag.put("layout/activity_generic_list_0", com.evtatia.rewards.R.layout.activity_generic_list);
      layoutIdByTag.put("layout/activity_place_selection_pincode_0", com.evtatia.rewards.R.layout.activity_place_selection_pincode);
      layoutIdByTag.put("layout/activity_place_selection_searchcity_0", com.evtatia.rewards.R.layout.activity_place_selection_searchcity);
      layoutIdByTag.put("layout/bottom_sheet_options_0", com.evtatia.rewards.R.layout.bottom_sheet_options);
      layoutIdByTag.put("layout/dialogfragment_pointdetail_0", com.evtatia.rewards.R.layout.dialogfragment_pointdetail);
      layoutIdByTag.put("layout/filter_bottomsheet_0", com.evtatia.rewards.R.layout.filter_bottomsheet);
      layoutIdByTag.put("layout/fragment_bottom_sheet_update_account_0", com.evtatia.rewards.R.layout.fragment_bottom_sheet_update_account);
      layoutIdByTag.put("layout/fragment_milestones_0", com.evtatia.rewards.R.layout.fragment_milestones);
      layoutIdByTag.put("layout/fragment_points_history_0", com.evtatia.rewards.R.layout.fragment_points_history);
      layoutIdByTag.put("layout/fragment_points_history_new_0", com.evtatia.rewards.R.layout.fragment_points_history_new);
      layoutIdByTag.put("layout/fragment_redeemoptions_bottomsheet_0", com.evtatia.rewards.R.layout.fragment_redeemoptions_bottomsheet);
      layoutIdByTag.put("layout/fragment_rewards_0", com.evtatia.rewards.R.layout.fragment_rewards);
      layoutIdByTag.put("layout/fragment_select_loyalty_type_0", com.evtatia.rewards.R.layout.fragment_select_loyalty_type);
      layoutIdByTag.put("layout/fragment_upload_documents_0", com.evtatia.rewards.R.layout.fragment_upload_documents);
      layoutIdByTag.put("layout/item_document_upload_0", com.evtatia.rewards.R.layout.item_document_upload);
      layoutIdByTag.put("layout/item_document_upload2_0", com.evtatia.rewards.R.layout.item_document_upload2);
      layoutIdByTag.put("layout/item_earn_more_points_0", com.evtatia.rewards.R.layout.item_earn_more_points);
      layoutIdByTag.put("layout/item_loyalty_0", com.evtatia.rewards.R.layout.item_loyalty);
      layoutIdByTag.put("layout/item_milestone_0", com.evtatia.rewards.R.layout.item_milestone);
      layoutIdByTag.put("layout/item_place_0", com.evtatia.rewards.R.layout.item_place);
      layoutIdByTag.put("layout/item_point_history_0", com.evtatia.rewards.R.layout.item_point_history);
      layoutIdByTag.put("layout/item_redeem_option_0", com.evtatia.rewards.R.layout.item_redeem_option);
      layoutIdByTag.put("layout/layout_points_0", com.evtatia.rewards.R.layout.layout_points);
      layoutIdByTag.put("layout/layout_points_new_0", com.evtatia.rewards.R.layout.layout_points_new);
      layoutIdByTag.put("layout/layout_redeem_bank_0", com.evtatia.rewards.R.layout.layout_redeem_bank);
      layoutIdByTag.put("layout/layout_redeem_loyalty_rewards_0", com.evtatia.rewards.R.layout.layout_redeem_loyalty_rewards);
      layoutIdByTag.put("layout/layout_redeem_paytm_0", com.evtatia.rewards.R.layout.layout_redeem_paytm);
      layoutIdByTag.put("layout/layout_redeem_paytm_gift_wallet_0", com.evtatia.rewards.R.layout.layout_redeem_paytm_gift_wallet);
      layoutIdByTag.put("layout/layout_redeem_upi_0", com.evtatia.rewards.R.layout.layout_redeem_upi);
      layoutIdByTag.put("layout/loyalty_join_now_0", com.evtatia.rewards.R.layout.loyalty_join_now);
      layoutIdByTag.put("layout/loyalty_pending_apply_again_0", com.evtatia.rewards.R.layout.loyalty_pending_apply_again);
      layoutIdByTag.put("layout/loyalty_stats_0", com.evtatia.rewards.R.layout.loyalty_stats);
      // This is the last of 34 entries, matching the HashMap capacity and the number of local
      // codes.
      layoutIdByTag.put("layout/rewards_banner_0", com.evtatia.rewards.R.layout.rewards_banner);
    }
  }
}
