/*
 * Typed binding for the activity_intro2 layout. Two included layouts appear as their own bindings,
 * BtnProceedBinding and TAndCAndPrivacyLayoutBinding, beside a dots LinearLayout and a ViewPager2;
 * all are final fields set once by the constructor. The inflate and bind overloads end in
 * component-taking forms that pass R.layout.activity_intro2 to ViewDataBinding.l or
 * ViewDataBinding.g and cast the result. DataBindingUtil.getDefaultComponent() is used when no
 * component is given.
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

public abstract class ActivityIntro2Binding extends ViewDataBinding {
  /**
   * Binding of the included btn_proceed layout, so its views are reached through this binding.
   */
  @NonNull
  public final com.evtatia.app.databinding.BtnProceedBinding btnGetStarted;

  @NonNull
  public final android.widget.LinearLayout layoutDots;

  @NonNull
  public final com.evtatia.app.databinding.TAndCAndPrivacyLayoutBinding tvTermsConditionsPrivacyLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Parameters come in alphabetical field order, so the subclass passes slots 3, 2, 4 and 1 in
   * that sequence.
   */
  protected ActivityIntro2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.evtatia.app.databinding.BtnProceedBinding btnGetStarted,
      android.widget.LinearLayout layoutDots,
      com.evtatia.app.databinding.TAndCAndPrivacyLayoutBinding tvTermsConditionsPrivacyLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStarted = btnGetStarted;
    this.layoutDots = layoutDots;
    this.tvTermsConditionsPrivacyLayout = tvTermsConditionsPrivacyLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityIntro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If this call yields a binding of another class, the cast throws ClassCastException.
    return (ActivityIntro2Binding) ViewDataBinding.l(inflater, R.layout.activity_intro2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntro2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return (ActivityIntro2Binding) ViewDataBinding.l(inflater, R.layout.activity_intro2, null, false, component);
  }

  public static ActivityIntro2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntro2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntro2Binding) ViewDataBinding.g(component, view, R.layout.activity_intro2);
  }
}
