/*
 * Binds the hot community listing item layout by plain view lookup rather than through the data
 * binding runtime. inflate creates the layout, optionally adds it to a parent, and then calls
 * bind. bind finds each required child by id in a fixed order and stops at the first one missing,
 * reporting that id's resource name in a NullPointerException. The root must itself be a
 * ConstraintLayout, because it is cast and used both as the root and as hotCommunityConstraint.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class HotCommunityListingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView hotCommunity;

  @NonNull
  public final ConstraintLayout hotCommunityConstraint;

  @NonNull
  public final TextView hotCommunityTitle;

  @NonNull
  public final ImageView hotWidgetItemBg;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final View view25;

  private HotCommunityListingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView hotCommunity, @NonNull ConstraintLayout hotCommunityConstraint,
      @NonNull TextView hotCommunityTitle, @NonNull ImageView hotWidgetItemBg,
      @NonNull ImageView imageView12, @NonNull View view25) {
    this.rootView = rootView;
    this.hotCommunity = hotCommunity;
    this.hotCommunityConstraint = hotCommunityConstraint;
    this.hotCommunityTitle = hotCommunityTitle;
    this.hotWidgetItemBg = hotWidgetItemBg;
    this.imageView12 = imageView12;
    this.view25 = view25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotCommunityListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotCommunityListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and, when asked, adds the root afterwards, so bind sees the same
    // view tree either way.
    View root = inflater.inflate(R.layout.hot_community_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotCommunityListingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing.
    missingId: {
      id = R.id.hot_community;
      // Searches only the direct children of rootView for this id.
      CardView hotCommunity = ViewBindings.findChildViewById(rootView, id);
      if (hotCommunity == null) {
        break missingId;
      }

      // No lookup is done here: the root itself serves as this view, so this field and getRoot
      // return the same object.
      ConstraintLayout hotCommunityConstraint = (ConstraintLayout) rootView;

      id = R.id.hot_community_title;
      TextView hotCommunityTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotCommunityTitle == null) {
        break missingId;
      }

      id = R.id.hot_widget_item_bg;
      ImageView hotWidgetItemBg = ViewBindings.findChildViewById(rootView, id);
      if (hotWidgetItemBg == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.view25;
      View view25 = ViewBindings.findChildViewById(rootView, id);
      if (view25 == null) {
        break missingId;
      }

      // This point is reached only when all five lookups succeed.
      return new HotCommunityListingItemBinding((ConstraintLayout) rootView, hotCommunity,
          hotCommunityConstraint, hotCommunityTitle, hotWidgetItemBg, imageView12, view25);
    }
    // Turns the id left by the break into its resource name. For example, if the title is missing,
    // the message names hot_community_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
