/*
 * Abstract data binding for activity_report_fake_new_root. It exposes the previous, skip and next
 * buttons, the frame container and the left and right guidelines as public final fields. The
 * constructor only stores the six views it is given, and the subclass decides which view goes into
 * each. Every inflate and bind overload funnels into a deprecated one that takes a binding
 * component; those without one pass DataBindingUtil.getDefaultComponent().
 */
package com.evtatia.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.vision.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityReportFakeNewRootBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * The argument order is next, previous, skip, container, left guideline, right guideline. This
   * differs from the order in which the subclass registers the layout ids, so callers must match
   * arguments by position here.
   */
  public ActivityReportFakeNewRootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnNext, MaterialButton btnPrevious,
      MaterialButton btnSkip, FrameLayout frameContainer, Guideline guidelineLeft,
      Guideline guidelineRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnSkip = btnSkip;
    this.frameContainer = frameContainer;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  @NonNull
  public static ActivityReportFakeNewRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the root and the attach flag through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportFakeNewRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportFakeNewRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.l(inflater, R.layout.activity_report_fake_new_root, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReportFakeNewRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root given, null and false are passed for the root and the attach flag.
    return ViewDataBinding.l(inflater, R.layout.activity_report_fake_new_root, null, false, component);
  }

  public static ActivityReportFakeNewRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportFakeNewRootBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReportFakeNewRootBinding)ViewDataBinding.g(component, view, R.layout.activity_report_fake_new_root);
  }
}
