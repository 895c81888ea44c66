/*
 * Binds the column_carousel_list_widget layout, whose only required child is a RecyclerView, to a
 * typed holder. inflate creates the view tree without attaching and passes it to bind, which fails
 * with a NullPointerException naming the id if the RecyclerView is absent.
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

public final class ColumnCarouselListWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView columnistCarouselRecyclerView;

  private ColumnCarouselListWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView columnistCarouselRecyclerView) {
    this.rootView = rootView;
    this.columnistCarouselRecyclerView = columnistCarouselRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnCarouselListWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnCarouselListWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_carousel_list_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnCarouselListWidgetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.columnist_carousel_recycler_view;
      // A null result sends control to the throw after the block, so a holder is never built with
      // a missing list.
      RecyclerView columnistCarouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (columnistCarouselRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new ColumnCarouselListWidgetBinding((ConstraintLayout) rootView,
          columnistCarouselRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
