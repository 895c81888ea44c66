/*
 * Holds typed references to the views of the search_filter_bar layout: a result bar with result
 * text, a filter button and a small indicator view. The constructor only stores views that a
 * subclass has already found. All static factories end in ViewDataBinding.inflateInternal or the
 * inherited bind with this layout id and cast the result to this type. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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

import com.dorvarix.news.R;

public abstract class SearchFilterBarBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so whatever view carries this id in the layout fits the field.
   */
  @NonNull
  public final View searchFilterBubbleDot;

  @NonNull
  public final TextView searchFilterButton;

  /**
   * In the implementing subclass this is slot 0, the layout root.
   */
  @NonNull
  public final ConstraintLayout searchResultBar;

  @NonNull
  public final TextView searchResultText;

  @NonNull
  public final TextView textView323;

  /**
   * The subclass passes 0 for _localFieldCount, so no fields are observed.
   */
  protected SearchFilterBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View searchFilterBubbleDot, TextView searchFilterButton, ConstraintLayout searchResultBar,
      TextView searchResultText, TextView textView323) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchFilterBubbleDot = searchFilterBubbleDot;
    this.searchFilterButton = searchFilterButton;
    this.searchResultBar = searchResultBar;
    this.searchResultText = searchResultText;
    this.textView323 = textView323;
  }

  @NonNull
  public static SearchFilterBarBinding inflate(@NonNull LayoutInflater inflater) {
    // For example, inflate(inflater) reaches inflateInternal(inflater, R.layout.search_filter_bar,
    // null, false, defaultComponent), and the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchFilterBarBinding>inflateInternal(inflater, R.layout.search_filter_bar, null, false, component);
  }

  @NonNull
  public static SearchFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the bar is added to root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchFilterBarBinding>inflateInternal(inflater, R.layout.search_filter_bar, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFilterBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFilterBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the component, view and layout id in that order and returns the
    // general type, hence the cast.
    return (SearchFilterBarBinding)bind(component, view, R.layout.search_filter_bar);
  }
}
