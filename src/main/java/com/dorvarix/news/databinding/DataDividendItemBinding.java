/*
 * Declares typed handles for the views in the data_dividend_item layout and the static entry
 * points that create a binding for it. The protected constructor receives every view already
 * located and stores each in a public final field, so a subclass such as
 * DataDividendItemBindingImpl does the lookup and this class only keeps the results. Each inflate
 * or bind overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one. That overload asks ViewDataBinding to inflate or bind
 * R.layout.data_dividend_item.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

/**
 * Abstract, so callers get an instance only through inflate or bind, which return whatever
 * subclass the data binding library creates for this layout.
 */
public abstract class DataDividendItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView anniversaryProfit;

  @NonNull
  public final TextView anniversaryProfitText;

  @NonNull
  public final TextView connectionFromAndTo;

  @NonNull
  public final TextView deliveryDate;

  @NonNull
  public final TextView deliveryDateText;

  @NonNull
  public final TextView displayTime;

  @NonNull
  public final TextView displayTimeText;

  @NonNull
  public final ConstraintLayout firstDividendData;

  /**
   * There are eight Guideline references, numbered as in their ids: 42, 43, 44, 50, 51, 52, 54 and
   * 55. The numbers skip values, so don't assume a contiguous range when handling them together.
   */
  @NonNull
  public final Guideline guideline42;

  @NonNull
  public final Guideline guideline43;

  @NonNull
  public final Guideline guideline44;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline51;

  @NonNull
  public final Guideline guideline52;

  @NonNull
  public final Guideline guideline54;

  @NonNull
  public final Guideline guideline55;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView passAccountDateFrom;

  @NonNull
  public final TextView passAccountDateText;

  @NonNull
  public final TextView passAccountDateTo;

  @NonNull
  public final TextView removeDate;

  @NonNull
  public final TextView removeDateText;

  @NonNull
  public final ConstraintLayout secondDividendData;

  @NonNull
  public final ConstraintLayout thirdDividendData;

  /**
   * Arguments are positional and typed only by view class, so the subclass must pass them in
   * exactly this order; two TextViews passed in swapped positions land in each other's fields with
   * no error. _localFieldCount goes to ViewDataBinding as the number of observable slots it
   * tracks.
   */
  protected DataDividendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView anniversaryProfit, TextView anniversaryProfitText, TextView connectionFromAndTo,
      TextView deliveryDate, TextView deliveryDateText, TextView displayTime,
      TextView displayTimeText, ConstraintLayout firstDividendData, Guideline guideline42,
      Guideline guideline43, Guideline guideline44, Guideline guideline50, Guideline guideline51,
      Guideline guideline52, Guideline guideline54, Guideline guideline55, TextView itemTitle,
      TextView passAccountDateFrom, TextView passAccountDateText, TextView passAccountDateTo,
      TextView removeDate, TextView removeDateText, ConstraintLayout secondDividendData,
      ConstraintLayout thirdDividendData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anniversaryProfit = anniversaryProfit;
    this.anniversaryProfitText = anniversaryProfitText;
    this.connectionFromAndTo = connectionFromAndTo;
    this.deliveryDate = deliveryDate;
    this.deliveryDateText = deliveryDateText;
    this.displayTime = displayTime;
    this.displayTimeText = displayTimeText;
    this.firstDividendData = firstDividendData;
    this.guideline42 = guideline42;
    this.guideline43 = guideline43;
    this.guideline44 = guideline44;
    this.guideline50 = guideline50;
    this.guideline51 = guideline51;
    this.guideline52 = guideline52;
    this.guideline54 = guideline54;
    this.guideline55 = guideline55;
    this.itemTitle = itemTitle;
    this.passAccountDateFrom = passAccountDateFrom;
    this.passAccountDateText = passAccountDateText;
    this.passAccountDateTo = passAccountDateTo;
    this.removeDate = removeDate;
    this.removeDateText = removeDateText;
    this.secondDividendData = secondDividendData;
    this.thirdDividendData = thirdDividendData;
  }

  @NonNull
  public static DataDividendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the inflated view is added to
    // root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataDividendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library and returns the binding
    // it creates; the type argument only fixes the static return type.
    return ViewDataBinding.<DataDividendItemBinding>inflateInternal(inflater, R.layout.data_dividend_item, root, attachToRoot, component);
  }

  @NonNull
  public static DataDividendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataDividendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the caller to add the returned root to a hierarchy.
    return ViewDataBinding.<DataDividendItemBinding>inflateInternal(inflater, R.layout.data_dividend_item, null, false, component);
  }

  public static DataDividendItemBinding bind(@NonNull View view) {
    // Wraps a view that already came from data_dividend_item instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataDividendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a plain ViewDataBinding; the cast narrows it to this type.
    return (DataDividendItemBinding)bind(component, view, R.layout.data_dividend_item);
  }
}
