/*
 * Binds the stock_chart layout, whose root is a LinearLayout, so getRoot returns that type. bind
 * resolves four children: a relative layout, a Material TabLayout, an image view and a nested
 * linear layout. inflate supplies the tree, and a binding exists only once all four have been
 * found.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public final class StockChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adViewThree;

  @NonNull
  public final TabLayout changeChart;

  @NonNull
  public final ImageView dailyChartImage;

  @NonNull
  public final LinearLayout dailyChartLayout;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private StockChartBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adViewThree,
      @NonNull TabLayout changeChart, @NonNull ImageView dailyChartImage,
      @NonNull LinearLayout dailyChartLayout) {
    this.rootView = rootView;
    this.adViewThree = adViewThree;
    this.changeChart = changeChart;
    this.dailyChartImage = dailyChartImage;
    this.dailyChartLayout = dailyChartLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; attaching waits for attachToParent, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.stock_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    // Two of the ids below are camelCase, dailyChartImage and dailyChartLayout, so they must be
    // referenced exactly as they appear in R.id.
    missingId: {
      id = R.id.ad_view_three;
      RelativeLayout adViewThree = ViewBindings.findChildViewById(rootView, id);
      if (adViewThree == null) {
        break missingId;
      }

      id = R.id.change_chart;
      TabLayout changeChart = ViewBindings.findChildViewById(rootView, id);
      if (changeChart == null) {
        break missingId;
      }

      id = R.id.dailyChartImage;
      ImageView dailyChartImage = ViewBindings.findChildViewById(rootView, id);
      if (dailyChartImage == null) {
        break missingId;
      }

      id = R.id.dailyChartLayout;
      LinearLayout dailyChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyChartLayout == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a different root type throws ClassCastException here
      // rather than the missing-view error.
      return new StockChartBinding((LinearLayout) rootView, adViewThree, changeChart,
          dailyChartImage, dailyChartLayout);
    }
    // id holds whichever lookup broke out, so a missing tab layout is reported as
    // package:id/change_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
