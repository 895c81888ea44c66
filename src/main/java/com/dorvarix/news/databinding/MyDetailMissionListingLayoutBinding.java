/*
 * Holds typed references to the my_detail_mission_listing_layout views: a header, a RecyclerView
 * and a more button under a ConstraintLayout root. inflate creates the tree detached and hands it
 * to bind. bind requires the three children in order and throws with the resource name of the
 * first missing ID.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class MyDetailMissionListingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the containers in the other bindings here, which are the cast root, this header is a
   * separate ConstraintLayout found by ID below the root.
   */
  @NonNull
  public final ConstraintLayout missionListingHeader;

  @NonNull
  public final RecyclerView missionListingRecyclerview;

  @NonNull
  public final LinearLayout moreBtn;

  private MyDetailMissionListingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout missionListingHeader,
      @NonNull RecyclerView missionListingRecyclerview, @NonNull LinearLayout moreBtn) {
    this.rootView = rootView;
    this.missionListingHeader = missionListingHeader;
    this.missionListingRecyclerview = missionListingRecyclerview;
    this.moreBtn = moreBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDetailMissionListingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDetailMissionListingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens afterward through addView, so attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.my_detail_mission_listing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDetailMissionListingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Runs three lookups in order; the first one that returns null stops the block, with id naming
    // it.
    missingId: {
      id = R.id.mission_listing_header;
      ConstraintLayout missionListingHeader = ViewBindings.findChildViewById(rootView, id);
      if (missionListingHeader == null) {
        break missingId;
      }

      id = R.id.mission_listing_recyclerview;
      RecyclerView missionListingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (missionListingRecyclerview == null) {
        break missingId;
      }

      id = R.id.more_btn;
      LinearLayout moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass, so a root of another type still fails,
      // with ClassCastException.
      return new MyDetailMissionListingLayoutBinding((ConstraintLayout) rootView,
          missionListingHeader, missionListingRecyclerview, moreBtn);
    }
    // For example, with no more_btn in the tree the header and list lookups succeed, and id is
    // R.id.more_btn when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
