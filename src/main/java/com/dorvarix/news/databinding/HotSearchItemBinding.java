/*
 * Holds final references to the views of the hot_search_item stock row, so callers reach each row
 * widget through a field instead of a lookup. Every inflate and bind overload ends in a
 * ViewDataBinding helper that takes R.layout.hot_search_item, builds the concrete binding for that
 * layout and passes the views into the protected constructor. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The references are set once, in the
 * constructor, and never change afterwards.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class HotSearchItemBinding extends ViewDataBinding {
  /**
   * The six Guideline fields are ConstraintLayout positioning aids: they draw nothing and have no
   * text of their own, and they are exposed only so their positions can be read or changed.
   */
  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline34;

  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final Guideline guideline36;

  @NonNull
  public final Guideline guideline56;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ConstraintLayout hotSearchData;

  @NonNull
  public final LinearLayout hotSearchStockNameAndCode;

  @NonNull
  public final ConstraintLayout hotSearchStockNum;

  @NonNull
  public final TextView hotSearchStockOrder;

  @NonNull
  public final LinearLayout hotSearchStockPrice;

  @NonNull
  public final TextView stockCode;

  @NonNull
  public final TextView stockCodeIcon;

  @NonNull
  public final TextView stockCodeNumber;

  @NonNull
  public final TextView stockDownIcon;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockNameIcon;

  @NonNull
  public final TextView stockNewIcon;

  @NonNull
  public final TextView stockNum;

  @NonNull
  public final TextView stockPriceNum;

  @NonNull
  public final TextView stockPricePercentage;

  @NonNull
  public final LinearLayout stockUpAndDown;

  @NonNull
  public final TextView stockUpIcon;

  @NonNull
  public final TextView tvStockSuspended;

  /**
   * Each view argument must be the view with the matching id in the inflated tree, because the
   * subclass fills these parameters by position from its bindings array. _localFieldCount sizes
   * the base class's table of observed fields, and the concrete class passes 0.
   */
  protected HotSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline32, Guideline guideline34, Guideline guideline35, Guideline guideline36,
      Guideline guideline56, Guideline guideline9, ConstraintLayout hotSearchData,
      LinearLayout hotSearchStockNameAndCode, ConstraintLayout hotSearchStockNum,
      TextView hotSearchStockOrder, LinearLayout hotSearchStockPrice, TextView stockCode,
      TextView stockCodeIcon, TextView stockCodeNumber, TextView stockDownIcon, TextView stockName,
      TextView stockNameIcon, TextView stockNewIcon, TextView stockNum, TextView stockPriceNum,
      TextView stockPricePercentage, LinearLayout stockUpAndDown, TextView stockUpIcon,
      TextView tvStockSuspended) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline32 = guideline32;
    this.guideline34 = guideline34;
    this.guideline35 = guideline35;
    this.guideline36 = guideline36;
    this.guideline56 = guideline56;
    this.guideline9 = guideline9;
    this.hotSearchData = hotSearchData;
    this.hotSearchStockNameAndCode = hotSearchStockNameAndCode;
    this.hotSearchStockNum = hotSearchStockNum;
    this.hotSearchStockOrder = hotSearchStockOrder;
    this.hotSearchStockPrice = hotSearchStockPrice;
    this.stockCode = stockCode;
    this.stockCodeIcon = stockCodeIcon;
    this.stockCodeNumber = stockCodeNumber;
    this.stockDownIcon = stockDownIcon;
    this.stockName = stockName;
    this.stockNameIcon = stockNameIcon;
    this.stockNewIcon = stockNewIcon;
    this.stockNum = stockNum;
    this.stockPriceNum = stockPriceNum;
    this.stockPricePercentage = stockPricePercentage;
    this.stockUpAndDown = stockUpAndDown;
    this.stockUpIcon = stockUpIcon;
    this.tvStockSuspended = tvStockSuspended;
  }

  /**
   * When root is given, LayoutInflater uses it for the row's layout params, and attachToRoot
   * decides whether the row is also added to it. For a RecyclerView row attachToRoot should be
   * false, because the RecyclerView adds the row itself.
   */
  @NonNull
  public static HotSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is what lets the data binding mapper choose the right concrete class, so it must
   * match the layout this binding was declared for.
   */
  @NonNull
  @Deprecated
  public static HotSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotSearchItemBinding>inflateInternal(inflater, R.layout.hot_search_item, root, attachToRoot, component);
  }

  /**
   * With no parent the inflated root gets no layout params from a container, so the caller must
   * attach it and supply them.
   */
  @NonNull
  public static HotSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HotSearchItemBinding>inflateInternal(inflater, R.layout.hot_search_item, null, false, component);
  }

  /**
   * The view must be the root of an already inflated hot_search_item layout, or the mapper cannot
   * match it to this binding.
   */
  public static HotSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base helper returns the general ViewDataBinding type.
    return (HotSearchItemBinding)bind(component, view, R.layout.hot_search_item);
  }
}
