/*
 * Typed binding for the activity_language_change layout. The included btn_proceed layout appears
 * as a BtnProceedBinding beside the rgLanguages RadioGroup, and both are final fields set once by
 * the constructor. The inflate and bind overloads end in component-taking forms that pass
 * R.layout.activity_language_change to ViewDataBinding.l or ViewDataBinding.g and cast the result.
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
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

public abstract class ActivityLanguageChangeBinding extends ViewDataBinding {
  /**
   * Binding of the included btn_proceed layout, the same type the intro2 screen uses for its start
   * button.
   */
  @NonNull
  public final com.evtatia.app.databinding.BtnProceedBinding btnProceed;

  @NonNull
  public final android.widget.RadioGroup rgLanguages;

  /**
   * Parameters come in alphabetical field order: btnProceed from slot 2 comes before rgLanguages
   * from slot 1.
   */
  protected ActivityLanguageChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.evtatia.app.databinding.BtnProceedBinding btnProceed,
      android.widget.RadioGroup rgLanguages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.rgLanguages = rgLanguages;
  }

  @NonNull
  public static ActivityLanguageChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If this call yields a binding of another class, the cast throws ClassCastException.
    return (ActivityLanguageChangeBinding) ViewDataBinding.l(inflater, R.layout.activity_language_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return (ActivityLanguageChangeBinding) ViewDataBinding.l(inflater, R.layout.activity_language_change, null, false, component);
  }

  public static ActivityLanguageChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLanguageChangeBinding) ViewDataBinding.g(component, view, R.layout.activity_language_change);
  }
}
