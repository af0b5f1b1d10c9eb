/*
 * Exposes the views of the activity_otpverify3 layout as public final fields: an included
 * proceed-button binding, an OTP EditText, timer, resend and number texts, two images, a progress
 * bar and a LinearLayout. It also offers static factories that inflate the layout or attach to a
 * view that already holds it. Every inflate overload ends in ViewDataBinding.l with
 * R.layout.activity_otpverify3, and both bind overloads end in ViewDataBinding.g. Overloads
 * without a component argument fill in DataBindingUtil's default component. The fields are only
 * set through the protected constructor, so a subclass must supply every view when it calls super.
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

public abstract class ActivityOtpverify3Binding extends ViewDataBinding {
  /**
   * Typed as the included button layout's binding rather than a plain View, so callers reach the
   * button's own views through this object.
   */
  @NonNull
  public final com.evtatia.app.databinding.BtnProceedBinding btnProceed;

  @NonNull
  public final android.widget.TextView clickHere;

  @NonNull
  public final android.widget.EditText edtOtp;

  @NonNull
  public final android.widget.ImageView icCancel;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.LinearLayout referralCodeLayout;

  @NonNull
  public final android.widget.TextView tvNumberEntered;

  @NonNull
  public final android.widget.TextView tvResend;

  @NonNull
  public final android.widget.TextView tvTimer;

  /**
   * The local field count goes straight to the base class. The views are stored as given, and the
   * parameters run in alphabetical order of field name, not in layout order.
   */
  protected ActivityOtpverify3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.evtatia.app.databinding.BtnProceedBinding btnProceed,
      android.widget.TextView clickHere,
      android.widget.EditText edtOtp,
      android.widget.ImageView icCancel,
      android.widget.ImageView ivLogo,
      android.widget.ProgressBar progressBar,
      android.widget.LinearLayout referralCodeLayout,
      android.widget.TextView tvNumberEntered,
      android.widget.TextView tvResend,
      android.widget.TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.clickHere = clickHere;
    this.edtOtp = edtOtp;
    this.icCancel = icCancel;
    this.ivLogo = ivLogo;
    this.progressBar = progressBar;
    this.referralCodeLayout = referralCodeLayout;
    this.tvNumberEntered = tvNumberEntered;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static ActivityOtpverify3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument overload called with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpverify3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and root and attachToRoot are passed through unchanged together with the
    // layout id.
    return (ActivityOtpverify3Binding) ViewDataBinding.l(inflater, R.layout.activity_otpverify3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpverify3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpverify3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false means the returned root view is not attached to any
    // parent.
    return (ActivityOtpverify3Binding) ViewDataBinding.l(inflater, R.layout.activity_otpverify3, null, false, component);
  }

  /**
   * For a view that already holds this layout. The cast throws ClassCastException if the call
   * returns a binding of another class.
   */
  public static ActivityOtpverify3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpverify3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtpverify3Binding) ViewDataBinding.g(component, view, R.layout.activity_otpverify3);
  }
}
