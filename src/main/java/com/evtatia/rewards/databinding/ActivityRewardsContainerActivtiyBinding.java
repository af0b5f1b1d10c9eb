/*
 * View binding for activity_rewards_container_activtiy whose root ConstraintLayout is also exposed
 * as interId. inflate always inflates detached, attaches the root to the parent itself when
 * attachToParent is true, and hands the result to bind.
 */
package com.evtatia.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtatia.rewards.R;

import java.util.Objects;

public final class ActivityRewardsContainerActivtiyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout interId;

  private ActivityRewardsContainerActivtiyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout interId) {
    this.rootView = rootView;
    this.interId = interId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsContainerActivtiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsContainerActivtiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rewards_container_activtiy, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsContainerActivtiyBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView if the view is null.
    Objects.requireNonNull(rootView, "rootView");
    // No lookup happens here: interId is the root cast to ConstraintLayout. Both fields therefore
    // point to the same object, and a root of another type throws ClassCastException.
    ConstraintLayout interId = (ConstraintLayout) rootView;

    return new ActivityRewardsContainerActivtiyBinding((ConstraintLayout) rootView, interId);
  }
}
