/*
 * Wraps the text-only news list item layout, which has a divider row, an inner constraint layout
 * and a title under a ConstraintLayout root. inflate builds the view detached, adds it to the
 * parent only on request, and always ends in bind. bind resolves each child by id and throws if
 * any is missing, so a returned binding has every reference set.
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

import com.dorvarix.news.R;

public final class NewsListItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout articleItemDivider;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView title;

  private NewsListItemTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout articleItemDivider, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout layout, @NonNull TextView title) {
    this.rootView = rootView;
    this.articleItemDivider = articleItemDivider;
    this.constraintLayout = constraintLayout;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the new root rather than the parent. parent is still
    // used for layout parameters.
    View root = inflater.inflate(R.layout.news_list_item_text, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListItemTextBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, for the error message if it is missing.
    int id;
    // The lookups run in a fixed order: divider, inner layout, then title. The first one that
    // returns null breaks out with id still holding its value.
    missingId: {
      id = R.id.article_item_divider;
      LinearLayout articleItemDivider = rootView.findViewById(R.id.article_item_divider);
      if (articleItemDivider == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      // No search is needed here because layout is the root. A root of another view type fails
      // this cast instead of reaching the missing-view error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and, through layout, as a public field.
      return new NewsListItemTextBinding((ConstraintLayout) rootView, articleItemDivider,
          constraintLayout, layout, title);
    }
    // The id is turned into its full resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
