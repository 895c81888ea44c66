/*
 * Binds the two views of a highlight news scroll item, a headline text and a thumbnail image,
 * under a CardView root. inflate creates the tree and passes it to bind. bind looks each child up
 * once and builds the binding only when both exist; otherwise it throws an exception naming the
 * first absent one.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class HighlightNewsScrollingWidgetItemBinding implements ViewBinding {
  /**
   * This is the root card. Its type is checked only by the cast at construction, after both
   * lookups succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView articleHeadline;

  @NonNull
  public final ImageView articleThumbnail;

  private HighlightNewsScrollingWidgetItemBinding(@NonNull CardView rootView,
      @NonNull TextView articleHeadline, @NonNull ImageView articleThumbnail) {
    this.rootView = rootView;
    this.articleHeadline = articleHeadline;
    this.articleThumbnail = articleThumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightNewsScrollingWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightNewsScrollingWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params. If
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.highlight_news_scrolling_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightNewsScrollingWidgetItemBinding bind(@NonNull View rootView) {
    int id;
    // The headline is checked before the thumbnail. The first absent view sets id, stops the block
    // and is the one named in the exception.
    missingId: {
      TextView articleHeadline = ViewBindings.findChildViewById(rootView, R.id.article_headline);
      if (articleHeadline == null) {
        id = R.id.article_headline;
        break missingId;
      }

      ImageView articleThumbnail = ViewBindings.findChildViewById(rootView, R.id.article_thumbnail);
      if (articleThumbnail == null) {
        id = R.id.article_thumbnail;
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here instead of the missing-view
      // exception.
      return new HighlightNewsScrollingWidgetItemBinding((CardView) rootView, articleHeadline,
          articleThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
