/*
 * Binds a news group widget row with the same shape as the header row binding in this package, but
 * with a bookmark_button id and a tvTitle title view. inflate and bind follow one path: the tree
 * is inflated detached and optionally added to a parent. Each of six children is then looked up in
 * order, and the first absent one aborts with its resource name.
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

public final class NewsGroupWidgetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  /**
   * Looked up by bookmark_button, not btnBookmark as in the header row binding.
   */
  @NonNull
  public final TextView bookmarkButton;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView tvTitle;

  private NewsGroupWidgetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull TextView bookmarkButton,
      @NonNull TextView btnShare, @NonNull TextView content, @NonNull TextView datetime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.bookmarkButton = bookmarkButton;
    this.btnShare = btnShare;
    this.content = content;
    this.datetime = datetime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsGroupWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsGroupWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's own root for bind; addView below attaches it only
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.news_group_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsGroupWidgetItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any null lookup exits here with id naming it; only a full set of six reaches the
    // constructor.
    missingId: {
      id = R.id.actionBar;
      ConstraintLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.bookmark_button;
      TextView bookmarkButton = rootView.findViewById(id);
      if (bookmarkButton == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last, so a wrong root type is reported only
      // after all children resolve.
      return new NewsGroupWidgetItemBinding((ConstraintLayout) rootView, actionBar, bookmarkButton,
          btnShare, content, datetime, tvTitle);
    }
    // For an absent title view the message ends with id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
