/*
 * Binds a header layout whose root is a ConstraintLayout to typed references for its arrow text,
 * arrow button container and header text. The inflate methods inflate the layout and pass its root
 * to bind. bind looks up each child by id in a fixed order, and either returns a fully populated
 * instance or throws naming the first id it could not find.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class PortfolioRelatedNewsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final LinearLayout arrowBtn;

  /**
   * Holds the same object as the root view, because bind fills it by casting the root itself
   * rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView header;

  private PortfolioRelatedNewsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrow, @NonNull LinearLayout arrowBtn,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView header) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrowBtn = arrowBtn;
    this.constraintLayout = constraintLayout;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioRelatedNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioRelatedNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, while the parent still
    // supplies its layout params. The parent must be non-null whenever attachToParent is true,
    // because it is then used for addView.
    View root = inflater.inflate(R.layout.portfolio_related_news_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioRelatedNewsHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow_btn;
      LinearLayout arrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrowBtn == null) {
        break missingId;
      }

      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new PortfolioRelatedNewsHeaderBinding((ConstraintLayout) rootView, arrow, arrowBtn,
          constraintLayout, header);
    }
    // id holds the last id assigned before the break. If arrow was found but arrow_btn was not,
    // the message names arrow_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
