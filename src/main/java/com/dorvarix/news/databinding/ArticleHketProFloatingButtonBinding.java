/*
 * Binds a small layout made of a MaterialCardView floating button and a toPro label inside a
 * ConstraintLayout root. inflate creates the tree from article_hket_pro_floating_button, and bind
 * resolves both children by ID, throwing NullPointerException with the resource name of whichever
 * one is absent first.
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

import com.google.android.material.card.MaterialCardView;
import com.dorvarix.news.R;

public final class ArticleHketProFloatingButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView floatingButton;

  @NonNull
  public final TextView toPro;

  private ArticleHketProFloatingButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView floatingButton, @NonNull TextView toPro) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.toPro = toPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleHketProFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleHketProFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params; a true attachToParent adds
    // it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.article_hket_pro_floating_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleHketProFloatingButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // floating_button is checked before to_pro, so if both are missing the error names
      // floating_button.
      id = R.id.floating_button;
      MaterialCardView floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.to_pro;
      TextView toPro = ViewBindings.findChildViewById(rootView, id);
      if (toPro == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root for this cast to hold.
      return new ArticleHketProFloatingButtonBinding((ConstraintLayout) rootView, floatingButton,
          toPro);
    }
    // The readable resource name of the missing ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
