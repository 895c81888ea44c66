/*
 * Gives typed access to the ten child views of one related-video list row, from the thumbnail
 * image and title to an ad container and a playing indicator. Inflate creates the row from its
 * layout and hands the root to bind. Bind resolves each child by id, stopping at the first missing
 * one and throwing with its name; otherwise it builds the holder through the private constructor.
 * All fields are final and point into the single view tree passed to bind, whose root must be a
 * ConstraintLayout.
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

public final class RelatedVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  /**
   * A Guideline only positions other views and draws nothing, yet bind still requires it, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final TextView relatedVideoIcon;

  @NonNull
  public final RelativeLayout relatedVideoIconLayout;

  @NonNull
  public final ImageView relatedVideoImg;

  /**
   * Found by id among the root's descendants, so it is a separate view from the root even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout relatedVideoLayout;

  @NonNull
  public final RelativeLayout relatedVideoPlaying;

  @NonNull
  public final TextView relatedVideoTime;

  @NonNull
  public final TextView relatedVideoTitle;

  @NonNull
  public final TextView videoTotalTime;

  private RelatedVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull Guideline guideline6,
      @NonNull TextView relatedVideoIcon, @NonNull RelativeLayout relatedVideoIconLayout,
      @NonNull ImageView relatedVideoImg, @NonNull ConstraintLayout relatedVideoLayout,
      @NonNull RelativeLayout relatedVideoPlaying, @NonNull TextView relatedVideoTime,
      @NonNull TextView relatedVideoTitle, @NonNull TextView videoTotalTime) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.guideline6 = guideline6;
    this.relatedVideoIcon = relatedVideoIcon;
    this.relatedVideoIconLayout = relatedVideoIconLayout;
    this.relatedVideoImg = relatedVideoImg;
    this.relatedVideoLayout = relatedVideoLayout;
    this.relatedVideoPlaying = relatedVideoPlaying;
    this.relatedVideoTime = relatedVideoTime;
    this.relatedVideoTitle = relatedVideoTitle;
    this.videoTotalTime = videoTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no container layout params, which a list container supplies
    // later when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given; the manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.related_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the failing view. Views are
    // checked from adLayout through videoTotalTime in this order; if adLayout and videoTotalTime
    // are both absent, the error names adLayout.
    missingId: {
      id = R.id.adLayout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.related_video_icon;
      TextView relatedVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (relatedVideoIcon == null) {
        break missingId;
      }

      id = R.id.related_video_icon_layout;
      RelativeLayout relatedVideoIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedVideoIconLayout == null) {
        break missingId;
      }

      id = R.id.related_video_img;
      ImageView relatedVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (relatedVideoImg == null) {
        break missingId;
      }

      id = R.id.related_video_layout;
      ConstraintLayout relatedVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedVideoLayout == null) {
        break missingId;
      }

      id = R.id.related_video_playing;
      RelativeLayout relatedVideoPlaying = ViewBindings.findChildViewById(rootView, id);
      if (relatedVideoPlaying == null) {
        break missingId;
      }

      id = R.id.related_video_time;
      TextView relatedVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (relatedVideoTime == null) {
        break missingId;
      }

      id = R.id.related_video_title;
      TextView relatedVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedVideoTitle == null) {
        break missingId;
      }

      id = R.id.videoTotalTime;
      TextView videoTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTotalTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-ConstraintLayout root throws
      // ClassCastException.
      return new RelatedVideoItemBinding((ConstraintLayout) rootView, adLayout, guideline6,
          relatedVideoIcon, relatedVideoIconLayout, relatedVideoImg, relatedVideoLayout,
          relatedVideoPlaying, relatedVideoTime, relatedVideoTitle, videoTotalTime);
    }
    // getResourceName maps the stored id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
