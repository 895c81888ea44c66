/*
 * Holds typed references to the views of alert_list_item, a layout whose root is a CardView.
 * inflate builds the view and passes it to bind, which resolves fourteen children by id in a fixed
 * order before calling the private constructor. cvItem is not looked up; it is the root itself, so
 * cvItem and getRoot return the same object. If a looked-up child is absent, bind throws an
 * exception naming that id, so every field of a returned binding is non-null.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class AlertListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout alertLayout;

  @NonNull
  public final LinearLayout changeStock;

  /**
   * Same object as rootView; a second handle on the root card under its layout id.
   */
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final TextView presentValue;

  @NonNull
  public final TextView stockArrow;

  @NonNull
  public final TextView stockId;

  @NonNull
  public final LinearLayout stockIdLayout;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockUpDown;

  @NonNull
  public final TextView stockUpDownPercent;

  /**
   * Plain View fields, with no narrower type, because bind only needs them to exist.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Called only from bind, which passes the root twice, as rootView and as cvItem.
   */
  private AlertListItemBinding(@NonNull CardView rootView, @NonNull LinearLayout alertLayout,
      @NonNull LinearLayout changeStock, @NonNull CardView cvItem, @NonNull TextView delete,
      @NonNull TextView edit, @NonNull RelativeLayout editLayout, @NonNull TextView presentValue,
      @NonNull TextView stockArrow, @NonNull TextView stockId,
      @NonNull LinearLayout stockIdLayout, @NonNull TextView stockName,
      @NonNull TextView stockUpDown, @NonNull TextView stockUpDownPercent, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.alertLayout = alertLayout;
    this.changeStock = changeStock;
    this.cvItem = cvItem;
    this.delete = delete;
    this.edit = edit;
    this.editLayout = editLayout;
    this.presentValue = presentValue;
    this.stockArrow = stockArrow;
    this.stockId = stockId;
    this.stockIdLayout = stockIdLayout;
    this.stockName = stockName;
    this.stockUpDown = stockUpDown;
    this.stockUpDownPercent = stockUpDownPercent;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done here with addView rather than by the inflater, so bind receives the
   * CardView root instead of the parent; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static AlertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in field order and leaves at the first absent one, so the exception names only
   * that view. rootView must be a CardView or the casts throw ClassCastException.
   */
  @NonNull
  public static AlertListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alertLayout;
      LinearLayout alertLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertLayout == null) {
        break missingId;
      }

      id = R.id.change_stock;
      LinearLayout changeStock = ViewBindings.findChildViewById(rootView, id);
      if (changeStock == null) {
        break missingId;
      }

      // cvItem needs no lookup or null check because it is rootView itself, and id is left
      // unchanged here, so a later failure never reports cv_item.
      CardView cvItem = (CardView) rootView;

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editLayout;
      RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.present_value;
      TextView presentValue = ViewBindings.findChildViewById(rootView, id);
      if (presentValue == null) {
        break missingId;
      }

      id = R.id.stock_arrow;
      TextView stockArrow = ViewBindings.findChildViewById(rootView, id);
      if (stockArrow == null) {
        break missingId;
      }

      id = R.id.stock_id;
      TextView stockId = ViewBindings.findChildViewById(rootView, id);
      if (stockId == null) {
        break missingId;
      }

      id = R.id.stockIdLayout;
      LinearLayout stockIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockIdLayout == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stock_up_down;
      TextView stockUpDown = ViewBindings.findChildViewById(rootView, id);
      if (stockUpDown == null) {
        break missingId;
      }

      id = R.id.stock_up_down_percent;
      TextView stockUpDownPercent = ViewBindings.findChildViewById(rootView, id);
      if (stockUpDownPercent == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field, which holds the same object as
      // cvItem.
      return new AlertListItemBinding((CardView) rootView, alertLayout, changeStock, cvItem, delete,
          edit, editLayout, presentValue, stockArrow, stockId, stockIdLayout, stockName,
          stockUpDown, stockUpDownPercent, view1, view2);
    }
    // Reached only after a break, with id holding the first required child that was not found, for
    // example the one for view2 if every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
