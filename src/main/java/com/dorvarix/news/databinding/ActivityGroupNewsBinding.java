/*
 * Holds the group-news screen's ConstraintLayout root and its child views after one id lookup
 * each, with the included header exposed as a nested HeaderBinding rather than a raw view. inflate
 * loads R.layout.activity_group_news and passes the root to bind, the sole caller of the private
 * constructor. bind checks the ids in a fixed order and throws on the first one missing, naming
 * it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ActivityGroupNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a binding, not a View: bind finds the include's root by id and wraps it with
   * HeaderBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final HeaderBinding groupNewsHeader;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final SwipeRefreshLayout laySwipe;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView relatedNewsRecycle;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView textView34;

  /**
   * Private; reached only from bind once every lookup has produced a non-null view.
   */
  private ActivityGroupNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBinding groupNewsHeader, @NonNull LinearLayout header,
      @NonNull SwipeRefreshLayout laySwipe, @NonNull CoordinatorLayout mainContent,
      @NonNull RecyclerView relatedNewsRecycle, @NonNull LinearLayout searchLayout,
      @NonNull TextView textView34) {
    this.rootView = rootView;
    this.groupNewsHeader = groupNewsHeader;
    this.header = header;
    this.laySwipe = laySwipe;
    this.mainContent = mainContent;
    this.relatedNewsRecycle = relatedNewsRecycle;
    this.searchLayout = searchLayout;
    this.textView34 = textView34;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the inflated root that bind needs; if attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_group_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.group_news_header;
      // Fetched as a plain View because only HeaderBinding.bind needs it; the null check comes
      // first so an absent include is reported under group_news_header.
      View groupNewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupNewsHeader == null) {
        break missingId;
      }
      // This runs before the remaining ids are checked, so anything HeaderBinding.bind throws
      // surfaces ahead of a later missing view.
      HeaderBinding binding_groupNewsHeader = HeaderBinding.bind(groupNewsHeader);

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.laySwipe;
      SwipeRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.related_news_recycle;
      RecyclerView relatedNewsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (relatedNewsRecycle == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every id was found; a root of another
      // class fails here with ClassCastException.
      return new ActivityGroupNewsBinding((ConstraintLayout) rootView, binding_groupNewsHeader,
          header, laySwipe, mainContent, relatedNewsRecycle, searchLayout, textView34);
    }
    // id holds the last id assigned before the break, e.g. R.id.laySwipe when header was found but
    // laySwipe was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
