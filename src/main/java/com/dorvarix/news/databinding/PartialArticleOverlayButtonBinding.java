/*
 * Holds typed references to the views of the partial_article_overlay_button layout so callers skip
 * repeated id lookups. Either inflate overload inflates that layout and hands the root to bind.
 * bind finds the text, image and card views by id and throws if any is absent. getRoot returns the
 * ConstraintLayout root that the instance was built from.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class PartialArticleOverlayButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final CardView partialArticleButton;

  private PartialArticleOverlayButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guideText, @NonNull ImageView imageView22,
      @NonNull CardView partialArticleButton) {
    this.rootView = rootView;
    this.guideText = guideText;
    this.imageView22 = imageView22;
    this.partialArticleButton = partialArticleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialArticleOverlayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialArticleOverlayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when attaching, so the parent still supplies
    // layout params but bind always gets the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.partial_article_overlay_button, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here; the one-argument overload passes false
      // and never reaches this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialArticleOverlayButtonBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.guide_text;
      TextView guideText = rootView.findViewById(id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.partial_article_button;
      CardView partialArticleButton = rootView.findViewById(id);
      if (partialArticleButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes bind
      // throw ClassCastException.
      return new PartialArticleOverlayButtonBinding((ConstraintLayout) rootView, guideText,
          imageView22, partialArticleButton);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
