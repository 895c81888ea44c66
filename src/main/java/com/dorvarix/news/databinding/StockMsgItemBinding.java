/*
 * Holds typed references to the views of the stock_msg_item layout, whose root is a CardView that
 * also serves as cvItem. inflate builds the tree without attaching it, optionally adds it to the
 * parent, and then calls bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first one it cannot find. This class keeps no binding component
 * and no rebind state; it only stores views.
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

public final class StockMsgItemBinding implements ViewBinding {
  /**
   * Same object as cvItem. It is kept as its own field so that getRoot returns the card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView dateStr;

  @NonNull
  public final TextView headline;

  @NonNull
  public final LinearLayout stockListLayout;

  private StockMsgItemBinding(@NonNull CardView rootView, @NonNull CardView cvItem,
      @NonNull TextView dateStr, @NonNull TextView headline,
      @NonNull LinearLayout stockListLayout) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.dateStr = dateStr;
    this.headline = headline;
    this.stockListLayout = stockListLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StockMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and calls addView afterward. The parent still supplies
    // layout params, and bind always receives the inflated root itself. If attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.stock_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockMsgItemBinding bind(@NonNull View rootView) {
    // The cast happens first, so a root that is not a CardView fails with a ClassCastException
    // before any child is looked up.
    CardView cvItem = (CardView) rootView;

    int id;
    // The labeled block sends every failed lookup to a single error path, with id still holding
    // the missing resource. The lookup order (dateStr, then headline, then stockListLayout)
    // decides which id is reported when several are absent.
    missingId: {
      id = R.id.dateStr;
      TextView dateStr = ViewBindings.findChildViewById(rootView, id);
      if (dateStr == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.stockListLayout;
      LinearLayout stockListLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockListLayout == null) {
        break missingId;
      }

      return new StockMsgItemBinding((CardView) rootView, cvItem, dateStr, headline,
          stockListLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
