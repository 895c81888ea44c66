/*
 * Holds references to the two children of the portfolio_add_stock_button layout: a FancyButton and
 * a plain view, under a ConstraintLayout root. When attachToParent is set, the inflated root is
 * added to the parent before bind runs. bind finds both ids in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class PortfolioAddStockButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton addStock;

  @NonNull
  public final View bar;

  private PortfolioAddStockButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton addStock, @NonNull View bar) {
    this.rootView = rootView;
    this.addStock = addStock;
    this.bar = bar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioAddStockButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioAddStockButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the parent's layout params while returning the inflated view itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.portfolio_add_stock_button, parent, false);
    // A non-null parent is required here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioAddStockButtonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block early with id holding the missing id.
    missingId: {
      id = R.id.add_stock;
      FancyButton addStock = ViewBindings.findChildViewById(rootView, id);
      if (addStock == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; both children are non-null at this
      // point.
      return new PortfolioAddStockButtonBinding((ConstraintLayout) rootView, addStock, bar);
    }
    // getResourceName gives the package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
