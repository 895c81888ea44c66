/*
 * Holds typed references to the views of the detail_list_item layout, whose root is a CardView
 * containing TextViews, two FancyButtons and several Guidelines. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up each required child by id and passes
 * them all to the private constructor, and it can also be called on a tree inflated elsewhere. The
 * resulting object only stores references, and getRoot returns the card to insert into a
 * hierarchy.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Instances come only from bind, which throws instead of returning a partial binding, so every
 * field is set once and never null on a returned object.
 */
public final class DetailListItemBinding implements ViewBinding {
  /**
   * Same object as cvItem, because bind casts the one root view for both fields.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FancyButton addPortfolio;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView buy2;

  @NonNull
  public final TextView buyLabel;

  @NonNull
  public final TextView buyLabel2;

  @NonNull
  public final TextView cutLoss;

  @NonNull
  public final TextView cutLossLabel;

  /**
   * The root itself rather than a child: the id search in bind only looks below the root, so this
   * field is filled by a cast.
   */
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final FancyButton goToStock;

  /**
   * Guidelines are bound like any other view, so a layout without one of these guides fails bind
   * just as a missing TextView does.
   */
  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final Guideline guideline27;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final TextView hold;

  @NonNull
  public final TextView holdLabel;

  @NonNull
  public final TextView percentReturn;

  @NonNull
  public final TextView percentReturnLabel;

  @NonNull
  public final TextView sellingPt;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockNum;

  @NonNull
  public final TextView stopProfit;

  @NonNull
  public final TextView stopProfitLabel;

  @NonNull
  public final TextView suggestPrice;

  @NonNull
  public final TextView suggestPriceLabel;

