/*
 * Binds the column_ranking_view layout, whose ConstraintLayout root wraps a single RecyclerView
 * for the ranking list. inflate builds the view tree and passes its root to bind. bind resolves
 * the RecyclerView by id and throws a NullPointerException with the id's resource name if the
 * layout lacks it.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ColumnRankingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rankingRecyclerView;

  private ColumnRankingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rankingRecyclerView) {
    this.rootView = rootView;
    this.rankingRecyclerView = rankingRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnRankingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnRankingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_ranking_view, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnRankingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, this is the only value id can hold when the exception path
      // runs.
      id = R.id.ranking_recycler_view;
      RecyclerView rankingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rankingRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ColumnRankingViewBinding((ConstraintLayout) rootView, rankingRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
