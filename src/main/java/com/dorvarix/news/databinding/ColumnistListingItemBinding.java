/*
 * Binds the columnist_listing_item layout: a MaterialCardView, an inner ConstraintLayout, two
 * TextViews and a RoundedImageView, all under a ConstraintLayout root. inflate creates the views
 * and delegates to bind. bind resolves all five children by id in a fixed order and throws with
 * the resource name of the first absent one. Callers then set content through the public fields
 * and reach the root through getRoot.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorvarix.news.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ColumnistListingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final MaterialCardView card;

  /**
   * Typed as a ConstraintLayout, so it is a view group rather than a text view.
   */
  @NonNull
  public final ConstraintLayout columnName;

  @NonNull
  public final TextView columnistName;

  @NonNull
  public final RoundedImageView imageView;

  private ColumnistListingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorName, @NonNull MaterialCardView card,
      @NonNull ConstraintLayout columnName, @NonNull TextView columnistName,
      @NonNull RoundedImageView imageView) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.card = card;
    this.columnName = columnName;
    this.columnistName = columnistName;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnistListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnistListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind sees the item's own root; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.columnist_listing_item, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnistListingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block, and the order of lookups decides which id is
    // reported when several are absent.
    missingId: {
      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.column_name;
      ConstraintLayout columnName = ViewBindings.findChildViewById(rootView, id);
      if (columnName == null) {
        break missingId;
      }

      // This id is columnistName, unlike the columnist_name id used by the carousel item, so the
      // two layouts need different lookups for that text view.
      id = R.id.columnistName;
      TextView columnistName = ViewBindings.findChildViewById(rootView, id);
      if (columnistName == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the item root to be a ConstraintLayout, or it throws ClassCastException.
      return new ColumnistListingItemBinding((ConstraintLayout) rootView, authorName, card,
          columnName, columnistName, imageView);
    }
    // getResourceName turns the failing id into its package:type/name form for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
