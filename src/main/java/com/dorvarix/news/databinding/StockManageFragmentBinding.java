/*
 * Exposes the views of the stock_manage_fragment layout as final fields, with the same factory
 * pattern used for stock_main. Each inflate or bind overload reaches a ViewDataBinding helper with
 * this layout and either the default or a caller-supplied component, and a subclass constructor
 * fills the fields.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public abstract class StockManageFragmentBinding extends ViewDataBinding {
  /**
   * A nested StockSearchBoxBinding rather than a view, so the search box's own fields are reached
   * through it.
   */
  @NonNull
  public final StockSearchBoxBinding stockSearchLayout;

  @NonNull
  public final TabLayout tabs;

  /**
   * The field named view is a plain View with the id view; it is not the binding's root, which
   * getRoot returns.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The four references are stored unchecked, in the order given.
   */
  protected StockManageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StockSearchBoxBinding stockSearchLayout, TabLayout tabs, View view, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockSearchLayout = stockSearchLayout;
    this.tabs = tabs;
    this.view = view;
    this.viewpager = viewpager;
  }

  @NonNull
  public static StockManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overloads let a caller pass one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockManageFragmentBinding>inflateInternal(inflater, R.layout.stock_manage_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StockManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false.
    return ViewDataBinding.<StockManageFragmentBinding>inflateInternal(inflater, R.layout.stock_manage_fragment, null, false, component);
  }

  public static StockManageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockManageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts from the base type that ViewDataBinding.bind returns.
    return (StockManageFragmentBinding)bind(component, view, R.layout.stock_manage_fragment);
  }
}
