/*
 * Wraps one inflated portfolio_stock_item layout and gives typed, final references to the views in
 * it, so callers need no findViewById calls of their own. Instances come only from bind, either
 * directly on an existing view or through inflate, which inflates the layout first and then calls
 * bind. bind looks up every required view by resource ID in a fixed order and stops at the first
 * one it cannot find, reporting that ID in a NullPointerException. The root must be a
 * LinearLayout. It is stored twice, as rootView and as stockItem. The nested recently viewed item
 * is exposed as its own binding object rather than as a raw View.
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

/**
 * Every field is final and set once by the private constructor. A binding therefore always points
 * at the same views for its whole life and cannot be rebound to another layout.
 */
public final class PortfolioStockItemBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to LinearLayout. getRoot returns it, and it is the same
   * object as stockItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final TextView dayLowToDayHigh;

  /**
   * Field names are camelCase forms of the layout IDs. The layout uses both styles, so editAlert
   * comes from edit_alert and stockValue comes from stockValue. Search the layout XML by the R.id
   * names used in bind, not by these field names.
   */
  @NonNull
  public final TextView editAlert;

  /**
   * Guideline is a ConstraintLayout helper view. It positions siblings through constraints and
   * draws nothing itself, so it is bound like any other required view.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final TextView historicHigh;

  @NonNull
  public final TextView historicLow;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llStockId;

  @NonNull
  public final TextView moreMenu;

  @NonNull
  public final TextView mthHigh;

  @NonNull
  public final TextView mthLow;

  @NonNull
  public final TextView presentValue;

  /**
   * Holds a nested binding, not a View. Its own views are reached through this object, and its
   * root is the view found under R.id.recently_viewed_item.
   */
  @NonNull
  public final PortfolioStockRecentlyViewedItemBinding recentlyViewedItem;

  @NonNull
  public final TextView stockAlertIcon;

  @NonNull
  public final TextView stockArrow;

  @NonNull
  public final TextView stockBuy;

  @NonNull
  public final TextView stockBuyText;

  @NonNull
  public final TextView stockCodeIcon;

  @NonNull
  public final ConstraintLayout stockCodeIconLayout;

  @NonNull
  public final TextView stockCodeNumber;

  @NonNull
  public final ConstraintLayout stockDetail;

  @NonNull
  public final TextView stockFullDayVolatility;

  @NonNull
  public final TextView stockFullDayVolatilityText;

  @NonNull
  public final TextView stockHitIcon;

  @NonNull
  public final TextView stockHold;

  @NonNull
  public final TextView stockHoldText;

  @NonNull
  public final TextView stockId;

  @NonNull
  public final ConstraintLayout stockIdLayout;

  /**
   * Not found by ID. bind casts the root view to LinearLayout and stores it here, so it matches
   * rootView.
   */
  @NonNull
  public final LinearLayout stockItem;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockPercent;

  @NonNull
  public final TextView stockPercentText;

  @NonNull
  public final TextView stockTurnover;

  @NonNull
  public final TextView stockTurnoverText;

  @NonNull
  public final TextView stockUpDown;

  @NonNull
  public final TextView stockValue;

  @NonNull
  public final TextView stockValueText;

  @NonNull
  public final TextView stockVolume;

  @NonNull
  public final TextView stockVolumeText;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvStockSuspended;

  @NonNull
  public final LinearLayout updownLayout;

  @NonNull
  public final TextView wkHigh;

  @NonNull
  public final TextView wkLow;

  /**
   * Arguments are positional, and most share the type TextView. If two are swapped here or in the
   * call in bind, the code still compiles but fields end up pointing at the wrong views. Keep both
   * lists in the same order.
   */
  private PortfolioStockItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout13, @NonNull ConstraintLayout constraintLayout14,
      @NonNull TextView dayLowToDayHigh, @NonNull TextView editAlert, @NonNull Guideline guideLine,
      @NonNull Guideline guideLine2, @NonNull TextView historicHigh, @NonNull TextView historicLow,
      @NonNull LinearLayout llChange, @NonNull LinearLayout llStockId, @NonNull TextView moreMenu,
      @NonNull TextView mthHigh, @NonNull TextView mthLow, @NonNull TextView presentValue,
      @NonNull PortfolioStockRecentlyViewedItemBinding recentlyViewedItem,
      @NonNull TextView stockAlertIcon, @NonNull TextView stockArrow, @NonNull TextView stockBuy,
      @NonNull TextView stockBuyText, @NonNull TextView stockCodeIcon,
      @NonNull ConstraintLayout stockCodeIconLayout, @NonNull TextView stockCodeNumber,
      @NonNull ConstraintLayout stockDetail, @NonNull TextView stockFullDayVolatility,
      @NonNull TextView stockFullDayVolatilityText, @NonNull TextView stockHitIcon,
      @NonNull TextView stockHold, @NonNull TextView stockHoldText, @NonNull TextView stockId,
      @NonNull ConstraintLayout stockIdLayout, @NonNull LinearLayout stockItem,
      @NonNull TextView stockName, @NonNull TextView stockPercent,
      @NonNull TextView stockPercentText, @NonNull TextView stockTurnover,
      @NonNull TextView stockTurnoverText, @NonNull TextView stockUpDown,
      @NonNull TextView stockValue, @NonNull TextView stockValueText,
      @NonNull TextView stockVolume, @NonNull TextView stockVolumeText, @NonNull TextView tvChange,
      @NonNull TextView tvStockSuspended, @NonNull LinearLayout updownLayout,
      @NonNull TextView wkHigh, @NonNull TextView wkLow) {
    this.rootView = rootView;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout14 = constraintLayout14;
    this.dayLowToDayHigh = dayLowToDayHigh;
    this.editAlert = editAlert;
    this.guideLine = guideLine;
    this.guideLine2 = guideLine2;
    this.historicHigh = historicHigh;
    this.historicLow = historicLow;
    this.llChange = llChange;
    this.llStockId = llStockId;
    this.moreMenu = moreMenu;
    this.mthHigh = mthHigh;
    this.mthLow = mthLow;
    this.presentValue = presentValue;
    this.recentlyViewedItem = recentlyViewedItem;
    this.stockAlertIcon = stockAlertIcon;
    this.stockArrow = stockArrow;
    this.stockBuy = stockBuy;
    this.stockBuyText = stockBuyText;
    this.stockCodeIcon = stockCodeIcon;
    this.stockCodeIconLayout = stockCodeIconLayout;
    this.stockCodeNumber = stockCodeNumber;
    this.stockDetail = stockDetail;
    this.stockFullDayVolatility = stockFullDayVolatility;
    this.stockFullDayVolatilityText = stockFullDayVolatilityText;
    this.stockHitIcon = stockHitIcon;
    this.stockHold = stockHold;
    this.stockHoldText = stockHoldText;
    this.stockId = stockId;
    this.stockIdLayout = stockIdLayout;
    this.stockItem = stockItem;
    this.stockName = stockName;
    this.stockPercent = stockPercent;
    this.stockPercentText = stockPercentText;
    this.stockTurnover = stockTurnover;
    this.stockTurnoverText = stockTurnoverText;
    this.stockUpDown = stockUpDown;
    this.stockValue = stockValue;
    this.stockValueText = stockValueText;
    this.stockVolume = stockVolume;
    this.stockVolumeText = stockVolumeText;
    this.tvChange = tvChange;
    this.tvStockSuspended = tvStockSuspended;
    this.updownLayout = updownLayout;
    this.wkHigh = wkHigh;
    this.wkLow = wkLow;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root's layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached. Without a parent, LayoutInflater cannot
   * build LayoutParams for the root, and the root's layout_ attributes are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static PortfolioStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when attachToParent is true. The parent is
    // still given so the inflater can build matching LayoutParams for the root, and the view is
    // added by hand afterwards. When attachToParent is true, parent must not be null, or addView
    // fails.
    View root = inflater.inflate(R.layout.portfolio_stock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so it works on the inflated root whether or not that root was
    // attached.
    return bind(root);
  }

  /**
   * rootView must be the root of a portfolio_stock_item layout. A view that is missing any
   * required ID throws a NullPointerException. A root that is not a LinearLayout fails the cast
   * further down with a ClassCastException.
   */
  @NonNull
  public static PortfolioStockItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup. After a failed lookup breaks out of the block below,
    // it still holds that ID, and the message is built from it.
    int id;
    // Labelled block. Any break skips the return at the end, and control falls through to the
    // exception after the block. If every lookup succeeds, the return leaves the method first.
    missingId: {
      id = R.id.constraintLayout13;
      // findChildViewById searches the views under rootView and returns null when no view has the
      // ID. Each lookup follows the same find, null-check, break pattern.
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.dayLowToDayHigh;
      TextView dayLowToDayHigh = ViewBindings.findChildViewById(rootView, id);
      if (dayLowToDayHigh == null) {
        break missingId;
      }

      id = R.id.edit_alert;
      TextView editAlert = ViewBindings.findChildViewById(rootView, id);
      if (editAlert == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guide_line2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.historic_high;
      TextView historicHigh = ViewBindings.findChildViewById(rootView, id);
      if (historicHigh == null) {
        break missingId;
      }

      id = R.id.historic_low;
      TextView historicLow = ViewBindings.findChildViewById(rootView, id);
      if (historicLow == null) {
        break missingId;
      }

      id = R.id.llChange;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.llStockId;
      LinearLayout llStockId = ViewBindings.findChildViewById(rootView, id);
      if (llStockId == null) {
        break missingId;
      }

      id = R.id.more_menu;
      TextView moreMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      id = R.id.mth_high;
      TextView mthHigh = ViewBindings.findChildViewById(rootView, id);
      if (mthHigh == null) {
        break missingId;
      }

      id = R.id.mth_low;
      TextView mthLow = ViewBindings.findChildViewById(rootView, id);
      if (mthLow == null) {
        break missingId;
      }

      id = R.id.present_value;
      TextView presentValue = ViewBindings.findChildViewById(rootView, id);
      if (presentValue == null) {
        break missingId;
      }

      // The nested item is fetched as a plain View because its type is decided by its own binding
      // class, not by this one.
      id = R.id.recently_viewed_item;
      View recentlyViewedItem = ViewBindings.findChildViewById(rootView, id);
      if (recentlyViewedItem == null) {
        break missingId;
      }
      // The nested binding runs its own lookups and may throw its own missing-view exception,
      // naming an ID inside the nested layout. It is built before the remaining checks here, so if
      // a later lookup fails, this object is simply discarded.
      PortfolioStockRecentlyViewedItemBinding binding_recentlyViewedItem = PortfolioStockRecentlyViewedItemBinding.bind(recentlyViewedItem);

      id = R.id.stock_alert_icon;
      TextView stockAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (stockAlertIcon == null) {
        break missingId;
      }

      id = R.id.stock_arrow;
      TextView stockArrow = ViewBindings.findChildViewById(rootView, id);
      if (stockArrow == null) {
        break missingId;
      }

      id = R.id.stock_buy;
      TextView stockBuy = ViewBindings.findChildViewById(rootView, id);
      if (stockBuy == null) {
        break missingId;
      }

      id = R.id.stock_buy_text;
      TextView stockBuyText = ViewBindings.findChildViewById(rootView, id);
      if (stockBuyText == null) {
        break missingId;
      }

      id = R.id.stock_code_icon;
      TextView stockCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (stockCodeIcon == null) {
        break missingId;
      }

      id = R.id.stock_code_icon_layout;
      ConstraintLayout stockCodeIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockCodeIconLayout == null) {
        break missingId;
      }

      id = R.id.stock_code_number;
      TextView stockCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (stockCodeNumber == null) {
        break missingId;
      }

      id = R.id.stock_detail;
      ConstraintLayout stockDetail = ViewBindings.findChildViewById(rootView, id);
      if (stockDetail == null) {
        break missingId;
      }

      id = R.id.stock_full_day_volatility;
      TextView stockFullDayVolatility = ViewBindings.findChildViewById(rootView, id);
      if (stockFullDayVolatility == null) {
        break missingId;
      }

      id = R.id.stock_full_day_volatility_text;
      TextView stockFullDayVolatilityText = ViewBindings.findChildViewById(rootView, id);
      if (stockFullDayVolatilityText == null) {
        break missingId;
      }

      id = R.id.stock_hit_icon;
      TextView stockHitIcon = ViewBindings.findChildViewById(rootView, id);
      if (stockHitIcon == null) {
        break missingId;
      }

      id = R.id.stock_hold;
      TextView stockHold = ViewBindings.findChildViewById(rootView, id);
      if (stockHold == null) {
        break missingId;
      }

      id = R.id.stock_hold_text;
      TextView stockHoldText = ViewBindings.findChildViewById(rootView, id);
      if (stockHoldText == null) {
        break missingId;
      }

      id = R.id.stock_id;
      TextView stockId = ViewBindings.findChildViewById(rootView, id);
      if (stockId == null) {
        break missingId;
      }

      id = R.id.stockIdLayout;
      ConstraintLayout stockIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockIdLayout == null) {
        break missingId;
      }

      // No lookup and no change to id. The root itself serves as stockItem, so this step cannot
      // trigger the missing-ID path.
      LinearLayout stockItem = (LinearLayout) rootView;

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stock_percent;
      TextView stockPercent = ViewBindings.findChildViewById(rootView, id);
      if (stockPercent == null) {
        break missingId;
      }

      id = R.id.stock_percent_text;
      TextView stockPercentText = ViewBindings.findChildViewById(rootView, id);
      if (stockPercentText == null) {
        break missingId;
      }

      id = R.id.stock_turnover;
      TextView stockTurnover = ViewBindings.findChildViewById(rootView, id);
      if (stockTurnover == null) {
        break missingId;
      }

      id = R.id.stock_turnover_text;
      TextView stockTurnoverText = ViewBindings.findChildViewById(rootView, id);
      if (stockTurnoverText == null) {
        break missingId;
      }

      id = R.id.stock_up_down;
      TextView stockUpDown = ViewBindings.findChildViewById(rootView, id);
      if (stockUpDown == null) {
        break missingId;
      }

      id = R.id.stockValue;
      TextView stockValue = ViewBindings.findChildViewById(rootView, id);
      if (stockValue == null) {
        break missingId;
      }

      id = R.id.stock_value_text;
      TextView stockValueText = ViewBindings.findChildViewById(rootView, id);
      if (stockValueText == null) {
        break missingId;
      }

      id = R.id.stock_volume;
      TextView stockVolume = ViewBindings.findChildViewById(rootView, id);
      if (stockVolume == null) {
        break missingId;
      }

      id = R.id.stock_volume_text;
      TextView stockVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (stockVolumeText == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvStockSuspended;
      TextView tvStockSuspended = ViewBindings.findChildViewById(rootView, id);
      if (tvStockSuspended == null) {
        break missingId;
      }

      id = R.id.updownLayout;
      LinearLayout updownLayout = ViewBindings.findChildViewById(rootView, id);
      if (updownLayout == null) {
        break missingId;
      }

      id = R.id.wk_high;
      TextView wkHigh = ViewBindings.findChildViewById(rootView, id);
      if (wkHigh == null) {
        break missingId;
      }

      id = R.id.wk_low;
      TextView wkLow = ViewBindings.findChildViewById(rootView, id);
      if (wkLow == null) {
        break missingId;
      }

      // Cast again because the constructor takes the root as a LinearLayout. The arguments follow
      // the constructor's parameter order exactly.
      return new PortfolioStockItemBinding((LinearLayout) rootView, constraintLayout13,
          constraintLayout14, dayLowToDayHigh, editAlert, guideLine, guideLine2, historicHigh,
          historicLow, llChange, llStockId, moreMenu, mthHigh, mthLow, presentValue,
          binding_recentlyViewedItem, stockAlertIcon, stockArrow, stockBuy, stockBuyText,
          stockCodeIcon, stockCodeIconLayout, stockCodeNumber, stockDetail, stockFullDayVolatility,
          stockFullDayVolatilityText, stockHitIcon, stockHold, stockHoldText, stockId, stockIdLayout,
          stockItem, stockName, stockPercent, stockPercentText, stockTurnover, stockTurnoverText,
          stockUpDown, stockValue, stockValueText, stockVolume, stockVolumeText, tvChange,
          tvStockSuspended, updownLayout, wkHigh, wkLow);
    }
    // Converts the int ID that failed into its full resource name. For example, if both edit_alert
    // and wk_low were absent, edit_alert is checked first, so only its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is ever named. After adding the reported view to the layout,
    // calling bind again may surface the next missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
