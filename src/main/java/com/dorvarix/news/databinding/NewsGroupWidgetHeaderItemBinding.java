/*
 * Binds a news group widget header row: a ConstraintLayout root with an action bar, bookmark and
 * share texts, and content, date and title texts. inflate creates the tree and hands it to bind.
 * bind looks up the six children in order and returns a binding only when all are present,
 * otherwise throwing with the first missing id's name.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class NewsGroupWidgetHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final TextView btnBookmark;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView title;

  private NewsGroupWidgetHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull TextView btnBookmark,
      @NonNull TextView btnShare, @NonNull TextView content, @NonNull TextView datetime,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnBookmark = btnBookmark;
    this.btnShare = btnShare;
    this.content = content;
    this.datetime = datetime;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsGroupWidgetHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsGroupWidgetHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root, which bind needs; the parent
    // only lends layout params until the optional addView below.
    View root = inflater.inflate(R.layout.news_group_widget_header_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsGroupWidgetHeaderItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of the block with id still set to that view, so the statements
    // after it report which one; success returns from inside.
    missingId: {
      id = R.id.actionBar;
      ConstraintLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btnBookmark;
      TextView btnBookmark = rootView.findViewById(id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = rootView.findViewById(id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; another root type throws ClassCastException at
      // this point, after every child was found.
      return new NewsGroupWidgetHeaderItemBinding((ConstraintLayout) rootView, actionBar,
          btnBookmark, btnShare, content, datetime, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
