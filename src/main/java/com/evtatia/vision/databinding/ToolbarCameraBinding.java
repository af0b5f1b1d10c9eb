/*
 * Wraps the toolbar_camera layout, whose root is a Toolbar, and holds direct references to its
 * bell button, close image, menu button and title text. inflate creates the view tree and then
 * calls bind. bind looks up each child by id and throws if one is absent, so a returned binding
 * always has every field set. Unlike the data-binding classes here, this one tracks no dirty state
 * and has no rebind step.
 */
package com.evtatia.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.evtatia.vision.R;

public final class ToolbarCameraBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton bellIconScan;

  @NonNull
  public final ImageView closeCamera;

  @NonNull
  public final ImageButton menubuttonCam;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleCam;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ToolbarCameraBinding(@NonNull Toolbar rootView, @NonNull ImageButton bellIconScan,
      @NonNull ImageView closeCamera, @NonNull ImageButton menubuttonCam, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleCam) {
    this.rootView = rootView;
    this.bellIconScan = bellIconScan;
    this.closeCamera = closeCamera;
    this.menubuttonCam = menubuttonCam;
    this.toolbar = toolbar;
    this.toolbarTitleCam = toolbarTitleCam;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    // Returns the same Toolbar object that the toolbar field holds.
    return rootView;
  }

  @NonNull
  public static ToolbarCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated toolbar gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, and attaching is
    // done explicitly below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.toolbar_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id naming
    // the first child that was not found.
    missingId: {
      // Lookups run in this order: bell button, close image, menu button, title. A layout missing
      // both the bell and title reports the bell.
      id = R.id.bell_icon_scan;
      ImageButton bellIconScan = (ImageButton) rootView.findViewById(id);
      if (bellIconScan == null) {
        break missingId;
      }

      id = R.id.close_camera;
      ImageView closeCamera = (ImageView) rootView.findViewById(id);
      if (closeCamera == null) {
        break missingId;
      }

      id = R.id.menubutton_cam;
      ImageButton menubuttonCam = (ImageButton) rootView.findViewById(id);
      if (menubuttonCam == null) {
        break missingId;
      }

      // The root itself is the Toolbar, so no lookup is needed. A root of any other type makes
      // this cast throw ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title_cam;
      TextView toolbarTitleCam = (TextView) rootView.findViewById(id);
      if (toolbarTitleCam == null) {
        break missingId;
      }

      // The root is passed twice, once as the ViewBinding root and once as the public toolbar
      // field.
      return new ToolbarCameraBinding((Toolbar) rootView, bellIconScan, closeCamera,
          menubuttonCam, toolbar, toolbarTitleCam);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example the name of close_camera when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
