/*
 * Holds typed references to the views of one top-20 stock row, whose root is a CardView. Callers
 * either inflate the layout, optionally attaching it to a parent, or hand an existing root to
 * bind. Both paths end in bind, which looks up each required child by id and either builds the
 * binding or throws naming the first id not found. All fields are final, so the references are
 * fixed once bind succeeds.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

import me.grantland.widget.AutofitTextView;

public final class NewTop20ItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView code;

  /**
   * Same object as rootView: bind assigns the root cast to CardView rather than looking up a
   * child.
   */
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final LinearLayout llStockCodeLabel;

  @NonNull
  public final AutofitTextView name;

  @NonNull
  public final TextView nominal;

  @NonNull
  public final TextView percentChange;

  @NonNull
  public final AutofitTextView range;

  @NonNull
  public final TextView tvStockSuspended;

  private NewTop20ItemBinding(@NonNull CardView rootView,
      @NonNull TextView change, @NonNull TextView code,
      @NonNull CardView cvItem, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull LinearLayout llStockCodeLabel,
      @NonNull AutofitTextView name, @NonNull TextView nominal, @NonNull TextView percentChange,
      @NonNull AutofitTextView range, @NonNull TextView tvStockSuspended) {
    this.rootView = rootView;
    this.change = change;
    this.code = code;
    this.cvItem = cvItem;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.llStockCodeLabel = llStockCodeLabel;
    this.name = name;
    this.nominal = nominal;
    this.percentChange = percentChange;
    this.range = range;
    this.tvStockSuspended = tvStockSuspended;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTop20ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTop20ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs; the parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.new_top20_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since the view is added to it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTop20ItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first, so breaking out of this block leaves the failing id for the error
    // below; reaching the return skips the throw.
    missingId: {
      id = R.id.change;
      TextView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      // The root is taken as the card itself; a root of another type fails this cast with
      // ClassCastException.
      CardView cvItem = (CardView) rootView;

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.llStockCodeLabel;
      LinearLayout llStockCodeLabel = rootView.findViewById(id);
      if (llStockCodeLabel == null) {
        break missingId;
      }

      id = R.id.name;
      AutofitTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nominal;
      TextView nominal = rootView.findViewById(id);
      if (nominal == null) {
        break missingId;
      }

      id = R.id.percentChange;
      TextView percentChange = rootView.findViewById(id);
      if (percentChange == null) {
        break missingId;
      }

      id = R.id.range;
      // findViewById infers AutofitTextView here, so a view with this id but of another class
      // fails with ClassCastException instead of the missing-view error.
      AutofitTextView range = rootView.findViewById(id);
      if (range == null) {
        break missingId;
      }

      id = R.id.tvStockSuspended;
      TextView tvStockSuspended = rootView.findViewById(id);
      if (tvStockSuspended == null) {
        break missingId;
      }

      return new NewTop20ItemBinding((CardView) rootView, change, code,
          cvItem, guideline, guideline1, llStockCodeLabel, name, nominal, percentChange, range,
          tvStockSuspended);
    }
    // getResourceName gives the package:type/entry form, so a missing code view yields a message
    // ending in id/code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
