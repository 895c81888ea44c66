/*
 * Declares typed access to the my_portfo_widget layout: a title row with an icon and header texts,
 * a total-performance group, a button area, and a carousel list inside a scroll host. Each view
 * sits in a final field that the protected constructor assigns once, from views the concrete
 * subclass pulls out of the inflated tree. The inflate overloads build the tree from the layout
 * resource, and bind wraps a tree that already exists. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the overloads that take one.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.text.iet.widget.nested.NestedScrollableHost;
import com.dorvarix.android.text.iet.widget.recyclerView.CarouselVideoPlayerRecyclerView;
import com.dorvarix.news.R;

public abstract class MyPortfoWidgetBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrowBtn;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout headerTotal;

  @NonNull
  public final TextView headerTotalPerformance;

  @NonNull
  public final TextView headerTotalPerformancePercent;

  @NonNull
  public final TextView headerTotalPerformanceValue;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final ImageView myPortfoIcon;

  @NonNull
  public final NestedScrollableHost myPortfoScrollHost;

  @NonNull
  public final CarouselVideoPlayerRecyclerView recyclerView;

  @NonNull
  public final LinearLayout rightBtnLayout;

  @NonNull
  public final ConstraintLayout stockTitleLayout;

  /**
   * Parameters follow the field names in alphabetical order, not the slot order the subclass uses.
   * A subclass must match each argument to its field, because swapping two TextView arguments
   * still compiles but wires the wrong view.
   */
  protected MyPortfoWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrowBtn, TextView headerTitle, LinearLayout headerTotal,
      TextView headerTotalPerformance, TextView headerTotalPerformancePercent,
      TextView headerTotalPerformanceValue, TextView moreBtn, ImageView myPortfoIcon,
      NestedScrollableHost myPortfoScrollHost, CarouselVideoPlayerRecyclerView recyclerView,
      LinearLayout rightBtnLayout, ConstraintLayout stockTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBtn = arrowBtn;
    this.headerTitle = headerTitle;
    this.headerTotal = headerTotal;
    this.headerTotalPerformance = headerTotalPerformance;
    this.headerTotalPerformancePercent = headerTotalPerformancePercent;
    this.headerTotalPerformanceValue = headerTotalPerformanceValue;
    this.moreBtn = moreBtn;
    this.myPortfoIcon = myPortfoIcon;
    this.myPortfoScrollHost = myPortfoScrollHost;
    this.recyclerView = recyclerView;
    this.rightBtnLayout = rightBtnLayout;
    this.stockTitleLayout = stockTitleLayout;
  }

  @NonNull
  public static MyPortfoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPortfoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, receives the new tree as a
    // child.
    return ViewDataBinding.<MyPortfoWidgetBinding>inflateInternal(inflater, R.layout.my_portfo_widget, root, attachToRoot, component);
  }

  @NonNull
  public static MyPortfoWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPortfoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container itself.
    return ViewDataBinding.<MyPortfoWidgetBinding>inflateInternal(inflater, R.layout.my_portfo_widget, null, false, component);
  }

  public static MyPortfoWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPortfoWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view tree inflated from my_portfo_widget; the result is cast to this type.
    return (MyPortfoWidgetBinding)bind(component, view, R.layout.my_portfo_widget);
  }
}
