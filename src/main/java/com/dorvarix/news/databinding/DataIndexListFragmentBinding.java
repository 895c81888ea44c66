/*
 * Binds the data index list layout to typed references so callers can reach its views without
 * their own lookups. inflate builds the view tree from R.layout.data_index_list_fragment and hands
 * its root to bind. bind finds the RecyclerView and the SwipeRefreshLayout by id and throws a
 * NullPointerException that names the first one it cannot find.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class DataIndexListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView indexListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout laySwipe;

  /**
   * Private, so instances come only from bind, after both views have been found.
   */
  private DataIndexListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView indexListRecyclerView, @NonNull SwipeRefreshLayout laySwipe) {
    this.rootView = rootView;
    this.indexListRecyclerView = indexListRecyclerView;
    this.laySwipe = laySwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataIndexListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataIndexListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is the view bind expects; parent still lets the inflater build layout params for that
    // root.
    View root = inflater.inflate(R.layout.data_index_list_fragment, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataIndexListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path, skipping the return; id still
    // holds the id that failed, for example R.id.laySwipe when only the swipe layout is absent.
    missingId: {
      id = R.id.indexListRecyclerView;
      RecyclerView indexListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (indexListRecyclerView == null) {
        break missingId;
      }

      id = R.id.laySwipe;
      SwipeRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      return new DataIndexListFragmentBinding((ConstraintLayout) rootView, indexListRecyclerView,
          laySwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
