/*
 * Holds typed references to the views of the news_main_fragment layout and provides static
 * factories that inflate that layout or attach to an already inflated view through the data
 * binding runtime. Every factory ends in either ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.news_main_fragment. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The constructor is only reached from a concrete subclass,
 * which supplies the views it has already found in the inflated tree.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public abstract class NewsMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheetBehaviorContainer;

  /**
   * This is the binding of an included layout rather than a plain view, so its own child views are
   * reached through this object.
   */
  @NonNull
  public final HomeTabLayoutSpecificTabBinding hamburgerMenu;

  @NonNull
  public final ConstraintLayout linearLayout26;

  @NonNull
  public final LinearLayout llHamburgerMenu;

  @NonNull
  public final LinearLayout llTestLayout;

  @NonNull
  public final Button navTest;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives views the subclass has already located and stores them, passing _localFieldCount up
   * to ViewDataBinding unchanged.
   */
  protected NewsMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSheetBehaviorContainer, HomeTabLayoutSpecificTabBinding hamburgerMenu,
      ConstraintLayout linearLayout26, LinearLayout llHamburgerMenu, LinearLayout llTestLayout,
      Button navTest, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetBehaviorContainer = bottomSheetBehaviorContainer;
    this.hamburgerMenu = hamburgerMenu;
    this.linearLayout26 = linearLayout26;
    this.llHamburgerMenu = llHamburgerMenu;
    this.llTestLayout = llTestLayout;
    this.navTest = navTest;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static NewsMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass instance that the runtime builds for this layout id; when
    // attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<NewsMainFragmentBinding>inflateInternal(inflater, R.layout.news_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewsMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<NewsMainFragmentBinding>inflateInternal(inflater, R.layout.news_main_fragment, null, false, component);
  }

  public static NewsMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's result to this type; the runtime picks the binding class from the layout
    // id passed here.
    return (NewsMainFragmentBinding)bind(component, view, R.layout.news_main_fragment);
  }
}
