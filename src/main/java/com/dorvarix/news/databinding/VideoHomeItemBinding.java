/*
 * Holds typed references to the twelve child views of the video_home_item layout, whose root is a
 * LinearLayout. Both inflate overloads create the layout and then call bind, and a caller that
 * already has the inflated view can call bind directly. bind looks up each required child by ID in
 * a fixed order and builds the holder only when all of them are found. The first missing ID stops
 * the search and raises an exception that names it. The fields are final and set only in the
 * private constructor, so a holder keeps pointing at the same views for its whole life.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvarix.news.R;

import pl.droidsonroids.gif.GifImageView;

public final class VideoHomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ConstraintLayout imgLayout;

  @NonNull
  public final TextView liveHint;

  @NonNull
  public final GifImageView liveIcon;

  @NonNull
  public final CardView liveStatusCardView;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final LottieAnimationView newLabel;

  @NonNull
  public final TextView playVideoIcon;

  @NonNull
  public final RelativeLayout playVideoIconLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ConstraintLayout thumbnailContainer;

  @NonNull
  public final TextView videoTotalTime;

  /**
   * Private, so bind is the only way to get an instance. Because bind checks every lookup for null
   * first, each field here is non-null.
   */
  private VideoHomeItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvItem,
      @NonNull ConstraintLayout imgLayout, @NonNull TextView liveHint,
      @NonNull GifImageView liveIcon, @NonNull CardView liveStatusCardView,
      @NonNull FrameLayout mediaContainer, @NonNull LottieAnimationView newLabel,
      @NonNull TextView playVideoIcon, @NonNull RelativeLayout playVideoIconLayout,
      @NonNull ImageView thumbnail, @NonNull ConstraintLayout thumbnailContainer,
      @NonNull TextView videoTotalTime) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.imgLayout = imgLayout;
    this.liveHint = liveHint;
    this.liveIcon = liveIcon;
    this.liveStatusCardView = liveStatusCardView;
    this.mediaContainer = mediaContainer;
    this.newLabel = newLabel;
    this.playVideoIcon = playVideoIcon;
    this.playVideoIconLayout = playVideoIconLayout;
    this.thumbnail = thumbnail;
    this.thumbnailContainer = thumbnailContainer;
    this.videoTotalTime = videoTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view itself. If attachToParent is true while
    // parent is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.video_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static VideoHomeItemBinding bind(@NonNull View rootView) {
    // Keeps the ID of the latest lookup, so the code after the labeled block can report which view
    // was absent.
    int id;
    // A successful pass leaves only through the return at the end. Any break skips the return and
    // falls through to the error code.
    missingId: {
      id = R.id.cv_item;
      // Searches below rootView for the ID. A null result means the layout lacks that view or it
      // has a different ID.
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      ConstraintLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.liveHint;
      TextView liveHint = ViewBindings.findChildViewById(rootView, id);
      if (liveHint == null) {
        break missingId;
      }

      id = R.id.liveIcon;
      GifImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.liveStatusCardView;
      CardView liveStatusCardView = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusCardView == null) {
        break missingId;
      }

      id = R.id.media_container;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.new_label;
      LottieAnimationView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      id = R.id.play_video_icon;
      TextView playVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (playVideoIcon == null) {
        break missingId;
      }

      id = R.id.play_video_icon_layout;
      RelativeLayout playVideoIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (playVideoIconLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail_container;
      ConstraintLayout thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      id = R.id.video_total_time;
      TextView videoTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTotalTime == null) {
        break missingId;
      }

      // Uses the same constructor order as the field list. Swapping two arguments of the same
      // type, such as the CardViews, would compile but bind the wrong views.
      return new VideoHomeItemBinding((LinearLayout) rootView, cvItem, imgLayout, liveHint,
          liveIcon, liveStatusCardView, mediaContainer, newLabel, playVideoIcon,
          playVideoIconLayout, thumbnail, thumbnailContainer, videoTotalTime);
    }
    // Turns the numeric ID into its package:type/name resource name, so a missing thumbnail is
    // reported as id/thumbnail rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so every caller gets either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
