/*
 * Inflates or wraps the focus article widget and resolves its four child views by id: the first
 * item's image and title, the ConstraintLayout that holds them, and the RecyclerView. bind looks
 * each one up in that order and returns a binding only when all four exist. Otherwise it throws
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

/**
 * View binding for R.layout.focus_article_widget: the first focus article, large, above
 * the list of the others.
 */
public final class FocusArticleWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstItemImage;

  @NonNull
  public final TextView firstItemTitle;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout firstItemWidget;

  @NonNull
  public final RecyclerView focusArticleRcView;

  private FocusArticleWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstItemImage, @NonNull TextView firstItemTitle, @NonNull ConstraintLayout firstItemWidget, @NonNull RecyclerView focusArticleRcView) {
    this.rootView = rootView;
    this.firstItemImage = firstItemImage;
    this.firstItemTitle = firstItemTitle;
    this.firstItemWidget = firstItemWidget;
    this.focusArticleRcView = focusArticleRcView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusArticleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusArticleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the view is inflated unattached
    // and then added with addView.
    View root = inflater.inflate(R.layout.focus_article_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusArticleWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so after a break id names the view that failed. If firstItemTitle
    // is absent, firstItemImage passes and the message names R.id.firstItemTitle.
    missingId: {
      id = R.id.firstItemImage;
      ImageView firstItemImage = ViewBindings.findChildViewById(rootView, id);
      if (firstItemImage == null) {
        break missingId;
      }

      id = R.id.firstItemTitle;
      TextView firstItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstItemTitle == null) {
        break missingId;
      }

      id = R.id.firstItemWidget;
      ConstraintLayout firstItemWidget = ViewBindings.findChildViewById(rootView, id);
      if (firstItemWidget == null) {
        break missingId;
      }

      id = R.id.focusArticleRcView;
      RecyclerView focusArticleRcView = ViewBindings.findChildViewById(rootView, id);
      if (focusArticleRcView == null) {
        break missingId;
      }

      return new FocusArticleWidgetBinding((ConstraintLayout) rootView, firstItemImage, firstItemTitle, firstItemWidget, focusArticleRcView);
    }
    // The resource name is looked up only on failure, so the success path does no resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
