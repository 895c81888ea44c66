/*
 * Declares the data-binding holder for a layout with a tab strip, a header line, a nested scroll
 * host and a ViewPager2 inside a ConstraintLayout container. Every static inflate and bind method
 * funnels into the ViewDataBinding helpers with a binding component. When none is given, the
 * process-wide default from DataBindingUtil is used. The instance returned is the one the
 * data-binding library maps to the layout id portfolio_related_view_pager. Subclasses pass the
 * located views to the protected constructor, which stores them in the public final fields.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.text.iet.widget.nested.NestedScrollableHost;
import com.dorvarix.news.R;

public abstract class PortfolioRelatedViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View headerLine;

  @NonNull
  public final NestedScrollableHost portfolioRelatedNestedscroll;

  @NonNull
  public final TabLayout portfolioRelatedTab;

  @NonNull
  public final ViewPager2 portfolioRelatedViewPager;

  protected PortfolioRelatedViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, View headerLine,
      NestedScrollableHost portfolioRelatedNestedscroll, TabLayout portfolioRelatedTab,
      ViewPager2 portfolioRelatedViewPager) {
    // _localFieldCount sizes the superclass's table of observed fields; the implementing class in
    // this package passes 0. The five view references are stored only after the superclass
    // constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerLine = headerLine;
    this.portfolioRelatedNestedscroll = portfolioRelatedNestedscroll;
    this.portfolioRelatedTab = portfolioRelatedTab;
    this.portfolioRelatedViewPager = portfolioRelatedViewPager;
  }

  @NonNull
  public static PortfolioRelatedViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PortfolioRelatedViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only if attachToRoot is true, and
    // binds the resulting view with the given component.
    return ViewDataBinding.<PortfolioRelatedViewPagerBinding>inflateInternal(inflater, R.layout.portfolio_related_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static PortfolioRelatedViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PortfolioRelatedViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from one and stays detached.
    return ViewDataBinding.<PortfolioRelatedViewPagerBinding>inflateInternal(inflater, R.layout.portfolio_related_view_pager, null, false, component);
  }

  public static PortfolioRelatedViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PortfolioRelatedViewPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a ViewDataBinding chosen by layout id, so the result is cast back
    // to this type.
    return (PortfolioRelatedViewPagerBinding)bind(component, view, R.layout.portfolio_related_view_pager);
  }
}
