/*
 * Declares the typed binding for the fragement_settings layout. It has a LinearLayout
 * userContainer; the TextViews tvUserName, tvUserPhone, tvUserDob, tvUserGender and tvEdit; a run
 * of TextViews whose names begin with btn; and two nested bindings, appVersionLayout and
 * tvTermsConditionsPrivacyLayout. Callers create it through inflate or bind. The overloads without
 * a component fetch DataBindingUtil.getDefaultComponent() and forward to the @Deprecated overloads
 * that take one. Those pass R.layout.fragement_settings to ViewDataBinding helpers and cast the
 * result. The protected constructor stores each argument in its matching final field and does
 * nothing else, so the subclass decides which inflated element fills which field.
 */
package com.evtatia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.app.R;

public abstract class FragementSettingsBinding extends ViewDataBinding {
  @NonNull
  public final com.evtatia.app.databinding.LayoutAppVersionBinding appVersionLayout;

  @NonNull
  public final android.widget.TextView btnAccountDeletion;

  @NonNull
  public final android.widget.TextView btnAppInfo;

  @NonNull
  public final android.widget.TextView btnChangeLanguage;

  @NonNull
  public final android.widget.TextView btnContact;

  @NonNull
  public final android.widget.TextView btnFaq;

  @NonNull
  public final android.widget.TextView btnLikedApp;

  @NonNull
  public final android.widget.TextView btnLogout;

  @NonNull
  public final android.widget.TextView btnScanGuide;

  @NonNull
  public final android.widget.TextView btnShareApp;

  @NonNull
  public final android.widget.TextView btnUploadCustomerDetails;

  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final com.evtatia.app.databinding.TAndCAndPrivacyLayoutBinding tvTermsConditionsPrivacyLayout;

  @NonNull
  public final android.widget.TextView tvUserDob;

  @NonNull
  public final android.widget.TextView tvUserGender;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvUserPhone;

  @NonNull
  public final android.widget.LinearLayout userContainer;

  /**
   * Parameters run in alphabetical field order. Several share the TextView type, so a subclass
   * that passes two of them in the wrong order still compiles but binds the wrong view to each
   * name.
   */
  protected FragementSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.evtatia.app.databinding.LayoutAppVersionBinding appVersionLayout,
      android.widget.TextView btnAccountDeletion,
      android.widget.TextView btnAppInfo,
      android.widget.TextView btnChangeLanguage,
      android.widget.TextView btnContact,
      android.widget.TextView btnFaq,
      android.widget.TextView btnLikedApp,
      android.widget.TextView btnLogout,
      android.widget.TextView btnScanGuide,
      android.widget.TextView btnShareApp,
      android.widget.TextView btnUploadCustomerDetails,
      android.widget.TextView tvEdit,
      com.evtatia.app.databinding.TAndCAndPrivacyLayoutBinding tvTermsConditionsPrivacyLayout,
      android.widget.TextView tvUserDob,
      android.widget.TextView tvUserGender,
      android.widget.TextView tvUserName,
      android.widget.TextView tvUserPhone,
      android.widget.LinearLayout userContainer) {
    // The local field count goes to the parent before any field is stored; the subclass passes 2
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersionLayout = appVersionLayout;
    this.btnAccountDeletion = btnAccountDeletion;
    this.btnAppInfo = btnAppInfo;
    this.btnChangeLanguage = btnChangeLanguage;
    this.btnContact = btnContact;
    this.btnFaq = btnFaq;
    this.btnLikedApp = btnLikedApp;
    this.btnLogout = btnLogout;
    this.btnScanGuide = btnScanGuide;
    this.btnShareApp = btnShareApp;
    this.btnUploadCustomerDetails = btnUploadCustomerDetails;
    this.tvEdit = tvEdit;
    this.tvTermsConditionsPrivacyLayout = tvTermsConditionsPrivacyLayout;
    this.tvUserDob = tvUserDob;
    this.tvUserGender = tvUserGender;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.userContainer = userContainer;
  }

  @NonNull
  public static FragementSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the helper's result was built for R.layout.fragement_settings, the ID
    // passed alongside it.
    return (FragementSettingsBinding) ViewDataBinding.l(inflater, R.layout.fragement_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragementSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false.
    return (FragementSettingsBinding) ViewDataBinding.l(inflater, R.layout.fragement_settings, null, false, component);
  }

  public static FragementSettingsBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, so bound and inflated instances share it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragementSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view and component are passed in the opposite order from the public bind signature.
    return (FragementSettingsBinding) ViewDataBinding.g(component, view, R.layout.fragement_settings);
  }
}
