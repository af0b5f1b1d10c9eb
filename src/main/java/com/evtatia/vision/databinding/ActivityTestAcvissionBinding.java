/*
 * View binding for activity_test_acvission that looks up the activity button, the fragment button
 * and the frame under a root ConstraintLayout. inflate creates the root unattached and adds it to
 * parent only when attachToParent is true, which then requires a non-null parent. bind resolves
 * each child in turn and throws if one is absent.
 */
package com.evtatia.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtatia.vision.R;

public final class ActivityTestAcvissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnActivity;

  @NonNull
  public final Button btnFragment;

  @NonNull
  public final FrameLayout frame;

  private ActivityTestAcvissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnActivity, @NonNull Button btnFragment, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.btnActivity = btnActivity;
    this.btnFragment = btnFragment;
    this.frame = frame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestAcvissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestAcvissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_acvission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestAcvissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: activity button, fragment button, frame. For example, if the fragment
    // button is missing, id stays R.id.btn_fragment, the frame is never looked up, and that
    // resource name goes into the exception.
    missingId: {
      id = R.id.btn_activity;
      Button btnActivity = rootView.findViewById(id);
      if (btnActivity == null) {
        break missingId;
      }

      id = R.id.btn_fragment;
      Button btnFragment = rootView.findViewById(id);
      if (btnFragment == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when every child is found.
      return new ActivityTestAcvissionBinding((ConstraintLayout) rootView, btnActivity, btnFragment,
          frame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
