/*
 * Wraps the overlay_cardview layout: a ConstraintLayout holding a bottom container, an image, a
 * "more" label, a RecyclerView of tags and a title. inflate builds the tree and passes it to bind.
 * bind resolves each child by id in a fixed order, stops at the first one it cannot find, and
 * throws with that view's resource name. The overlayCardview field and getRoot both return the
 * root layout itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

@SuppressWarnings("unchecked")
public final class OverlayCardviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView more;

  /**
   * Same object as rootView; bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout overlayCardview;

  @NonNull
  public final RecyclerView tagContainer;

  @NonNull
  public final TextView title;

  private OverlayCardviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull ImageView imageView,
      @NonNull TextView more, @NonNull ConstraintLayout overlayCardview,
      @NonNull RecyclerView tagContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.imageView = imageView;
    this.more = more;
    this.overlayCardview = overlayCardview;
    this.tagContainer = tagContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view only when asked, so bind always receives the inflated
    // root. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.overlay_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayCardviewBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so on a break it names the view that failed. If
    // both more and title are absent, only more is reported because it is checked first.
    missingId: {
      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      // The root is the overlay card itself, so no lookup can fail here. A root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout overlayCardview = (ConstraintLayout) rootView;

      // The field is named tagContainer, but the resource id is tag_container.
      id = R.id.tag_container;
      RecyclerView tagContainer = rootView.findViewById(id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new OverlayCardviewBinding((ConstraintLayout) rootView, bottomContainer, imageView,
          more, overlayCardview, tagContainer, title);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
