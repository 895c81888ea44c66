/*
 * Holds typed references to the views of the stock_quote_profit_loss layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind. Both paths end in bind, which looks up all 19 child views
 * by ID and builds the binding only when every one is found. The fields include two CardViews,
 * profitLoss and profitLossNoBought. They also hold two parallel sets of title and value
 * TextViews, one plain and one with the NoBought suffix, plus an addBought row with an icon and a
 * text view.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class StockQuoteProfitLossBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addBought;

  @NonNull
  public final TextView addBoughtIcon;

  @NonNull
  public final TextView addBoughtText;

  @NonNull
  public final TextView arrowBtn;

  /**
   * Typed as a plain View, so any widget class carrying the line ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final CardView profitLoss;

  @NonNull
  public final TextView profitLossHoldingsTitle;

  @NonNull
  public final TextView profitLossHoldingsTitleNoBought;

  @NonNull
  public final TextView profitLossHoldingsValue;

  @NonNull
  public final TextView profitLossHoldingsValueNoBought;

  /**
   * Counterpart of profitLoss. Each NoBought TextView below pairs with a field of the same name
   * without the suffix.
   */
  @NonNull
  public final CardView profitLossNoBought;

  @NonNull
  public final TextView profitLossPriceTitle;

  @NonNull
  public final TextView profitLossPriceTitleNoBought;

  @NonNull
  public final TextView profitLossPriceValue;

  @NonNull
  public final TextView profitLossPriceValueNoBought;

  @NonNull
  public final TextView profitLossTitle;

  @NonNull
  public final TextView profitLossTitleNoBought;

  @NonNull
  public final TextView profitLossValue;

  @NonNull
  public final TextView profitLossValueNoBought;

  /**
   * Private, so every instance comes from bind, and each argument is a view that bind actually
   * found.
   */
  private StockQuoteProfitLossBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addBought, @NonNull TextView addBoughtIcon,
      @NonNull TextView addBoughtText, @NonNull TextView arrowBtn, @NonNull View line,
      @NonNull CardView profitLoss, @NonNull TextView profitLossHoldingsTitle,
      @NonNull TextView profitLossHoldingsTitleNoBought,
      @NonNull TextView profitLossHoldingsValue,
      @NonNull TextView profitLossHoldingsValueNoBought, @NonNull CardView profitLossNoBought,
      @NonNull TextView profitLossPriceTitle, @NonNull TextView profitLossPriceTitleNoBought,
      @NonNull TextView profitLossPriceValue, @NonNull TextView profitLossPriceValueNoBought,
      @NonNull TextView profitLossTitle, @NonNull TextView profitLossTitleNoBought,
      @NonNull TextView profitLossValue, @NonNull TextView profitLossValueNoBought) {
    this.rootView = rootView;
    this.addBought = addBought;
    this.addBoughtIcon = addBoughtIcon;
    this.addBoughtText = addBoughtText;
    this.arrowBtn = arrowBtn;
    this.line = line;
    this.profitLoss = profitLoss;
    this.profitLossHoldingsTitle = profitLossHoldingsTitle;
    this.profitLossHoldingsTitleNoBought = profitLossHoldingsTitleNoBought;
    this.profitLossHoldingsValue = profitLossHoldingsValue;
    this.profitLossHoldingsValueNoBought = profitLossHoldingsValueNoBought;
    this.profitLossNoBought = profitLossNoBought;
    this.profitLossPriceTitle = profitLossPriceTitle;
    this.profitLossPriceTitleNoBought = profitLossPriceTitleNoBought;
    this.profitLossPriceValue = profitLossPriceValue;
    this.profitLossPriceValueNoBought = profitLossPriceValueNoBought;
    this.profitLossTitle = profitLossTitle;
    this.profitLossTitleNoBought = profitLossTitleNoBought;
    this.profitLossValue = profitLossValue;
    this.profitLossValueNoBought = profitLossValueNoBought;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockQuoteProfitLossBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockQuoteProfitLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater even when attaching lets the parent supply layout params,
    // while addView does the attaching. This way bind always receives the layout's own root and
    // not the parent, which inflating with true would return.
    View root = inflater.inflate(R.layout.stock_quote_profit_loss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockQuoteProfitLossBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // The labelled block is a shared exit. A failed lookup breaks out while id still holds the ID
    // it tried, and the code after the block turns that into an error. Normal flow never falls
    // through, because the block ends in a return.
    missingId: {
      id = R.id.add_bought;
      // findChildViewById searches only the root's descendants and yields null when the ID is
      // absent. A found view of the wrong class fails with ClassCastException at this typed
      // assignment rather than giving null.
      LinearLayout addBought = ViewBindings.findChildViewById(rootView, id);
      if (addBought == null) {
        break missingId;
      }

      id = R.id.add_bought_icon;
      TextView addBoughtIcon = ViewBindings.findChildViewById(rootView, id);
      if (addBoughtIcon == null) {
        break missingId;
      }

      id = R.id.add_bought_text;
      TextView addBoughtText = ViewBindings.findChildViewById(rootView, id);
      if (addBoughtText == null) {
        break missingId;
      }

      id = R.id.arrow_btn;
      TextView arrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrowBtn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.profit_loss;
      // The two CardViews are looked up like any other child; nothing here checks which of them is
      // visible.
      CardView profitLoss = ViewBindings.findChildViewById(rootView, id);
      if (profitLoss == null) {
        break missingId;
      }

      id = R.id.profit_loss_holdings_title;
      TextView profitLossHoldingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (profitLossHoldingsTitle == null) {
        break missingId;
      }

      id = R.id.profit_loss_holdings_title_no_bought;
      TextView profitLossHoldingsTitleNoBought = ViewBindings.findChildViewById(rootView, id);
      if (profitLossHoldingsTitleNoBought == null) {
        break missingId;
      }

      id = R.id.profit_loss_holdings_value;
      TextView profitLossHoldingsValue = ViewBindings.findChildViewById(rootView, id);
      if (profitLossHoldingsValue == null) {
        break missingId;
      }

      id = R.id.profit_loss_holdings_value_no_bought;
      TextView profitLossHoldingsValueNoBought = ViewBindings.findChildViewById(rootView, id);
      if (profitLossHoldingsValueNoBought == null) {
        break missingId;
      }

      id = R.id.profit_loss_no_bought;
      CardView profitLossNoBought = ViewBindings.findChildViewById(rootView, id);
      if (profitLossNoBought == null) {
        break missingId;
      }

      id = R.id.profit_loss_price_title;
      TextView profitLossPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (profitLossPriceTitle == null) {
        break missingId;
      }

      id = R.id.profit_loss_price_title_no_bought;
      TextView profitLossPriceTitleNoBought = ViewBindings.findChildViewById(rootView, id);
      if (profitLossPriceTitleNoBought == null) {
        break missingId;
      }

      id = R.id.profit_loss_price_value;
      TextView profitLossPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (profitLossPriceValue == null) {
        break missingId;
      }

      id = R.id.profit_loss_price_value_no_bought;
      TextView profitLossPriceValueNoBought = ViewBindings.findChildViewById(rootView, id);
      if (profitLossPriceValueNoBought == null) {
        break missingId;
      }

      id = R.id.profit_loss_title;
      TextView profitLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (profitLossTitle == null) {
        break missingId;
      }

      id = R.id.profit_loss_title_no_bought;
      TextView profitLossTitleNoBought = ViewBindings.findChildViewById(rootView, id);
      if (profitLossTitleNoBought == null) {
        break missingId;
      }

      id = R.id.profit_loss_value;
      TextView profitLossValue = ViewBindings.findChildViewById(rootView, id);
      if (profitLossValue == null) {
        break missingId;
      }

      id = R.id.profit_loss_value_no_bought;
      TextView profitLossValueNoBought = ViewBindings.findChildViewById(rootView, id);
      if (profitLossValueNoBought == null) {
        break missingId;
      }

      // Runs only after all 19 lookups succeed. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new StockQuoteProfitLossBinding((ConstraintLayout) rootView, addBought, addBoughtIcon,
          addBoughtText, arrowBtn, line, profitLoss, profitLossHoldingsTitle,
          profitLossHoldingsTitleNoBought, profitLossHoldingsValue, profitLossHoldingsValueNoBought,
          profitLossNoBought, profitLossPriceTitle, profitLossPriceTitleNoBought,
          profitLossPriceValue, profitLossPriceValueNoBought, profitLossTitle,
          profitLossTitleNoBought, profitLossValue, profitLossValueNoBought);
    }
    // Example: if profit_loss_price_title is absent, the first 11 lookups succeed and id holds
    // R.id.profit_loss_price_title at the break. getResourceName then turns it into the
    // package:id/profit_loss_price_title form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException from bind, so a binding never exists with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
