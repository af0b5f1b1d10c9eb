/*
 * Exposes the views of the fragment_barcodecapture layout as final fields. These are the camera
 * PreviewView, a QRCodeCoordinateOverlay, the zoom SeekBar and its container, flash and audio
 * buttons, a progress loader, a background image, and three included layouts held as their own
 * binding types. Static factories either inflate that layout or bind an existing view. The
 * non-deprecated overloads add DataBindingUtil's default component and forward to the deprecated
 * ones, which pass R.layout.fragment_barcodecapture to ViewDataBinding.l or ViewDataBinding.g and
 * cast the result. A subclass supplies each view and nested binding through the constructor, which
 * stores them as given.
 */
package com.evtatia.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.vision.R;
import com.evtatia.vision.scanner.QRCodeCoordinateOverlay;

public abstract class FragmentBarcodecaptureBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a plain view, so the included layout's own
   * fields are reached through this object.
   */
  @NonNull
  public final InfoAssistLayoutBinding assistLayout;

  @NonNull
  public final ImageView bgContent;

  @NonNull
  public final ImageButton btnAudioInstructions;

  @NonNull
  public final ImageButton btnFlash;

  @NonNull
  public final LayoutPoweredByBinding layoutPoweredBy;

  @NonNull
  public final LayoutSupportBinding layoutSupport;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final QRCodeCoordinateOverlay qrOverlay;

  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final SeekBar zoomSeekbar;

  @NonNull
  public final LinearLayout zoomSeekbarLayout;

  /**
   * _localFieldCount is handed to the superclass unchanged; FragmentBarcodecaptureBindingImpl
   * passes 3, one for each nested binding.
   */
  public FragmentBarcodecaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfoAssistLayoutBinding assistLayout, ImageView bgContent,
      ImageButton btnAudioInstructions, ImageButton btnFlash, LayoutPoweredByBinding layoutPoweredBy,
      LayoutSupportBinding layoutSupport, ProgressBar progressLoader,
      QRCodeCoordinateOverlay qrOverlay, PreviewView viewFinder, SeekBar zoomSeekbar,
      LinearLayout zoomSeekbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistLayout = assistLayout;
    this.bgContent = bgContent;
    this.btnAudioInstructions = btnAudioInstructions;
    this.btnFlash = btnFlash;
    this.layoutPoweredBy = layoutPoweredBy;
    this.layoutSupport = layoutSupport;
    this.progressLoader = progressLoader;
    this.qrOverlay = qrOverlay;
    this.viewFinder = viewFinder;
    this.zoomSeekbar = zoomSeekbar;
    this.zoomSeekbarLayout = zoomSeekbarLayout;
  }

  @NonNull
  public static FragmentBarcodecaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBarcodecaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBarcodecaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBarcodecaptureBinding)ViewDataBinding.l(inflater, R.layout.fragment_barcodecapture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBarcodecaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBarcodecaptureBinding)ViewDataBinding.l(inflater, R.layout.fragment_barcodecapture, null, false, component);
  }

  public static FragmentBarcodecaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBarcodecaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if g returns a binding of any other type.
    return (FragmentBarcodecaptureBinding)ViewDataBinding.g(component, view, R.layout.fragment_barcodecapture);
  }
}
