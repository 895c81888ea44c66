/*
 * Binds the column_category_overview_widget layout to a holder exposing a RecyclerView and a title
 * TextView under a ConstraintLayout root. inflate builds the tree unattached, optionally adds it
 * to the parent, then defers to bind. bind looks up the list first and the title second and throws
 * on the first one that is absent.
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

public final class ColumnCategoryOverviewWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView columnistRecyclerView;

  @NonNull
  public final TextView title;

  private ColumnCategoryOverviewWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView columnistRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.columnistRecyclerView = columnistRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnCategoryOverviewWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root keeps no layout parameters from any container
    // until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnCategoryOverviewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_category_overview_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnCategoryOverviewWidgetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookup order matters for diagnostics: if both views are missing, only
    // columnist_recycler_view is reported, since the first break ends the block.
    missingId: {
      id = R.id.columnist_recycler_view;
      RecyclerView columnistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (columnistRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ColumnCategoryOverviewWidgetBinding((ConstraintLayout) rootView,
          columnistRecyclerView, title);
    }
    // Example: with the list present but the title absent, id was last set to R.id.title, so the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
