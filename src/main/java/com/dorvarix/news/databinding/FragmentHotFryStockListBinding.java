/*
 * Binds the fragment_hot_fry_stock_list layout: a ConstraintLayout root holding a list view, a
 * SwipeRefreshLayout and an included progress-bar layout. Both inflate overloads produce the root
 * and call bind. bind checks the three ids in that order, wraps the included view in its own
 * ProgressBarLayoutBinding, and throws a NullPointerException naming the first id it cannot find.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.text.iet.widget.recyclerView.MainPageVideoPlayerRecyclerView;
import com.dorvarix.news.R;

public final class FragmentHotFryStockListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainPageVideoPlayerRecyclerView hotFryStockList;

  /**
   * Shares the laySwipe id with FragmentHkStockBinding; the lookups here search only below this
   * binding's root.
   */
  @NonNull
  public final SwipeRefreshLayout laySwipe;

  @NonNull
  public final ProgressBarLayoutBinding progressBarLayoutHkStock;

  private FragmentHotFryStockListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainPageVideoPlayerRecyclerView hotFryStockList,
      @NonNull SwipeRefreshLayout laySwipe,
      @NonNull ProgressBarLayoutBinding progressBarLayoutHkStock) {
    this.rootView = rootView;
    this.hotFryStockList = hotFryStockList;
    this.laySwipe = laySwipe;
    this.progressBarLayoutHkStock = progressBarLayoutHkStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotFryStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotFryStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so any attaching happens through a single addView call; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_hot_fry_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotFryStockListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.hot_fry_stock_list;
      // A missing list stops the lookup at once, so laySwipe and the progress layout are never
      // searched.
      MainPageVideoPlayerRecyclerView hotFryStockList = ViewBindings.findChildViewById(rootView, id);
      if (hotFryStockList == null) {
        break missingId;
      }

      id = R.id.laySwipe;
      SwipeRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.progressBarLayout_hk_stock;
      View progressBarLayoutHkStock = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayoutHkStock == null) {
        break missingId;
      }
      ProgressBarLayoutBinding binding_progressBarLayoutHkStock = ProgressBarLayoutBinding.bind(progressBarLayoutHkStock);

      // Constructed only after all three lookups succeed; the cast requires a ConstraintLayout
      // root.
      return new FragmentHotFryStockListBinding((ConstraintLayout) rootView, hotFryStockList,
          laySwipe, binding_progressBarLayoutHkStock);
    }
    // Example: if only laySwipe is absent, id equals R.id.laySwipe here, and the message ends with
    // its resource name in the form package:id/laySwipe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
