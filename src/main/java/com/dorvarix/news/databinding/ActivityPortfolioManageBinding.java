/*
 * Declares the data-binding type for the portfolio-manage layout: four view fields plus static
 * entry points that all pass through ViewDataBinding. Each inflate overload without a component
 * passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one, and that
 * overload calls inflateInternal with this layout's id. bind does the same through the inherited
 * bind(component, view, layoutId) and casts the result. This class only holds fields;
 * ActivityPortfolioManageBindingImpl supplies the constructor wiring and the binding logic.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public abstract class ActivityPortfolioManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final HeaderBinding portfoManageHeader;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * _localFieldCount goes to ViewDataBinding to size its slots for observed fields; the subclass
   * passes 1, for the included header.
   */
  protected ActivityPortfolioManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header, HeaderBinding portfoManageHeader, TabLayout tabs, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.portfoManageHeader = portfoManageHeader;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityPortfolioManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPortfolioManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPortfolioManageBinding>inflateInternal(inflater, R.layout.activity_portfolio_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPortfolioManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPortfolioManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPortfolioManageBinding>inflateInternal(inflater, R.layout.activity_portfolio_manage, null, false, component);
  }

  @NonNull
  public static ActivityPortfolioManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPortfolioManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_portfolio_manage, so the
    // lookup by this layout id yields this binding type.
    return (ActivityPortfolioManageBinding)bind(component, view, R.layout.activity_portfolio_manage);
  }
}
