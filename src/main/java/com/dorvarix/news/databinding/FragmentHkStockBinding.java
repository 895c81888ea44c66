/*
 * Holds typed references to the views of the fragment_hk_stock layout, so callers can reach them
 * without doing their own lookups. Either inflate call builds the view tree and passes its root to
 * bind. bind looks up each required child by id in a fixed order and calls the private constructor
 * only if all of them are found. The first absent id stops the lookup and is reported by its
 * resource name in a NullPointerException. The included progress-bar layout is exposed as its own
 * ProgressBarLayoutBinding instead of as a bare view.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public final class FragmentHkStockBinding implements ViewBinding {
  /**
   * The root of the layout is kept private and exposed only through getRoot, which returns the
   * same instance that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Guideline guideline58;

  @NonNull
  public final Guideline guideline60;

  @NonNull
  public final RecyclerView hkFgRecyclerView;

  @NonNull
  public final TabLayout hkFgRecyclerviewTabLayout;

  @NonNull
  public final ConstraintLayout hkFgStockListHeader;

  @NonNull
  public final ViewPager2 hkFgViewpager2;

  @NonNull
  public final SwipeRefreshLayout laySwipe;

  /**
   * Binding for the included progress-bar layout; its inner views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final ProgressBarLayoutBinding progressBarLayoutHkStock;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private FragmentHkStockBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Guideline guideline58, @NonNull Guideline guideline60,
      @NonNull RecyclerView hkFgRecyclerView, @NonNull TabLayout hkFgRecyclerviewTabLayout,
      @NonNull ConstraintLayout hkFgStockListHeader, @NonNull ViewPager2 hkFgViewpager2,
      @NonNull SwipeRefreshLayout laySwipe,
      @NonNull ProgressBarLayoutBinding progressBarLayoutHkStock,
      @NonNull CollapsingToolbarLayout toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.guideline58 = guideline58;
    this.guideline60 = guideline60;
    this.hkFgRecyclerView = hkFgRecyclerView;
    this.hkFgRecyclerviewTabLayout = hkFgRecyclerviewTabLayout;
    this.hkFgStockListHeader = hkFgStockListHeader;
    this.hkFgViewpager2 = hkFgViewpager2;
    this.laySwipe = laySwipe;
    this.progressBarLayoutHkStock = progressBarLayoutHkStock;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHkStockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHkStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it. Attaching is
    // handled separately, so bind sees the same root in both cases. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_hk_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, from appBar through the guidelines to toolbar. Example: if appBar
   * and guideline58 exist but guideline60 does not, id holds R.id.guideline60 when the block is
   * left, and the message ends with a name of the form package:id/guideline60.
   */
  @NonNull
  public static FragmentHkStockBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.appBar;
      // The target type comes from the local variable, so a view with this id but a different
      // class fails with ClassCastException here instead of being reported as missing.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.guideline58;
      Guideline guideline58 = ViewBindings.findChildViewById(rootView, id);
      if (guideline58 == null) {
        break missingId;
      }

      id = R.id.guideline60;
      Guideline guideline60 = ViewBindings.findChildViewById(rootView, id);
      if (guideline60 == null) {
        break missingId;
      }

      id = R.id.hk_fg_recyclerView;
      RecyclerView hkFgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hkFgRecyclerView == null) {
        break missingId;
      }

      id = R.id.hk_fg_recyclerview_tab_layout;
      TabLayout hkFgRecyclerviewTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (hkFgRecyclerviewTabLayout == null) {
        break missingId;
      }

      id = R.id.hk_fg_stock_list_header;
      ConstraintLayout hkFgStockListHeader = ViewBindings.findChildViewById(rootView, id);
      if (hkFgStockListHeader == null) {
        break missingId;
      }

      id = R.id.hk_fg_viewpager2;
      ViewPager2 hkFgViewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (hkFgViewpager2 == null) {
        break missingId;
      }

      id = R.id.laySwipe;
      SwipeRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.progressBarLayout_hk_stock;
      // Looked up as a plain View because its own children are bound separately.
      // ProgressBarLayoutBinding.bind wraps it before the remaining lookups, so a later miss on
      // toolbar discards that wrapper.
      View progressBarLayoutHkStock = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayoutHkStock == null) {
        break missingId;
      }
      ProgressBarLayoutBinding binding_progressBarLayoutHkStock = ProgressBarLayoutBinding.bind(progressBarLayoutHkStock);

      id = R.id.toolbar;
      CollapsingToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentHkStockBinding((ConstraintLayout) rootView, appBar, guideline58,
          guideline60, hkFgRecyclerView, hkFgRecyclerviewTabLayout, hkFgStockListHeader,
          hkFgViewpager2, laySwipe, binding_progressBarLayoutHkStock, toolbar);
    }
    // Reached only by a break. The label and this local share a name but live in separate
    // namespaces, so they don't clash. getResourceName throws if id names no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
