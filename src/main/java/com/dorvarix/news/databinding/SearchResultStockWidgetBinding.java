/*
 * Holds typed references for the search_result_stock_widget layout: a ConstraintLayout root
 * containing a FancyButton, a RecyclerView and a TextView. Both inflate overloads end in bind.
 * bind looks up the three children in that order and throws with the first missing id's resource
 * name. No field aliases the root; it is reachable only through getRoot.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class SearchResultStockWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton showMoreStock;

  @NonNull
  public final RecyclerView stockRecycleView;

  @NonNull
  public final TextView tvTitle;

  private SearchResultStockWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton showMoreStock, @NonNull RecyclerView stockRecycleView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.showMoreStock = showMoreStock;
    this.stockRecycleView = stockRecycleView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultStockWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultStockWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only lends layout params. With attachToParent true the
    // view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_result_stock_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultStockWidgetBinding bind(@NonNull View rootView) {
    // Any missing child breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Here the root is not cast before the lookups. A root of the wrong type therefore fails
      // with ClassCastException only after all three children are found, while a missing child is
      // reported first.
      id = R.id.show_more_stock;
      FancyButton showMoreStock = ViewBindings.findChildViewById(rootView, id);
      if (showMoreStock == null) {
        break missingId;
      }

      id = R.id.stock_recycleView;
      RecyclerView stockRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (stockRecycleView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens here, after every child lookup has succeeded.
      return new SearchResultStockWidgetBinding((ConstraintLayout) rootView, showMoreStock,
          stockRecycleView, tvTitle);
    }
    // For example, with show_more_stock present and stock_recycleView missing, id equals
    // R.id.stock_recycleView at the break, and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
