/*
 * Binds a news group widget's container layout: a ConstraintLayout with a background image, a
 * RecyclerView for the group's items, a show-more text and a column name. Both inflate overloads
 * end in bind, which resolves the four children in order. It either builds the binding or throws
 * naming the first one it could not find.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class NewsGroupWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivColumnBackground;

  /**
   * This binding sets no adapter or layout manager on the list; it only holds the reference.
   */
  @NonNull
  public final RecyclerView rvNewsGroupItems;

  @NonNull
  public final TextView showMoreButton;

  @NonNull
  public final TextView tvColumnName;

  private NewsGroupWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivColumnBackground, @NonNull RecyclerView rvNewsGroupItems,
      @NonNull TextView showMoreButton, @NonNull TextView tvColumnName) {
    this.rootView = rootView;
    this.ivColumnBackground = ivColumnBackground;
    this.rvNewsGroupItems = rvNewsGroupItems;
    this.showMoreButton = showMoreButton;
    this.tvColumnName = tvColumnName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsGroupWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsGroupWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root; the parent, if any, only
    // provides layout params until addView below.
    View root = inflater.inflate(R.layout.news_group_widget_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsGroupWidgetLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is set before each lookup, so breaking out leaves the failing view's id for
    // getResourceName below.
    missingId: {
      id = R.id.ivColumnBackground;
      ImageView ivColumnBackground = rootView.findViewById(id);
      if (ivColumnBackground == null) {
        break missingId;
      }

      id = R.id.rvNewsGroupItems;
      RecyclerView rvNewsGroupItems = rootView.findViewById(id);
      if (rvNewsGroupItems == null) {
        break missingId;
      }

      id = R.id.show_more_button;
      TextView showMoreButton = rootView.findViewById(id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.tvColumnName;
      TextView tvColumnName = rootView.findViewById(id);
      if (tvColumnName == null) {
        break missingId;
      }

      // A root of a type other than ConstraintLayout fails this cast with ClassCastException.
      return new NewsGroupWidgetLayoutBinding((ConstraintLayout) rootView, ivColumnBackground,
          rvNewsGroupItems, showMoreButton, tvColumnName);
    }
    // For a missing list the message ends with id/rvNewsGroupItems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
