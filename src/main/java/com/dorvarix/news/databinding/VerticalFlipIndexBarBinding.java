/*
 * Wraps the vertical_flip_index_bar layout so callers reach its root and its ViewFlipper as typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, which checks that the
 * flipper child exists and fails with its resource name if it does not.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class VerticalFlipIndexBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView: the layout's root serves as the index bar, so bind makes no
   * child lookup for it.
   */
  @NonNull
  public final ConstraintLayout indexBar;

  @NonNull
  public final ViewFlipper viewFlipper;

  private VerticalFlipIndexBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout indexBar, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalFlipIndexBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalFlipIndexBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches; a non-null parent only supplies layout
    // params here, and attaching is done below. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.vertical_flip_index_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalFlipIndexBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Throws ClassCastException if the given root is not a ConstraintLayout, before any child is
      // checked.
      ConstraintLayout indexBar = (ConstraintLayout) rootView;

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      return new VerticalFlipIndexBarBinding((ConstraintLayout) rootView, indexBar, viewFlipper);
    }
    // Reached only through the break, with id still holding the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
