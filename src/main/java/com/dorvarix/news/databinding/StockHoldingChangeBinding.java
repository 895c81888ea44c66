/*
 * Binds the stock_holding_change layout, which holds a RecyclerView, a header row, a FancyButton
 * and several text views. inflate builds and optionally attaches the tree, then bind resolves
 * seven children by id, each checked against null. It throws with the missing id's resource name
 * at the first gap. holdingChangeLayout is the root itself, so it and getRoot give one view.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class StockHoldingChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView holdChangeText;

  @NonNull
  public final TextView holdNewText;

  @NonNull
  public final TextView holdText;

  @NonNull
  public final LinearLayout holdingChangeLayout;

  /**
   * From the fancybuttons library; the view with id more_btn must be that class, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FancyButton moreBtn;

  /**
   * This binding sets no adapter or layout manager on the list; it only holds the reference.
   */
  @NonNull
  public final RecyclerView stockHolding;

  @NonNull
  public final LinearLayout stockHoldingHeader;

  @NonNull
  public final TextView text32;

  private StockHoldingChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView holdChangeText, @NonNull TextView holdNewText, @NonNull TextView holdText,
      @NonNull LinearLayout holdingChangeLayout, @NonNull FancyButton moreBtn,
      @NonNull RecyclerView stockHolding, @NonNull LinearLayout stockHoldingHeader,
      @NonNull TextView text32) {
    this.rootView = rootView;
    this.holdChangeText = holdChangeText;
    this.holdNewText = holdNewText;
    this.holdText = holdText;
    this.holdingChangeLayout = holdingChangeLayout;
    this.moreBtn = moreBtn;
    this.stockHolding = stockHolding;
    this.stockHoldingHeader = stockHoldingHeader;
    this.text32 = text32;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockHoldingChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockHoldingChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs;
    // attaching is done by addView only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.stock_holding_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockHoldingChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookup order is hold_change_text, hold_new_text, hold_text, more_btn, stock_holding,
    // stock_holding_header, text32; the first null ends the block with id at that entry.
    missingId: {
      id = R.id.hold_change_text;
      TextView holdChangeText = ViewBindings.findChildViewById(rootView, id);
      if (holdChangeText == null) {
        break missingId;
      }

      id = R.id.hold_new_text;
      TextView holdNewText = ViewBindings.findChildViewById(rootView, id);
      if (holdNewText == null) {
        break missingId;
      }

      id = R.id.hold_text;
      TextView holdText = ViewBindings.findChildViewById(rootView, id);
      if (holdText == null) {
        break missingId;
      }

      // Root cast placed between lookups; if the root is not a LinearLayout this throws
      // ClassCastException, not the missing-view NullPointerException.
      LinearLayout holdingChangeLayout = (LinearLayout) rootView;

      id = R.id.more_btn;
      FancyButton moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.stock_holding;
      RecyclerView stockHolding = ViewBindings.findChildViewById(rootView, id);
      if (stockHolding == null) {
        break missingId;
      }

      id = R.id.stock_holding_header;
      LinearLayout stockHoldingHeader = ViewBindings.findChildViewById(rootView, id);
      if (stockHoldingHeader == null) {
        break missingId;
      }

      id = R.id.text32;
      TextView text32 = ViewBindings.findChildViewById(rootView, id);
      if (text32 == null) {
        break missingId;
      }

      // All seven lookups gave non-null views; rootView and holdingChangeLayout receive the same
      // object.
      return new StockHoldingChangeBinding((LinearLayout) rootView, holdChangeText, holdNewText,
          holdText, holdingChangeLayout, moreBtn, stockHolding, stockHoldingHeader, text32);
    }
    // getResourceName yields a name of the form package:id/entry, so the message shows which id
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
