/*
 * Holds typed references to the person_desc_item layout's author TextView, RoundedImageView and
 * two Guidelines. The inflate overloads inflate that layout and pass its root to bind. bind looks
 * up all four views and fails with the missing view's resource name if any lookup returns null.
 * getRoot exposes the ConstraintLayout root.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PersonDescItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final Guideline guideline67;

  @NonNull
  public final Guideline guideline68;

  @NonNull
  public final RoundedImageView imageView;

  private PersonDescItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView author,
      @NonNull Guideline guideline67, @NonNull Guideline guideline68,
      @NonNull RoundedImageView imageView) {
    this.rootView = rootView;
    this.author = author;
    this.guideline67 = guideline67;
    this.guideline68 = guideline68;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so the parent only supplies layout params and bind
    // receives the item root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.person_desc_item, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDescItemBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // Code after this block runs only through a break, with id still set to the view that failed.
    // For example, if author is found but guideline67 is not, id is R.id.guideline67 and the
    // message names that id.
    missingId: {
      id = R.id.author;
      TextView author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.guideline67;
      // Guidelines draw nothing but are still required here, so a layout without either one fails
      // to bind.
      Guideline guideline67 = rootView.findViewById(id);
      if (guideline67 == null) {
        break missingId;
      }

      id = R.id.guideline68;
      Guideline guideline68 = rootView.findViewById(id);
      if (guideline68 == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the item's root to be a ConstraintLayout; another root type raises
      // ClassCastException.
      return new PersonDescItemBinding((ConstraintLayout) rootView, author, guideline67,
          guideline68, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
