/*
 * Wraps the video_holder layout, whose entire tree is a single YouTubePlayerView. inflate creates
 * that view and hands it to bind. bind casts the root and stores the same object as both the
 * ViewBinding root and the public player field.
 */
package com.evtatia.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtatia.vision.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class VideoHolderBinding implements ViewBinding {
  @NonNull
  private final YouTubePlayerView rootView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private VideoHolderBinding(@NonNull YouTubePlayerView rootView,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public YouTubePlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself when asked, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.video_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoHolderBinding bind(@NonNull View rootView) {
    // An explicit null check makes a null root fail here, with the parameter name in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root itself is the player view. Any other view type
    // throws ClassCastException here.
    YouTubePlayerView youtubePlayerView = (YouTubePlayerView) rootView;

    // Both constructor arguments are the same view object.
    return new VideoHolderBinding((YouTubePlayerView) rootView, youtubePlayerView);
  }
}
