/*
 * Exposes the variable_details layout's subheading text and its LinearLayout container as final
 * fields, with static methods to inflate the layout or wrap a view of it. Every overload passes
 * R.layout.variable_details to ViewDataBinding.inflateInternal or ViewDataBinding.bind. These
 * construct the concrete subclass that finds both views and passes them up to this constructor.
 */
package com.evtatia.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.vision.R;

public abstract class VariableDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubhead;

  @NonNull
  public final LinearLayout variableContainer;

  /**
   * Only two views are passed here. The local field count goes to the base class so it knows how
   * many observable fields to track.
   */
  public VariableDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSubhead, LinearLayout variableContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubhead = tvSubhead;
    this.variableContainer = variableContainer;
  }

  @NonNull
  public static VariableDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and leaves the inflation to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VariableDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with no parent and attachToRoot false, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VariableDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only shapes layout params and the returned root stays
    // unattached.
    return ViewDataBinding.<VariableDetailsBinding>inflateInternal(inflater, R.layout.variable_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VariableDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout params are not resolved against any container.
    return ViewDataBinding.<VariableDetailsBinding>inflateInternal(inflater, R.layout.variable_details, null, false, component);
  }

  public static VariableDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VariableDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The variable_details layout id selects the concrete binding, so the view must come from that
    // layout for the cast to hold.
    return (VariableDetailsBinding)bind(component, view, R.layout.variable_details);
  }
}
