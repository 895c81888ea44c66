/*
 * Holds the views of article_formal_tap_layout: an expand card, a RecyclerView of tags, a
 * separator and an arrow label under a ConstraintLayout root. Both inflate overloads finish in
 * bind, which resolves each child by ID and fails at the first one that is absent, so a
 * constructed instance has every field filled.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorvarix.news.R;

public final class ArticleFormalTapLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnExpand;

  @NonNull
  public final RecyclerView rvFormalTag;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvArrow;

  private ArticleFormalTapLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnExpand, @NonNull RecyclerView rvFormalTag,
      @NonNull View separator, @NonNull TextView tvArrow) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.rvFormalTag = rvFormalTag;
    this.separator = separator;
    this.tvArrow = tvArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleFormalTapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleFormalTapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so layout params come from parent without adding the view;
    // attaching is done explicitly below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.article_formal_tap_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleFormalTapLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order inside a labelled block; a missing view breaks out with id still
    // holding that view's ID.
    missingId: {
      id = R.id.btnExpand;
      MaterialCardView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.rvFormalTag;
      RecyclerView rvFormalTag = ViewBindings.findChildViewById(rootView, id);
      if (rvFormalTag == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      // The cast requires the passed root to be the layout's ConstraintLayout.
      return new ArticleFormalTapLayoutBinding((ConstraintLayout) rootView, btnExpand, rvFormalTag,
          separator, tvArrow);
    }
    // getResourceName turns the failed ID into a readable name; if tvArrow is absent, the message
    // ends in id/tvArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
