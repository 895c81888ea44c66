/*
 * Binds the mission_view_pager_listing layout, whose root view is itself the RecyclerView, so bind
 * needs no child lookups.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class MissionViewPagerListingBinding implements ViewBinding {

  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, so getRoot and this field return the one RecyclerView.
   */
  @NonNull
  public final RecyclerView missionViewPagerListing;

  private MissionViewPagerListingBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView missionViewPagerListing) {
    this.rootView = rootView;
    this.missionViewPagerListing = missionViewPagerListing;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionViewPagerListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionViewPagerListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below rather than through the inflater, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mission_view_pager_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionViewPagerListingBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root is caught here and throws with the message
    // rootView. A root that is not a RecyclerView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView missionViewPagerListing = (RecyclerView) rootView;

    return new MissionViewPagerListingBinding((RecyclerView) rootView, missionViewPagerListing);
  }
}
