/*
 * Binds fragment_list_menu to three views: a header held as its own nested binding, a TabLayout
 * and a ViewPager2. The static inflate and bind overloads all reach ViewDataBinding with the same
 * layout resource, and those without a component argument use DataBindingUtil's default component.
 * No variables are declared.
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

public abstract class FragmentListMenuBinding extends ViewDataBinding {
  /**
   * A nested ListMenuHeaderItemBinding rather than a plain view, so the header's views are reached
   * through it.
   */
  @NonNull
  public final ListMenuHeaderItemBinding clHeader;

  @NonNull
  public final TabLayout menuTabLayout;

  @NonNull
  public final ViewPager2 menuViewPager;

  /**
   * Stores the supplied objects as given; they must come from the inflated layout.
   */
  protected FragmentListMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListMenuHeaderItemBinding clHeader, TabLayout menuTabLayout, ViewPager2 menuViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.menuTabLayout = menuTabLayout;
    this.menuViewPager = menuViewPager;
  }

  /**
   * With attachToRoot true, the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListMenuBinding>inflateInternal(inflater, R.layout.fragment_list_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent; component may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListMenuBinding>inflateInternal(inflater, R.layout.fragment_list_menu, null, false, component);
  }

  public static FragmentListMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_list_menu.
    return (FragmentListMenuBinding)bind(component, view, R.layout.fragment_list_menu);
  }
}
