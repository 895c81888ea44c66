/*
 * Wraps the related-stock column-header layout in typed, final view fields. inflate builds the
 * view tree and passes its root to bind, which finds each required child by id and only then calls
 * the private constructor. A binding therefore describes one complete view tree for its whole
 * life. If a child is missing, binding ends with an exception instead of returning a partly filled
 * object.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class HotFryRelatedStockColHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineName;

  @NonNull
  public final Guideline guidelinePercent;

  @NonNull
  public final Guideline guidelinePrice;

  @NonNull
  public final ConstraintLayout hotFryRelatedStockListHeader;

  @NonNull
  public final TextView hotFryStockListStockAdd;

  @NonNull
  public final TextView hotFryStockListStockChange;

  @NonNull
  public final TextView hotFryStockListStockName;

  @NonNull
  public final TextView hotFryStockListStockPrice;

  /**
   * Private, so instances come only from bind, after every child has been found and null-checked.
   */
  private HotFryRelatedStockColHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineName, @NonNull Guideline guidelinePercent,
      @NonNull Guideline guidelinePrice, @NonNull ConstraintLayout hotFryRelatedStockListHeader,
      @NonNull TextView hotFryStockListStockAdd, @NonNull TextView hotFryStockListStockChange,
      @NonNull TextView hotFryStockListStockName, @NonNull TextView hotFryStockListStockPrice) {
    this.rootView = rootView;
    this.guidelineName = guidelineName;
    this.guidelinePercent = guidelinePercent;
    this.guidelinePrice = guidelinePrice;
    this.hotFryRelatedStockListHeader = hotFryRelatedStockListHeader;
    this.hotFryStockListStockAdd = hotFryStockListStockAdd;
    this.hotFryStockListStockChange = hotFryStockListStockChange;
    this.hotFryStockListStockName = hotFryStockListStockName;
    this.hotFryStockListStockPrice = hotFryStockListStockPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotFryRelatedStockColHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotFryRelatedStockColHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params from it. false
    // stops the inflater from attaching, so attaching is done explicitly below and both paths
    // reach the same bind call.
    View root = inflater.inflate(R.layout.hot_fry_related_stock_col_header, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotFryRelatedStockColHeaderBinding bind(@NonNull View rootView) {
    // Holds the id last searched for, so after a break it names the child that was not found.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the exception. Lookups run in this fixed order, so if guideline_percent and
    // guideline_price are both absent, only guideline_percent is reported.
    missingId: {
      id = R.id.guideline_name;
      Guideline guidelineName = ViewBindings.findChildViewById(rootView, id);
      if (guidelineName == null) {
        break missingId;
      }

      id = R.id.guideline_percent;
      Guideline guidelinePercent = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePercent == null) {
        break missingId;
      }

      id = R.id.guideline_price;
      Guideline guidelinePrice = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePrice == null) {
        break missingId;
      }

      id = R.id.hot_fry_related_stock_list_header;
      ConstraintLayout hotFryRelatedStockListHeader = ViewBindings.findChildViewById(rootView, id);
      if (hotFryRelatedStockListHeader == null) {
        break missingId;
      }

      id = R.id.hot_fry_stock_list_stock_add;
      TextView hotFryStockListStockAdd = ViewBindings.findChildViewById(rootView, id);
      if (hotFryStockListStockAdd == null) {
        break missingId;
      }

      id = R.id.hot_fry_stock_list_stock_change;
      TextView hotFryStockListStockChange = ViewBindings.findChildViewById(rootView, id);
      if (hotFryStockListStockChange == null) {
        break missingId;
      }

      id = R.id.hot_fry_stock_list_stock_name;
      TextView hotFryStockListStockName = ViewBindings.findChildViewById(rootView, id);
      if (hotFryStockListStockName == null) {
        break missingId;
      }

      id = R.id.hot_fry_stock_list_stock_price;
      TextView hotFryStockListStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (hotFryStockListStockPrice == null) {
        break missingId;
      }

      // Assumes the layout's root element is a ConstraintLayout; any other root type fails this
      // cast with a ClassCastException.
      return new HotFryRelatedStockColHeaderBinding((ConstraintLayout) rootView, guidelineName,
          guidelinePercent, guidelinePrice, hotFryRelatedStockListHeader, hotFryStockListStockAdd,
          hotFryStockListStockChange, hotFryStockListStockName, hotFryStockListStockPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
