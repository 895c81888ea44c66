/*
 * Gives callers direct fields for two image views and a title TextView in the
 * mission_listing_title layout, replacing id lookups. Either inflate overload builds the view tree
 * and passes it to bind. bind can also be called on a tree inflated elsewhere. It finds and checks
 * each child, then builds a binding whose fields never change.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class MissionListingTitleBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView missionViewPagerSectionTitle;

  /**
   * Private, so each instance comes from bind, which has already checked that every argument was
   * found.
   */
  private MissionListingTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView19, @NonNull ImageView imageView20,
      @NonNull TextView missionViewPagerSectionTitle) {
    this.rootView = rootView;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.missionViewPagerSectionTitle = missionViewPagerSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionListingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionListingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params from it, but never lets the inflater attach;
    // attaching is done by hand below. When attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.mission_listing_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionListingTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks to the throw below with id still holding the missing id, so the
    // message names the first absent view in this order and later views are not checked.
    missingId: {
      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.mission_view_pager_section_title;
      TextView missionViewPagerSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (missionViewPagerSectionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a ConstraintLayout, even
      // when all three children were found.
      return new MissionListingTitleBinding((ConstraintLayout) rootView, imageView19, imageView20,
          missionViewPagerSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
