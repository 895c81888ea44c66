/*
 * Binds the column_overview_listing_item layout, exposing its ConstraintLayout root and six
 * children: two TextViews, a MaterialCardView, a nested ConstraintLayout, a RoundedImageView and
 * an ImageView. inflate builds the tree unattached, optionally adds it to a parent, and passes it
 * to bind. bind looks the six ids up in declaration order and throws on the first one that is
 * absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorvarix.news.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ColumnOverviewListingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final MaterialCardView card;

  /**
   * Looked up by the column_name id, so this is a child layout distinct from the root.
   */
  @NonNull
  public final ConstraintLayout columnName;

  @NonNull
  public final TextView columnistName;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final ImageView subBtn;

  private ColumnOverviewListingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorName, @NonNull MaterialCardView card,
      @NonNull ConstraintLayout columnName, @NonNull TextView columnistName,
      @NonNull RoundedImageView imageView, @NonNull ImageView subBtn) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.card = card;
    this.columnName = columnName;
    this.columnistName = columnistName;
    this.imageView = imageView;
    this.subBtn = subBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnOverviewListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnOverviewListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only sets the root's layout parameters. The branch below does the
    // attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.column_overview_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnOverviewListingItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null result breaks to the throw below with id still naming that view. Only a tree
    // containing all six ids reaches the return.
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

      id = R.id.sub_btn;
      ImageView subBtn = ViewBindings.findChildViewById(rootView, id);
      if (subBtn == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout fails here with
      // ClassCastException only after all lookups succeed.
      return new ColumnOverviewListingItemBinding((ConstraintLayout) rootView, authorName, card,
          columnName, columnistName, imageView, subBtn);
    }
    // Example: a tree lacking sub_btn passes the first five checks and breaks with id set to
    // R.id.sub_btn, so the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
