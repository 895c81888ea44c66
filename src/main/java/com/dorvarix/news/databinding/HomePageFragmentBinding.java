/*
 * Wraps the tree of R.layout.home_page_fragment, whose root must be a RelativeLayout, in an object
 * that holds six named descendant views as public final fields. inflate builds the tree and passes
 * it to bind. bind looks up the six IDs in order and throws a NullPointerException naming the
 * first one not found; otherwise it calls the private constructor to store the references.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

/**
 * Its six fields have the same names, IDs and view types as six of the twenty fields in
 * HomeListFragmentBinding.
 */
public final class HomePageFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final RelativeLayout adViewLayout;

  @NonNull
  public final RecyclerView homelistRecycleView;

  @NonNull
  public final SwipeRefreshLayout laySwipe;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RelativeLayout smallBannerLayout;

  private HomePageFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adClose,
      @NonNull RelativeLayout adViewLayout, @NonNull RecyclerView homelistRecycleView,
      @NonNull SwipeRefreshLayout laySwipe, @NonNull CoordinatorLayout mainContent,
      @NonNull RelativeLayout smallBannerLayout) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.adViewLayout = adViewLayout;
    this.homelistRecycleView = homelistRecycleView;
    this.laySwipe = laySwipe;
    this.mainContent = mainContent;
    this.smallBannerLayout = smallBannerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned View is the layout's own root rather than the
    // parent. Asking to attach with a null parent throws, since addView is then called on null.
    View root = inflater.inflate(R.layout.home_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the descendants of rootView; if ad_close is present but laySwipe is absent, the
   * exception names laySwipe and the last two IDs are never searched.
   */
  @NonNull
  public static HomePageFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      id = R.id.ad_close;
      ImageView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.ad_view_layout;
      RelativeLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.homelist_recycle_view;
      RecyclerView homelistRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (homelistRecycleView == null) {
        break missingId;
      }

      id = R.id.laySwipe;
      SwipeRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.smallBannerLayout;
      RelativeLayout smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; a root of another type fails here with
      // ClassCastException.
      return new HomePageFragmentBinding((RelativeLayout) rootView, adClose, adViewLayout,
          homelistRecycleView, laySwipe, mainContent, smallBannerLayout);
    }
    // Converts the numeric ID into a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
