/*
 * Gives typed access to the two required children of fragment_hot_fry_stock_inner_detail, a layout
 * rooted at a ConstraintLayout. bind finds the list view and then the included progress-bar view,
 * wraps the latter in ProgressBarLayoutBinding, and constructs the binding. The first id not found
 * is named in a NullPointerException. Both inflate methods end in bind, so every instance has
 * non-null fields.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.text.iet.widget.recyclerView.MainPageVideoPlayerRecyclerView;
import com.dorvarix.news.R;

public final class FragmentHotFryStockInnerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainPageVideoPlayerRecyclerView hotFryStockDetailRecyclerView;

  /**
   * Holds the included layout's own binding; it is found under R.id.progressBarLayout_hk_stock,
   * the same id FragmentHkStockBinding uses.
   */
  @NonNull
  public final ProgressBarLayoutBinding progressBarLayoutHkStock;

  private FragmentHotFryStockInnerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainPageVideoPlayerRecyclerView hotFryStockDetailRecyclerView,
      @NonNull ProgressBarLayoutBinding progressBarLayoutHkStock) {
    this.rootView = rootView;
    this.hotFryStockDetailRecyclerView = hotFryStockDetailRecyclerView;
    this.progressBarLayoutHkStock = progressBarLayoutHkStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotFryStockInnerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotFryStockInnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hot_fry_stock_inner_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotFryStockInnerDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.hot_fry_stock_detail_recycler_view;
      // The assignment casts to MainPageVideoPlayerRecyclerView, so a view of another class with
      // this id throws ClassCastException instead of being reported as missing.
      MainPageVideoPlayerRecyclerView hotFryStockDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotFryStockDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBarLayout_hk_stock;
      View progressBarLayoutHkStock = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayoutHkStock == null) {
        break missingId;
      }
      ProgressBarLayoutBinding binding_progressBarLayoutHkStock = ProgressBarLayoutBinding.bind(progressBarLayoutHkStock);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentHotFryStockInnerDetailBinding((ConstraintLayout) rootView,
          hotFryStockDetailRecyclerView, binding_progressBarLayoutHkStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