  /**
   * Private so that bind, which has already null-checked every child, is the only way to build a
   * binding. Most parameters share the TextView type, so a swapped argument in the call from bind
   * would still compile.
   */
  private DetailListItemBinding(@NonNull CardView rootView, @NonNull FancyButton addPortfolio,
      @NonNull TextView buy, @NonNull TextView buy2, @NonNull TextView buyLabel,
      @NonNull TextView buyLabel2, @NonNull TextView cutLoss, @NonNull TextView cutLossLabel,
      @NonNull CardView cvItem, @NonNull FancyButton goToStock, @NonNull Guideline guideline24,
      @NonNull Guideline guideline25, @NonNull Guideline guideline26, @NonNull Guideline guideline27,
      @NonNull Guideline guideline28, @NonNull Guideline guideline29, @NonNull Guideline guideline30,
      @NonNull Guideline guideline37, @NonNull Guideline guideline38, @NonNull TextView hold,
      @NonNull TextView holdLabel, @NonNull TextView percentReturn,
      @NonNull TextView percentReturnLabel, @NonNull TextView sellingPt,
      @NonNull TextView stockName, @NonNull TextView stockNum, @NonNull TextView stopProfit,
      @NonNull TextView stopProfitLabel, @NonNull TextView suggestPrice,
      @NonNull TextView suggestPriceLabel) {
    this.rootView = rootView;
    this.addPortfolio = addPortfolio;
    this.buy = buy;
    this.buy2 = buy2;
    this.buyLabel = buyLabel;
    this.buyLabel2 = buyLabel2;
    this.cutLoss = cutLoss;
    this.cutLossLabel = cutLossLabel;
    this.cvItem = cvItem;
    this.goToStock = goToStock;
    this.guideline24 = guideline24;
    this.guideline25 = guideline25;
    this.guideline26 = guideline26;
    this.guideline27 = guideline27;
    this.guideline28 = guideline28;
    this.guideline29 = guideline29;
    this.guideline30 = guideline30;
    this.guideline37 = guideline37;
    this.guideline38 = guideline38;
    this.hold = hold;
    this.holdLabel = holdLabel;
    this.percentReturn = percentReturn;
    this.percentReturnLabel = percentReturnLabel;
    this.sellingPt = sellingPt;
    this.stockName = stockName;
    this.stockNum = stockNum;
    this.stopProfit = stopProfit;
    this.stopProfitLabel = stopProfitLabel;
    this.suggestPrice = suggestPrice;
    this.suggestPriceLabel = suggestPriceLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater ignores the layout_ attributes on the root element.
   */
  @NonNull
  public static DetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false because LayoutInflater returns the parent instead of the new
   * view when attaching, and bind needs the layout root. The view is then added by hand. parent
   * must be non-null whenever attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static DetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that finds nothing breaks out of this block instead of throwing, so the single
    // throw after it serves all required views. id always holds the id just tried, so it still
    // names the first missing view after the break.
    missingId: {
      id = R.id.add_portfolio;
      // findChildViewById searches the root's children and their descendants, and its result is
      // cast to the declared type. A view with this id but a different class therefore fails with
      // ClassCastException rather than the null check.
      FancyButton addPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (addPortfolio == null) {
        break missingId;
      }

      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.buy2;
      TextView buy2 = ViewBindings.findChildViewById(rootView, id);
      if (buy2 == null) {
        break missingId;
      }

      id = R.id.buy_label;
      TextView buyLabel = ViewBindings.findChildViewById(rootView, id);
      if (buyLabel == null) {
        break missingId;
      }

      id = R.id.buy_label2;
      TextView buyLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (buyLabel2 == null) {
        break missingId;
      }

      id = R.id.cut_loss;
      TextView cutLoss = ViewBindings.findChildViewById(rootView, id);
      if (cutLoss == null) {
        break missingId;
      }

      id = R.id.cut_loss_label;
      TextView cutLossLabel = ViewBindings.findChildViewById(rootView, id);
      if (cutLossLabel == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, before the remaining lookups
      // run.
      CardView cvItem = (CardView) rootView;

      id = R.id.go_to_stock;
      FancyButton goToStock = ViewBindings.findChildViewById(rootView, id);
      if (goToStock == null) {
        break missingId;
      }

      id = R.id.guideline24;
      Guideline guideline24 = ViewBindings.findChildViewById(rootView, id);
      if (guideline24 == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline26;
      Guideline guideline26 = ViewBindings.findChildViewById(rootView, id);
      if (guideline26 == null) {
        break missingId;
      }

      id = R.id.guideline27;
      Guideline guideline27 = ViewBindings.findChildViewById(rootView, id);
      if (guideline27 == null) {
        break missingId;
      }

      id = R.id.guideline28;
      Guideline guideline28 = ViewBindings.findChildViewById(rootView, id);
      if (guideline28 == null) {
        break missingId;
      }

      id = R.id.guideline29;
      Guideline guideline29 = ViewBindings.findChildViewById(rootView, id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = ViewBindings.findChildViewById(rootView, id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.guideline37;
      Guideline guideline37 = ViewBindings.findChildViewById(rootView, id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.guideline38;
      Guideline guideline38 = ViewBindings.findChildViewById(rootView, id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.hold;
      TextView hold = ViewBindings.findChildViewById(rootView, id);
      if (hold == null) {
        break missingId;
      }

      id = R.id.hold_label;
      TextView holdLabel = ViewBindings.findChildViewById(rootView, id);
      if (holdLabel == null) {
        break missingId;
      }

      id = R.id.percent_return;
      TextView percentReturn = ViewBindings.findChildViewById(rootView, id);
      if (percentReturn == null) {
        break missingId;
      }

      id = R.id.percent_return_label;
      TextView percentReturnLabel = ViewBindings.findChildViewById(rootView, id);
      if (percentReturnLabel == null) {
        break missingId;
      }

      id = R.id.selling_pt;
      TextView sellingPt = ViewBindings.findChildViewById(rootView, id);
      if (sellingPt == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stock_num;
      TextView stockNum = ViewBindings.findChildViewById(rootView, id);
      if (stockNum == null) {
        break missingId;
      }

      id = R.id.stop_profit;
      TextView stopProfit = ViewBindings.findChildViewById(rootView, id);
      if (stopProfit == null) {
        break missingId;
      }

      id = R.id.stop_profit_label;
      TextView stopProfitLabel = ViewBindings.findChildViewById(rootView, id);
      if (stopProfitLabel == null) {
        break missingId;
      }

      id = R.id.suggest_price;
      TextView suggestPrice = ViewBindings.findChildViewById(rootView, id);
      if (suggestPrice == null) {
        break missingId;
      }

      id = R.id.suggest_price_label;
      TextView suggestPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (suggestPriceLabel == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and cvItem hold the same card.
      return new DetailListItemBinding((CardView) rootView, addPortfolio, buy, buy2, buyLabel,
          buyLabel2, cutLoss, cutLossLabel, cvItem, goToStock, guideline24, guideline25, guideline26,
          guideline27, guideline28, guideline29, guideline30, guideline37, guideline38, hold,
          holdLabel, percentReturn, percentReturnLabel, sellingPt, stockName, stockNum, stopProfit,
          stopProfitLabel, suggestPrice, suggestPriceLabel);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, e.g.
    // com.dorvarix.news:id/buy2 when add_portfolio through buy_label were found but buy2 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
