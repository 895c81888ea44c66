/*
 * Declares the data-binding class for the portfolio fragment layout. Its fields hold the edit and
 * add-tab text views, the index bar, the tab strip with its container, and the ViewPager2, each
 * set once through the constructor. Every static factory ends in ViewDataBinding.inflateInternal
 * or bind with this layout's id. It uses DataBindingUtil's default component when none is given
 * and casts the result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public abstract class PortfolioFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView editBtn;

  @NonNull
  public final LinearLayout indexBarLayout;

  @NonNull
  public final TextView tabAddButton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ConstraintLayout tabsLayout;

  @NonNull
  public final ViewPager2 viewpager;

  protected PortfolioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editBtn, LinearLayout indexBarLayout, TextView tabAddButton, TabLayout tabs,
      ConstraintLayout tabsLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBtn = editBtn;
    this.indexBarLayout = indexBarLayout;
    this.tabAddButton = tabAddButton;
    this.tabs = tabs;
    this.tabsLayout = tabsLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static PortfolioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortfolioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is handled inside inflateInternal, which receives attachToRoot directly instead of
    // calling addView here.
    return ViewDataBinding.<PortfolioFragmentBinding>inflateInternal(inflater, R.layout.portfolio_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PortfolioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortfolioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PortfolioFragmentBinding>inflateInternal(inflater, R.layout.portfolio_fragment, null, false, component);
  }

  public static PortfolioFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PortfolioFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for the view, and the result is cast
    // to this type.
    return (PortfolioFragmentBinding)bind(component, view, R.layout.portfolio_fragment);
  }
}
