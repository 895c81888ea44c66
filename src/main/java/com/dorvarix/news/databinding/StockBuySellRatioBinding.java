/*
 * Binds the stock_buy_sell_ratio layout and exposes fourteen children of a ConstraintLayout root:
 * eight text views, two linear layouts and four views typed only as plain View. inflate builds the
 * tree, and bind resolves every id in a fixed sequence before it constructs the binding. Any
 * failed lookup throws with the missing id's name, so a binding that exists has all fourteen
 * fields set and holders can use them without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class StockBuySellRatioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so only View members such as visibility or background are reachable without a
   * cast, and the layout may use any view class under this id.
   */
  @NonNull
  public final View amAskBox;

  @NonNull
  public final View asBidBox;

  @NonNull
  public final TextView askMsg;

  @NonNull
  public final TextView bidMsg;

  @NonNull
  public final LinearLayout blockBar;

  @NonNull
  public final TextView blockName;

  @NonNull
  public final TextView blockVwap;

  @NonNull
  public final TextView header;

  @NonNull
  public final View pmAskBox;

  @NonNull
  public final View pmBidBox;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final LinearLayout totalBar;

  @NonNull
  public final TextView totalName;

  @NonNull
  public final TextView totalVwap;

  /**
   * Argument order must match the call in bind exactly; most parameters share the types TextView
   * or View, so a swap would compile yet bind the wrong views.
   */
  private StockBuySellRatioBinding(@NonNull ConstraintLayout rootView, @NonNull View amAskBox,
      @NonNull View asBidBox, @NonNull TextView askMsg, @NonNull TextView bidMsg,
      @NonNull LinearLayout blockBar, @NonNull TextView blockName, @NonNull TextView blockVwap,
      @NonNull TextView header, @NonNull View pmAskBox, @NonNull View pmBidBox,
      @NonNull TextView subHeader, @NonNull LinearLayout totalBar, @NonNull TextView totalName,
      @NonNull TextView totalVwap) {
    this.rootView = rootView;
    this.amAskBox = amAskBox;
    this.asBidBox = asBidBox;
    this.askMsg = askMsg;
    this.bidMsg = bidMsg;
    this.blockBar = blockBar;
    this.blockName = blockName;
    this.blockVwap = blockVwap;
    this.header = header;
    this.pmAskBox = pmAskBox;
    this.pmBidBox = pmBidBox;
    this.subHeader = subHeader;
    this.totalBar = totalBar;
    this.totalName = totalName;
    this.totalVwap = totalVwap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; the caller places getRoot itself.
   */
  @NonNull
  public static StockBuySellRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockBuySellRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachment is left to the check below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.stock_buy_sell_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockBuySellRatioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    // With fourteen ids checked in order, the error names the earliest absent one; if both ask_msg
    // and total_vwap are gone, only ask_msg is reported.
    missingId: {
      id = R.id.am_ask_box;
      // findChildViewById searches the views below rootView, so the root's own id is never what
      // matches here.
      View amAskBox = ViewBindings.findChildViewById(rootView, id);
      if (amAskBox == null) {
        break missingId;
      }

      id = R.id.as_bid_box;
      View asBidBox = ViewBindings.findChildViewById(rootView, id);
      if (asBidBox == null) {
        break missingId;
      }

      id = R.id.ask_msg;
      TextView askMsg = ViewBindings.findChildViewById(rootView, id);
      if (askMsg == null) {
        break missingId;
      }

      id = R.id.bid_msg;
      TextView bidMsg = ViewBindings.findChildViewById(rootView, id);
      if (bidMsg == null) {
        break missingId;
      }

      id = R.id.block_bar;
      LinearLayout blockBar = ViewBindings.findChildViewById(rootView, id);
      if (blockBar == null) {
        break missingId;
      }

      id = R.id.block_name;
      TextView blockName = ViewBindings.findChildViewById(rootView, id);
      if (blockName == null) {
        break missingId;
      }

      id = R.id.block_vwap;
      TextView blockVwap = ViewBindings.findChildViewById(rootView, id);
      if (blockVwap == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pm_ask_box;
      View pmAskBox = ViewBindings.findChildViewById(rootView, id);
      if (pmAskBox == null) {
        break missingId;
      }

      id = R.id.pm_bid_box;
      View pmBidBox = ViewBindings.findChildViewById(rootView, id);
      if (pmBidBox == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.total_bar;
      LinearLayout totalBar = ViewBindings.findChildViewById(rootView, id);
      if (totalBar == null) {
        break missingId;
      }

      id = R.id.total_name;
      TextView totalName = ViewBindings.findChildViewById(rootView, id);
      if (totalName == null) {
        break missingId;
      }

      id = R.id.total_vwap;
      TextView totalVwap = ViewBindings.findChildViewById(rootView, id);
      if (totalVwap == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups pass; a root other than ConstraintLayout
      // throws ClassCastException here.
      return new StockBuySellRatioBinding((ConstraintLayout) rootView, amAskBox, asBidBox, askMsg,
          bidMsg, blockBar, blockName, blockVwap, header, pmAskBox, pmBidBox, subHeader, totalBar,
          totalName, totalVwap);
    }
    // Reached only through a break, so id is the failed lookup, which getResourceName turns into a
    // name of the form package:id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
