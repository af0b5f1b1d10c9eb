/*
 * View binding for activity_generic_web_view that looks up the failure text view and the web view
 * under a root ConstraintLayout. inflate always inflates unattached and then adds the root to the
 * parent itself when asked. bind throws as soon as a required child is missing.
 */
package com.evtatia.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtatia.vision.R;

public final class ActivityGenericWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView failedToLoad;

  @NonNull
  public final WebView webview;

  private ActivityGenericWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView failedToLoad, @NonNull WebView webview) {
    this.rootView = rootView;
    this.failedToLoad = failedToLoad;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenericWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenericWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_generic_web_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenericWebViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of the block leaves the missing one
    // behind. The lookups stop at the first miss.
    missingId: {
      id = R.id.failed_to_load;
      TextView failedToLoad = rootView.findViewById(id);
      if (failedToLoad == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityGenericWebViewBinding((ConstraintLayout) rootView, failedToLoad, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing web view gives a message ending in a resource name of the form
    // "<package>:id/webview".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
