/*
 * Wraps the partial_article_overlay layout and exposes only its ConstraintLayout root, with no
 * child views looked up. inflate builds the layout and hands the root to bind, which checks it for
 * null and wraps it.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class PartialArticleOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PartialArticleOverlayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialArticleOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialArticleOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflated root is always the view that gets bound.
    View root = inflater.inflate(R.layout.partial_article_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialArticleOverlayBinding bind(@NonNull View rootView) {
    // This explicit check names the argument in the exception before the cast runs. A root that is
    // not a ConstraintLayout throws a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PartialArticleOverlayBinding((ConstraintLayout) rootView);
  }
}
