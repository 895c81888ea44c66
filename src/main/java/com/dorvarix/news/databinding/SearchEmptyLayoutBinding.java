/*
 * Provides view binding for search_empty_layout, whose root is a ConstraintLayout holding an image
 * and a text view. inflate creates the layout detached, adds it to the parent if asked, and hands
 * it to bind. bind looks up each required child by id and throws with the resource name of the
 * first one it cannot find. The root view also serves as the searchEmptyLayout field.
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

public final class SearchEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout searchEmptyLayout;

  @NonNull
  public final TextView textView88;

  /**
   * bind passes the same object as rootView and searchEmptyLayout.
   */
  private SearchEmptyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView9,
      @NonNull ConstraintLayout searchEmptyLayout, @NonNull TextView textView88) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.searchEmptyLayout = searchEmptyLayout;
    this.textView88 = textView88;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added manually, so bind receives the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path while id still holds
    // the failing id. For example, if imageView9 is found but textView88 is not, id is
    // R.id.textView88 and the message names that resource.
    missingId: {
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. This runs after the
      // imageView9 lookup, so a missing imageView9 is reported first.
      ConstraintLayout searchEmptyLayout = (ConstraintLayout) rootView;

      id = R.id.textView88;
      TextView textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      return new SearchEmptyLayoutBinding((ConstraintLayout) rootView, imageView9,
          searchEmptyLayout, textView88);
    }
    // Resolves the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
