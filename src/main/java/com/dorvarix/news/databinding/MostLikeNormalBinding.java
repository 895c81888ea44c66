/*
 * Holds the views of one row layout whose ConstraintLayout root contains an ImageView and two
 * TextViews with ids imageView, rank and title. inflate creates the layout and hands it to bind.
 * bind looks up each child in a fixed order and either returns a binding with all four views or
 * throws, naming the first id it could not find.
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

import com.dorvarix.news.R;

public final class MostLikeNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * This is an alias of the root view, exposed publicly under the layout's own id.
   */
  @NonNull
  public final ConstraintLayout mostLikeContainer;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView title;

  private MostLikeNormalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout mostLikeContainer, @NonNull TextView rank, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mostLikeContainer = mostLikeContainer;
    this.rank = rank;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MostLikeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MostLikeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the root; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.most_like_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MostLikeNormalBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Lookups run imageView, rank, then title. If both rank and title are absent, only rank is
    // reported, because the block exits at the first null.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This cast does no search, but a root that is not a ConstraintLayout throws
      // ClassCastException here once imageView has been found.
      ConstraintLayout mostLikeContainer = (ConstraintLayout) rootView;

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MostLikeNormalBinding((ConstraintLayout) rootView, imageView, mostLikeContainer,
          rank, title);
    }
    // This is reached only through a break; getResourceName turns the int id into its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
