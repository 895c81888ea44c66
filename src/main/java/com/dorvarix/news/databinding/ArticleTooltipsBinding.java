/*
 * Wraps the article_tooltips layout, a FrameLayout root holding an ImageView and a TextView, as
 * final fields. inflate creates the tree detached, adds it to the parent when asked and hands it
 * to bind. bind finds both children by id and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ArticleTooltipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addStockTipContent;

  @NonNull
  public final TextView addStockTipTopic;

  private ArticleTooltipsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addStockTipContent, @NonNull TextView addStockTipTopic) {
    this.rootView = rootView;
    this.addStockTipContent = addStockTipContent;
    this.addStockTipTopic = addStockTipTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleTooltipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleTooltipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns this layout's root rather than parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.article_tooltips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleTooltipsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed;
    // add_stock_tip_content is checked first.
    missingId: {
      id = R.id.add_stock_tip_content;
      ImageView addStockTipContent = ViewBindings.findChildViewById(rootView, id);
      if (addStockTipContent == null) {
        break missingId;
      }

      id = R.id.add_stock_tip_topic;
      TextView addStockTipTopic = ViewBindings.findChildViewById(rootView, id);
      if (addStockTipTopic == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if rootView came from a layout whose root
      // is a different type.
      return new ArticleTooltipsBinding((FrameLayout) rootView, addStockTipContent, addStockTipTopic
          );
    }
    // Converts the failed int id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
