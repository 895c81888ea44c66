/*
 * Declares the data-binding class for the search_filter_page layout, exposing its ConstraintLayout
 * root, a LinearLayout, a TabLayout and a ViewPager2. The inflate overloads go through
 * ViewDataBinding.inflateInternal and bind goes through ViewDataBinding.bind, both keyed by this
 * layout id, and both yield the concrete subclass built from the tree. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public abstract class SearchFilterPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout filterSearchPage;

  @NonNull
  public final LinearLayout linearLayout26;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive in the order the subclass reads them from its mapped array. _localFieldCount
   * is the number of observable fields the base class watches.
   */
  protected SearchFilterPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout filterSearchPage, LinearLayout linearLayout26, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterSearchPage = filterSearchPage;
    this.linearLayout26 = linearLayout26;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SearchFilterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFilterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and with attachToRoot true the inflated tree is added to it.
    return ViewDataBinding.<SearchFilterPageBinding>inflateInternal(inflater, R.layout.search_filter_page, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFilterPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFilterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchFilterPageBinding>inflateInternal(inflater, R.layout.search_filter_page, null, false, component);
  }

  public static SearchFilterPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFilterPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the tree already exists. The view is expected to be the root of a
    // search_filter_page tree, since the lookup uses that layout id.
    return (SearchFilterPageBinding)bind(component, view, R.layout.search_filter_page);
  }
}
