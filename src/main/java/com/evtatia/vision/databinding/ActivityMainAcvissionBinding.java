/*
 * View binding for activity_main_acvission, whose root is itself the interIdAcvission frame.
 * inflate creates the root unattached and adds it to parent only when asked; in that case parent
 * must be non-null.
 */
package com.evtatia.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtatia.vision.R;

public final class ActivityMainAcvissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout interIdAcvission;

  private ActivityMainAcvissionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout interIdAcvission) {
    this.rootView = rootView;
    this.interIdAcvission = interIdAcvission;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainAcvissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainAcvissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_acvission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainAcvissionBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView". A root that is not a
    // FrameLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by id: this field and getRoot return the same view.
    FrameLayout interIdAcvission = (FrameLayout) rootView;

    return new ActivityMainAcvissionBinding((FrameLayout) rootView, interIdAcvission);
  }
}
