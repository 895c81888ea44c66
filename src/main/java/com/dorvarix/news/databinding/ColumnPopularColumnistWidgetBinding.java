/*
 * Gives direct, typed access to the views of the column_popular_columnist_widget layout, which has
 * a ConstraintLayout root holding a NestedScrollableHost, a RecyclerView, an ImageView, two
 * TextViews and a LinearLayout. There are two ways to create it: inflate builds the view tree and
 * hands its root to bind, or callers run bind on a view that was inflated elsewhere. bind resolves
 * each child by id once, so later code reads fields instead of repeating findViewById. It fails at
 * once, naming the id, when the layout lacks any expected view.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.text.iet.widget.nested.NestedScrollableHost;
import com.dorvarix.news.R;

public final class ColumnPopularColumnistWidgetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is fixed as ConstraintLayout by the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollableHost columnNestedScrollHost;

  @NonNull
  public final RecyclerView columnistRecyclerView;

  @NonNull
  public final ImageView hotColumnIcon;

  @NonNull
  public final TextView navButtonText;

  @NonNull
  public final LinearLayout overviewButton;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * layout.
   */
  private ColumnPopularColumnistWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollableHost columnNestedScrollHost,
      @NonNull RecyclerView columnistRecyclerView, @NonNull ImageView hotColumnIcon,
      @NonNull TextView navButtonText, @NonNull LinearLayout overviewButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.columnNestedScrollHost = columnNestedScrollHost;
    this.columnistRecyclerView = columnistRecyclerView;
    this.hotColumnIcon = hotColumnIcon;
    this.navButtonText = navButtonText;
    this.overviewButton = overviewButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnPopularColumnistWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnPopularColumnistWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies LayoutParams for the root, and
    // attaching is done by hand below so that bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.column_popular_columnist_widget, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnPopularColumnistWidgetBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the exception can name the
    // view that was not found.
    int id;
    // Each lookup breaks out of this labelled block on null, and reaching the return is the only
    // success path. Lookups run in a fixed order, so when several ids are absent only the first
    // one in this order is reported.
    missingId: {
      id = R.id.column_nested_scroll_host;
      // findChildViewById searches the descendants of rootView, and its generic result is cast at
      // this assignment. A view with this id but of another class therefore throws
      // ClassCastException here rather than yielding null.
      NestedScrollableHost columnNestedScrollHost = ViewBindings.findChildViewById(rootView, id);
      if (columnNestedScrollHost == null) {
        break missingId;
      }

      id = R.id.columnist_recycler_view;
      RecyclerView columnistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (columnistRecyclerView == null) {
        break missingId;
      }

      id = R.id.hot_column_icon;
      ImageView hotColumnIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotColumnIcon == null) {
        break missingId;
      }

      id = R.id.nav_button_text;
      TextView navButtonText = ViewBindings.findChildViewById(rootView, id);
      if (navButtonText == null) {
        break missingId;
      }

      id = R.id.overview_button;
      LinearLayout overviewButton = ViewBindings.findChildViewById(rootView, id);
      if (overviewButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ColumnPopularColumnistWidgetBinding((ConstraintLayout) rootView,
          columnNestedScrollHost, columnistRecyclerView, hotColumnIcon, navButtonText,
          overviewButton, title);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a layout
    // without a title view produces a message ending in the title id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
