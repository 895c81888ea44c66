/*
 * Holds direct references to the views of the item_related_stock layout, whose root is a
 * LinearLayout, for one row of stock figures. Both inflate overloads end in bind, which finds all
 * seven children by id and throws on the first one missing. The constructor is private, so every
 * instance comes from bind. The fields are final and never change after construction.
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

public final class ItemRelatedStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNominalPrice;

  @NonNull
  public final TextView tvNominalPriceTo;

  @NonNull
  public final TextView tvRateOfChange;

  @NonNull
  public final TextView tvRateOfChangePercent;

  @NonNull
  public final TextView tvTurnover;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final View vLine;

  /**
   * Private, so construction goes only through bind after every lookup succeeds; this is why all
   * fields can be non-null.
   */
  private ItemRelatedStockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNominalPrice, @NonNull TextView tvNominalPriceTo,
      @NonNull TextView tvRateOfChange, @NonNull TextView tvRateOfChangePercent,
      @NonNull TextView tvTurnover, @NonNull TextView tvVolume, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvNominalPrice = tvNominalPrice;
    this.tvNominalPriceTo = tvNominalPriceTo;
    this.tvRateOfChange = tvRateOfChange;
    this.tvRateOfChangePercent = tvRateOfChangePercent;
    this.tvTurnover = tvTurnover;
    this.tvVolume = tvVolume;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout parameters for that container, while false stops the
    // inflater from attaching. The addView below then attaches it when requested. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_related_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedStockBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in an exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing id. Only a full
    // run of seven successes reaches the return.
    missingId: {
      // Resource ids here are snake_case while the fields are camelCase, so tv_nominal_price feeds
      // tvNominalPrice. vLine keeps the same name in both.
      id = R.id.tv_nominal_price;
      TextView tvNominalPrice = rootView.findViewById(id);
      if (tvNominalPrice == null) {
        break missingId;
      }

      id = R.id.tv_nominal_price_to;
      TextView tvNominalPriceTo = rootView.findViewById(id);
      if (tvNominalPriceTo == null) {
        break missingId;
      }

      id = R.id.tv_rate_of_change;
      TextView tvRateOfChange = rootView.findViewById(id);
      if (tvRateOfChange == null) {
        break missingId;
      }

      id = R.id.tv_rate_of_change_percent;
      TextView tvRateOfChangePercent = rootView.findViewById(id);
      if (tvRateOfChangePercent == null) {
        break missingId;
      }

      id = R.id.tv_turnover;
      TextView tvTurnover = rootView.findViewById(id);
      if (tvTurnover == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = rootView.findViewById(id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Typed as plain View, so any view type carrying this id satisfies the lookup.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemRelatedStockBinding((LinearLayout) rootView, tvNominalPrice, tvNominalPriceTo,
          tvRateOfChange, tvRateOfChangePercent, tvTurnover, tvVolume, vLine);
    }
    // Converts the numeric id into its resource name, so a missing tv_volume is reported by name
    // rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
