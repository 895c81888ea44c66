/*
 * Wraps the activity_video_search layout: a ConstraintLayout root holding an included header, a
 * title, a toggle switch, two bar views, a swipe-refresh container, a RecyclerView, an empty-state
 * text and a floating button. bind finds each required child by id in a fixed order and throws a
 * NullPointerException naming the first one missing. The included header is handed to
 * HeaderBinding. The layout root appears twice, as getRoot and as the public field root.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarix.news.R;

public final class ActivityVideoSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bar1;

  @NonNull
  public final View bar2;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout header;

  /**
   * The same object as rootView: bind assigns it from the root view, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView searchEmptyView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToggleSwitch toggle;

  /**
   * Nested binding built from the view with id video_search_header, giving access to the header's
   * own children.
   */
  @NonNull
  public final HeaderBinding videoSearchHeader;

  @NonNull
  public final RecyclerView videoSearchRecycler;

  private ActivityVideoSearchBinding(@NonNull ConstraintLayout rootView, @NonNull View bar1,
      @NonNull View bar2, @NonNull FloatingActionButton fab, @NonNull LinearLayout header,
      @NonNull ConstraintLayout root, @NonNull TextView searchEmptyView,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView title, @NonNull ToggleSwitch toggle,
      @NonNull HeaderBinding videoSearchHeader, @NonNull RecyclerView videoSearchRecycler) {
    this.rootView = rootView;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.fab = fab;
    this.header = header;
    this.root = root;
    this.searchEmptyView = searchEmptyView;
    this.swipe = swipe;
    this.title = title;
    this.toggle = toggle;
    this.videoSearchHeader = videoSearchHeader;
    this.videoSearchRecycler = videoSearchRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSearchBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id takes that view's id, so a break leaves the missing id in place for
    // the message below the block.
    missingId: {
      id = R.id.bar1;
      View bar1 = ViewBindings.findChildViewById(rootView, id);
      if (bar1 == null) {
        break missingId;
      }

      id = R.id.bar2;
      View bar2 = ViewBindings.findChildViewById(rootView, id);
      if (bar2 == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // No lookup is needed because this entry names the root itself; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.search_empty_view;
      TextView searchEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyView == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      ToggleSwitch toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.video_search_header;
      View videoSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (videoSearchHeader == null) {
        break missingId;
      }
      // Only the include's root is checked here; HeaderBinding.bind then builds the nested binding
      // from it.
      HeaderBinding binding_videoSearchHeader = HeaderBinding.bind(videoSearchHeader);

      id = R.id.video_search_recycler;
      RecyclerView videoSearchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videoSearchRecycler == null) {
        break missingId;
      }

      // The root is passed twice, once cast as the private rootView and once as the public root
      // field.
      return new ActivityVideoSearchBinding((ConstraintLayout) rootView, bar1, bar2, fab, header,
          root, searchEmptyView, swipe, title, toggle, binding_videoSearchHeader,
          videoSearchRecycler);
    }
    // getResourceName gives the readable package:type/entry name of the missing id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
