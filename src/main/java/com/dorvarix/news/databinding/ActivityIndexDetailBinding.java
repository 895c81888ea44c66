/*
 * Wraps the activity_index_detail layout so callers reach each of its views through a typed field
 * instead of looking them up by id. Both inflate overloads build the view tree without attaching
 * it, add it to the parent only when asked, and then hand the root to bind. bind looks up each
 * required child by id in a fixed order and aborts with a NullPointerException naming the first
 * one it cannot find. The included chart layout is wrapped in its own IndexChartLayoutBinding. The
 * constructor is private, so an instance only exists once every lookup has succeeded and every
 * field is non-null.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvarix.news.R;

public final class ActivityIndexDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout completeIndexLayout;

  /**
   * The included chart section, reached through its own binding rather than as a raw view.
   */
  @NonNull
  public final IndexChartLayoutBinding indexChartLayout;

  @NonNull
  public final Toolbar indexToolbar;

  @NonNull
  public final SwipeRefreshLayout laySwipe;

  @NonNull
  public final LinearLayout llRelatedStockTitle;

  @NonNull
  public final RecyclerView rvStockListRecyclerView;

  /**
   * The five title slots share one pattern: a ConstraintLayout holding an icon and a TextView with
   * the same number. Each slot is required by bind.
   */
  @NonNull
  public final ImageView title1Icon;

  @NonNull
  public final ConstraintLayout title1Layout;

  @NonNull
  public final ImageView title2Icon;

  @NonNull
  public final ConstraintLayout title2Layout;

  @NonNull
  public final ImageView title3Icon;

  @NonNull
  public final ConstraintLayout title3Layout;

  @NonNull
  public final ImageView title4Icon;

  @NonNull
  public final ConstraintLayout title4Layout;

  @NonNull
  public final ImageView title5Icon;

  @NonNull
  public final ConstraintLayout title5Layout;

  @NonNull
  public final ConstraintLayout tvRelatedStockTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final HorizontalScrollView upperScrollView;

  /**
   * Private, so bind is the only way in, and it calls this only after all twenty-four lookups
   * return non-null.
   */
  private ActivityIndexDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout completeIndexLayout, @NonNull IndexChartLayoutBinding indexChartLayout,
      @NonNull Toolbar indexToolbar, @NonNull SwipeRefreshLayout laySwipe,
      @NonNull LinearLayout llRelatedStockTitle, @NonNull RecyclerView rvStockListRecyclerView,
      @NonNull ImageView title1Icon, @NonNull ConstraintLayout title1Layout,
      @NonNull ImageView title2Icon, @NonNull ConstraintLayout title2Layout,
      @NonNull ImageView title3Icon, @NonNull ConstraintLayout title3Layout,
      @NonNull ImageView title4Icon, @NonNull ConstraintLayout title4Layout,
      @NonNull ImageView title5Icon, @NonNull ConstraintLayout title5Layout,
      @NonNull ConstraintLayout tvRelatedStockTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull TextView tvTitle5, @NonNull HorizontalScrollView upperScrollView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.completeIndexLayout = completeIndexLayout;
    this.indexChartLayout = indexChartLayout;
    this.indexToolbar = indexToolbar;
    this.laySwipe = laySwipe;
    this.llRelatedStockTitle = llRelatedStockTitle;
    this.rvStockListRecyclerView = rvStockListRecyclerView;
    this.title1Icon = title1Icon;
    this.title1Layout = title1Layout;
    this.title2Icon = title2Icon;
    this.title2Layout = title2Layout;
    this.title3Icon = title3Icon;
    this.title3Layout = title3Layout;
    this.title4Icon = title4Icon;
    this.title4Layout = title4Layout;
    this.title5Icon = title5Icon;
    this.title5Layout = title5Layout;
    this.tvRelatedStockTitle = tvRelatedStockTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.upperScrollView = upperScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root from the parent's
    // layout params. Attaching is done separately below so that bind receives the layout root;
    // with attach true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_index_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id before searching, so after a break the id names the view that
      // failed.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.completeIndexLayout;
      CoordinatorLayout completeIndexLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeIndexLayout == null) {
        break missingId;
      }

      id = R.id.index_chart_layout;
      // The include is located as a plain View, since its own binding class resolves its children.
      View indexChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexChartLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so any failure inside the included layout surfaces
      // before the later views are checked.
      IndexChartLayoutBinding binding_indexChartLayout = IndexChartLayoutBinding.bind(indexChartLayout);

      id = R.id.indexToolbar;
      Toolbar indexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (indexToolbar == null) {
        break missingId;
      }

      id = R.id.laySwipe;
      SwipeRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.llRelatedStockTitle;
      LinearLayout llRelatedStockTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRelatedStockTitle == null) {
        break missingId;
      }

      id = R.id.rvStockListRecyclerView;
      RecyclerView rvStockListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvStockListRecyclerView == null) {
        break missingId;
      }

      id = R.id.title1_icon;
      ImageView title1Icon = ViewBindings.findChildViewById(rootView, id);
      if (title1Icon == null) {
        break missingId;
      }

      id = R.id.title1_layout;
      ConstraintLayout title1Layout = ViewBindings.findChildViewById(rootView, id);
      if (title1Layout == null) {
        break missingId;
      }

      id = R.id.title2_icon;
      ImageView title2Icon = ViewBindings.findChildViewById(rootView, id);
      if (title2Icon == null) {
        break missingId;
      }

      id = R.id.title2_layout;
      ConstraintLayout title2Layout = ViewBindings.findChildViewById(rootView, id);
      if (title2Layout == null) {
        break missingId;
      }

      id = R.id.title3_icon;
      ImageView title3Icon = ViewBindings.findChildViewById(rootView, id);
      if (title3Icon == null) {
        break missingId;
      }

      id = R.id.title3_layout;
      ConstraintLayout title3Layout = ViewBindings.findChildViewById(rootView, id);
      if (title3Layout == null) {
        break missingId;
      }

      id = R.id.title4_icon;
      ImageView title4Icon = ViewBindings.findChildViewById(rootView, id);
      if (title4Icon == null) {
        break missingId;
      }

      id = R.id.title4_layout;
      ConstraintLayout title4Layout = ViewBindings.findChildViewById(rootView, id);
      if (title4Layout == null) {
        break missingId;
      }

      id = R.id.title5_icon;
      ImageView title5Icon = ViewBindings.findChildViewById(rootView, id);
      if (title5Icon == null) {
        break missingId;
      }

      id = R.id.title5_layout;
      ConstraintLayout title5Layout = ViewBindings.findChildViewById(rootView, id);
      if (title5Layout == null) {
        break missingId;
      }

      id = R.id.tvRelatedStockTitle;
      ConstraintLayout tvRelatedStockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedStockTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.upper_scroll_view;
      HorizontalScrollView upperScrollView = ViewBindings.findChildViewById(rootView, id);
      if (upperScrollView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityIndexDetailBinding((ConstraintLayout) rootView, appBar,
          completeIndexLayout, binding_indexChartLayout, indexToolbar, laySwipe,
          llRelatedStockTitle, rvStockListRecyclerView, title1Icon, title1Layout, title2Icon,
          title2Layout, title3Icon, title3Layout, title4Icon, title4Layout, title5Icon,
          title5Layout, tvRelatedStockTitle, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5,
          upperScrollView);
    }
    // Turns the numeric id into its full resource name so the error shows a readable identifier
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
