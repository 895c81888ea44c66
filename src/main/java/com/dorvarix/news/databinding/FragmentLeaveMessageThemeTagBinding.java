/*
 * Binds the fragment_leave_message_theme_tag layout to typed view references: a subclass passes
 * each view found in the inflated tree to the constructor, which stores it in a final field, so
 * callers reach the app bar, search bar, search-result list and topic list directly instead of
 * looking them up. The static inflate and bind methods are the entry points. All of them reach
 * ViewDataBinding with the same layout resource, and the overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent;
import com.dorvarix.news.R;

/**
 * Abstract; FragmentLeaveMessageThemeTagBindingImpl supplies the concrete wiring. No binding
 * variables are declared, so only views are exposed.
 */
public abstract class FragmentLeaveMessageThemeTagBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clSearchResult;

  @NonNull
  public final AppCompatTextView clearSearchButton;

  @NonNull
  public final EditTextBackEvent etSearchStock;

  @NonNull
  public final AppCompatImageView ivStockNoResult;

  @NonNull
  public final TextView ivStockNoResultText;

  @NonNull
  public final LinearLayout llTabSection;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final RecyclerView rvTopicCategory;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final View tapToHideKeyboardArea;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final AppCompatTextView toolbarLeft;

  @NonNull
  public final AppCompatTextView toolbarRight;

  @NonNull
  public final AppCompatTextView tvSearchIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Each view argument must be the matching object from the inflated tree, and the final fields
   * cannot be swapped after construction. _localFieldCount tells the base class how many
   * observable fields the subclass tracks; the implementation passes 0.
   */
  protected FragmentLeaveMessageThemeTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ConstraintLayout clContainer,
      ConstraintLayout clSearchResult, AppCompatTextView clearSearchButton,
      EditTextBackEvent etSearchStock, AppCompatImageView ivStockNoResult,
      TextView ivStockNoResultText, LinearLayout llTabSection, RecyclerView rvSearchResult,
      RecyclerView rvTopicCategory, ConstraintLayout searchBar, View tapToHideKeyboardArea,
      CollapsingToolbarLayout toolbar, AppCompatTextView toolbarLeft,
      AppCompatTextView toolbarRight, AppCompatTextView tvSearchIcon, AppCompatTextView tvTitle,
      View vLine1, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clContainer = clContainer;
    this.clSearchResult = clSearchResult;
    this.clearSearchButton = clearSearchButton;
    this.etSearchStock = etSearchStock;
    this.ivStockNoResult = ivStockNoResult;
    this.ivStockNoResultText = ivStockNoResultText;
    this.llTabSection = llTabSection;
    this.rvSearchResult = rvSearchResult;
    this.rvTopicCategory = rvTopicCategory;
    this.searchBar = searchBar;
    this.tapToHideKeyboardArea = tapToHideKeyboardArea;
    this.toolbar = toolbar;
    this.toolbarLeft = toolbarLeft;
    this.toolbarRight = toolbarRight;
    this.tvSearchIcon = tvSearchIcon;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  /**
   * Inflates using the default component. With attachToRoot true the inflated tree is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentLeaveMessageThemeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component may be null. The result of inflateInternal is treated as this type, so the layout
   * resource must be one whose binding is this class.
   */
  @Deprecated
  @NonNull
  public static FragmentLeaveMessageThemeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeaveMessageThemeTagBinding>inflateInternal(inflater, R.layout.fragment_leave_message_theme_tag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentLeaveMessageThemeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaveMessageThemeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLeaveMessageThemeTagBinding>inflateInternal(inflater, R.layout.fragment_leave_message_theme_tag, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentLeaveMessageThemeTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaveMessageThemeTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from
    // fragment_leave_message_theme_tag.
    return (FragmentLeaveMessageThemeTagBinding)bind(component, view, R.layout.fragment_leave_message_theme_tag);
  }
}
