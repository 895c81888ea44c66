/*
 * Inflates or wraps a focus article card and resolves its five child views by id: bookmark and
 * share TextViews, the CardView, the title and the image. bind checks them one at a time in that
 * order and builds the binding only when all are found. The first missing id ends the lookup with
 * a NullPointerException carrying its resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

/**
 * View binding for R.layout.focus_article_listing_item: one card of the focus article
 * list, with its image, title, share and bookmark buttons.
 */
public final class FocusArticleListingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookmarkButton;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView focusArticleTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView shareButton;

  private FocusArticleListingItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookmarkButton, @NonNull CardView card, @NonNull TextView focusArticleTitle, @NonNull ImageView imageView, @NonNull TextView shareButton) {
    this.rootView = rootView;
    this.bookmarkButton = bookmarkButton;
    this.card = card;
    this.focusArticleTitle = focusArticleTitle;
    this.imageView = imageView;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusArticleListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusArticleListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so parent must be non-null when
    // attachToParent is true; when it is false, the parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.focus_article_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusArticleListingItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a check breaks out, id holds the view that was
    // not found. For example, a layout without shareButton passes four checks and fails on
    // R.id.shareButton.
    missingId: {
      id = R.id.bookmarkButton;
      TextView bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.focusArticleTitle;
      TextView focusArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (focusArticleTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top view; any other type throws
      // ClassCastException.
      return new FocusArticleListingItemBinding((ConstraintLayout) rootView, bookmarkButton, card, focusArticleTitle, imageView, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
