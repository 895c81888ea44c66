/*
 * Binds one hot-search stock row: an inner quote ConstraintLayout, two Guidelines, and four
 * TextViews for name, percent change, rank and value, all under a ConstraintLayout root. inflate
 * creates the row from article_hot_search_stock_item and can add it to a parent; bind then
 * resolves all seven children by ID. The first missing ID ends the lookup and is reported by
 * resource name in a NullPointerException.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ArticleHotSearchStockItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by article_hot_search_quote, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout articleHotSearchQuote;

  /**
   * Guidelines are required fields too, so bind fails if either is removed from the layout even
   * though they draw nothing.
   */
  @NonNull
  public final Guideline guideline63;

  @NonNull
  public final Guideline guideline64;

  @NonNull
  public final TextView quoteName;

  @NonNull
  public final TextView quotePercentChange;

  @NonNull
  public final TextView quoteRank;

  @NonNull
  public final TextView quoteValue;

  private ArticleHotSearchStockItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout articleHotSearchQuote, @NonNull Guideline guideline63,
      @NonNull Guideline guideline64, @NonNull TextView quoteName,
      @NonNull TextView quotePercentChange, @NonNull TextView quoteRank,
      @NonNull TextView quoteValue) {
    this.rootView = rootView;
    this.articleHotSearchQuote = articleHotSearchQuote;
    this.guideline63 = guideline63;
    this.guideline64 = guideline64;
    this.quoteName = quoteName;
    this.quotePercentChange = quotePercentChange;
    this.quoteRank = quoteRank;
    this.quoteValue = quoteValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleHotSearchStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleHotSearchStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; a true attachToParent then adds the
    // row, which needs a non-null parent.
    View root = inflater.inflate(R.layout.article_hot_search_stock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleHotSearchStockItemBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in field order; the first null result breaks out with id naming that child,
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.article_hot_search_quote;
      ConstraintLayout articleHotSearchQuote = ViewBindings.findChildViewById(rootView, id);
      if (articleHotSearchQuote == null) {
        break missingId;
      }

      id = R.id.guideline63;
      Guideline guideline63 = ViewBindings.findChildViewById(rootView, id);
      if (guideline63 == null) {
        break missingId;
      }

      id = R.id.guideline64;
      Guideline guideline64 = ViewBindings.findChildViewById(rootView, id);
      if (guideline64 == null) {
        break missingId;
      }

      id = R.id.quote_name;
      TextView quoteName = ViewBindings.findChildViewById(rootView, id);
      if (quoteName == null) {
        break missingId;
      }

      id = R.id.quote_percent_change;
      TextView quotePercentChange = ViewBindings.findChildViewById(rootView, id);
      if (quotePercentChange == null) {
        break missingId;
      }

      id = R.id.quote_rank;
      TextView quoteRank = ViewBindings.findChildViewById(rootView, id);
      if (quoteRank == null) {
        break missingId;
      }

      id = R.id.quote_value;
      TextView quoteValue = ViewBindings.findChildViewById(rootView, id);
      if (quoteValue == null) {
        break missingId;
      }

      // rootView must be the row's ConstraintLayout root; any other view type fails this cast.
      return new ArticleHotSearchStockItemBinding((ConstraintLayout) rootView,
          articleHotSearchQuote, guideline63, guideline64, quoteName, quotePercentChange, quoteRank,
          quoteValue);
    }
    // If quote_rank were the first absent child, the message would end in id/quote_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
