/*
 * Wraps loyalty_product_horizontal_listing, a ConstraintLayout tree, and exposes five views found
 * below its root as typed fields. Inflation builds the tree and hands it to bind. bind resolves
 * each view in declaration order and throws naming the first absent ID, so every field of a
 * returned binding is set. The binding holds references only; scrolling and list content are left
 * to the code that uses it.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.text.iet.widget.nested.NestedScrollableHost;
import com.dorvarix.news.R;

public final class LoyaltyProductHorizontalListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout missionListingHeader;

  @NonNull
  public final LinearLayout moreBtn;

  /**
   * Declared as NestedScrollableHost from another package of this codebase. The nsh view must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollableHost nsh;

  @NonNull
  public final RecyclerView rvProductListing;

  @NonNull
  public final TextView tvWidgetTitle;

  private LoyaltyProductHorizontalListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout missionListingHeader, @NonNull LinearLayout moreBtn,
      @NonNull NestedScrollableHost nsh, @NonNull RecyclerView rvProductListing,
      @NonNull TextView tvWidgetTitle) {
    this.rootView = rootView;
    this.missionListingHeader = missionListingHeader;
    this.moreBtn = moreBtn;
    this.nsh = nsh;
    this.rvProductListing = rvProductListing;
    this.tvWidgetTitle = tvWidgetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyProductHorizontalListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching, so the tree is
    // built standalone and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyProductHorizontalListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. The optional
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_product_horizontal_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyProductHorizontalListingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is read only after a break, so it always names a
    // view that was not found.
    int id;
    missingId: {
      id = R.id.mission_listing_header;
      ConstraintLayout missionListingHeader = ViewBindings.findChildViewById(rootView, R.id.mission_listing_header);
      if (missionListingHeader == null) {
        break missingId;
      }

      id = R.id.more_btn;
      LinearLayout moreBtn = ViewBindings.findChildViewById(rootView, R.id.more_btn);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.nsh;
      NestedScrollableHost nsh = ViewBindings.findChildViewById(rootView, R.id.nsh);
      if (nsh == null) {
        break missingId;
      }

      id = R.id.rv_product_listing;
      RecyclerView rvProductListing = ViewBindings.findChildViewById(rootView, R.id.rv_product_listing);
      if (rvProductListing == null) {
        break missingId;
      }

      id = R.id.tv_widget_title;
      TextView tvWidgetTitle = ViewBindings.findChildViewById(rootView, R.id.tv_widget_title);
      if (tvWidgetTitle == null) {
        break missingId;
      }

      // The root cast comes after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException and not as the missing-view message.
      return new LoyaltyProductHorizontalListingBinding((ConstraintLayout) rootView,
          missionListingHeader, moreBtn, nsh, rvProductListing, tvWidgetTitle);
    }
    // For example, a layout missing only nsh produces "Missing required view with ID:
    // com.dorvarix.news:id/nsh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
