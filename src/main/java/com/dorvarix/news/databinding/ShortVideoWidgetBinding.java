/*
 * Binds short_video_widget, a ConstraintLayout holding a title TextView, a RecyclerView, a
 * NestedScrollableHost and two LinearLayouts. bind resolves all five by id before constructing
 * anything, so the caller gets either a complete binding or an exception naming the missing id.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ShortVideoWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottomLine;

  /**
   * The generic lookup casts to NestedScrollableHost, so the element with id scrollable_host must
   * be that class or a subclass.
   */
  @NonNull
  public final NestedScrollableHost scrollableHost;

  @NonNull
  public final RecyclerView shortVideoRecyclerView;

  @NonNull
  public final LinearLayout toFirstVideoArrow;

  @NonNull
  public final TextView widgetTitle;

  private ShortVideoWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottomLine, @NonNull NestedScrollableHost scrollableHost,
      @NonNull RecyclerView shortVideoRecyclerView, @NonNull LinearLayout toFirstVideoArrow,
      @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.llBottomLine = llBottomLine;
    this.scrollableHost = scrollableHost;
    this.shortVideoRecyclerView = shortVideoRecyclerView;
    this.toFirstVideoArrow = toFirstVideoArrow;
    this.widgetTitle = widgetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortVideoWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortVideoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. With attachToRoot true it
    // would return the parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.short_video_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortVideoWidgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.llBottomLine;
      LinearLayout llBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLine == null) {
        break missingId;
      }

      // Ids here mix camel and snake case, for example llBottomLine and scrollable_host. The R.id
      // name must match the layout exactly, while the field names are camel case in both cases.
      id = R.id.scrollable_host;
      NestedScrollableHost scrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (scrollableHost == null) {
        break missingId;
      }

      id = R.id.short_video_recycler_view;
      RecyclerView shortVideoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoRecyclerView == null) {
        break missingId;
      }

      id = R.id.to_first_video_arrow;
      LinearLayout toFirstVideoArrow = ViewBindings.findChildViewById(rootView, id);
      if (toFirstVideoArrow == null) {
        break missingId;
      }

      id = R.id.widget_title;
      TextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      // The cast is the last check, so a root that is not a ConstraintLayout gets through all five
      // child lookups and fails only here.
      return new ShortVideoWidgetBinding((ConstraintLayout) rootView, llBottomLine, scrollableHost,
          shortVideoRecyclerView, toFirstVideoArrow, widgetTitle);
    }
    // For example, if llBottomLine and scrollable_host are present but short_video_recycler_view
    // is absent, id holds that list's id, and the arrow and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
