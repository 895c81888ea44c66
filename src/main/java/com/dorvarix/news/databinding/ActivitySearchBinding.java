/*
 * Holds typed, final references to the views of the activity_search layout, so callers can reach
 * them without looking up ids. Instances come only from the static inflate and bind methods. These
 * hand the layout resource to the data binding runtime, and ActivitySearchBindingImpl's
 * constructor maps each view to a slot and passes the views in this class's constructor order. Two
 * fields, searchHeader and clSearchFilterPage, are bindings of included layouts rather than views,
 * so their own views are reached one level down.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterAllVideoRecyclerview;
import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Abstract because the subclass supplies the slot mapping and the binding logic; callers see only
 * these fields and the factory methods.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheetBehaviorContainer;

  @NonNull
  public final ConstraintLayout clHotStockLayout;

  @NonNull
  public final ConstraintLayout clLastReadArticleLayout;

  @NonNull
  public final ConstraintLayout clLastSearchLayout;

  @NonNull
  public final ConstraintLayout clLastStockLayout;

  @NonNull
  public final ConstraintLayout clLastVideoLayout;

  /**
   * Binding of an included layout, not a view; the subclass links it as a contained binding and
   * forwards invalidation and rebinding to it.
   */
  @NonNull
  public final SearchFilterPageBinding clSearchFilterPage;

  @NonNull
  public final TextView delLastSearch;

  @NonNull
  public final TextView delLastStock;

  @NonNull
  public final TextView delReadArticle;

  @NonNull
  public final TextView deleteLastVideo;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView guideSearch;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline113;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView hotNewPropsRecycleView;

  @NonNull
  public final LinearLayout hotWordLayout;

  @NonNull
  public final RecyclerView hotWordRecycleView;

  @NonNull
  public final TextView keywordBtn;

  @NonNull
  public final RecyclerView lastSearchRecycleView;

  @NonNull
  public final RecyclerView lastStockRecycleView;

  /**
   * Declared with the search package's own SearchFilterAllVideoRecyclerview type rather than
   * RecyclerView, so the subclass's cast of its slot needs the layout to use that class.
   */
  @NonNull
  public final SearchFilterAllVideoRecyclerview lastVideoRecycleView;

  @NonNull
  public final LinearLayout llHotNewPropsLayout;

  @NonNull
  public final LinearLayout llHotWordLayout;

  @NonNull
  public final ConstraintLayout loyaltyMissionLayout;

  @NonNull
  public final LinearLayout newSearchLayout;

  @NonNull
  public final TextView noSuchStock;

  @NonNull
  public final RecyclerView readArticleRecycleView;

  /**
   * The layout's top view, taken from slot 0 of the mapped array; the subclass clears its tag
   * after mapping.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvHotStock;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Binding of the included header layout, read from slot 5; the header LinearLayout field is the
   * view in slot 1, which is where that include sits.
   */
  @NonNull
  public final HeaderBinding searchHeader;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView searchRecycleView;

  @NonNull
  public final RecyclerView searchStockRecycle;

  @NonNull
  public final FancyButton showMoreStock;

  @NonNull
  public final TextView showNoNews;

  @NonNull
  public final TextView stockNumBtn;

  @NonNull
  public final LinearLayout stockSerachLayout;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView323;

  @NonNull
  public final TextView textView3234;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView tvHotArrow;

  /**
   * Only stores what it is given. The argument order must match the casting call in
   * ActivitySearchBindingImpl one for one: many parameters share a type, so a swap would compile
   * yet bind the wrong view. _localFieldCount tells the base class how many observed fields to
   * track; the subclass passes 2, one for each included binding.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSheetBehaviorContainer, ConstraintLayout clHotStockLayout,
      ConstraintLayout clLastReadArticleLayout, ConstraintLayout clLastSearchLayout,
      ConstraintLayout clLastStockLayout, ConstraintLayout clLastVideoLayout,
      SearchFilterPageBinding clSearchFilterPage, TextView delLastSearch, TextView delLastStock,
      TextView delReadArticle, TextView deleteLastVideo, FloatingActionButton fab,
      ImageView guideSearch, Guideline guideline10, Guideline guideline11, Guideline guideline113,
      Guideline guideline13, Guideline guideline14, Guideline guideline33, LinearLayout header,
      RecyclerView hotNewPropsRecycleView, LinearLayout hotWordLayout,
      RecyclerView hotWordRecycleView, TextView keywordBtn, RecyclerView lastSearchRecycleView,
      RecyclerView lastStockRecycleView, SearchFilterAllVideoRecyclerview lastVideoRecycleView,
      LinearLayout llHotNewPropsLayout, LinearLayout llHotWordLayout,
      ConstraintLayout loyaltyMissionLayout, LinearLayout newSearchLayout, TextView noSuchStock,
      RecyclerView readArticleRecycleView, ConstraintLayout root, RecyclerView rvHotStock,
      NestedScrollView scrollView, HeaderBinding searchHeader, LinearLayout searchLayout,
      RecyclerView searchRecycleView, RecyclerView searchStockRecycle, FancyButton showMoreStock,
      TextView showNoNews, TextView stockNumBtn, LinearLayout stockSerachLayout,
      TextView textView31, TextView textView32, TextView textView323, TextView textView3234,
      TextView textView33, TextView textView34, TextView textView44, TextView textView46,
      TextView textView97, TextView tvHotArrow) {
    // The base constructor must run before any field is set, as Java requires; it receives the
    // component, the root view and the observed field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetBehaviorContainer = bottomSheetBehaviorContainer;
    this.clHotStockLayout = clHotStockLayout;
    this.clLastReadArticleLayout = clLastReadArticleLayout;
    this.clLastSearchLayout = clLastSearchLayout;
    this.clLastStockLayout = clLastStockLayout;
    this.clLastVideoLayout = clLastVideoLayout;
    this.clSearchFilterPage = clSearchFilterPage;
    this.delLastSearch = delLastSearch;
    this.delLastStock = delLastStock;
    this.delReadArticle = delReadArticle;
    this.deleteLastVideo = deleteLastVideo;
    this.fab = fab;
    this.guideSearch = guideSearch;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline113 = guideline113;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline33 = guideline33;
    this.header = header;
    this.hotNewPropsRecycleView = hotNewPropsRecycleView;
    this.hotWordLayout = hotWordLayout;
    this.hotWordRecycleView = hotWordRecycleView;
    this.keywordBtn = keywordBtn;
    this.lastSearchRecycleView = lastSearchRecycleView;
    this.lastStockRecycleView = lastStockRecycleView;
    this.lastVideoRecycleView = lastVideoRecycleView;
    this.llHotNewPropsLayout = llHotNewPropsLayout;
    this.llHotWordLayout = llHotWordLayout;
    this.loyaltyMissionLayout = loyaltyMissionLayout;
    this.newSearchLayout = newSearchLayout;
    this.noSuchStock = noSuchStock;
    this.readArticleRecycleView = readArticleRecycleView;
    this.root = root;
    this.rvHotStock = rvHotStock;
    this.scrollView = scrollView;
    this.searchHeader = searchHeader;
    this.searchLayout = searchLayout;
    this.searchRecycleView = searchRecycleView;
    this.searchStockRecycle = searchStockRecycle;
    this.showMoreStock = showMoreStock;
    this.showNoNews = showNoNews;
    this.stockNumBtn = stockNumBtn;
    this.stockSerachLayout = stockSerachLayout;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView323 = textView323;
    this.textView3234 = textView3234;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView44 = textView44;
    this.textView46 = textView46;
    this.textView97 = textView97;
    this.tvHotArrow = tvHotArrow;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null unless the app installed
    // one, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_search; with attachToRoot true the inflated tree is added
    // to root, and a null root gives the tree no parent.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the view is inflated detached, so the caller must add it to a
    // hierarchy itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, so this path never attaches the tree anywhere.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which has to be the root of an activity_search inflation
    // because the overload below names that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind returns a general ViewDataBinding, so the cast narrows it; component may
    // be null, as with the default.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
