/*
 * Binds the stock header layout, whose root is a LinearLayout, to typed references for twenty-four
 * child views. These are sixteen TextViews, four LinearLayouts, two CardViews, a PieChart and a
 * SwitchButton. inflate produces the view, and bind resolves every child by id in one fixed
 * sequence, constructing the binding only after all twenty-four are found. A missing child stops
 * the sequence at that point and is reported by resource name in a NullPointerException, so later
 * children are never looked up.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.dorvarix.news.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class PortfolioStockHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelClearStock;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView lessTotalPercent;

  @NonNull
  public final TextView lessTotalPerformance;

  @NonNull
  public final TextView moreTotalPercent;

  @NonNull
  public final TextView moreTotalPerformance;

  @NonNull
  public final TextView moreTotalValue;

  @NonNull
  public final TextView moreTotalValuePrefix;

  /**
   * Like every field here, it is non-null once constructed, because bind throws before
   * construction if its lookup fails.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final LinearLayout settingBtn;

  @NonNull
  public final TextView settingIcon;

  /**
   * Typed as SwitchButton, so the view under show_more_switch must be of that class, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton showMoreSwitch;

  @NonNull
  public final LinearLayout sortingBtn;

  @NonNull
  public final TextView sortingIcon;

  /**
   * The less and more groups are parallel: each has an arrow text, a LinearLayout button and a
   * CardView layout. bind resolves the whole less group before the more group.
   */
  @NonNull
  public final TextView stockOverallArrowLess;

  @NonNull
  public final TextView stockOverallArrowMore;

  @NonNull
  public final LinearLayout stockOverallLessBtn;

  @NonNull
  public final CardView stockOverallLessLayout;

  @NonNull
  public final LinearLayout stockOverallMoreBtn;

  @NonNull
  public final CardView stockOverallMoreLayout;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance, and it passes arguments in field order.
   * Swapping two same-typed arguments would still compile but would wire the wrong views.
   */
  private PortfolioStockHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelClearStock, @NonNull TextView labelDescription,
      @NonNull TextView lessTotalPercent, @NonNull TextView lessTotalPerformance,
      @NonNull TextView moreTotalPercent, @NonNull TextView moreTotalPerformance,
      @NonNull TextView moreTotalValue, @NonNull TextView moreTotalValuePrefix,
      @NonNull PieChart pieChart, @NonNull LinearLayout settingBtn, @NonNull TextView settingIcon,
      @NonNull SwitchButton showMoreSwitch, @NonNull LinearLayout sortingBtn,
      @NonNull TextView sortingIcon, @NonNull TextView stockOverallArrowLess,
      @NonNull TextView stockOverallArrowMore, @NonNull LinearLayout stockOverallLessBtn,
      @NonNull CardView stockOverallLessLayout, @NonNull LinearLayout stockOverallMoreBtn,
      @NonNull CardView stockOverallMoreLayout, @NonNull TextView textView28,
      @NonNull TextView textView29, @NonNull TextView textView30, @NonNull TextView title) {
    this.rootView = rootView;
    this.labelClearStock = labelClearStock;
    this.labelDescription = labelDescription;
    this.lessTotalPercent = lessTotalPercent;
    this.lessTotalPerformance = lessTotalPerformance;
    this.moreTotalPercent = moreTotalPercent;
    this.moreTotalPerformance = moreTotalPerformance;
    this.moreTotalValue = moreTotalValue;
    this.moreTotalValuePrefix = moreTotalValuePrefix;
    this.pieChart = pieChart;
    this.settingBtn = settingBtn;
    this.settingIcon = settingIcon;
    this.showMoreSwitch = showMoreSwitch;
    this.sortingBtn = sortingBtn;
    this.sortingIcon = sortingIcon;
    this.stockOverallArrowLess = stockOverallArrowLess;
    this.stockOverallArrowMore = stockOverallArrowMore;
    this.stockOverallLessBtn = stockOverallLessBtn;
    this.stockOverallLessLayout = stockOverallLessLayout;
    this.stockOverallMoreBtn = stockOverallMoreBtn;
    this.stockOverallMoreLayout = stockOverallMoreLayout;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioStockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioStockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned view is the layout root itself. When
    // attachToParent is true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.portfolio_stock_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioStockHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still set.
    missingId: {
      // Every step sets id before its lookup, in order from label_clear_stock through title. The
      // error message therefore names the first missing id in this order.
      id = R.id.label_clear_stock;
      TextView labelClearStock = ViewBindings.findChildViewById(rootView, id);
      if (labelClearStock == null) {
        break missingId;
      }

      id = R.id.label_description;
      TextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.lessTotalPercent;
      TextView lessTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (lessTotalPercent == null) {
        break missingId;
      }

      id = R.id.lessTotalPerformance;
      TextView lessTotalPerformance = ViewBindings.findChildViewById(rootView, id);
      if (lessTotalPerformance == null) {
        break missingId;
      }

      id = R.id.moreTotalPercent;
      TextView moreTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (moreTotalPercent == null) {
        break missingId;
      }

      id = R.id.moreTotalPerformance;
      TextView moreTotalPerformance = ViewBindings.findChildViewById(rootView, id);
      if (moreTotalPerformance == null) {
        break missingId;
      }

      id = R.id.moreTotalValue;
      TextView moreTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (moreTotalValue == null) {
        break missingId;
      }

      id = R.id.moreTotalValuePrefix;
      TextView moreTotalValuePrefix = ViewBindings.findChildViewById(rootView, id);
      if (moreTotalValuePrefix == null) {
        break missingId;
      }

      id = R.id.pieChart;
      // The generic lookup takes its type from the assignment. A view of another class under
      // pieChart makes that assignment throw ClassCastException, not the missing-view error.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      LinearLayout settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.setting_icon;
      TextView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.show_more_switch;
      SwitchButton showMoreSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showMoreSwitch == null) {
        break missingId;
      }

      id = R.id.sorting_btn;
      LinearLayout sortingBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortingBtn == null) {
        break missingId;
      }

      id = R.id.sorting_icon;
      TextView sortingIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortingIcon == null) {
        break missingId;
      }

      id = R.id.stock_overall_arrow_less;
      TextView stockOverallArrowLess = ViewBindings.findChildViewById(rootView, id);
      if (stockOverallArrowLess == null) {
        break missingId;
      }

      id = R.id.stock_overall_arrow_more;
      TextView stockOverallArrowMore = ViewBindings.findChildViewById(rootView, id);
      if (stockOverallArrowMore == null) {
        break missingId;
      }

      id = R.id.stock_overall_less_btn;
      LinearLayout stockOverallLessBtn = ViewBindings.findChildViewById(rootView, id);
      if (stockOverallLessBtn == null) {
        break missingId;
      }

      id = R.id.stock_overall_less_layout;
      CardView stockOverallLessLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockOverallLessLayout == null) {
        break missingId;
      }

      id = R.id.stock_overall_more_btn;
      LinearLayout stockOverallMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (stockOverallMoreBtn == null) {
        break missingId;
      }

      id = R.id.stock_overall_more_layout;
      CardView stockOverallMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockOverallMoreLayout == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups, so a root of another type
      // fails only once every child has been found.
      return new PortfolioStockHeaderBinding((LinearLayout) rootView, labelClearStock,
          labelDescription, lessTotalPercent, lessTotalPerformance, moreTotalPercent,
          moreTotalPerformance, moreTotalValue, moreTotalValuePrefix, pieChart, settingBtn,
          settingIcon, showMoreSwitch, sortingBtn, sortingIcon, stockOverallArrowLess,
          stockOverallArrowMore, stockOverallLessBtn, stockOverallLessLayout, stockOverallMoreBtn,
          stockOverallMoreLayout, textView28, textView29, textView30, title);
    }
    // For example, if label_clear_stock through show_more_switch all exist but sorting_btn does
    // not, id holds R.id.sorting_btn. getResourceName then yields a name ending in id/sorting_btn,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
