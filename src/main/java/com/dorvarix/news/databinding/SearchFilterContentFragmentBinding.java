/*
 * Declares the data-binding class for the search_filter_content_fragment layout: twelve view
 * references plus the nested binding of an included layout, and inflate and bind factories. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by this layout
 * id, and the result is cast to this type. The fields are filled by the subclass constructor from
 * its mapped view array. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarix.android.text.iet.widget.recyclerView.MainPageVideoPlayerRecyclerView;
import com.dorvarix.news.R;

/**
 * The class is abstract, so the layout-specific subclass supplies the binding logic. Every field
 * is final and set once in the constructor.
 */
public abstract class SearchFilterContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SearchEmptyLayoutBinding clSearchEmptyLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ConstraintLayout loyaltyMissionLayout;

  @NonNull
  public final TextView noSuchStock;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MainPageVideoPlayerRecyclerView rvSearchContentResult;

  @NonNull
  public final View searchFilterBubbleDot;

  @NonNull
  public final ConstraintLayout searchFilterButton;

  @NonNull
  public final TextView searchFilterButtonIcon;

  @NonNull
  public final TextView searchFilterButtonText;

  @NonNull
  public final ConstraintLayout searchResultBar;

  @NonNull
  public final TextView searchResultText;

  @NonNull
  public final TextView textView323;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. The view arguments
   * must arrive in the same order as the fields they fill.
   */
  protected SearchFilterContentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchEmptyLayoutBinding clSearchEmptyLayout, FloatingActionButton fab,
      ConstraintLayout loyaltyMissionLayout, TextView noSuchStock, ConstraintLayout root,
      MainPageVideoPlayerRecyclerView rvSearchContentResult, View searchFilterBubbleDot,
      ConstraintLayout searchFilterButton, TextView searchFilterButtonIcon,
      TextView searchFilterButtonText, ConstraintLayout searchResultBar, TextView searchResultText,
      TextView textView323) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchEmptyLayout = clSearchEmptyLayout;
    this.fab = fab;
    this.loyaltyMissionLayout = loyaltyMissionLayout;
    this.noSuchStock = noSuchStock;
    this.root = root;
    this.rvSearchContentResult = rvSearchContentResult;
    this.searchFilterBubbleDot = searchFilterBubbleDot;
    this.searchFilterButton = searchFilterButton;
    this.searchFilterButtonIcon = searchFilterButtonIcon;
    this.searchFilterButtonText = searchFilterButtonText;
    this.searchResultBar = searchResultBar;
    this.searchResultText = searchResultText;
    this.textView323 = textView323;
  }

  @NonNull
  public static SearchFilterContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFilterContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated tree. The
    // library returns the concrete subclass, which is then typed as this class.
    return ViewDataBinding.<SearchFilterContentFragmentBinding>inflateInternal(inflater, R.layout.search_filter_content_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFilterContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFilterContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching, so the tree's root gets no
    // layout params from a container.
    return ViewDataBinding.<SearchFilterContentFragmentBinding>inflateInternal(inflater, R.layout.search_filter_content_fragment, null, false, component);
  }

  public static SearchFilterContentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFilterContentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Used when the view tree already exists. The view is expected to be the root of a
    // search_filter_content_fragment tree, since the lookup is keyed by that layout id.
    return (SearchFilterContentFragmentBinding)bind(component, view, R.layout.search_filter_content_fragment);
  }
}
