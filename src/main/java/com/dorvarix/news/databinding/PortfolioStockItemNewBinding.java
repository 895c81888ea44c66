/*
 * Holds typed references to the views of the portfolio_stock_item_new layout, so callers can reach
 * each child without repeated lookups. Both inflate overloads inflate that layout and hand its
 * root to bind. bind looks up every child id in a fixed order, then either builds the binding
 * through the private constructor or throws an exception naming the first id it could not find.
 * The root must be a LinearLayout. It is kept in rootView, returned by getRoot and also exposed as
 * stockItem. Every field is final and set once in the constructor.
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
 * Implements ViewBinding, so code that accepts any ViewBinding can still reach this row's root
 * through getRoot.
 */
public final class PortfolioStockItemNewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it holds the same LinearLayout object as the public
   * stockItem field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final TextView dayHighValue;

  @NonNull
  public final TextView dayLow;

  @NonNull
  public final TextView dayLowToDayHigh;

  @NonNull
  public final TextView dayLowValue;

  @NonNull
  public final TextView editAlert;

  /**
   * guideLine, guideLine2 and guideLineTwo come from three different ids (guide_line, guide_line2
   * and guide_line_two), so they are three distinct views despite the similar names.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final Guideline guideLineTwo;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final TextView moreMenu;

  @NonNull
  public final TextView mthHigh;

  @NonNull
  public final TextView mthLow;

  @NonNull
  public final TextView openPriceValue;

  @NonNull
  public final TextView prevCloseValue;

  @NonNull
  public final TextView stockAlertIcon;

  @NonNull
  public final TextView stockArrow;

  @NonNull
  public final TextView stockBuyText;

  @NonNull
  public final TextView stockCodeIcon;

  @NonNull
  public final TextView stockCodeNumber;

  @NonNull
  public final ConstraintLayout stockDetail;

  @NonNull
  public final TextView stockHitIcon;

  @NonNull
  public final TextView stockHoldText;

  @NonNull
  public final TextView stockId;

  @NonNull
  public final ConstraintLayout stockIdLayout;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so a missing id can
   * never be the reason this field is unset.
   */
  @NonNull
  public final LinearLayout stockItem;

  @NonNull
  public final TextView stockName;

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
  public final LinearLayout updownLayout;

  @NonNull
  public final TextView wkHigh;

  @NonNull
  public final TextView wkLow;

  private PortfolioStockItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout13, @NonNull ConstraintLayout constraintLayout14,
      @NonNull TextView dayHighValue, @NonNull TextView dayLow, @NonNull TextView dayLowToDayHigh,
      @NonNull TextView dayLowValue, @NonNull TextView editAlert, @NonNull Guideline guideLine,
      @NonNull Guideline guideLine2, @NonNull Guideline guideLineTwo,
      @NonNull LinearLayout llChange, @NonNull TextView moreMenu, @NonNull TextView mthHigh,
      @NonNull TextView mthLow, @NonNull TextView openPriceValue, @NonNull TextView prevCloseValue,
      @NonNull TextView stockAlertIcon, @NonNull TextView stockArrow,
      @NonNull TextView stockBuyText, @NonNull TextView stockCodeIcon,
      @NonNull TextView stockCodeNumber, @NonNull ConstraintLayout stockDetail,
      @NonNull TextView stockHitIcon, @NonNull TextView stockHoldText, @NonNull TextView stockId,
      @NonNull ConstraintLayout stockIdLayout, @NonNull LinearLayout stockItem,
      @NonNull TextView stockName, @NonNull TextView stockTurnover,
      @NonNull TextView stockTurnoverText, @NonNull TextView stockUpDown,
      @NonNull TextView stockValue, @NonNull TextView stockValueText,
      @NonNull TextView stockVolume, @NonNull TextView stockVolumeText,
      @NonNull TextView tvChange, @NonNull LinearLayout updownLayout, @NonNull TextView wkHigh,
      @NonNull TextView wkLow) {
    this.rootView = rootView;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout14 = constraintLayout14;
    this.dayHighValue = dayHighValue;
    this.dayLow = dayLow;
    this.dayLowToDayHigh = dayLowToDayHigh;
    this.dayLowValue = dayLowValue;
    this.editAlert = editAlert;
    this.guideLine = guideLine;
    this.guideLine2 = guideLine2;
    this.guideLineTwo = guideLineTwo;
    this.llChange = llChange;
    this.moreMenu = moreMenu;
    this.mthHigh = mthHigh;
    this.mthLow = mthLow;
    this.openPriceValue = openPriceValue;
    this.prevCloseValue = prevCloseValue;
    this.stockAlertIcon = stockAlertIcon;
    this.stockArrow = stockArrow;
    this.stockBuyText = stockBuyText;
    this.stockCodeIcon = stockCodeIcon;
    this.stockCodeNumber = stockCodeNumber;
    this.stockDetail = stockDetail;
    this.stockHitIcon = stockHitIcon;
    this.stockHoldText = stockHoldText;
    this.stockId = stockId;
    this.stockIdLayout = stockIdLayout;
    this.stockItem = stockItem;
    this.stockName = stockName;
    this.stockTurnover = stockTurnover;
    this.stockTurnoverText = stockTurnoverText;
    this.stockUpDown = stockUpDown;
    this.stockValue = stockValue;
    this.stockValueText = stockValueText;
    this.stockVolume = stockVolume;
    this.stockVolumeText = stockVolumeText;
    this.tvChange = tvChange;
    this.updownLayout = updownLayout;
    this.wkHigh = wkHigh;
    this.wkLow = wkLow;
  }

  /**
   * Returns the root as its concrete LinearLayout type, narrowing the View return type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params for the root,
   * so whoever adds the root somewhere must supply them.
   */
  @NonNull
  public static PortfolioStockItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToParent is false, so the null parent is never used for addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioStockItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become LayoutParams for that parent
    // type, but attachToRoot is always false here. With false, the inflater returns the new root
    // rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.portfolio_stock_item_new, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it is a LinearLayout that holds every id
   * listed below. Lookups run in a fixed order, and the first failure stops the rest.
   */
  @NonNull
  public static PortfolioStockItemNewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // The block ends in a return, so reaching the code after it always means a break fired. For
    // example, if constraintLayout13 and constraintLayout14 are found but day_high_value is not,
    // the third check breaks with id = R.id.day_high_value, and no later id is looked up.
    missingId: {
      id = R.id.constraintLayout13;
      // findChildViewById searches below rootView and returns null when no view there has the id.
      // The type is inferred from the assignment, so a view of another class that uses this id
      // fails with ClassCastException here instead of reaching the null check.
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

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

      id = R.id.dayLowToDayHigh;
      TextView dayLowToDayHigh = ViewBindings.findChildViewById(rootView, id);
      if (dayLowToDayHigh == null) {
        break missingId;
      }

      id = R.id.day_low_value;
      TextView dayLowValue = ViewBindings.findChildViewById(rootView, id);
      if (dayLowValue == null) {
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

      id = R.id.guide_line_two;
      Guideline guideLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTwo == null) {
        break missingId;
      }

      id = R.id.llChange;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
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

      id = R.id.stock_hit_icon;
      TextView stockHitIcon = ViewBindings.findChildViewById(rootView, id);
      if (stockHitIcon == null) {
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

      // The root fills stockItem with no lookup and no null check. The cast throws
      // ClassCastException if the root is not a LinearLayout, and that happens before the ids
      // after this point are checked.
      LinearLayout stockItem = (LinearLayout) rootView;

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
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

      // Arguments must stay in the constructor's parameter order. Most of them are TextView, so
      // swapping two would still compile but bind the wrong view. The root is cast again here, so
      // rootView and stockItem end up as the same object.
      return new PortfolioStockItemNewBinding((LinearLayout) rootView, constraintLayout13,
          constraintLayout14, dayHighValue, dayLow, dayLowToDayHigh, dayLowValue, editAlert,
          guideLine, guideLine2, guideLineTwo, llChange, moreMenu, mthHigh, mthLow, openPriceValue,
          prevCloseValue, stockAlertIcon, stockArrow, stockBuyText, stockCodeIcon, stockCodeNumber,
          stockDetail, stockHitIcon, stockHoldText, stockId, stockIdLayout, stockItem, stockName,
          stockTurnover, stockTurnoverText, stockUpDown, stockValue, stockValueText, stockVolume,
          stockVolumeText, tvChange, updownLayout, wkHigh, wkLow);
    }
    // Only reached through a break. getResourceName turns the saved id into its full name, for
    // example package:id/day_high_value, and throws Resources.NotFoundException if the resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lost or renamed one of these ids therefore fails on its first bind, with a
    // message that names the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
