/*
 * Holds typed references to the views of stock_relate_article_fragment, rooted at a LinearLayout.
 * Both inflate methods end in bind, which finds the ten required child views by ID in a fixed
 * order and throws on the first one that is absent. The fields cover a stock row with code, name,
 * price, price change, percent change and a change icon. They also hold a follow button with its
 * text and a RecyclerView named inappRecycleView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class StockRelateArticleFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout followBtn;

  @NonNull
  public final TextView followBtnText;

  @NonNull
  public final RecyclerView inappRecycleView;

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
   * Private, so instances are made only by bind after every lookup has succeeded.
   */
  private StockRelateArticleFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout followBtn, @NonNull TextView followBtnText,
      @NonNull RecyclerView inappRecycleView, @NonNull TextView stockChangeIcon,
      @NonNull TextView stockCode, @NonNull LinearLayout stockLayout, @NonNull TextView stockName,
      @NonNull TextView stockPercentChange, @NonNull TextView stockPrice,
      @NonNull TextView stockPriceChange) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.followBtnText = followBtnText;
    this.inappRecycleView = inappRecycleView;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockRelateArticleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockRelateArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attaching is done by addView. That way bind receives the
    // layout root itself instead of the parent it would get back when attaching through the
    // inflater.
    View root = inflater.inflate(R.layout.stock_relate_article_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockRelateArticleFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried. Success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.follow_btn;
      // findChildViewById looks only below the root and returns null for an absent ID; a view of
      // the wrong class fails the typed assignment with ClassCastException.
      ConstraintLayout followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.follow_btn_text;
      TextView followBtnText = ViewBindings.findChildViewById(rootView, id);
      if (followBtnText == null) {
        break missingId;
      }

      id = R.id.inapp_recycle_view;
      RecyclerView inappRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (inappRecycleView == null) {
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

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, even
      // when all ten children were found.
      return new StockRelateArticleFragmentBinding((LinearLayout) rootView, followBtn, followBtnText,
          inappRecycleView, stockChangeIcon, stockCode, stockLayout, stockName, stockPercentChange,
          stockPrice, stockPriceChange);
    }
    // Example: if stock_code is absent, the first four lookups succeed and the fifth breaks with
    // id equal to R.id.stock_code. The message then carries its full package:id/stock_code name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers never receive a binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
