/*
 * Wraps the image_fragment layout: a LinearLayout root that holds a single TouchImageView. inflate
 * builds the tree and passes its root to bind. bind looks up the image view by id and throws if it
 * is missing, so a built binding always holds it.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.text.iet.widget.view.TouchImageView;
import com.dorvarix.news.R;

public final class ImageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchImageView imageView;

  private ImageFragmentBinding(@NonNull LinearLayout rootView, @NonNull TouchImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens after
    // inflation, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.image_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById returns the view with this id, so a null result here means
      // the layout has no image view with that id.
      id = R.id.imageView;
      TouchImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ImageFragmentBinding((LinearLayout) rootView, imageView);
    }
    // With only one lookup, id is always R.id.imageView on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
