/*
 * Holds typed references for the search_fragment layout, a SwipeRefreshLayout root that contains
 * one RecyclerView. Both inflate overloads build the tree and hand it to bind. bind requires only
 * the RecyclerView to be present; without it, bind throws with that id's resource name.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final SwipeRefreshLayout laySwipe;

  @NonNull
  public final RecyclerView searchRecycleView;

  private SearchFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout laySwipe, @NonNull RecyclerView searchRecycleView) {
    this.rootView = rootView;
    this.laySwipe = laySwipe;
    this.searchRecycleView = searchRecycleView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, so parent only gives layout params. Attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out and is reported by its resource name.
    int id;
    missingId: {
      // A root that is not a SwipeRefreshLayout fails here with ClassCastException, before the
      // child lookup.
      SwipeRefreshLayout laySwipe = (SwipeRefreshLayout) rootView;

      id = R.id.search_recycle_view;
      RecyclerView searchRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycleView == null) {
        break missingId;
      }

      return new SearchFragmentBinding((SwipeRefreshLayout) rootView, laySwipe, searchRecycleView);
    }
    // Only one id is checked, so the message always names search_recycle_view, in the form
    // package:id/search_recycle_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
