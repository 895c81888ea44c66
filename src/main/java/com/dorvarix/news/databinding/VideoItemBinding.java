/*
 * Binds the ten required child views of the video_item layout, whose root is a ConstraintLayout.
 * The inflate overloads inflate the layout unattached, optionally add it to the parent, and then
 * call bind. bind looks the children up one by one and tracks the current ID, so that a missing
 * one can be named in the exception. Only a complete set of views reaches the private constructor,
 * so each public field is non-null once an instance exists. The children include a plain View, a
 * Guideline and a nested ConstraintLayout, and each is found by ID like any other view.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  /**
   * Typed only as View, so any view type carrying the bar1 ID satisfies the lookup.
   */
  @NonNull
  public final View bar1;

  /**
   * A Guideline is found by ID like any other child, so removing it from the layout makes bind
   * fail even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final TextView videoIcon;

  @NonNull
  public final RelativeLayout videoIconLayout;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final RelativeLayout videoImgLayout;

  /**
   * A ConstraintLayout nested under the root, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final TextView videoTime;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private, so only bind builds instances. Its argument order must match the call in bind.
   */
  private VideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout adLayout,
      @NonNull View bar1, @NonNull Guideline guideline6, @NonNull TextView videoIcon,
      @NonNull RelativeLayout videoIconLayout, @NonNull ImageView videoImg,
      @NonNull RelativeLayout videoImgLayout, @NonNull ConstraintLayout videoLayout,
      @NonNull TextView videoTime, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bar1 = bar1;
    this.guideline6 = guideline6;
    this.videoIcon = videoIcon;
    this.videoIconLayout = videoIconLayout;
    this.videoImg = videoImg;
    this.videoImgLayout = videoImgLayout;
    this.videoLayout = videoLayout;
    this.videoTime = videoTime;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the explicit addView below. Requesting it with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the fresh root the same way it would validate a view inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, so the return inside is reached only when all
    // ten views exist.
    missingId: {
      id = R.id.adLayout;
      // If several views are missing, only the first one in this order is reported. Here that
      // would be adLayout.
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.bar1;
      View bar1 = ViewBindings.findChildViewById(rootView, id);
      if (bar1 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.video_icon;
      TextView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.video_icon_layout;
      RelativeLayout videoIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoIconLayout == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_img_layout;
      RelativeLayout videoImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoImgLayout == null) {
        break missingId;
      }

      id = R.id.video_layout;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_time;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Wraps the validated views. The root cast is the last point where a wrong root type can
      // fail.
      return new VideoItemBinding((ConstraintLayout) rootView, adLayout, bar1, guideline6,
          videoIcon, videoIconLayout, videoImg, videoImgLayout, videoLayout, videoTime, videoTitle);
    }
    // Converts the failing ID into its resource name, for example id/video_title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException rather than a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
