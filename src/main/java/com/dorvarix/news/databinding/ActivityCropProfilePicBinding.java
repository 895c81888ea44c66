/*
 * Gives typed access to the views of the activity_crop_profile_pic layout, including a
 * CropImageView from the cropper library and a Toolbar with its header texts. inflate creates the
 * tree and passes its root to bind. bind checks six lookups in a fixed order and builds the
 * binding only when none return null. Otherwise it throws a NullPointerException that names the
 * first view it could not find. getRoot returns the ConstraintLayout at the top.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.dorvarix.news.R;

public final class ActivityCropProfilePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerBack;

  @NonNull
  public final TextView headerRight;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reachable only through bind, so every argument has already passed a null check.
   */
  private ActivityCropProfilePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull LinearLayout header,
      @NonNull TextView headerBack, @NonNull TextView headerRight, @NonNull TextView headerText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.header = header;
    this.headerBack = headerBack;
    this.headerRight = headerRight;
    this.headerText = headerText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropProfilePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropProfilePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then, if asked, added with addView. This way bind always receives the
    // layout's root and never the parent. A parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_crop_profile_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropProfilePicBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when the block is left through break it still holds the
    // id that failed. For example, if a null header_back ends the search, the message names
    // header_back and the last three lookups are skipped.
    missingId: {
      id = R.id.cropImageView;
      // findChildViewById infers its return type from this assignment, so a view of another class
      // under this id fails with ClassCastException rather than returning null.
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_back;
      TextView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.header_right;
      TextView headerRight = ViewBindings.findChildViewById(rootView, id);
      if (headerRight == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new ActivityCropProfilePicBinding((ConstraintLayout) rootView, cropImageView, header,
          headerBack, headerRight, headerText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the resource name, in
    // "package:id/entry" form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
