/*
 * Binds one related-stock list row to typed fields: add-stock controls, name and code text, price
 * and change text, a suspension label, and three guidelines. inflate creates the row and bind
 * resolves all seventeen children before the constructor runs. The row root is exposed twice,
 * through getRoot and through the public relatedStock field. A missing child stops binding with an
 * exception, so callers never see a partly bound row.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class HotFryRelatedStockItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addStockButton;

  @NonNull
  public final LinearLayout addStockClickArea;

  @NonNull
  public final LinearLayout change;

  @NonNull
  public final Guideline guidelineName;

  @NonNull
  public final Guideline guidelinePercent;

  @NonNull
  public final Guideline guidelinePrice;

  @NonNull
  public final TextView percentageChange;

  @NonNull
  public final LinearLayout price;

  @NonNull
  public final TextView priceChange;

  @NonNull
  public final TextView priceNominal;

  @NonNull
  public final TextView priceRange;

  /**
   * Refers to the same object as rootView; it is filled from the root itself, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout relatedStock;

  @NonNull
  public final LinearLayout stock;

  @NonNull
  public final TextView stockCode;

  @NonNull
  public final ConstraintLayout stockContent;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView tvStockSuspended;

  /**
   * Private, so only bind can create a binding, after every non-root child has been checked for
   * null.
   */
  private HotFryRelatedStockItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addStockButton, @NonNull LinearLayout addStockClickArea,
      @NonNull LinearLayout change, @NonNull Guideline guidelineName,
      @NonNull Guideline guidelinePercent, @NonNull Guideline guidelinePrice,
      @NonNull TextView percentageChange, @NonNull LinearLayout price,
      @NonNull TextView priceChange, @NonNull TextView priceNominal, @NonNull TextView priceRange,
      @NonNull ConstraintLayout relatedStock, @NonNull LinearLayout stock,
      @NonNull TextView stockCode, @NonNull ConstraintLayout stockContent,
      @NonNull TextView stockName, @NonNull TextView tvStockSuspended) {
    this.rootView = rootView;
    this.addStockButton = addStockButton;
    this.addStockClickArea = addStockClickArea;
    this.change = change;
    this.guidelineName = guidelineName;
    this.guidelinePercent = guidelinePercent;
    this.guidelinePrice = guidelinePrice;
    this.percentageChange = percentageChange;
    this.price = price;
    this.priceChange = priceChange;
    this.priceNominal = priceNominal;
    this.priceRange = priceRange;
    this.relatedStock = relatedStock;
    this.stock = stock;
    this.stockCode = stockCode;
    this.stockContent = stockContent;
    this.stockName = stockName;
    this.tvStockSuspended = tvStockSuspended;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotFryRelatedStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot to a container before the row is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotFryRelatedStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the false argument keeps the inflater
    // from attaching, leaving that to the check below.
    View root = inflater.inflate(R.layout.hot_fry_related_stock_item, parent, false);
    // With attachToParent true, a null parent would fail on this addView call, so callers passing
    // true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotFryRelatedStockItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break here leaves it naming the child that failed.
    // Only the first absent view in this order is reported; for example, if both change and price
    // are missing, the message names change.
    missingId: {
      id = R.id.add_stock_button;
      ImageView addStockButton = ViewBindings.findChildViewById(rootView, id);
      if (addStockButton == null) {
        break missingId;
      }

      id = R.id.add_stock_click_area;
      LinearLayout addStockClickArea = ViewBindings.findChildViewById(rootView, id);
      if (addStockClickArea == null) {
        break missingId;
      }

      id = R.id.change;
      LinearLayout change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.guideline_name;
      Guideline guidelineName = ViewBindings.findChildViewById(rootView, id);
      if (guidelineName == null) {
        break missingId;
      }

      id = R.id.guideline_percent;
      Guideline guidelinePercent = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePercent == null) {
        break missingId;
      }

      id = R.id.guideline_price;
      Guideline guidelinePrice = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePrice == null) {
        break missingId;
      }

      id = R.id.percentage_change;
      TextView percentageChange = ViewBindings.findChildViewById(rootView, id);
      if (percentageChange == null) {
        break missingId;
      }

      id = R.id.price;
      LinearLayout price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_change;
      TextView priceChange = ViewBindings.findChildViewById(rootView, id);
      if (priceChange == null) {
        break missingId;
      }

      id = R.id.price_nominal;
      TextView priceNominal = ViewBindings.findChildViewById(rootView, id);
      if (priceNominal == null) {
        break missingId;
      }

      id = R.id.price_range;
      TextView priceRange = ViewBindings.findChildViewById(rootView, id);
      if (priceRange == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's descendants but not the root, so the
      // root's own id could not be found that way. The root is therefore taken by a direct cast,
      // with no null check, and would throw ClassCastException if the row's root were not a
      // ConstraintLayout.
      ConstraintLayout relatedStock = (ConstraintLayout) rootView;

      id = R.id.stock;
      LinearLayout stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.stock_code;
      TextView stockCode = ViewBindings.findChildViewById(rootView, id);
      if (stockCode == null) {
        break missingId;
      }

      id = R.id.stock_content;
      ConstraintLayout stockContent = ViewBindings.findChildViewById(rootView, id);
      if (stockContent == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.tvStockSuspended;
      TextView tvStockSuspended = ViewBindings.findChildViewById(rootView, id);
      if (tvStockSuspended == null) {
        break missingId;
      }

      // rootView and relatedStock are passed as the same instance, so changes through either field
      // affect the same view.
      return new HotFryRelatedStockItemBinding((ConstraintLayout) rootView, addStockButton,
          addStockClickArea, change, guidelineName, guidelinePercent, guidelinePrice,
          percentageChange, price, priceChange, priceNominal, priceRange, relatedStock, stock,
          stockCode, stockContent, stockName, tvStockSuspended);
    }
    // Converts the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
