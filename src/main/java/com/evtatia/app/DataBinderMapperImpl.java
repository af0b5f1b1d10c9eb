/*
 * Connects this module's 38 layout resources to their binding classes and lists four other mappers
 * to consult as dependencies. A binding request arrives with a layout resource id, which
 * INTERNAL_LAYOUT_ID_LOOKUP turns into a small local id from 1 to 38. A switch on that local id
 * then checks the root view's tag and builds the matching binding. getLayoutId runs the other way,
 * from a tag string back to a resource id through InnerLayoutIdLookup, and convertBrIdToString
 * turns binding variable ids into names. All tables are static and filled once when their class
 * loads. The local-id constants, the lookup entries, the switch cases and the tag map must be kept
 * in step whenever a layout is added or renamed.
 */
package com.evtatia.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtatia.app.databinding.ActivityAppInfoBindingImpl;
import com.evtatia.app.databinding.ActivityDemoDetailsUpdateBindingImpl;
import com.evtatia.app.databinding.ActivityHomeBindingImpl;
import com.evtatia.app.databinding.ActivityIntro2BindingImpl;
import com.evtatia.app.databinding.ActivityIntroBindingImpl;
import com.evtatia.app.databinding.ActivityLanguageChangeBindingImpl;
import com.evtatia.app.databinding.ActivityLogin2BindingImpl;
import com.evtatia.app.databinding.ActivityLoginBindingImpl;
import com.evtatia.app.databinding.ActivityLoginWithMobile2BindingImpl;
import com.evtatia.app.databinding.ActivityLoginWithMobileBindingImpl;
import com.evtatia.app.databinding.ActivityMoreBindingImpl;
import com.evtatia.app.databinding.ActivityNotificationsBindingImpl;
import com.evtatia.app.databinding.ActivityOtpverify2BindingImpl;
import com.evtatia.app.databinding.ActivityOtpverify3BindingImpl;
import com.evtatia.app.databinding.ActivityOtpverifyBindingImpl;
import com.evtatia.app.databinding.ActivityProfileBindingImpl;
import com.evtatia.app.databinding.ActivitySignupProfileBindingImpl;
import com.evtatia.app.databinding.ActivitySplashBindingImpl;
import com.evtatia.app.databinding.AlertLayoutCustomDialogBindingImpl;
import com.evtatia.app.databinding.BtnProceedBindingImpl;
import com.evtatia.app.databinding.CustomerLayout2BindingImpl;
import com.evtatia.app.databinding.CustomerLayout3BindingImpl;
import com.evtatia.app.databinding.CustomerLayoutBindingImpl;
import com.evtatia.app.databinding.FeedsShimmerBindingImpl;
import com.evtatia.app.databinding.FragementSettingsBindingImpl;
import com.evtatia.app.databinding.FragmentFeeds2BindingImpl;
import com.evtatia.app.databinding.FragmentFeedsBindingImpl;
import com.evtatia.app.databinding.FragmentMoreBindingImpl;
import com.evtatia.app.databinding.FragmentNotificationDetailBottomSheetBindingImpl;
import com.evtatia.app.databinding.FragmentRewardsContainer2BindingImpl;
import com.evtatia.app.databinding.FragmentRewardsContainerBindingImpl;
import com.evtatia.app.databinding.FragmentRewardsObjectBindingImpl;
import com.evtatia.app.databinding.GenericBottomSheetDialogBindingImpl;
import com.evtatia.app.databinding.LayoutAppVersionBindingImpl;
import com.evtatia.app.databinding.LayoutCustomDialogBindingImpl;
import com.evtatia.app.databinding.LayoutNoRewardsBindingImpl;
import com.evtatia.app.databinding.LayoutNotificationBindingImpl;
import com.evtatia.app.databinding.TAndCAndPrivacyLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves a layout id to its binding for this module only, so it answers null for layouts it does
 * not own. Its four dependency mappers can then be asked about those layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder relies on this and treats 0 as "not one of this module's layouts", so no
   * constant here may ever be 0.
   */
  private static final int LAYOUT_ACTIVITYAPPINFO = 1;

  private static final int LAYOUT_ACTIVITYDEMODETAILSUPDATE = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYINTRO = 4;

  private static final int LAYOUT_ACTIVITYINTRO2 = 5;

  private static final int LAYOUT_ACTIVITYLANGUAGECHANGE = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYLOGIN2 = 8;

  private static final int LAYOUT_ACTIVITYLOGINWITHMOBILE = 9;

  private static final int LAYOUT_ACTIVITYLOGINWITHMOBILE2 = 10;

  private static final int LAYOUT_ACTIVITYMORE = 11;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 12;

  private static final int LAYOUT_ACTIVITYOTPVERIFY = 13;

  private static final int LAYOUT_ACTIVITYOTPVERIFY2 = 14;

  private static final int LAYOUT_ACTIVITYOTPVERIFY3 = 15;

  private static final int LAYOUT_ACTIVITYPROFILE = 16;

  private static final int LAYOUT_ACTIVITYSIGNUPPROFILE = 17;

  private static final int LAYOUT_ACTIVITYSPLASH = 18;

  private static final int LAYOUT_ALERTLAYOUTCUSTOMDIALOG = 19;

  private static final int LAYOUT_BTNPROCEED = 20;

  private static final int LAYOUT_CUSTOMERLAYOUT = 21;

  private static final int LAYOUT_CUSTOMERLAYOUT2 = 22;

  private static final int LAYOUT_CUSTOMERLAYOUT3 = 23;

  private static final int LAYOUT_FEEDSSHIMMER = 24;

  /**
   * The spelling in this constant, the resource name, the tag string and the binding class all
   * follow the same layout name and must agree exactly.
   */
  private static final int LAYOUT_FRAGEMENTSETTINGS = 25;

  private static final int LAYOUT_FRAGMENTFEEDS = 26;

  private static final int LAYOUT_FRAGMENTFEEDS2 = 27;

  private static final int LAYOUT_FRAGMENTMORE = 28;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAILBOTTOMSHEET = 29;

  private static final int LAYOUT_FRAGMENTREWARDSCONTAINER = 30;

  private static final int LAYOUT_FRAGMENTREWARDSCONTAINER2 = 31;

  private static final int LAYOUT_FRAGMENTREWARDSOBJECT = 32;

  private static final int LAYOUT_GENERICBOTTOMSHEETDIALOG = 33;

  private static final int LAYOUT_LAYOUTAPPVERSION = 34;

  private static final int LAYOUT_LAYOUTCUSTOMDIALOG = 35;

  private static final int LAYOUT_LAYOUTNOREWARDS = 36;

  private static final int LAYOUT_LAYOUTNOTIFICATION = 37;

  private static final int LAYOUT_TANDCANDPRIVACYLAYOUT = 38;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The capacity of 38 equals
   * the number of entries put in the static block, so it is only a starting size and the array
   * grows if more layouts are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Filled once, when the class is initialized and before any lookup can run. For example,
    // R.layout.activity_home is stored with value 3, so a request for that resource reaches the
    // LAYOUT_ACTIVITYHOME case of the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_info, LAYOUT_ACTIVITYAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo_details_update, LAYOUT_ACTIVITYDEMODETAILSUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro2, LAYOUT_ACTIVITYINTRO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_change, LAYOUT_ACTIVITYLANGUAGECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login2, LAYOUT_ACTIVITYLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_with_mobile, LAYOUT_ACTIVITYLOGINWITHMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_with_mobile2, LAYOUT_ACTIVITYLOGINWITHMOBILE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more, LAYOUT_ACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otpverify, LAYOUT_ACTIVITYOTPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otpverify2, LAYOUT_ACTIVITYOTPVERIFY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otpverify3, LAYOUT_ACTIVITYOTPVERIFY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup_profile, LAYOUT_ACTIVITYSIGNUPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_layout_custom_dialog, LAYOUT_ALERTLAYOUTCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btn_proceed, LAYOUT_BTNPROCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_layout, LAYOUT_CUSTOMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_layout2, LAYOUT_CUSTOMERLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_layout3, LAYOUT_CUSTOMERLAYOUT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeds_shimmer, LAYOUT_FEEDSSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_settings, LAYOUT_FRAGEMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feeds, LAYOUT_FRAGMENTFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feeds2, LAYOUT_FRAGMENTFEEDS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_detail_bottom_sheet, LAYOUT_FRAGMENTNOTIFICATIONDETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards_container, LAYOUT_FRAGMENTREWARDSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards_container2, LAYOUT_FRAGMENTREWARDSCONTAINER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards_object, LAYOUT_FRAGMENTREWARDSOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_bottom_sheet_dialog, LAYOUT_GENERICBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_version, LAYOUT_LAYOUTAPPVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_dialog, LAYOUT_LAYOUTCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_rewards, LAYOUT_LAYOUTNOREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification, LAYOUT_LAYOUTNOTIFICATION);
    // This is the last of the 38 entries, matching LAYOUT_TANDCANDPRIVACYLAYOUT = 38. A layout
    // missing from this block is never bound by this mapper even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_and_c_and_privacy_layout, LAYOUT_TANDCANDPRIVACYLAYOUT);
  }

  /**
   * Lists the mappers this one depends on, covering the base adapters library and three other
   * packages, so that their layouts are handled by them rather than here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below. A new instance of each is created on
    // every call, and no state is kept between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evtatia.ecommerce.DataBinderMapperImpl());
    result.add(new com.evtatia.rewards.DataBinderMapperImpl());
    result.add(new com.evtatia.vision.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The result is null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. A RuntimeException is thrown when the view has no tag, and an
   * IllegalArgumentException when the tag does not name the requested layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id this module does not know, the array returns its default of 0, which makes
    // the check below fail and leads to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. An untagged view from some
      // other module's layout therefore falls through to null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 38 has a case below, so a known layout always either returns a
      // binding or throws. Each case calls equals on the string constant, so a tag that is not a
      // String simply fails the comparison and reaches the throw.
      switch(localizedLayoutId) {
        // Trace for activity_app_info: the local id is 1, and the tag must be exactly
        // "layout/activity_app_info_0". Any other tag, including a valid tag of another layout,
        // gets no binding and causes the exception.
        case  LAYOUT_ACTIVITYAPPINFO: {
          if ("layout/activity_app_info_0".equals(tag)) {
            return new ActivityAppInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEMODETAILSUPDATE: {
          if ("layout/activity_demo_details_update_0".equals(tag)) {
            return new ActivityDemoDetailsUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demo_details_update is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.activity_home maps to local id 3. A root view tagged
        // "layout/activity_home_0" yields a new ActivityHomeBindingImpl, while a view tagged
        // "layout/activity_login_0" throws even though that tag is valid elsewhere.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO2: {
          if ("layout/activity_intro2_0".equals(tag)) {
            return new ActivityIntro2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGECHANGE: {
          if ("layout/activity_language_change_0".equals(tag)) {
            return new ActivityLanguageChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN2: {
          if ("layout/activity_login2_0".equals(tag)) {
            return new ActivityLogin2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWITHMOBILE: {
          if ("layout/activity_login_with_mobile_0".equals(tag)) {
            return new ActivityLoginWithMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_with_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWITHMOBILE2: {
          if ("layout/activity_login_with_mobile2_0".equals(tag)) {
            return new ActivityLoginWithMobile2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_with_mobile2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORE: {
          if ("layout/activity_more_0".equals(tag)) {
            return new ActivityMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        // Three separate cases, each with its own tag and binding class, serve activity_otpverify,
        // activity_otpverify2 and activity_otpverify3. Their names differ only in the trailing
        // digit, so a tag for one never matches another.
        case  LAYOUT_ACTIVITYOTPVERIFY: {
          if ("layout/activity_otpverify_0".equals(tag)) {
            return new ActivityOtpverifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otpverify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPVERIFY2: {
          if ("layout/activity_otpverify2_0".equals(tag)) {
            return new ActivityOtpverify2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otpverify2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPVERIFY3: {
          if ("layout/activity_otpverify3_0".equals(tag)) {
            return new ActivityOtpverify3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otpverify3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPPROFILE: {
          if ("layout/activity_signup_profile_0".equals(tag)) {
            return new ActivitySignupProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTLAYOUTCUSTOMDIALOG: {
          if ("layout/alert_layout_custom_dialog_0".equals(tag)) {
            return new AlertLayoutCustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_layout_custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BTNPROCEED: {
          if ("layout/btn_proceed_0".equals(tag)) {
            return new BtnProceedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btn_proceed is invalid. Received: " + tag);
        }
        // The three customer_layout cases follow the same pattern: the suffix digit in the tag
        // string must match the resource name exactly, or the exception below is thrown.
        case  LAYOUT_CUSTOMERLAYOUT: {
          if ("layout/customer_layout_0".equals(tag)) {
            return new CustomerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERLAYOUT2: {
          if ("layout/customer_layout2_0".equals(tag)) {
            return new CustomerLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERLAYOUT3: {
          if ("layout/customer_layout3_0".equals(tag)) {
            return new CustomerLayout3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_layout3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDSSHIMMER: {
          if ("layout/feeds_shimmer_0".equals(tag)) {
            return new FeedsShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feeds_shimmer is invalid. Received: " + tag);
        }
        // The tag string here must match the resource name fragement_settings as spelled.
        // Correcting the spelling in one place alone would make every inflation of this layout
        // throw.
        case  LAYOUT_FRAGEMENTSETTINGS: {
          if ("layout/fragement_settings_0".equals(tag)) {
            return new FragementSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDS: {
          if ("layout/fragment_feeds_0".equals(tag)) {
            return new FragmentFeedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feeds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDS2: {
          if ("layout/fragment_feeds2_0".equals(tag)) {
            return new FragmentFeeds2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feeds2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONDETAILBOTTOMSHEET: {
          if ("layout/fragment_notification_detail_bottom_sheet_0".equals(tag)) {
            return new FragmentNotificationDetailBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_detail_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDSCONTAINER: {
          if ("layout/fragment_rewards_container_0".equals(tag)) {
            return new FragmentRewardsContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDSCONTAINER2: {
          if ("layout/fragment_rewards_container2_0".equals(tag)) {
            return new FragmentRewardsContainer2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_container2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDSOBJECT: {
          if ("layout/fragment_rewards_object_0".equals(tag)) {
            return new FragmentRewardsObjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_object is invalid. Received: " + tag);
        }
        // The bottom-sheet layout is bound like the activity layouts, from its single root view
        // and tag, with no extra arguments.
        case  LAYOUT_GENERICBOTTOMSHEETDIALOG: {
          if ("layout/generic_bottom_sheet_dialog_0".equals(tag)) {
            return new GenericBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPVERSION: {
          if ("layout/layout_app_version_0".equals(tag)) {
            return new LayoutAppVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_version is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMDIALOG: {
          if ("layout/layout_custom_dialog_0".equals(tag)) {
            return new LayoutCustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOREWARDS: {
          if ("layout/layout_no_rewards_0".equals(tag)) {
            return new LayoutNoRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTIFICATION: {
          if ("layout/layout_notification_0".equals(tag)) {
            return new LayoutNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_notification is invalid. Received: " + tag);
        }
        // This is the last case and covers local id 38, the highest value
        // INTERNAL_LAYOUT_ID_LOOKUP can produce.
        case  LAYOUT_TANDCANDPRIVACYLAYOUT: {
          if ("layout/t_and_c_and_privacy_layout_0".equals(tag)) {
            return new TAndCAndPrivacyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for t_and_c_and_privacy_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not found, that is, when the local id is 0. Returning null
    // rather than throwing lets the caller try another mapper.
    return null;
  }

  /**
   * This overload takes several root views. Only views[0] is used for the tag check. The switch
   * has no cases, so for any of this module's layouts it either throws on a missing tag or returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null at once, so views[0] below is never read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as the single-view overload: 0 means the layout is not from
    // this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This throw is the only way a call for a known layout can end other than null: an
        // untagged first view fails here before the empty switch is reached.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it maps a root tag string to its layout resource
   * id. It returns 0, never a negative value, for a null tag or one not in InnerLayoutIdLookup;
   * for example, "layout/activity_home_0" gives R.layout.activity_home.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so that a null tag returns 0 and is never used as a lookup key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers. Testing for null before unboxing keeps an unknown tag from
    // causing a NullPointerException and turns it into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Ids 0 and 1 give "_all" and
   * "viewmodel", and any other id gives null because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Static nested holder: its table is built the first time convertBrIdToString reads sKeys, not
   * when the outer class loads. The JVM runs this initialization only once, even with several
   * threads.
   */
  private static class InnerBrLookup {
    /**
     * Holds two entries, so the capacity of 2 fits without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is paired with "_all" and id 1 with "viewmodel". These are the only two variable ids
      // this mapper can name.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-resource map used only by getLayoutId. Like InnerBrLookup, it is filled
   * on first use through JVM class initialization rather than when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 38 is rounded up to a 64-slot table. At the default load factor of
     * 0.75 its resize threshold is 48, so all 38 entries fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Keys are the same tag strings that getDataBinder compares against, and values are resource
      // ids in the fully qualified R class. A tag changed in one place but not the other would
      // make getLayoutId and getDataBinder disagree.
      sKeys.put("layout/activity_app_info_0", com.evtatia.app.R.layout.activity_app_info);
      sKeys.put("layout/activity_demo_details_update_0", com.evtatia.app.R.layout.activity_demo_details_update);
      sKeys.put("layout/activity_home_0", com.evtatia.app.R.layout.activity_home);
      sKeys.put("layout/activity_intro_0", com.evtatia.app.R.layout.activity_intro);
      sKeys.put("layout/activity_intro2_0", com.evtatia.app.R.layout.activity_intro2);
      sKeys.put("layout/activity_language_change_0", com.evtatia.app.R.layout.activity_language_change);
      sKeys.put("layout/activity_login_0", com.evtatia.app.R.layout.activity_login);
      sKeys.put("layout/activity_login2_0", com.evtatia.app.R.layout.activity_login2);
      sKeys.put("layout/activity_login_with_mobile_0", com.evtatia.app.R.layout.activity_login_with_mobile);
      sKeys.put("layout/activity_login_with_mobile2_0", com.evtatia.app.R.layout.activity_login_with_mobile2);
      sKeys.put("layout/activity_more_0", com.evtatia.app.R.layout.activity_more);
      sKeys.put("layout/activity_notifications_0", com.evtatia.app.R.layout.activity_notifications);
      sKeys.put("layout/activity_otpverify_0", com.evtatia.app.R.layout.activity_otpverify);
      sKeys.put("layout/activity_otpverify2_0", com.evtatia.app.R.layout.activity_otpverify2);
      sKeys.put("layout/activity_otpverify3_0", com.evtatia.app.R.layout.activity_otpverify3);
      sKeys.put("layout/activity_profile_0", com.evtatia.app.R.layout.activity_profile);
      sKeys.put("layout/activity_signup_profile_0", com.evtatia.app.R.layout.activity_signup_profile);
      sKeys.put("layout/activity_splash_0", com.evtatia.app.R.layout.activity_splash);
      sKeys.put("layout/alert_layout_custom_dialog_0", com.evtatia.app.R.layout.alert_layout_custom_dialog);
      sKeys.put("layout/btn_proceed_0", com.evtatia.app.R.layout.btn_proceed);
      sKeys.put("layout/customer_layout_0", com.evtatia.app.R.layout.customer_layout);
      sKeys.put("layout/customer_layout2_0", com.evtatia.app.R.layout.customer_layout2);
      sKeys.put("layout/customer_layout3_0", com.evtatia.app.R.layout.customer_layout3);
      sKeys.put("layout/feeds_shimmer_0", com.evtatia.app.R.layout.feeds_shimmer);
      sKeys.put("layout/fragement_settings_0", com.evtatia.app.R.layout.fragement_settings);
      sKeys.put("layout/fragment_feeds_0", com.evtatia.app.R.layout.fragment_feeds);
      sKeys.put("layout/fragment_feeds2_0", com.evtatia.app.R.layout.fragment_feeds2);
      sKeys.put("layout/fragment_more_0", com.evtatia.app.R.layout.fragment_more);
      sKeys.put("layout/fragment_notification_detail_bottom_sheet_0", com.evtatia.app.R.layout.fragment_notification_detail_bottom_sheet);
      sKeys.put("layout/fragment_rewards_container_0", com.evtatia.app.R.layout.fragment_rewards_container);
      sKeys.put("layout/fragment_rewards_container2_0", com.evtatia.app.R.layout.fragment_rewards_container2);
      sKeys.put("layout/fragment_rewards_object_0", com.evtatia.app.R.layout.fragment_rewards_object);
      sKeys.put("layout/generic_bottom_sheet_dialog_0", com.evtatia.app.R.layout.generic_bottom_sheet_dialog);
      sKeys.put("layout/layout_app_version_0", com.evtatia.app.R.layout.layout_app_version);
      sKeys.put("layout/layout_custom_dialog_0", com.evtatia.app.R.layout.layout_custom_dialog);
      sKeys.put("layout/layout_no_rewards_0", com.evtatia.app.R.layout.layout_no_rewards);
      sKeys.put("layout/layout_notification_0", com.evtatia.app.R.layout.layout_notification);
      // This is the final entry, giving 38 keys, one for each switch case. Tags are unique, so no
      // put here overwrites an earlier one.
      sKeys.put("layout/t_and_c_and_privacy_layout_0", com.evtatia.app.R.layout.t_and_c_and_privacy_layout);
    }
  }
}
