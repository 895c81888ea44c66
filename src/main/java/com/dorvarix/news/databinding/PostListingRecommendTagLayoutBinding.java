/*
 * Binds the recommended tag layout of the post listing by plain id lookups. inflate creates the
 * view tree unattached, optionally adds it to the parent, and hands the root to bind. bind checks
 * three required child views in order and throws, naming the first absent id. The root must be a
 * ConstraintLayout because bind casts it.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.text.iet.widget.nested.NestedScrollableHost;
import com.dorvarix.news.R;

public final class PostListingRecommendTagLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollableHost nshThemeTagListing;

  @NonNull
  public final View postDivider;

  @NonNull
  public final RecyclerView themeTagListingRecyclerview;

  /**
   * Private, so instances come only from bind, after all three views have been found.
   */
  private PostListingRecommendTagLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollableHost nshThemeTagListing, @NonNull View postDivider,
      @NonNull RecyclerView themeTagListingRecyclerview) {
    this.rootView = rootView;
    this.nshThemeTagListing = nshThemeTagListing;
    this.postDivider = postDivider;
    this.themeTagListingRecyclerview = themeTagListingRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostListingRecommendTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostListingRecommendTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true inflate would return parent instead of
    // the new root.
    View root = inflater.inflate(R.layout.post_listing_recommend_tag_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostListingRecommendTagLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup. For example, if post_divider is absent, id holds post_divider
    // when the block is left.
    missingId: {
      id = R.id.nsh_theme_tag_listing;
      NestedScrollableHost nshThemeTagListing = ViewBindings.findChildViewById(rootView, id);
      if (nshThemeTagListing == null) {
        break missingId;
      }

      id = R.id.post_divider;
      View postDivider = ViewBindings.findChildViewById(rootView, id);
      if (postDivider == null) {
        break missingId;
      }

      id = R.id.theme_tag_listing_recyclerview;
      RecyclerView themeTagListingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (themeTagListingRecyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new PostListingRecommendTagLayoutBinding((ConstraintLayout) rootView,
          nshThemeTagListing, postDivider, themeTagListingRecyclerview);
    }
    // Reached only by a break; resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
