/*
 * Binds stock_holding_item, a layout whose root is a CardView, to typed fields. inflate builds and
 * optionally attaches the tree. bind then finds five text views below the root, throws with the
 * first missing id's name, and constructs the binding. cvItem and getRoot refer to the same
 * CardView.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class StockHoldingItemBinding implements ViewBinding {
  /**
   * Root typed as CardView, so getRoot returns CardView and bind needs a CardView root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView changePercentage;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it is the same object as rootView.
   */
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView reportDate;

  @NonNull
  public final TextView shareholder;

  @NonNull
  public final TextView updatedPercentage;

  private StockHoldingItemBinding(@NonNull CardView rootView, @NonNull TextView change,
      @NonNull TextView changePercentage, @NonNull CardView cvItem, @NonNull TextView reportDate,
      @NonNull TextView shareholder, @NonNull TextView updatedPercentage) {
    this.rootView = rootView;
    this.change = change;
    this.changePercentage = changePercentage;
    this.cvItem = cvItem;
    this.reportDate = reportDate;
    this.shareholder = shareholder;
    this.updatedPercentage = updatedPercentage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StockHoldingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockHoldingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false builds the root's layout params from that parent
    // without adding the root to it.
    View root = inflater.inflate(R.layout.stock_holding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockHoldingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // For example, if change is found but changePercentage is missing, the break leaves id at
    // R.id.changePercentage and the message names that id.
    missingId: {
      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.changePercentage;
      TextView changePercentage = ViewBindings.findChildViewById(rootView, id);
      if (changePercentage == null) {
        break missingId;
      }

      // The root, not a child, fills cvItem; the cast throws if the root is not a CardView.
      CardView cvItem = (CardView) rootView;

      id = R.id.reportDate;
      TextView reportDate = ViewBindings.findChildViewById(rootView, id);
      if (reportDate == null) {
        break missingId;
      }

      id = R.id.shareholder;
      TextView shareholder = ViewBindings.findChildViewById(rootView, id);
      if (shareholder == null) {
        break missingId;
      }

      id = R.id.updatedPercentage;
      TextView updatedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (updatedPercentage == null) {
        break missingId;
      }

      // Runs only when all five lookups found a view.
      return new StockHoldingItemBinding((CardView) rootView, change, changePercentage, cvItem,
          reportDate, shareholder, updatedPercentage);
    }
    // Converts the id of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
