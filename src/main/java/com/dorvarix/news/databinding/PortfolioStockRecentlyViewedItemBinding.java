/*
 * Binds the views of the portfolio_stock_recently_viewed_item layout into fifteen typed fields
 * plus a private LinearLayout root. It follows the same path as the other stock item binding:
 * inflate the layout without attaching, add it to the parent only if asked, then let bind look up
 * each id in order. bind throws an exception naming the first missing id. Here no public field
 * holds the root; only getRoot returns it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class PortfolioStockRecentlyViewedItemBinding implements ViewBinding {
  /**
   * The only reference to the row's root; callers get it through getRoot, since no public field
   * holds it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayHighValue;

  @NonNull
  public final TextView dayLow;

  @NonNull
  public final TextView dayLowValue;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLineTwo;

  @NonNull
  public final TextView openPriceValue;

  @NonNull
  public final TextView prevCloseValue;

  @NonNull
  public final TextView stockBuyText;

  @NonNull
  public final TextView stockHoldText;

  @NonNull
  public final ConstraintLayout stockRecentlyViewed;

  /**
   * stockTurnoverRec and stockVolumeRec come from the ids stock_turnover_rec and stock_volume_rec.
   * These differ from the stock_turnover and stock_volume ids that PortfolioStockItemNewBinding
   * uses, so code that serves both row types must read different fields.
   */
  @NonNull
  public final TextView stockTurnoverRec;

  @NonNull
  public final TextView stockTurnoverText;

  @NonNull
  public final TextView stockValueText;

  @NonNull
  public final TextView stockVolumeRec;

  @NonNull
  public final TextView stockVolumeText;

  /**
   * Private; bind calls it only once all fifteen lookups have returned views that are not null.
   */
  private PortfolioStockRecentlyViewedItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayHighValue, @NonNull TextView dayLow, @NonNull TextView dayLowValue,
      @NonNull Guideline guideLine, @NonNull Guideline guideLineTwo,
      @NonNull TextView openPriceValue, @NonNull TextView prevCloseValue,
      @NonNull TextView stockBuyText, @NonNull TextView stockHoldText,
      @NonNull ConstraintLayout stockRecentlyViewed, @NonNull TextView stockTurnoverRec,
      @NonNull TextView stockTurnoverText, @NonNull TextView stockValueText,
      @NonNull TextView stockVolumeRec, @NonNull TextView stockVolumeText) {
    this.rootView = rootView;
    this.dayHighValue = dayHighValue;
    this.dayLow = dayLow;
    this.dayLowValue = dayLowValue;
    this.guideLine = guideLine;
    this.guideLineTwo = guideLineTwo;
    this.openPriceValue = openPriceValue;
    this.prevCloseValue = prevCloseValue;
    this.stockBuyText = stockBuyText;
    this.stockHoldText = stockHoldText;
    this.stockRecentlyViewed = stockRecentlyViewed;
    this.stockTurnoverRec = stockTurnoverRec;
    this.stockTurnoverText = stockTurnoverText;
    this.stockValueText = stockValueText;
    this.stockVolumeRec = stockVolumeRec;
    this.stockVolumeText = stockVolumeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attach set to false, so the root gets no layout params from a parent
   * and the null is never handed to addView.
   */
  @NonNull
  public static PortfolioStockRecentlyViewedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioStockRecentlyViewedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new root rather than the parent.
    // Attaching, when asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.portfolio_stock_recently_viewed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout that contains all fifteen ids. The checks run in the
   * order the fields are declared, so when several ids are missing the error names the first one.
   */
  @NonNull
  public static PortfolioStockRecentlyViewedItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // For example, with day_high_value present but day_low absent, the second check breaks with id
    // holding R.id.day_low, and nothing after it is looked up.
    missingId: {
      id = R.id.day_high_value;
      TextView dayHighValue = ViewBindings.findChildViewById(rootView, id);
      if (dayHighValue == null) {
        break missingId;
      }

      id = R.id.day_low;
      TextView dayLow = ViewBindings.findChildViewById(rootView, id);
      if (dayLow == null) {
        break missingId;
      }

      id = R.id.day_low_value;
      TextView dayLowValue = ViewBindings.findChildViewById(rootView, id);
      if (dayLowValue == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guide_line_two;
      Guideline guideLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTwo == null) {
        break missingId;
      }

      id = R.id.open_price_value;
      TextView openPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (openPriceValue == null) {
        break missingId;
      }

      id = R.id.prev_close_value;
      TextView prevCloseValue = ViewBindings.findChildViewById(rootView, id);
      if (prevCloseValue == null) {
        break missingId;
      }

      id = R.id.stock_buy_text;
      TextView stockBuyText = ViewBindings.findChildViewById(rootView, id);
      if (stockBuyText == null) {
        break missingId;
      }

      id = R.id.stock_hold_text;
      TextView stockHoldText = ViewBindings.findChildViewById(rootView, id);
      if (stockHoldText == null) {
        break missingId;
      }

      id = R.id.stock_recently_viewed;
      ConstraintLayout stockRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
      if (stockRecentlyViewed == null) {
        break missingId;
      }

      id = R.id.stock_turnover_rec;
      TextView stockTurnoverRec = ViewBindings.findChildViewById(rootView, id);
      if (stockTurnoverRec == null) {
        break missingId;
      }

      id = R.id.stock_turnover_text;
      TextView stockTurnoverText = ViewBindings.findChildViewById(rootView, id);
      if (stockTurnoverText == null) {
        break missingId;
      }

      id = R.id.stock_value_text;
      TextView stockValueText = ViewBindings.findChildViewById(rootView, id);
      if (stockValueText == null) {
        break missingId;
      }

      id = R.id.stock_volume_rec;
      TextView stockVolumeRec = ViewBindings.findChildViewById(rootView, id);
      if (stockVolumeRec == null) {
        break missingId;
      }

      id = R.id.stock_volume_text;
      TextView stockVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (stockVolumeText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root of another type
      // therefore fails with ClassCastException rather than the missing-view error.
      return new PortfolioStockRecentlyViewedItemBinding((LinearLayout) rootView, dayHighValue,
          dayLow, dayLowValue, guideLine, guideLineTwo, openPriceValue, prevCloseValue,
          stockBuyText, stockHoldText, stockRecentlyViewed, stockTurnoverRec, stockTurnoverText,
          stockValueText, stockVolumeRec, stockVolumeText);
    }
    // Only reached through a break. The resource name, such as package:id/day_low, lets the thrown
    // message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
