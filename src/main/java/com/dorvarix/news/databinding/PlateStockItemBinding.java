/*
 * Wraps the plate_stock_item layout: a LinearLayout root holding condition, sector name, two
 * numbered text views and a nested stock list LinearLayout. inflate feeds the inflated root to
 * bind, which finds each child by id in declaration order and either builds the binding or stops
 * at the first absent view and throws with its resource name. Unlike the card bindings, none of
 * the fields here aliases the root.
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

import com.dorvarix.news.R;

public final class PlateStockItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView condition;

  @NonNull
  public final TextView sectorName;

  @NonNull
  public final LinearLayout stockListLayout;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  private PlateStockItemBinding(@NonNull LinearLayout rootView, @NonNull TextView condition,
      @NonNull TextView sectorName, @NonNull LinearLayout stockListLayout,
      @NonNull TextView textView47, @NonNull TextView textView48) {
    this.rootView = rootView;
    this.condition = condition;
    this.sectorName = sectorName;
    this.stockListLayout = stockListLayout;
    this.textView47 = textView47;
    this.textView48 = textView48;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent is used for layout params, and addView runs only when
    // attachToParent is true, so a null parent is allowed only with false.
    View root = inflater.inflate(R.layout.plate_stock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateStockItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If several children are missing, the exception names whichever comes first in the order
    // condition, sectorName, stockListLayout, textView47, textView48.
    missingId: {
      TextView condition = rootView.findViewById(R.id.condition);
      if (condition == null) {
        id = R.id.condition;
        break missingId;
      }

      TextView sectorName = rootView.findViewById(R.id.sectorName);
      if (sectorName == null) {
        id = R.id.sectorName;
        break missingId;
      }

      LinearLayout stockListLayout = rootView.findViewById(R.id.stockListLayout);
      if (stockListLayout == null) {
        id = R.id.stockListLayout;
        break missingId;
      }

      TextView textView47 = rootView.findViewById(R.id.textView47);
      if (textView47 == null) {
        id = R.id.textView47;
        break missingId;
      }

      TextView textView48 = rootView.findViewById(R.id.textView48);
      if (textView48 == null) {
        id = R.id.textView48;
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup succeeded, so a different
      // root type surfaces as ClassCastException instead of the missing-id message.
      return new PlateStockItemBinding((LinearLayout) rootView, condition, sectorName,
          stockListLayout, textView47, textView48);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
