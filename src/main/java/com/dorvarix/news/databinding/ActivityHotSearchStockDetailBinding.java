/*
 * Binds the hot-search stock detail layout: inflate builds the view tree from the layout resource
 * and passes it to bind, which looks up the header and swipe-refresh views and wraps them with the
 * root. Callers then reach those views through the public final fields and the whole tree through
 * getRoot.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class ActivityHotSearchStockDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to ConstraintLayout, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final SwipeRefreshLayout hotSearchDetailLaySwipe;

  private ActivityHotSearchStockDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout header,
      @NonNull SwipeRefreshLayout hotSearchDetailLaySwipe) {
    this.rootView = rootView;
    this.header = header;
    this.hotSearchDetailLaySwipe = hotSearchDetailLaySwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotSearchStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotSearchStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards; with attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_hot_search_stock_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotSearchStockDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup leaves the block with id still holding the ID just searched, so the code
    // after the block can name it; only full success returns from inside.
    missingId: {
      // The header ID comes from com.dorvarix.android.flip.R, not this package's R.
      id = com.dorvarix.android.flip.R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hot_search_detail_laySwipe;
      SwipeRefreshLayout hotSearchDetailLaySwipe = rootView.findViewById(id);
      if (hotSearchDetailLaySwipe == null) {
        break missingId;
      }

      return new ActivityHotSearchStockDetailBinding((ConstraintLayout) rootView, header,
          hotSearchDetailLaySwipe);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
