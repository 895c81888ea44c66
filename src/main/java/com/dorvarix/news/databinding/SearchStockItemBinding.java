/*
 * Binds the search_stock_item layout, a CardView holding a FancyButton, a plain View and a
 * TextView. bind returns an instance whose rootView and cvItem fields are the same CardView
 * object.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class SearchStockItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FancyButton addPortfolio;

  /**
   * Typed as plain View, so a widget of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View bar;

  /**
   * Refers to the root card itself, not to a child.
   */
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView name;

  private SearchStockItemBinding(@NonNull CardView rootView, @NonNull FancyButton addPortfolio,
      @NonNull View bar, @NonNull CardView cvItem, @NonNull TextView name) {
    this.rootView = rootView;
    this.addPortfolio = addPortfolio;
    this.bar = bar;
    this.cvItem = cvItem;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_stock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchStockItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.add_portfolio;
      FancyButton addPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (addPortfolio == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // The root carries the cvItem id, and findChildViewById searches only below the root, so the
      // root is cast instead of looked up. No missing-id check applies to this field.
      CardView cvItem = (CardView) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new SearchStockItemBinding((CardView) rootView, addPortfolio, bar, cvItem, name);
    }
    // For example, if add_portfolio is found but bar is absent, id still holds R.id.bar when the
    // block is left, so the error names bar and name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
