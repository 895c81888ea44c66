/*
 * Binds the column_article_item layout, exposing its root and two children, a LinearLayout and a
 * Guideline, as typed final fields. The inflate overloads inflate the layout and hand the root to
 * bind, which looks up the two ids in order and throws naming the first one it cannot find.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ColumnArticleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout columnArticleDesc;

  @NonNull
  public final Guideline guideline69;

  private ColumnArticleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout columnArticleDesc, @NonNull Guideline guideline69) {
    this.rootView = rootView;
    this.columnArticleDesc = columnArticleDesc;
    this.guideline69 = guideline69;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so parent only supplies layout parameters. The explicit
    // addView below does the attaching, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.column_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnArticleItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.column_article_desc;
      LinearLayout columnArticleDesc = ViewBindings.findChildViewById(rootView, id);
      if (columnArticleDesc == null) {
        break missingId;
      }

      id = R.id.guideline69;
      Guideline guideline69 = ViewBindings.findChildViewById(rootView, id);
      if (guideline69 == null) {
        break missingId;
      }

      return new ColumnArticleItemBinding((ConstraintLayout) rootView, columnArticleDesc,
          guideline69);
    }
    // Reached only through a break. id still holds the id that failed, so getResourceName turns it
    // into the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
