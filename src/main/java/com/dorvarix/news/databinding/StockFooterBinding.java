/*
 * Binds the stock_footer layout. inflate builds the tree and optionally attaches it, and bind
 * collects five children by id plus the root, throwing with the missing id's name if any child is
 * absent. llcreator and the value from getRoot are the same LinearLayout.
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
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class StockFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView condition;

  @NonNull
  public final TextView delayFifthteenMin;

  /**
   * Alias of rootView, set in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llcreator;

  @NonNull
  public final TextView realTime;

  @NonNull
  public final TextView realTimeText;

  @NonNull
  public final TextView textView38;

  private StockFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView condition,
      @NonNull TextView delayFifthteenMin, @NonNull LinearLayout llcreator,
      @NonNull TextView realTime, @NonNull TextView realTimeText, @NonNull TextView textView38) {
    this.rootView = rootView;
    this.condition = condition;
    this.delayFifthteenMin = delayFifthteenMin;
    this.llcreator = llcreator;
    this.realTime = realTime;
    this.realTimeText = realTimeText;
    this.textView38 = textView38;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout attributes have no parent to build params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stock_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run condition, delay_fifthteen_min, realTime, realTimeText, textView38; a break at
    // any of them leaves id set to that one.
    missingId: {
      id = R.id.condition;
      TextView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.delay_fifthteen_min;
      TextView delayFifthteenMin = ViewBindings.findChildViewById(rootView, id);
      if (delayFifthteenMin == null) {
        break missingId;
      }

      // Cast without a null check: the caller must pass a LinearLayout, or ClassCastException is
      // thrown before the remaining lookups.
      LinearLayout llcreator = (LinearLayout) rootView;

      id = R.id.realTime;
      TextView realTime = ViewBindings.findChildViewById(rootView, id);
      if (realTime == null) {
        break missingId;
      }

      id = R.id.realTimeText;
      TextView realTimeText = ViewBindings.findChildViewById(rootView, id);
      if (realTimeText == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      // Reached only with all five children non-null.
      return new StockFooterBinding((LinearLayout) rootView, condition, delayFifthteenMin,
          llcreator, realTime, realTimeText, textView38);
    }
    // The id left by the failed lookup becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
