/*
 * Binds short_video_item, a ConstraintLayout holding a background image, date and title texts, a
 * guideline, a mask view, a play-button frame and a play-icon text. bind searches for the seven
 * children in the order of the fields. It builds the instance only when all seven are present, so
 * every field of a returned binding is non-null.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ShortVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView date;

  @NonNull
  public final Guideline guideline1;

  /**
   * Typed as plain View, so it matches whatever widget class carries this id.
   */
  @NonNull
  public final View linearGradientMask;

  /**
   * playVideoIcon is found by its own id from the root, whether or not it sits inside this frame.
   */
  @NonNull
  public final FrameLayout playBtn;

  @NonNull
  public final TextView playVideoIcon;

  @NonNull
  public final TextView title;

  private ShortVideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull TextView date, @NonNull Guideline guideline1, @NonNull View linearGradientMask,
      @NonNull FrameLayout playBtn, @NonNull TextView playVideoIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.date = date;
    this.guideline1 = guideline1;
    this.linearGradientMask = linearGradientMask;
    this.playBtn = playBtn;
    this.playVideoIcon = playVideoIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below, so the returned view
    // stays the item root that bind casts.
    View root = inflater.inflate(R.layout.short_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortVideoItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // An earlier miss hides any later ones. If two ids are absent, restoring the first one only
      // moves the reported error to the second.
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.linear_gradient_mask;
      View linearGradientMask = ViewBindings.findChildViewById(rootView, id);
      if (linearGradientMask == null) {
        break missingId;
      }

      id = R.id.play_btn;
      FrameLayout playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.play_video_icon;
      TextView playVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (playVideoIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every child reference is non-null at this point, matching the @NonNull fields; only the
      // root cast can still fail.
      return new ShortVideoItemBinding((ConstraintLayout) rootView, bgImage, date, guideline1,
          linearGradientMask, playBtn, playVideoIcon, title);
    }
    // If only title is absent, all six earlier lookups succeed and the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
