/*
 * Binds the views of the exovideo layout to typed fields, so callers reach the play and share
 * buttons, the loading text and the EMVideoView without their own lookups. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds each child by ID and builds the
 * immutable binding. The root view must be a FrameLayout, and it fills both the root field and
 * videoPlayerWithAdPlayback.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.dorvarix.news.R;

public final class ExovideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TextView txtLoading;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final FrameLayout videoPlayerWithAdPlayback;

  @NonNull
  public final EMVideoView videoview;

  private ExovideoLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageButton playButton,
      @NonNull ImageButton shareButton, @NonNull TextView txtLoading,
      @NonNull FrameLayout videoPlayerWithAdPlayback, @NonNull EMVideoView videoview) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.shareButton = shareButton;
    this.txtLoading = txtLoading;
    this.videoPlayerWithAdPlayback = videoPlayerWithAdPlayback;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExovideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExovideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root afterwards, so the parent still shapes
    // the layout params. A non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.exovideo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExovideoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.playButton;
      ImageButton playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageButton shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      TextView txtLoading = rootView.findViewById(id);
      if (txtLoading == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with a ClassCastException instead of the
      // missing-ID error.
      FrameLayout videoPlayerWithAdPlayback = (FrameLayout) rootView;

      id = R.id.videoview;
      EMVideoView videoview = rootView.findViewById(id);
      if (videoview == null) {
        break missingId;
      }

      return new ExovideoLayoutBinding((FrameLayout) rootView, playButton, shareButton, txtLoading,
          videoPlayerWithAdPlayback, videoview);
    }
    // id still holds the last ID tried, for example R.id.txt_loading when the text view was
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
