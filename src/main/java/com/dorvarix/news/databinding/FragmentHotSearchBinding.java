/*
 * Collects the twelve required child views of the fragment_hot_search layout into final fields on
 * a binding rooted at a ConstraintLayout. inflate creates the view tree and calls bind, which
 * resolves each id in a fixed order. That order is the four guidelines; the banner, drop and
 * header views; the swipe layout; the list; the included progress layout; and then the Spinner and
 * the TextView. Any absent id ends the search and is named in a NullPointerException, and only a
 * complete set reaches the private constructor. The included progress layout is exposed as a
 * ProgressBarLayoutBinding rather than as a view.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class FragmentHotSearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline34;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final Guideline guideline98;

  @NonNull
  public final ImageView hotSearchBanner;

  @NonNull
  public final LinearLayout hotSearchDrop;

  @NonNull
  public final ConstraintLayout hotSearchHeader;

  @NonNull
  public final SwipeRefreshLayout hotSearchLaySwipe;

  @NonNull
  public final RecyclerView hotSearchStock;

  /**
   * The include is stored as its own binding, so its inner views are reached through this field's
   * members.
   */
  @NonNull
  public final ProgressBarLayoutBinding progressBarLayoutHotSearch;

  /**
   * refreshTime and refreshTimeSingle are separate required views; both must exist for bind to
   * succeed.
   */
  @NonNull
  public final Spinner refreshTime;

  @NonNull
  public final TextView refreshTimeSingle;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private FragmentHotSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline32, @NonNull Guideline guideline34, @NonNull Guideline guideline9,
      @NonNull Guideline guideline98, @NonNull ImageView hotSearchBanner,
      @NonNull LinearLayout hotSearchDrop, @NonNull ConstraintLayout hotSearchHeader,
      @NonNull SwipeRefreshLayout hotSearchLaySwipe, @NonNull RecyclerView hotSearchStock,
      @NonNull ProgressBarLayoutBinding progressBarLayoutHotSearch, @NonNull Spinner refreshTime,
      @NonNull TextView refreshTimeSingle) {
    this.rootView = rootView;
    this.guideline32 = guideline32;
    this.guideline34 = guideline34;
    this.guideline9 = guideline9;
    this.guideline98 = guideline98;
    this.hotSearchBanner = hotSearchBanner;
    this.hotSearchDrop = hotSearchDrop;
    this.hotSearchHeader = hotSearchHeader;
    this.hotSearchLaySwipe = hotSearchLaySwipe;
    this.hotSearchStock = hotSearchStock;
    this.progressBarLayoutHotSearch = progressBarLayoutHotSearch;
    this.refreshTime = refreshTime;
    this.refreshTimeSingle = refreshTimeSingle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a null parent makes addView throw, so callers that attach must
    // pass one.
    View root = inflater.inflate(R.layout.fragment_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.guideline32;
      // Each lookup takes its target type from the local variable; a view with this id but a
      // different class throws ClassCastException on assignment.
      Guideline guideline32 = ViewBindings.findChildViewById(rootView, id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.guideline34;
      Guideline guideline34 = ViewBindings.findChildViewById(rootView, id);
      if (guideline34 == null) {
        break missingId;
      }

      // Guidelines are checked in field order, not numeric order: 32, 34, 9, then 98. So if both 9
      // and 98 are missing, the error names guideline9.
      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.guideline98;
      Guideline guideline98 = ViewBindings.findChildViewById(rootView, id);
      if (guideline98 == null) {
        break missingId;
      }

      id = R.id.hot_search_banner;
      ImageView hotSearchBanner = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchBanner == null) {
        break missingId;
      }

      id = R.id.hot_search_drop;
      LinearLayout hotSearchDrop = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchDrop == null) {
        break missingId;
      }

      id = R.id.hot_search_header;
      ConstraintLayout hotSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchHeader == null) {
        break missingId;
      }

      id = R.id.hot_search_laySwipe;
      SwipeRefreshLayout hotSearchLaySwipe = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchLaySwipe == null) {
        break missingId;
      }

      id = R.id.hot_search_stock;
      RecyclerView hotSearchStock = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchStock == null) {
        break missingId;
      }

      id = R.id.progressBarLayout_hot_search;
      View progressBarLayoutHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayoutHotSearch == null) {
        break missingId;
      }
      // Wrapping happens before the Spinner and TextView lookups; if either of those is missing,
      // the nested binding is simply discarded.
      ProgressBarLayoutBinding binding_progressBarLayoutHotSearch = ProgressBarLayoutBinding.bind(progressBarLayoutHotSearch);

      id = R.id.refresh_time;
      Spinner refreshTime = ViewBindings.findChildViewById(rootView, id);
      if (refreshTime == null) {
        break missingId;
      }

      id = R.id.refresh_time_single;
      TextView refreshTimeSingle = ViewBindings.findChildViewById(rootView, id);
      if (refreshTimeSingle == null) {
        break missingId;
      }

      // The cast requires fragment_hot_search to be rooted at a ConstraintLayout.
      return new FragmentHotSearchBinding((ConstraintLayout) rootView, guideline32, guideline34,
          guideline9, guideline98, hotSearchBanner, hotSearchDrop, hotSearchHeader,
          hotSearchLaySwipe, hotSearchStock, binding_progressBarLayoutHotSearch, refreshTime,
          refreshTimeSingle);
    }
    // Example: a layout lacking only refresh_time_single passes the first eleven checks and
    // reports that id. getResourceName itself throws if id names no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
