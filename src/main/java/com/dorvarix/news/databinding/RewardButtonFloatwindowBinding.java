/*
 * Binds the reward_button_floatwindow layout: a FrameLayout root holding a ConstraintLayout named
 * rewardButtonLayout and an ImageView named image. bind looks up image first, then
 * reward_button_layout, and builds the binding only when both are found. inflate creates the tree
 * from XML and delegates to bind.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class RewardButtonFloatwindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * A descendant of the root found by id, distinct from the FrameLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rewardButtonLayout;

  private RewardButtonFloatwindowBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout rewardButtonLayout) {
    this.rootView = rootView;
    this.image = image;
    this.rewardButtonLayout = rewardButtonLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardButtonFloatwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardButtonFloatwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attachToParent false, the inflater uses the parent only for layout
    // parameters, and the caller must add getRoot to a container itself.
    View root = inflater.inflate(R.layout.reward_button_floatwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardButtonFloatwindowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.reward_button_layout;
      ConstraintLayout rewardButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardButtonLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, so another root class throws
      // ClassCastException here.
      return new RewardButtonFloatwindowBinding((FrameLayout) rootView, image, rewardButtonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
