/*
 * Binds the my_favourite_columnist_listing_item row layout to typed references. inflate builds the
 * row from the layout, and bind finds its seven child views by id before calling the private
 * constructor. Two of those views are RoundedImageView from the roundedimageview library. The
 * first id not found makes bind throw a NullPointerException naming that resource, and the root
 * must be a ConstraintLayout.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MyFavouriteColumnistListingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.author_name; columnName and columnistName likewise come from column_name and
   * columnist_name.
   */
  @NonNull
  public final TextView authorName;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardContainer;

  /**
   * Typed as ConstraintLayout, so it is a container rather than a TextView like columnistName.
   */
  @NonNull
  public final ConstraintLayout columnName;

  @NonNull
  public final TextView columnistName;

  @NonNull
  public final RoundedImageView imageView;

  /**
   * likeButton is a RoundedImageView, not a Button, so click handling goes through the generic
   * View listeners.
   */
  @NonNull
  public final RoundedImageView likeButton;

  private MyFavouriteColumnistListingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorName, @NonNull CardView card, @NonNull CardView cardContainer,
      @NonNull ConstraintLayout columnName, @NonNull TextView columnistName,
      @NonNull RoundedImageView imageView, @NonNull RoundedImageView likeButton) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.card = card;
    this.cardContainer = cardContainer;
    this.columnName = columnName;
    this.columnistName = columnistName;
    this.imageView = imageView;
    this.likeButton = likeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For a row with no parent. The three-argument form, with a parent and attachToParent false,
   * lets the parent's layout params apply without attaching the row.
   */
  @NonNull
  public static MyFavouriteColumnistListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFavouriteColumnistListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the row root, then attaches it
    // manually if asked.
    View root = inflater.inflate(R.layout.my_favourite_columnist_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFavouriteColumnistListingItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here to the throw, with id left at the view not found, and the later
    // lookups are skipped.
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

      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.likeButton;
      RoundedImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      // Reached only when all seven views exist. The cast fails with ClassCastException if the row
      // root is not a ConstraintLayout.
      return new MyFavouriteColumnistListingItemBinding((ConstraintLayout) rootView, authorName,
          card, cardContainer, columnName, columnistName, imageView, likeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
