/*
 * Binds the columnist_carousel_list_item layout: two TextViews and a RoundedImageView under a
 * ConstraintLayout root. inflate produces the view tree and hands it to bind. bind looks up the
 * three children by id in a fixed order and stops at the first absent one, throwing with its
 * resource name. The ids author_name and imageView also appear in ColumnistListingItemBinding, but
 * each binding searches only beneath the root it is given, so the two never mix.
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

import com.dorvarix.news.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ColumnistCarouselListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView columnistName;

  /**
   * Typed as the roundedimageview library's RoundedImageView, so the layout must declare that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView imageView;

  private ColumnistCarouselListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorName, @NonNull TextView columnistName,
      @NonNull RoundedImageView imageView) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.columnistName = columnistName;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnistCarouselListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is inflated detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnistCarouselListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.columnist_carousel_list_item, parent, false);
    // Requires a non-null parent when attaching, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnistCarouselListItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to that view's id, which the
    // exception below then names.
    missingId: {
      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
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

      // The cast requires the item root to be a ConstraintLayout.
      return new ColumnistCarouselListItemBinding((ConstraintLayout) rootView, authorName,
          columnistName, imageView);
    }
    // Reached only after a break. The message carries the resource name, for example the imageView
    // id when the image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
