/*
 * Wraps the plate_stock_sub_item row: a ConstraintLayout root that is also exposed as stockLayout,
 * plus percent and stock name text views. inflate passes the new tree to bind, which finds the two
 * text views by id and either returns the binding or throws, naming the first one absent.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class PlateStockSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ConstraintLayout stockLayout;

  @NonNull
  public final TextView stockName;

  private PlateStockSubItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView percent,
      @NonNull ConstraintLayout stockLayout, @NonNull TextView stockName) {
    this.rootView = rootView;
    this.percent = percent;
    this.stockLayout = stockLayout;
    this.stockName = stockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateStockSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateStockSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here. It must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.plate_stock_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateStockSubItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      TextView percent = rootView.findViewById(R.id.percent);
      if (percent == null) {
        id = R.id.percent;
        break missingId;
      }

      // stockLayout is the root itself, so this cast needs no lookup. It throws ClassCastException
      // if the root is not a ConstraintLayout, which can only happen after percent was found.
      ConstraintLayout stockLayout = (ConstraintLayout) rootView;

      TextView stockName = rootView.findViewById(R.id.stockName);
      if (stockName == null) {
        id = R.id.stockName;
        break missingId;
      }

      return new PlateStockSubItemBinding((ConstraintLayout) rootView, percent, stockLayout,
          stockName);
    }
    // Reached only through a break; resolves the recorded id to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
