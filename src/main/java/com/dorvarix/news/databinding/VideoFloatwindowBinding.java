/*
 * Wraps a floating video window layout whose FrameLayout root holds a content wrapper, a close
 * icon, a player container, the custom player view and a thumbnail. inflate always creates the
 * tree unattached and adds it to the parent only on request, then defers to bind. bind resolves
 * the five children in a fixed order and stops at the first missing one.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.customexoplayer.CustomEXOPlayerView;
import com.dorvarix.news.R;

/**
 * A view Binding object can inflate the corresponding layout.
 */
public final class VideoFloatwindowBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so a different root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout contentWrap;

  @NonNull
  public final ImageView floatClose;

  @NonNull
  public final FrameLayout floatVideoPlayerLayout;

  @NonNull
  public final CustomEXOPlayerView playerView;

  @NonNull
  public final ImageView thumbnail;

  private VideoFloatwindowBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout contentWrap, @NonNull ImageView floatClose,
      @NonNull FrameLayout floatVideoPlayerLayout, @NonNull CustomEXOPlayerView playerView,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.contentWrap = contentWrap;
    this.floatClose = floatClose;
    this.floatVideoPlayerLayout = floatVideoPlayerLayout;
    this.playerView = playerView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFloatwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFloatwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.video_floatwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFloatwindowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that the error path below can name exactly the view that
    // was not found.
    missingId: {
      id = R.id.content_wrap;
      RelativeLayout contentWrap = ViewBindings.findChildViewById(rootView, id);
      if (contentWrap == null) {
        break missingId;
      }

      id = R.id.floatClose;
      ImageView floatClose = ViewBindings.findChildViewById(rootView, id);
      if (floatClose == null) {
        break missingId;
      }

      id = R.id.floatVideoPlayerLayout;
      FrameLayout floatVideoPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatVideoPlayerLayout == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The generic lookup infers its type from the assignment, so a view with this ID that is not
      // a CustomEXOPlayerView throws ClassCastException here rather than returning null.
      CustomEXOPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new VideoFloatwindowBinding((FrameLayout) rootView, contentWrap, floatClose,
          floatVideoPlayerLayout, playerView, thumbnail);
    }
    // Reached only through a break. The ID is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
