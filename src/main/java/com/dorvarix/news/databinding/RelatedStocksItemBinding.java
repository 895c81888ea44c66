/*
 * Holds direct references to the views of one related-stock row, so callers can fill and wire them
 * up without repeated lookups. Either inflate overload builds the row layout and hands its root to
 * bind. Bind finds each required child by id and builds the holder through the private
 * constructor; callers that already have a view call bind directly. Every field is final and set
 * once from that one view tree, and a missing child makes bind throw rather than return a partial
 * holder.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Binding class for viewbinding layout.
 */
public final class RelatedStocksItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView change;

  /**
   * This is not a child lookup: bind stores the root view itself here, so cvItem and getRoot
   * return the same object.
   */
  @NonNull
  public final LinearLayout cvItem;

  @NonNull
  public final TextView moreMenu;

  @NonNull
  public final TextView nominal;

  @NonNull
  public final TextView realTimeIcon;

  @NonNull
  public final FancyButton relatedPlate;

  @NonNull
  public final TextView stockArrow;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockNum;

  private RelatedStocksItemBinding(@NonNull LinearLayout rootView, @NonNull TextView change,
      @NonNull LinearLayout cvItem, @NonNull TextView moreMenu, @NonNull TextView nominal,
      @NonNull TextView realTimeIcon, @NonNull FancyButton relatedPlate,
      @NonNull TextView stockArrow, @NonNull TextView stockName, @NonNull TextView stockNum) {
    this.rootView = rootView;
    this.change = change;
    this.cvItem = cvItem;
    this.moreMenu = moreMenu;
    this.nominal = nominal;
    this.realTimeIcon = realTimeIcon;
    this.relatedPlate = relatedPlate;
    this.stockArrow = stockArrow;
    this.stockName = stockName;
    this.stockNum = stockNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedStocksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedStocksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and attaching happens
    // below by hand. An attachToParent of true therefore needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.related_stocks_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedStocksItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when one returns null and breaks out of this block, id
    // still names that view for the message below. The first absent view in this fixed order ends
    // the search.
    missingId: {
      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout cvItem = (LinearLayout) rootView;

      id = R.id.more_menu;
      TextView moreMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      id = R.id.nominal;
      TextView nominal = ViewBindings.findChildViewById(rootView, id);
      if (nominal == null) {
        break missingId;
      }

      id = R.id.realTimeIcon;
      TextView realTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (realTimeIcon == null) {
        break missingId;
      }

      id = R.id.relatedPlate;
      FancyButton relatedPlate = ViewBindings.findChildViewById(rootView, id);
      if (relatedPlate == null) {
        break missingId;
      }

      id = R.id.stock_arrow;
      TextView stockArrow = ViewBindings.findChildViewById(rootView, id);
      if (stockArrow == null) {
        break missingId;
      }

      id = R.id.stockName;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stockNum;
      TextView stockNum = ViewBindings.findChildViewById(rootView, id);
      if (stockNum == null) {
        break missingId;
      }

      return new RelatedStocksItemBinding((LinearLayout) rootView, change, cvItem, moreMenu,
          nominal, realTimeIcon, relatedPlate, stockArrow, stockName, stockNum);
    }
    // getResourceName turns the numeric id into a name such as package:id/more_menu, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
