/*
 * Binds the most_like_big layout, whose ConstraintLayout root holds an image view and two
 * TextViews, rank and title. inflate hands the new tree to bind. bind checks the three children by
 * id and reuses the root itself as mostLikeContainer.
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

public final class MostLikeBigBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as rootView; bind takes it from the root by a cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout mostLikeContainer;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView title;

  private MostLikeBigBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout mostLikeContainer, @NonNull TextView rank,
      @NonNull TextView title) {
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
  public static MostLikeBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MostLikeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the addView below does it, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.most_like_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MostLikeBigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if rank is absent, id is R.id.rank at the break, so the message names rank and
    // title is never looked up.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Needs no null check because rootView itself is used. A root of another class throws
      // ClassCastException here, after imageView is found and before rank is searched for.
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

      return new MostLikeBigBinding((ConstraintLayout) rootView, imageView, mostLikeContainer,
          rank, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
