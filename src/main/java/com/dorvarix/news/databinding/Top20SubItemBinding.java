/*
 * Keeps typed references to every view in the top20_sub_item layout so code can set texts and
 * visibility on a row without searching the view tree each time. The inflate methods inflate that
 * layout and pass the new root to bind, and bind can also be called on an existing view. No child
 * field here is nullable. bind looks each ID up in turn and throws a NullPointerException naming
 * the first one not found; otherwise it builds the binding through the private constructor. The
 * root is a LinearLayout and is exposed twice, through getRoot and as cvItem.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class Top20SubItemBinding implements ViewBinding {
  /**
   * The row's root LinearLayout; cvItem holds the same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Namelayout;

  @NonNull
  public final TextView change;

  /**
   * Taken from the root by a cast in bind, not from a lookup, so it is never a separate child
   * view.
   */
  @NonNull
  public final LinearLayout cvItem;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout hiddenShow;

  @NonNull
  public final TextView hideChange;

  @NonNull
  public final TextView hideHigh;

  @NonNull
  public final TextView hideLow;

  @NonNull
  public final TextView hideNominal;

  @NonNull
  public final TextView hidePercentChange;

  @NonNull
  public final TextView hideTurnover;

  @NonNull
  public final TextView hideUpDownIcon;

  @NonNull
  public final RelativeLayout linearLayout3;

  @NonNull
  public final TextView noIcon;

  @NonNull
  public final LinearLayout nomalShow;

  @NonNull
  public final TextView nominal;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView percentChange;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockNum;

  @NonNull
  public final TextView subIcon;

  @NonNull
  public final RelativeLayout subItemLayout;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView upDownIcon;

  private Top20SubItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Namelayout,
      @NonNull TextView change, @NonNull LinearLayout cvItem, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout hiddenShow, @NonNull TextView hideChange, @NonNull TextView hideHigh,
      @NonNull TextView hideLow, @NonNull TextView hideNominal, @NonNull TextView hidePercentChange,
      @NonNull TextView hideTurnover, @NonNull TextView hideUpDownIcon,
      @NonNull RelativeLayout linearLayout3, @NonNull TextView noIcon,
      @NonNull LinearLayout nomalShow, @NonNull TextView nominal, @NonNull TextView number,
      @NonNull TextView percentChange, @NonNull TextView stockName, @NonNull TextView stockNum,
      @NonNull TextView subIcon, @NonNull RelativeLayout subItemLayout,
      @NonNull TextView textView35, @NonNull TextView textView37, @NonNull TextView textView39,
      @NonNull TextView textView41, @NonNull TextView textView43, @NonNull TextView textView45,
      @NonNull TextView upDownIcon) {
    this.rootView = rootView;
    this.Namelayout = Namelayout;
    this.change = change;
    this.cvItem = cvItem;
    this.frameLayout = frameLayout;
    this.hiddenShow = hiddenShow;
    this.hideChange = hideChange;
    this.hideHigh = hideHigh;
    this.hideLow = hideLow;
    this.hideNominal = hideNominal;
    this.hidePercentChange = hidePercentChange;
    this.hideTurnover = hideTurnover;
    this.hideUpDownIcon = hideUpDownIcon;
    this.linearLayout3 = linearLayout3;
    this.noIcon = noIcon;
    this.nomalShow = nomalShow;
    this.nominal = nominal;
    this.number = number;
    this.percentChange = percentChange;
    this.stockName = stockName;
    this.stockNum = stockNum;
    this.subIcon = subIcon;
    this.subItemLayout = subItemLayout;
    this.textView35 = textView35;
    this.textView37 = textView37;
    this.textView39 = textView39;
    this.textView41 = textView41;
    this.textView43 = textView43;
    this.textView45 = textView45;
    this.upDownIcon = upDownIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Top20SubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Top20SubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. With true, the inflater would return
    // the parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.top20_sub_item, parent, false);
    // Adding by hand keeps the returned root the item itself. parent must not be null in this
    // case, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of top20_sub_item: a LinearLayout containing every ID checked below. Any
   * other view makes it throw, either a ClassCastException from a cast or a NullPointerException
   * from a missing ID.
   */
  @NonNull
  public static Top20SubItemBinding bind(@NonNull View rootView) {
    int id;
    // The label turns each failed check into a jump straight to the throw after this block. id is
    // set before each lookup so it names the view that was not found.
    missingId: {
      // Checks run in this fixed order, so when several views are missing only the first one
      // reached, here Namelayout, is reported.
      id = R.id.Namelayout;
      LinearLayout Namelayout = ViewBindings.findChildViewById(rootView, id);
      if (Namelayout == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      // Cast of the root itself. A root of another type throws ClassCastException here, after
      // Namelayout and change have already been checked.
      LinearLayout cvItem = (LinearLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.hiddenShow;
      LinearLayout hiddenShow = ViewBindings.findChildViewById(rootView, id);
      if (hiddenShow == null) {
        break missingId;
      }

      id = R.id.hide_change;
      TextView hideChange = ViewBindings.findChildViewById(rootView, id);
      if (hideChange == null) {
        break missingId;
      }

      id = R.id.hide_high;
      TextView hideHigh = ViewBindings.findChildViewById(rootView, id);
      if (hideHigh == null) {
        break missingId;
      }

      id = R.id.hide_low;
      TextView hideLow = ViewBindings.findChildViewById(rootView, id);
      if (hideLow == null) {
        break missingId;
      }

      id = R.id.hide_nominal;
      TextView hideNominal = ViewBindings.findChildViewById(rootView, id);
      if (hideNominal == null) {
        break missingId;
      }

      id = R.id.hide_percentChange;
      TextView hidePercentChange = ViewBindings.findChildViewById(rootView, id);
      if (hidePercentChange == null) {
        break missingId;
      }

      id = R.id.hide_turnover;
      TextView hideTurnover = ViewBindings.findChildViewById(rootView, id);
      if (hideTurnover == null) {
        break missingId;
      }

      id = R.id.hide_upDownIcon;
      TextView hideUpDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (hideUpDownIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      // The lookup's result type comes from this variable. A view with this ID that is not a
      // RelativeLayout throws ClassCastException instead of reaching the missing-view error.
      RelativeLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.no_icon;
      TextView noIcon = ViewBindings.findChildViewById(rootView, id);
      if (noIcon == null) {
        break missingId;
      }

      id = R.id.nomalShow;
      LinearLayout nomalShow = ViewBindings.findChildViewById(rootView, id);
      if (nomalShow == null) {
        break missingId;
      }

      id = R.id.nominal;
      TextView nominal = ViewBindings.findChildViewById(rootView, id);
      if (nominal == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.percentChange;
      TextView percentChange = ViewBindings.findChildViewById(rootView, id);
      if (percentChange == null) {
        break missingId;
      }

      id = R.id.stockName;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stockNum;
      TextView stockNum = ViewBindings.findChildViewById(rootView, id);
      if (stockNum == null) {
        break missingId;
      }

      id = R.id.subIcon;
      TextView subIcon = ViewBindings.findChildViewById(rootView, id);
      if (subIcon == null) {
        break missingId;
      }

      id = R.id.subItemLayout;
      RelativeLayout subItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (subItemLayout == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      // Last required lookup; once it passes, all fields have a value and construction cannot
      // fail.
      id = R.id.upDownIcon;
      TextView upDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (upDownIcon == null) {
        break missingId;
      }

      // The root is passed twice, cast as rootView and already cast as cvItem, so both fields
      // point at one object.
      return new Top20SubItemBinding((LinearLayout) rootView, Namelayout, change, cvItem,
          frameLayout, hiddenShow, hideChange, hideHigh, hideLow, hideNominal, hidePercentChange,
          hideTurnover, hideUpDownIcon, linearLayout3, noIcon, nomalShow, nominal, number,
          percentChange, stockName, stockNum, subIcon, subItemLayout, textView35, textView37,
          textView39, textView41, textView43, textView45, upDownIcon);
    }
    // Turns the stored ID back into its resource name for the message. For example, a missing
    // textView45 gives Missing required view with ID: followed by a name ending in id/textView45.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
