/*
 * Declares the three title views of the item_related_stock_title layout and static entry points
 * that build a binding through the data binding library. Every overload ends in one base-class
 * call keyed by R.layout.item_related_stock_title. The library then picks the concrete subclass,
 * which supplies the views to the protected constructor. The class is abstract and only holds the
 * references.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class ItemRelatedStockTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitleNominalPrice;

  @NonNull
  public final TextView tvTitleRateOfChange;

  @NonNull
  public final TextView tvTitleStockName;

  /**
   * Protected, so only a subclass builds instances. _localFieldCount goes straight to the base
   * class as its number of tracked observable fields.
   */
  protected ItemRelatedStockTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitleNominalPrice, TextView tvTitleRateOfChange,
      TextView tvTitleStockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitleNominalPrice = tvTitleNominalPrice;
    this.tvTitleRateOfChange = tvTitleRateOfChange;
    this.tvTitleStockName = tvTitleStockName;
  }

  @NonNull
  public static ItemRelatedStockTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the DataBindingUtil default component, so this matches the four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelatedStockTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be a real container, since the library attaches the
    // inflated view to it.
    return ViewDataBinding.<ItemRelatedStockTitleBinding>inflateInternal(inflater, R.layout.item_related_stock_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelatedStockTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelatedStockTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root is unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemRelatedStockTitleBinding>inflateInternal(inflater, R.layout.item_related_stock_title, null, false, component);
  }

  @NonNull
  public static ItemRelatedStockTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelatedStockTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_related_stock_title; otherwise the library
    // returns a binding for another layout, or none.
    return (ItemRelatedStockTitleBinding)bind(component, view, R.layout.item_related_stock_title);
  }
}
