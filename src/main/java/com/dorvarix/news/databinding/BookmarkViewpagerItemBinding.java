/*
 * Gives typed access to one bookmark_viewpager_item page: a RecyclerView for the list, a TextView
 * empty_layout, a FloatingActionButton and a SwipeRefreshLayout under a ConstraintLayout root.
 * Callers obtain it from an inflate overload or from bind on a view they already hold. bind
 * resolves the four children once, so later code reads fields instead of searching the tree.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarix.news.R;

public final class BookmarkViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bookmarkRecyclerView;

  @NonNull
  public final TextView emptyLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private BookmarkViewpagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bookmarkRecyclerView, @NonNull TextView emptyLayout,
      @NonNull FloatingActionButton fab, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.bookmarkRecyclerView = bookmarkRecyclerView;
    this.emptyLayout = emptyLayout;
    this.fab = fab;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; the explicit addView below does any
    // attaching so the returned root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.bookmark_viewpager_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkViewpagerItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Children are checked as bookmark_recycler_view, empty_layout, fab, swipeLayout. The first
    // absent one is the only one named, so adding it may expose the next missing one on the
    // following run.
    missingId: {
      id = R.id.bookmark_recycler_view;
      RecyclerView bookmarkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      TextView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, else ClassCastException; reached only when all
      // four lookups returned non-null.
      return new BookmarkViewpagerItemBinding((ConstraintLayout) rootView, bookmarkRecyclerView,
          emptyLayout, fab, swipeLayout);
    }
    // Reached only after a break; getResourceName expands the failing id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
