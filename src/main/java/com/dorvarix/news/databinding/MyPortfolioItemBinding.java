/*
 * Binds one my_portfolio_item row: a constraint layout root with an add-stock icon, an inner
 * layout, and four auto-fitting text views for a stock's code, name, current value and difference.
 * The inflate forms create the view tree and hand it to bind. bind looks up all six child views by
 * id, fails with the id of the first one missing, and stores them with the root through the
 * private constructor. getRoot returns that root for the caller to place in a container.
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

import com.dorvarix.news.R;

import me.grantland.widget.AutofitTextView;

public final class MyPortfolioItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addStockIcon;

  @NonNull
  public final ConstraintLayout myPortfolioLayout;

  @NonNull
  public final AutofitTextView stockCode;

  @NonNull
  public final AutofitTextView stockCurrent;

  @NonNull
  public final AutofitTextView stockDifference;

  @NonNull
  public final AutofitTextView stockName;

  private MyPortfolioItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addStockIcon, @NonNull ConstraintLayout myPortfolioLayout,
      @NonNull AutofitTextView stockCode, @NonNull AutofitTextView stockCurrent,
      @NonNull AutofitTextView stockDifference, @NonNull AutofitTextView stockName) {
    this.rootView = rootView;
    this.addStockIcon = addStockIcon;
    this.myPortfolioLayout = myPortfolioLayout;
    this.stockCode = stockCode;
    this.stockCurrent = stockCurrent;
    this.stockDifference = stockDifference;
    this.stockName = stockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPortfolioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPortfolioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the row root; parent still supplies layout
    // parameters, and addView below does any attaching.
    View root = inflater.inflate(R.layout.my_portfolio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPortfolioItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.add_stock_icon;
      TextView addStockIcon = ViewBindings.findChildViewById(rootView, id);
      if (addStockIcon == null) {
        break missingId;
      }

      // This lookup searches the root's children, so it finds an inner layout distinct from the
      // root even though both are constraint layouts.
      id = R.id.my_portfolio_layout;
      ConstraintLayout myPortfolioLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPortfolioLayout == null) {
        break missingId;
      }

      id = R.id.stock_code;
      AutofitTextView stockCode = ViewBindings.findChildViewById(rootView, id);
      if (stockCode == null) {
        break missingId;
      }

      id = R.id.stock_current;
      AutofitTextView stockCurrent = ViewBindings.findChildViewById(rootView, id);
      if (stockCurrent == null) {
        break missingId;
      }

      id = R.id.stock_difference;
      AutofitTextView stockDifference = ViewBindings.findChildViewById(rootView, id);
      if (stockDifference == null) {
        break missingId;
      }

      id = R.id.stock_name;
      AutofitTextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new MyPortfolioItemBinding((ConstraintLayout) rootView, addStockIcon,
          myPortfolioLayout, stockCode, stockCurrent, stockDifference, stockName);
    }
    // id still holds the lookup that failed. For example, if stock_current is absent, the first
    // three views were found and the message names stock_current.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
