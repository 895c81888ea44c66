/*
 * Collects the views of the activity_data_top20_bar_chart layout, including a HorizontalBarChart
 * and an EditTextBackEvent input, into one holder of final references. inflate builds the layout
 * and calls bind. bind looks up fourteen children under the root in turn, turns the included
 * header into a HeaderBinding as its last step, then passes everything to the private constructor.
 * The first missing child ends bind with a NullPointerException naming its ID, so no partly filled
 * binding is ever returned.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent;
import com.dorvarix.news.R;

public final class ActivityDataTop20BarChartBinding implements ViewBinding {
  /**
   * The object handed to bind, cast to ConstraintLayout; getRoot returns it without a further
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  /**
   * A LinearLayout under the ID header, separate from top20Header, which holds the included
   * header's binding.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final HorizontalBarChart horizontalBarChart;

  @NonNull
  public final LinearLayout linearLayout30;

  @NonNull
  public final ConstraintLayout linearLayout36;

  @NonNull
  public final ScrollView scrollView5;

  /**
   * Typed by its widget class, so callers reach EditTextBackEvent's own methods without casting.
   */
  @NonNull
  public final EditTextBackEvent stockCode;

  @NonNull
  public final LinearLayout stockLayout;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  /**
   * Set from HeaderBinding.bind on the include's root; the include's View itself is not kept here.
   */
  @NonNull
  public final HeaderBinding top20Header;

  private ActivityDataTop20BarChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout8, @NonNull LinearLayout header,
      @NonNull HorizontalBarChart horizontalBarChart, @NonNull LinearLayout linearLayout30,
      @NonNull ConstraintLayout linearLayout36, @NonNull ScrollView scrollView5,
      @NonNull EditTextBackEvent stockCode, @NonNull LinearLayout stockLayout,
      @NonNull TextView stockName, @NonNull TextView textView73, @NonNull TextView textView81,
      @NonNull TextView textView83, @NonNull TextView textView84, @NonNull HeaderBinding top20Header) {
    this.rootView = rootView;
    this.constraintLayout8 = constraintLayout8;
    this.header = header;
    this.horizontalBarChart = horizontalBarChart;
    this.linearLayout30 = linearLayout30;
    this.linearLayout36 = linearLayout36;
    this.scrollView5 = scrollView5;
    this.stockCode = stockCode;
    this.stockLayout = stockLayout;
    this.stockName = stockName;
    this.textView73 = textView73;
    this.textView81 = textView81;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.top20Header = top20Header;
  }

  /**
   * Returns ConstraintLayout rather than View, a narrower type that ViewBinding allows, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataTop20BarChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root's layout_ attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataTop20BarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; the attach
    // flag is honoured by the addView below.
    View root = inflater.inflate(R.layout.activity_data_top20_bar_chart, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataTop20BarChartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after any break it holds the ID of the view that
      // was not found.
      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.horizontal_bar_chart;
      // The found view is cast to HorizontalBarChart on assignment; a view of another class under
      // that ID throws ClassCastException here rather than leading to a null.
      HorizontalBarChart horizontalBarChart = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBarChart == null) {
        break missingId;
      }

      id = R.id.linearLayout30;
      LinearLayout linearLayout30 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout30 == null) {
        break missingId;
      }

      id = R.id.linearLayout36;
      ConstraintLayout linearLayout36 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout36 == null) {
        break missingId;
      }

      id = R.id.scrollView5;
      ScrollView scrollView5 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView5 == null) {
        break missingId;
      }

      id = R.id.stock_code;
      EditTextBackEvent stockCode = ViewBindings.findChildViewById(rootView, id);
      if (stockCode == null) {
        break missingId;
      }

      id = R.id.stock_layout;
      LinearLayout stockLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = ViewBindings.findChildViewById(rootView, id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.top_20_header;
      // The include is fetched as a plain View and handed to HeaderBinding.bind only after the
      // null check; it is the last lookup, so the header is bound only once all other views exist.
      View top20Header = ViewBindings.findChildViewById(rootView, id);
      if (top20Header == null) {
        break missingId;
      }
      HeaderBinding binding_top20Header = HeaderBinding.bind(top20Header);

      // Reached only when all fourteen lookups succeeded; casting rootView fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityDataTop20BarChartBinding((ConstraintLayout) rootView, constraintLayout8,
          header, horizontalBarChart, linearLayout30, linearLayout36, scrollView5, stockCode,
          stockLayout, stockName, textView73, textView81, textView83, textView84,
          binding_top20Header);
    }
    // getResourceName gives package:type/entry, so a missing stock_name view produces a message
    // ending in id/stock_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
