/*
 * Maps the all_plate_item layout onto fourteen public view fields. Thirteen of them are children
 * found by id; cvItem is the CardView root itself. Callers either inflate, which always inflates
 * detached, may add the root to a parent, and then calls bind, or call bind on a view they already
 * have. bind checks each child in a fixed order and returns a holder only when all are present.
 * Otherwise it throws NullPointerException with the resource name of the first one missing.
 * rootView and cvItem always refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class AllPlateItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same CardView that is also stored in cvItem.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout allPlateLayout;

  /**
   * Set by casting the root in bind, not by an id lookup, so it exists whenever bind returns.
   */
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView percentOne;

  @NonNull
  public final TextView percentTwo;

  @NonNull
  public final LinearLayout plateLayout;

  @NonNull
  public final TextView plateName;

  @NonNull
  public final TextView plateNameOne;

  @NonNull
  public final LinearLayout plateStockLayout;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockNum;

  @NonNull
  public final TextView upDownIcon;

  @NonNull
  public final TextView upDownNum;

  /**
   * Private. Parameter order follows field declaration order, and bind passes the root twice: once
   * as rootView and once as cvItem.
   */
  private AllPlateItemBinding(@NonNull CardView rootView, @NonNull LinearLayout allPlateLayout,
      @NonNull CardView cvItem, @NonNull TextView number, @NonNull TextView percent,
      @NonNull TextView percentOne, @NonNull TextView percentTwo, @NonNull LinearLayout plateLayout,
      @NonNull TextView plateName, @NonNull TextView plateNameOne,
      @NonNull LinearLayout plateStockLayout, @NonNull TextView stockName,
      @NonNull TextView stockNum, @NonNull TextView upDownIcon, @NonNull TextView upDownNum) {
    this.rootView = rootView;
    this.allPlateLayout = allPlateLayout;
    this.cvItem = cvItem;
    this.number = number;
    this.percent = percent;
    this.percentOne = percentOne;
    this.percentTwo = percentTwo;
    this.plateLayout = plateLayout;
    this.plateName = plateName;
    this.plateNameOne = plateNameOne;
    this.plateStockLayout = plateStockLayout;
    this.stockName = stockName;
    this.stockNum = stockNum;
    this.upDownIcon = upDownIcon;
    this.upDownNum = upDownNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllPlateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllPlateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the parent only provides layout params. Attaching happens below,
    // and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.all_plate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllPlateItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every search, so a break leaves the failing id behind for the error
    // message. Example: if all_plate_layout, number, percent, percent_one, percent_two,
    // plate_layout and plate_name are found but plate_name_one is not, seven checks pass and
    // R.id.plate_name_one is reported.
    missingId: {
      id = R.id.all_plate_layout;
      LinearLayout allPlateLayout = ViewBindings.findChildViewById(rootView, id);
      if (allPlateLayout == null) {
        break missingId;
      }

      // A cast, not a search, so it never breaks out. It sits after the first lookup, so a missing
      // all_plate_layout is reported before a non-CardView root can throw ClassCastException here.
      CardView cvItem = (CardView) rootView;

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.percent_one;
      TextView percentOne = ViewBindings.findChildViewById(rootView, id);
      if (percentOne == null) {
        break missingId;
      }

      id = R.id.percent_two;
      TextView percentTwo = ViewBindings.findChildViewById(rootView, id);
      if (percentTwo == null) {
        break missingId;
      }

      id = R.id.plate_layout;
      LinearLayout plateLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateLayout == null) {
        break missingId;
      }

      id = R.id.plate_name;
      TextView plateName = ViewBindings.findChildViewById(rootView, id);
      if (plateName == null) {
        break missingId;
      }

      id = R.id.plate_name_one;
      TextView plateNameOne = ViewBindings.findChildViewById(rootView, id);
      if (plateNameOne == null) {
        break missingId;
      }

      id = R.id.plate_stock_layout;
      LinearLayout plateStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateStockLayout == null) {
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

      id = R.id.up_down_icon;
      TextView upDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (upDownIcon == null) {
        break missingId;
      }

      id = R.id.up_down_num;
      TextView upDownNum = ViewBindings.findChildViewById(rootView, id);
      if (upDownNum == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded by this point. The root is cast again for rootView, so
      // the same object fills both rootView and cvItem.
      return new AllPlateItemBinding((CardView) rootView, allPlateLayout, cvItem, number, percent,
          percentOne, percentTwo, plateLayout, plateName, plateNameOne, plateStockLayout, stockName,
          stockNum, upDownIcon, upDownNum);
    }
    // Reached only after a break. Turns the stored id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
