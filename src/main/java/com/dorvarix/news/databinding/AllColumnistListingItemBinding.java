/*
 * Exposes the nine required child views of the all_columnist_listing_item layout as typed final
 * fields under a ConstraintLayout root. inflate always inflates detached, optionally adds the root
 * to the parent, then calls bind. bind resolves each child by id in the order the fields are
 * declared. It constructs the holder only when all nine are present; otherwise it reports the
 * first missing one by resource name in a NullPointerException. The fields never change after
 * construction, so a holder can be kept alongside its view and reused.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AllColumnistListingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ConstraintLayout columnName;

  @NonNull
  public final TextView columnistName;

  @NonNull
  public final FrameLayout columnistNameLayout;

  @NonNull
  public final ConstraintLayout icon;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as RoundedImageView, so the view with id likeButton must be that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView likeButton;

  /**
   * Private. Parameter order follows field declaration order, and bind passes the views in exactly
   * that order.
   */
  private AllColumnistListingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorName, @NonNull CardView card, @NonNull CardView cardContainer,
      @NonNull ConstraintLayout columnName, @NonNull TextView columnistName,
      @NonNull FrameLayout columnistNameLayout, @NonNull ConstraintLayout icon,
      @NonNull ImageView imageView, @NonNull RoundedImageView likeButton) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.card = card;
    this.cardContainer = cardContainer;
    this.columnName = columnName;
    this.columnistName = columnistName;
    this.columnistNameLayout = columnistNameLayout;
    this.icon = icon;
    this.imageView = imageView;
    this.likeButton = likeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllColumnistListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. The caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllColumnistListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root is added afterwards, only
    // when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.all_columnist_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllColumnistListingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and id is reassigned before each search so a break leaves the
    // failing id behind. Example: if author_name, card, cardContainer, column_name and
    // columnist_name are found but columnist_name_layout is not, five checks pass, id holds
    // R.id.columnist_name_layout, and control jumps past the return.
    missingId: {
      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.column_name;
      ConstraintLayout columnName = ViewBindings.findChildViewById(rootView, id);
      if (columnName == null) {
        break missingId;
      }

      id = R.id.columnist_name;
      TextView columnistName = ViewBindings.findChildViewById(rootView, id);
      if (columnistName == null) {
        break missingId;
      }

      id = R.id.columnist_name_layout;
      FrameLayout columnistNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (columnistNameLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ConstraintLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.likeButton;
      RoundedImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. A wrong root type with all children
      // present therefore surfaces as ClassCastException, not as a missing id.
      return new AllColumnistListingItemBinding((ConstraintLayout) rootView, authorName, card,
          cardContainer, columnName, columnistName, columnistNameLayout, icon, imageView,
          likeButton);
    }
    // Looks up the resource name of the id that failed, so the message names the view, not a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
