/*
 * Wraps a category-bar list item whose ConstraintLayout root holds a MaterialCardView and a title
 * TextView. Inflation is always detached at first, and the root is added to the parent only when
 * attachToParent is true. bind then resolves the card and then the title, throwing on the first
 * one that is missing.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.dorvarix.news.R;

public final class MissionCategoryBarListingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView missionCategoryCardview;

  @NonNull
  public final TextView missionCategoryTitle;

  private MissionCategoryBarListingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView missionCategoryCardview,
      @NonNull TextView missionCategoryTitle) {
    this.rootView = rootView;
    this.missionCategoryCardview = missionCategoryCardview;
    this.missionCategoryTitle = missionCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionCategoryBarListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionCategoryBarListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mission_category_bar_listing_item, parent, false);
    // parent must be non-null here. The single-argument inflate passes null with false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionCategoryBarListingItemBinding bind(@NonNull View rootView) {
    int id;
    // The card is checked before the title, so when both are missing the message names the card's
    // ID.
    missingId: {
      id = R.id.mission_category_cardview;
      MaterialCardView missionCategoryCardview = (MaterialCardView) rootView.findViewById(id);
      if (missionCategoryCardview == null) {
        break missingId;
      }

      id = R.id.mission_category_title;
      TextView missionCategoryTitle = (TextView) rootView.findViewById(id);
      if (missionCategoryTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root is cast to ConstraintLayout.
      return new MissionCategoryBarListingItemBinding((ConstraintLayout) rootView,
          missionCategoryCardview, missionCategoryTitle);
    }
    // id holds whichever lookup failed, and getResourceName converts it to the readable resource
    // name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
