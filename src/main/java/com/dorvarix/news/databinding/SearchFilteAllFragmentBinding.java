/*
 * Holds typed references to the views of the search_filte_all_fragment layout for the data-binding
 * library, including a result list, a floating action button, a guideline and several text
 * buttons. The protected constructor just stores views that a subclass has already mapped. Every
 * static factory funnels into ViewDataBinding.inflateInternal or the inherited bind with this
 * layout id and casts the result back. Factories without a component argument fill in
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated variants.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarix.android.text.iet.widget.recyclerView.MainPageVideoPlayerRecyclerView;
import com.dorvarix.news.R;

public abstract class SearchFilteAllFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView guideSearch;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final TextView keywordBtn;

  @NonNull
  public final ConstraintLayout loyaltyMissionLayout;

  /**
   * In the implementing subclass, root comes from array slot 0, the top view of the layout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MainPageVideoPlayerRecyclerView rvSearchContentResult;

  @NonNull
  public final ConstraintLayout searchResultBar;

  @NonNull
  public final TextView searchResultText;

  @NonNull
  public final TextView stockNumBtn;

  @NonNull
  public final TextView textView323;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected SearchFilteAllFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fab, ImageView guideSearch, Guideline guideline33,
      TextView keywordBtn, ConstraintLayout loyaltyMissionLayout, ConstraintLayout root,
      MainPageVideoPlayerRecyclerView rvSearchContentResult, ConstraintLayout searchResultBar,
      TextView searchResultText, TextView stockNumBtn, TextView textView323) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.guideSearch = guideSearch;
    this.guideline33 = guideline33;
    this.keywordBtn = keywordBtn;
    this.loyaltyMissionLayout = loyaltyMissionLayout;
    this.root = root;
    this.rvSearchContentResult = rvSearchContentResult;
    this.searchResultBar = searchResultBar;
    this.searchResultText = searchResultText;
    this.stockNumBtn = stockNumBtn;
    this.textView323 = textView323;
  }

  @NonNull
  public static SearchFilteAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // For example, inflate(inflater) becomes inflate(inflater, defaultComponent), then
    // inflateInternal(inflater, R.layout.search_filte_all_fragment, null, false,
    // defaultComponent). The view is returned without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFilteAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached and without
    // parent-supplied layout parameters.
    return ViewDataBinding.<SearchFilteAllFragmentBinding>inflateInternal(inflater, R.layout.search_filte_all_fragment, null, false, component);
  }

  @NonNull
  public static SearchFilteAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the layout is added to root. If false, root only provides layout
    // parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFilteAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to the data-binding library with the layout id so it can
    // create the matching binding.
    return ViewDataBinding.<SearchFilteAllFragmentBinding>inflateInternal(inflater, R.layout.search_filte_all_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFilteAllFragmentBinding bind(@NonNull View view) {
    // Use this to wrap a view that is already inflated. The view must come from
    // search_filte_all_fragment, because the binding is chosen by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFilteAllFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the component, then the view, then the layout id, and returns the
    // general type, hence the cast.
    return (SearchFilteAllFragmentBinding)bind(component, view, R.layout.search_filte_all_fragment);
  }
}
