/*
 * Holds typed references to the views of the pie_chart_dialog_fragment layout: two PieChart views,
 * a spinner, a TabLayout, a ScrollView and many TextViews and LinearLayouts. A caller either calls
 * inflate, which inflates the layout and hands its root to bind, or calls bind on a view it
 * already has. bind finds every child by id in a fixed order and builds the binding only when all
 * of them are found. The first absent id ends the lookup with a NullPointerException naming it.
 * All references are final and set once in the private constructor, so they stay fixed for the
 * life of the binding.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

/**
 * Instances come only from the static bind method, since the constructor is private; inflate also
 * reaches the constructor through bind.
 */
public final class PieChartDialogFragmentBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout changeCost;

  @NonNull
  public final TextView costText;

  @NonNull
  public final LinearLayout downIcon;

  @NonNull
  public final TextView downText;

  @NonNull
  public final LinearLayout header;

  /**
   * nameLayout1 to nameLayout6 are six separate LinearLayouts, each with its own id and its own
   * check in bind; none of them is optional.
   */
  @NonNull
  public final LinearLayout nameLayout1;

  @NonNull
  public final LinearLayout nameLayout2;

  @NonNull
  public final LinearLayout nameLayout3;

  @NonNull
  public final LinearLayout nameLayout4;

  @NonNull
  public final LinearLayout nameLayout5;

  @NonNull
  public final LinearLayout nameLayout6;

  /**
   * One of two PieChart fields, with totalPieChart; both come from the charting library, and each
   * must be present under its own id for bind to succeed.
   */
  @NonNull
  public final PieChart overallPieChart;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final LinearLayout stockOverallLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView42;

  /**
   * The totalPercent and totalValue groups share one shape: a LinearLayout named ...Layout, a
   * TextView named ...Text, and value TextViews (the percent groups add a second one suffixed 2),
   * repeated for the ...CNY and ...USD variants.
   */
  @NonNull
  public final TextView totalPercent;

  @NonNull
  public final TextView totalPercent2;

  @NonNull
  public final TextView totalPercentCNY;

  @NonNull
  public final TextView totalPercentCNY2;

  @NonNull
  public final LinearLayout totalPercentCNYLayout;

  @NonNull
  public final TextView totalPercentCNYText;

  @NonNull
  public final LinearLayout totalPercentLayout;

  @NonNull
  public final TextView totalPercentText;

  @NonNull
  public final TextView totalPercentUSD;

  @NonNull
  public final TextView totalPercentUSD2;

  @NonNull
  public final LinearLayout totalPercentUSDLayout;

  @NonNull
  public final TextView totalPercentUSDText;

  @NonNull
  public final PieChart totalPieChart;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView totalValueCNY;

  @NonNull
  public final LinearLayout totalValueCNYLayout;

  @NonNull
  public final TextView totalValueCNYText;

  @NonNull
  public final LinearLayout totalValueLayout;

  @NonNull
  public final TextView totalValueText;

  @NonNull
  public final TextView totalValueUSD;

  @NonNull
  public final LinearLayout totalValueUSDLayout;

  @NonNull
  public final TextView totalValueUSDText;

  /**
   * unchangeIcon, upIcon and downIcon are typed as LinearLayout, not ImageView, so code using them
   * gets only LinearLayout methods.
   */
  @NonNull
  public final LinearLayout unchangeIcon;

  @NonNull
  public final TextView unchangeText;

  /**
   * upDownTextLayout is a RelativeLayout, as are changeCost and the root; the other containers
   * here are LinearLayouts or a ScrollView.
   */
  @NonNull
  public final RelativeLayout upDownTextLayout;

  @NonNull
  public final LinearLayout upIcon;

  @NonNull
  public final TextView upText;

  /**
   * Receives views that bind has already found, so it makes no checks of its own; the non-null
   * promise on each field rests on bind.
   */
  private PieChartDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout changeCost, @NonNull TextView costText,
      @NonNull LinearLayout downIcon, @NonNull TextView downText, @NonNull LinearLayout header,
      @NonNull LinearLayout nameLayout1, @NonNull LinearLayout nameLayout2,
      @NonNull LinearLayout nameLayout3, @NonNull LinearLayout nameLayout4,
      @NonNull LinearLayout nameLayout5, @NonNull LinearLayout nameLayout6,
      @NonNull PieChart overallPieChart, @NonNull ScrollView scrollview,
      @NonNull AppCompatSpinner spinner, @NonNull LinearLayout stockOverallLayout,
      @NonNull TabLayout tabs, @NonNull TextView textView28, @NonNull TextView textView42,
      @NonNull TextView totalPercent, @NonNull TextView totalPercent2,
      @NonNull TextView totalPercentCNY, @NonNull TextView totalPercentCNY2,
      @NonNull LinearLayout totalPercentCNYLayout, @NonNull TextView totalPercentCNYText,
      @NonNull LinearLayout totalPercentLayout, @NonNull TextView totalPercentText,
      @NonNull TextView totalPercentUSD, @NonNull TextView totalPercentUSD2,
      @NonNull LinearLayout totalPercentUSDLayout, @NonNull TextView totalPercentUSDText,
      @NonNull PieChart totalPieChart, @NonNull TextView totalValue,
      @NonNull TextView totalValueCNY, @NonNull LinearLayout totalValueCNYLayout,
      @NonNull TextView totalValueCNYText, @NonNull LinearLayout totalValueLayout,
      @NonNull TextView totalValueText, @NonNull TextView totalValueUSD,
      @NonNull LinearLayout totalValueUSDLayout, @NonNull TextView totalValueUSDText,
      @NonNull LinearLayout unchangeIcon, @NonNull TextView unchangeText,
      @NonNull RelativeLayout upDownTextLayout, @NonNull LinearLayout upIcon,
      @NonNull TextView upText) {
    // Parameter order must match the call in bind exactly: most parameters share the types
    // TextView or LinearLayout, so swapping two would still compile but point a field at the wrong
    // view.
    this.rootView = rootView;
    this.changeCost = changeCost;
    this.costText = costText;
    this.downIcon = downIcon;
    this.downText = downText;
    this.header = header;
    this.nameLayout1 = nameLayout1;
    this.nameLayout2 = nameLayout2;
    this.nameLayout3 = nameLayout3;
    this.nameLayout4 = nameLayout4;
    this.nameLayout5 = nameLayout5;
    this.nameLayout6 = nameLayout6;
    this.overallPieChart = overallPieChart;
    this.scrollview = scrollview;
    this.spinner = spinner;
    this.stockOverallLayout = stockOverallLayout;
    this.tabs = tabs;
    this.textView28 = textView28;
    this.textView42 = textView42;
    this.totalPercent = totalPercent;
    this.totalPercent2 = totalPercent2;
    this.totalPercentCNY = totalPercentCNY;
    this.totalPercentCNY2 = totalPercentCNY2;
    this.totalPercentCNYLayout = totalPercentCNYLayout;
    this.totalPercentCNYText = totalPercentCNYText;
    this.totalPercentLayout = totalPercentLayout;
    this.totalPercentText = totalPercentText;
    this.totalPercentUSD = totalPercentUSD;
    this.totalPercentUSD2 = totalPercentUSD2;
    this.totalPercentUSDLayout = totalPercentUSDLayout;
    this.totalPercentUSDText = totalPercentUSDText;
    this.totalPieChart = totalPieChart;
    this.totalValue = totalValue;
    this.totalValueCNY = totalValueCNY;
    this.totalValueCNYLayout = totalValueCNYLayout;
    this.totalValueCNYText = totalValueCNYText;
    this.totalValueLayout = totalValueLayout;
    this.totalValueText = totalValueText;
    this.totalValueUSD = totalValueUSD;
    this.totalValueUSDLayout = totalValueUSDLayout;
    this.totalValueUSDText = totalValueUSDText;
    this.unchangeIcon = unchangeIcon;
    this.unchangeText = unchangeText;
    this.upDownTextLayout = upDownTextLayout;
    this.upIcon = upIcon;
    this.upText = upText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, typed narrower than View through a
    // covariant override.
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout parameters from.
   */
  @NonNull
  public static PieChartDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView is
   * called on null and throws NullPointerException.
   */
  @NonNull
  public static PieChartDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout's own root rather than parent, which bind
    // needs in order to cast it to RelativeLayout; parent still serves for layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.pie_chart_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attached, bind runs after addView, but its lookups still search only below root.
    return bind(root);
  }

  /**
   * Works on a view that is already inflated, so it can bind a layout inflated elsewhere; rootView
   * must be a RelativeLayout holding all 45 required children, or it throws.
   */
  @NonNull
  public static PieChartDialogFragmentBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id in "id".
    int id;
    // The labeled block ends in a return, so control reaches the lines after it only by break,
    // which makes the throw below the single failure path.
    missingId: {
      // The check order decides which id is reported: if both costText and header are absent, the
      // break at costText fires first and id holds R.id.costText, so header is never looked up.
      id = R.id.change_cost;
      // findChildViewById infers its return type from this variable, so a view with this id but of
      // another class throws ClassCastException here instead of reaching the null check.
      RelativeLayout changeCost = ViewBindings.findChildViewById(rootView, id);
      if (changeCost == null) {
        break missingId;
      }

      id = R.id.costText;
      TextView costText = ViewBindings.findChildViewById(rootView, id);
      if (costText == null) {
        break missingId;
      }

      id = R.id.downIcon;
      LinearLayout downIcon = ViewBindings.findChildViewById(rootView, id);
      if (downIcon == null) {
        break missingId;
      }

      id = R.id.downText;
      TextView downText = ViewBindings.findChildViewById(rootView, id);
      if (downText == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.nameLayout1;
      LinearLayout nameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout1 == null) {
        break missingId;
      }

      id = R.id.nameLayout2;
      LinearLayout nameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout2 == null) {
        break missingId;
      }

      id = R.id.nameLayout3;
      LinearLayout nameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout3 == null) {
        break missingId;
      }

      id = R.id.nameLayout4;
      LinearLayout nameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout4 == null) {
        break missingId;
      }

      id = R.id.nameLayout5;
      LinearLayout nameLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout5 == null) {
        break missingId;
      }

      id = R.id.nameLayout6;
      LinearLayout nameLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout6 == null) {
        break missingId;
      }

      // bind only finds the chart and sets no data or style on it.
      id = R.id.overallPieChart;
      PieChart overallPieChart = ViewBindings.findChildViewById(rootView, id);
      if (overallPieChart == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.stock_overall_layout;
      LinearLayout stockOverallLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockOverallLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.totalPercent;
      TextView totalPercent = ViewBindings.findChildViewById(rootView, id);
      if (totalPercent == null) {
        break missingId;
      }

      id = R.id.totalPercent2;
      TextView totalPercent2 = ViewBindings.findChildViewById(rootView, id);
      if (totalPercent2 == null) {
        break missingId;
      }

      id = R.id.totalPercentCNY;
      TextView totalPercentCNY = ViewBindings.findChildViewById(rootView, id);
      if (totalPercentCNY == null) {
        break missingId;
      }

      id = R.id.totalPercentCNY2;
      TextView totalPercentCNY2 = ViewBindings.findChildViewById(rootView, id);
      if (totalPercentCNY2 == null) {
        break missingId;
      }

      id = R.id.totalPercentCNYLayout;
      LinearLayout totalPercentCNYLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPercentCNYLayout == null) {
        break missingId;
      }

      id = R.id.totalPercentCNYText;
      TextView totalPercentCNYText = ViewBindings.findChildViewById(rootView, id);
      if (totalPercentCNYText == null) {
        break missingId;
      }

      id = R.id.totalPercentLayout;
      LinearLayout totalPercentLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPercentLayout == null) {
        break missingId;
      }

      id = R.id.totalPercentText;
      TextView totalPercentText = ViewBindings.findChildViewById(rootView, id);
      if (totalPercentText == null) {
        break missingId;
      }

      id = R.id.totalPercentUSD;
      TextView totalPercentUSD = ViewBindings.findChildViewById(rootView, id);
      if (totalPercentUSD == null) {
        break missingId;
      }

      id = R.id.totalPercentUSD2;
      TextView totalPercentUSD2 = ViewBindings.findChildViewById(rootView, id);
      if (totalPercentUSD2 == null) {
        break missingId;
      }

      id = R.id.totalPercentUSDLayout;
      LinearLayout totalPercentUSDLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPercentUSDLayout == null) {
        break missingId;
      }

      id = R.id.totalPercentUSDText;
      TextView totalPercentUSDText = ViewBindings.findChildViewById(rootView, id);
      if (totalPercentUSDText == null) {
        break missingId;
      }

      id = R.id.totalPieChart;
      PieChart totalPieChart = ViewBindings.findChildViewById(rootView, id);
      if (totalPieChart == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.totalValueCNY;
      TextView totalValueCNY = ViewBindings.findChildViewById(rootView, id);
      if (totalValueCNY == null) {
        break missingId;
      }

      id = R.id.totalValueCNYLayout;
      LinearLayout totalValueCNYLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalValueCNYLayout == null) {
        break missingId;
      }

      id = R.id.totalValueCNYText;
      TextView totalValueCNYText = ViewBindings.findChildViewById(rootView, id);
      if (totalValueCNYText == null) {
        break missingId;
      }

      id = R.id.totalValueLayout;
      LinearLayout totalValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalValueLayout == null) {
        break missingId;
      }

      id = R.id.totalValueText;
      TextView totalValueText = ViewBindings.findChildViewById(rootView, id);
      if (totalValueText == null) {
        break missingId;
      }

      id = R.id.totalValueUSD;
      TextView totalValueUSD = ViewBindings.findChildViewById(rootView, id);
      if (totalValueUSD == null) {
        break missingId;
      }

      id = R.id.totalValueUSDLayout;
      LinearLayout totalValueUSDLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalValueUSDLayout == null) {
        break missingId;
      }

      id = R.id.totalValueUSDText;
      TextView totalValueUSDText = ViewBindings.findChildViewById(rootView, id);
      if (totalValueUSDText == null) {
        break missingId;
      }

      id = R.id.unchangeIcon;
      LinearLayout unchangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (unchangeIcon == null) {
        break missingId;
      }

      id = R.id.unchangeText;
      TextView unchangeText = ViewBindings.findChildViewById(rootView, id);
      if (unchangeText == null) {
        break missingId;
      }

      id = R.id.upDownTextLayout;
      RelativeLayout upDownTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (upDownTextLayout == null) {
        break missingId;
      }

      id = R.id.upIcon;
      LinearLayout upIcon = ViewBindings.findChildViewById(rootView, id);
      if (upIcon == null) {
        break missingId;
      }

      // Last check; reaching the return below means all 45 locals are non-null.
      id = R.id.upText;
      TextView upText = ViewBindings.findChildViewById(rootView, id);
      if (upText == null) {
        break missingId;
      }

      // rootView is cast only now, so a root that is not a RelativeLayout throws
      // ClassCastException after every child was found.
      return new PieChartDialogFragmentBinding((RelativeLayout) rootView, changeCost, costText,
          downIcon, downText, header, nameLayout1, nameLayout2, nameLayout3, nameLayout4,
          nameLayout5, nameLayout6, overallPieChart, scrollview, spinner, stockOverallLayout, tabs,
          textView28, textView42, totalPercent, totalPercent2, totalPercentCNY, totalPercentCNY2,
          totalPercentCNYLayout, totalPercentCNYText, totalPercentLayout, totalPercentText,
          totalPercentUSD, totalPercentUSD2, totalPercentUSDLayout, totalPercentUSDText,
          totalPieChart, totalValue, totalValueCNY, totalValueCNYLayout, totalValueCNYText,
          totalValueLayout, totalValueText, totalValueUSD, totalValueUSDLayout, totalValueUSDText,
          unchangeIcon, unchangeText, upDownTextLayout, upIcon, upText);
    }
    // getResourceName turns the numeric id held in id into a package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries that name, so an absent costText yields a message ending in
    // id/costText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
