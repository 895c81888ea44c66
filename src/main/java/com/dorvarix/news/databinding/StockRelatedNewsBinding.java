/*
 * Holds typed references to the views of stock_related_news, rooted at a RelativeLayout. It has
 * the same stock row and follow button fields as StockRelateArticleFragmentBinding, plus a
 * noRelativeNews TextView and a RecyclerView named relativeNewsLayout. Both inflate methods end in
 * bind, which looks up eleven child views by ID in a fixed order and throws on the first one that
 * is absent. The twelfth view field, relatedNewsLayout, is not looked up but taken from the root
 * itself.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class StockRelatedNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout followBtn;

  @NonNull
  public final TextView followBtnText;

  @NonNull
  public final TextView noRelativeNews;

  /**
   * Refers to the root view itself, not a child, so changes made through it apply to the whole
   * layout.
   */
  @NonNull
  public final RelativeLayout relatedNewsLayout;

  @NonNull
  public final RecyclerView relativeNewsLayout;

  @NonNull
  public final TextView stockChangeIcon;

  @NonNull
  public final TextView stockCode;

  @NonNull
  public final LinearLayout stockLayout;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockPercentChange;

  @NonNull
  public final TextView stockPrice;

  @NonNull
  public final TextView stockPriceChange;

  /**
   * Private, so every instance comes from bind with all views present.
   */
  private StockRelatedNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout followBtn, @NonNull TextView followBtnText,
      @NonNull TextView noRelativeNews, @NonNull RelativeLayout relatedNewsLayout,
      @NonNull RecyclerView relativeNewsLayout, @NonNull TextView stockChangeIcon,
      @NonNull TextView stockCode, @NonNull LinearLayout stockLayout, @NonNull TextView stockName,
      @NonNull TextView stockPercentChange, @NonNull TextView stockPrice,
      @NonNull TextView stockPriceChange) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.followBtnText = followBtnText;
    this.noRelativeNews = noRelativeNews;
    this.relatedNewsLayout = relatedNewsLayout;
    this.relativeNewsLayout = relativeNewsLayout;
    this.stockChangeIcon = stockChangeIcon;
    this.stockCode = stockCode;
    this.stockLayout = stockLayout;
    this.stockName = stockName;
    this.stockPercentChange = stockPercentChange;
    this.stockPrice = stockPrice;
    this.stockPriceChange = stockPriceChange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockRelatedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockRelatedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView rather than the inflater, so bind always gets the layout root
    // and not the parent that inflating with true would return.
    View root = inflater.inflate(R.layout.stock_related_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockRelatedNewsBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out with id holding the ID it tried. The return inside the block
    // means the code after it runs only on failure.
    missingId: {
      id = R.id.follow_btn;
      // findChildViewById searches the root's descendants only and returns null when the ID is
      // absent. A view of the wrong class fails this typed assignment with ClassCastException.
      ConstraintLayout followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.follow_btn_text;
      TextView followBtnText = ViewBindings.findChildViewById(rootView, id);
      if (followBtnText == null) {
        break missingId;
      }

      id = R.id.no_relative_news;
      TextView noRelativeNews = ViewBindings.findChildViewById(rootView, id);
      if (noRelativeNews == null) {
        break missingId;
      }

      // Taken from rootView with no lookup or null check, because findChildViewById never matches
      // the root itself. If the root is not a RelativeLayout, the cast throws here, after the
      // first three lookups and before the rest.
      RelativeLayout relatedNewsLayout = (RelativeLayout) rootView;

      id = R.id.relative_news_layout;
      // Despite the similar name, this is a RecyclerView child, distinct from relatedNewsLayout
      // above.
      RecyclerView relativeNewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeNewsLayout == null) {
        break missingId;
      }

      id = R.id.stock_change_icon;
      TextView stockChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (stockChangeIcon == null) {
        break missingId;
      }

      id = R.id.stock_code;
      TextView stockCode = ViewBindings.findChildViewById(rootView, id);
      if (stockCode == null) {
        break missingId;
      }

      id = R.id.stock_layout;
      LinearLayout stockLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stock_percent_change;
      TextView stockPercentChange = ViewBindings.findChildViewById(rootView, id);
      if (stockPercentChange == null) {
        break missingId;
      }

      id = R.id.stock_price;
      TextView stockPrice = ViewBindings.findChildViewById(rootView, id);
      if (stockPrice == null) {
        break missingId;
      }

      id = R.id.stock_price_change;
      TextView stockPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (stockPriceChange == null) {
        break missingId;
      }

      // relatedNewsLayout and the cast root passed first are the same object, so the binding
      // stores that view twice.
      return new StockRelatedNewsBinding((RelativeLayout) rootView, followBtn, followBtnText,
          noRelativeNews, relatedNewsLayout, relativeNewsLayout, stockChangeIcon, stockCode,
          stockLayout, stockName, stockPercentChange, stockPrice, stockPriceChange);
    }
    // Example: if no_relative_news is absent, the two follow button lookups succeed and the third
    // breaks with id equal to R.id.no_relative_news. Its full package:id/no_relative_news name
    // then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so no binding is returned with a missing child view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
