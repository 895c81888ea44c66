/*
 * Binds the community_topick_listing_container layout: a ConstraintLayout root holding a
 * LinearLayout. inflate creates the root without attaching it, adds it to parent on request, and
 * calls bind. bind finds the LinearLayout by id and throws with its resource name if it is absent.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class CommunityTopickListingContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout communityTopickListingContainer;

  /**
   * linearLayout38 is the layout's root itself, not a separate child, so it and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout linearLayout38;

  private CommunityTopickListingContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout communityTopickListingContainer,
      @NonNull ConstraintLayout linearLayout38) {
    this.rootView = rootView;
    this.communityTopickListingContainer = communityTopickListingContainer;
    this.linearLayout38 = linearLayout38;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityTopickListingContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityTopickListingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the ConstraintLayout root, which bind needs.
    View root = inflater.inflate(R.layout.community_topick_listing_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityTopickListingContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only community_topick_listing_container is searched for, so that id is the only one the
    // error path can report.
    missingId: {
      id = R.id.community_topick_listing_container;
      LinearLayout communityTopickListingContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityTopickListingContainer == null) {
        break missingId;
      }

      // The root is reused as linearLayout38 instead of being searched for, so this field cannot
      // be missing and needs no id check.
      ConstraintLayout linearLayout38 = (ConstraintLayout) rootView;

      // Both casts of rootView need a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new CommunityTopickListingContainerBinding((ConstraintLayout) rootView,
          communityTopickListingContainer, linearLayout38);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
