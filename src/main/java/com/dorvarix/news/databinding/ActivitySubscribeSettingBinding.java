/*
 * View binding for activity_subscribe_setting. The layout has a header LinearLayout and three
 * groups of views, each a container LinearLayout with a Name TextView and a Right TextView.
 * inflate loads the layout and passes its root to bind, which performs ten required lookups in
 * declaration order. The holder is built only when all ten are found; otherwise a
 * NullPointerException names the first missing view. Unlike the two bindings before it, this one
 * binds no included header.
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

public final class ActivitySubscribeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a LinearLayout here; no HeaderBinding is attached for this layout.
   */
  @NonNull
  public final LinearLayout header;

  /**
   * Each of the three groups (myAlertSetting, subscribePlateSetting, subscribeStockSetting) has a
   * container plus Name and Right TextViews, and all of them are required.
   */
  @NonNull
  public final LinearLayout myAlertSettingLayout;

  @NonNull
  public final TextView myAlertSettingName;

  @NonNull
  public final TextView myAlertSettingRight;

  @NonNull
  public final LinearLayout subscribePlateSettingLayout;

  @NonNull
  public final TextView subscribePlateSettingName;

  @NonNull
  public final TextView subscribePlateSettingRight;

  @NonNull
  public final LinearLayout subscribeStockSettingLayout;

  @NonNull
  public final TextView subscribeStockSettingName;

  @NonNull
  public final TextView subscribeStockSettingRight;

  private ActivitySubscribeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout header, @NonNull LinearLayout myAlertSettingLayout,
      @NonNull TextView myAlertSettingName, @NonNull TextView myAlertSettingRight,
      @NonNull LinearLayout subscribePlateSettingLayout,
      @NonNull TextView subscribePlateSettingName, @NonNull TextView subscribePlateSettingRight,
      @NonNull LinearLayout subscribeStockSettingLayout,
      @NonNull TextView subscribeStockSettingName, @NonNull TextView subscribeStockSettingRight) {
    this.rootView = rootView;
    this.header = header;
    this.myAlertSettingLayout = myAlertSettingLayout;
    this.myAlertSettingName = myAlertSettingName;
    this.myAlertSettingRight = myAlertSettingRight;
    this.subscribePlateSettingLayout = subscribePlateSettingLayout;
    this.subscribePlateSettingName = subscribePlateSettingName;
    this.subscribePlateSettingRight = subscribePlateSettingRight;
    this.subscribeStockSettingLayout = subscribeStockSettingLayout;
    this.subscribeStockSettingName = subscribeStockSettingName;
    this.subscribeStockSettingRight = subscribeStockSettingRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root; with attachToParent true, a null
    // parent would fail at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_subscribe_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookup order is the header first, then each group's Layout, Name and Right in turn; the
    // first null breaks out while id still names it.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.myAlertSettingLayout;
      LinearLayout myAlertSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAlertSettingLayout == null) {
        break missingId;
      }

      id = R.id.myAlertSettingName;
      TextView myAlertSettingName = ViewBindings.findChildViewById(rootView, id);
      if (myAlertSettingName == null) {
        break missingId;
      }

      id = R.id.myAlertSettingRight;
      TextView myAlertSettingRight = ViewBindings.findChildViewById(rootView, id);
      if (myAlertSettingRight == null) {
        break missingId;
      }

      // The plate-subscription group uses the same three lookups as the alert group above.
      id = R.id.subscribePlateSettingLayout;
      LinearLayout subscribePlateSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribePlateSettingLayout == null) {
        break missingId;
      }

      id = R.id.subscribePlateSettingName;
      TextView subscribePlateSettingName = ViewBindings.findChildViewById(rootView, id);
      if (subscribePlateSettingName == null) {
        break missingId;
      }

      id = R.id.subscribePlateSettingRight;
      TextView subscribePlateSettingRight = ViewBindings.findChildViewById(rootView, id);
      if (subscribePlateSettingRight == null) {
        break missingId;
      }

      // The stock-subscription group comes last, so its views are checked only after the other
      // seven are found.
      id = R.id.subscribeStockSettingLayout;
      LinearLayout subscribeStockSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeStockSettingLayout == null) {
        break missingId;
      }

      id = R.id.subscribeStockSettingName;
      TextView subscribeStockSettingName = ViewBindings.findChildViewById(rootView, id);
      if (subscribeStockSettingName == null) {
        break missingId;
      }

      id = R.id.subscribeStockSettingRight;
      TextView subscribeStockSettingRight = ViewBindings.findChildViewById(rootView, id);
      if (subscribeStockSettingRight == null) {
        break missingId;
      }

      // All ten views were found; the root is cast to LinearLayout, so the layout's top element
      // must be one.
      return new ActivitySubscribeSettingBinding((LinearLayout) rootView, header, myAlertSettingLayout, myAlertSettingName, myAlertSettingRight, subscribePlateSettingLayout, subscribePlateSettingName, subscribePlateSettingRight, subscribeStockSettingLayout, subscribeStockSettingName, subscribeStockSettingRight);
    }
    // For example, if only subscribeStockSettingRight is missing, the nine earlier lookups succeed
    // and the message names R.id.subscribeStockSettingRight.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as a NullPointerException, but it signals a layout that lacks a required id,
    // not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
