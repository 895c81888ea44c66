/*
 * Holds typed references to five views of the new_search_stock_item layout and offers inflate and
 * bind entry points that create or attach a binding for it. All inflate overloads end in
 * ViewDataBinding.inflateInternal with the same layout resource and differ only in parent, attach
 * flag and component. Overloads without a component argument pass DataBindingUtil's default
 * component. The protected constructor receives the views and stores them in final fields.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public abstract class NewSearchStockItemBinding extends ViewDataBinding {
  @NonNull
  public final FancyButton addPortfolio;

  @NonNull
  public final View bar;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockNum;

  /**
   * _localFieldCount passes straight to ViewDataBinding; each view is assigned once here and never
   * replaced.
   */
  protected NewSearchStockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FancyButton addPortfolio, View bar, CardView cvItem, TextView stockName, TextView stockNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPortfolio = addPortfolio;
    this.bar = bar;
    this.cvItem = cvItem;
    this.stockName = stockName;
    this.stockNum = stockNum;
  }

  @NonNull
  public static NewSearchStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component set through DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewSearchStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<NewSearchStockItemBinding>inflateInternal(inflater, R.layout.new_search_stock_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewSearchStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewSearchStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<NewSearchStockItemBinding>inflateInternal(inflater, R.layout.new_search_stock_item, null, false, component);
  }

  public static NewSearchStockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewSearchStockItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for view against new_search_stock_item and casts it to this
    // type.
    return (NewSearchStockItemBinding)bind(component, view, R.layout.new_search_stock_item);
  }
}
