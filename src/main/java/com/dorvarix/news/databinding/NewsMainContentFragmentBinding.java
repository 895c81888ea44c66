/*
 * Holds typed references to the views of the news main-content fragment layout: the swipe-refresh
 * list, the shortcut and mini-program strips, the top bar, the floating button and the shimmer
 * placeholder. It also carries bindings for two included layouts. Instances come from the static
 * inflate overloads or from bind on an existing view, both ending in ViewDataBinding, and the
 * protected constructor just stores the references. The two included bindings are nullable and
 * must be checked before use; every other field is declared non-null.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarix.android.text.iet.widget.nested.NestedScrollableHost;
import com.dorvarix.android.text.iet.widget.nested.OnlyVerticalSwipeRefreshLayout;
import com.dorvarix.android.text.iet.widget.recyclerView.MainPageVideoPlayerRecyclerView;
import com.dorvarix.news.R;

public abstract class NewsMainContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout columnistCarouselTopBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout laySwipe;

  @NonNull
  public final LinearLayout llShortcutContainer;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final RecyclerView miniProgramRecyclerView;

  @NonNull
  public final TextView navButtonText;

  @NonNull
  public final NestedScrollableHost nestedScrollableHost3;

  @NonNull
  public final NestedScrollableHost nestedScrollableHost4;

  @NonNull
  public final LinearLayout overviewButton;

  /**
   * Null when the inflated tree has no view for this include; the subclass creates the binding
   * only if it finds one.
   */
  @Nullable
  public final ProgressBarLayoutBinding progressBarLayoutMainContent;

  /**
   * A RecyclerView subclass from the project's widget package, separate from
   * miniProgramRecyclerView.
   */
  @NonNull
  public final MainPageVideoPlayerRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerInNews;

  /**
   * Follows the same rule as the progress bar binding: null when the skeleton view is absent.
   */
  @Nullable
  public final NewsMainContentSkeletonViewBinding skeletonViewInNews;

  @NonNull
  public final TextView topBarTitle;

  /**
   * Assignment is positional, and several parameters share a type (two NestedScrollableHost, two
   * RelativeLayout, two LinearLayout), so reordering parameters could compile while swapping
   * views.
   */
  protected NewsMainContentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout columnistCarouselTopBar, FloatingActionButton fab,
      OnlyVerticalSwipeRefreshLayout laySwipe, LinearLayout llShortcutContainer,
      RelativeLayout mainContent, RecyclerView miniProgramRecyclerView, TextView navButtonText,
      NestedScrollableHost nestedScrollableHost3, NestedScrollableHost nestedScrollableHost4,
      LinearLayout overviewButton, ProgressBarLayoutBinding progressBarLayoutMainContent,
      MainPageVideoPlayerRecyclerView recyclerView, RelativeLayout rlRoot,
      ShimmerFrameLayout shimmerViewContainerInNews,
      NewsMainContentSkeletonViewBinding skeletonViewInNews, TextView topBarTitle) {
    // The subclass passes 0, as none of these fields is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.columnistCarouselTopBar = columnistCarouselTopBar;
    this.fab = fab;
    this.laySwipe = laySwipe;
    this.llShortcutContainer = llShortcutContainer;
    this.mainContent = mainContent;
    this.miniProgramRecyclerView = miniProgramRecyclerView;
    this.navButtonText = navButtonText;
    this.nestedScrollableHost3 = nestedScrollableHost3;
    this.nestedScrollableHost4 = nestedScrollableHost4;
    this.overviewButton = overviewButton;
    this.progressBarLayoutMainContent = progressBarLayoutMainContent;
    this.recyclerView = recyclerView;
    this.rlRoot = rlRoot;
    this.shimmerViewContainerInNews = shimmerViewContainerInNews;
    this.skeletonViewInNews = skeletonViewInNews;
    this.topBarTitle = topBarTitle;
  }

  @NonNull
  public static NewsMainContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.news_main_content_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NewsMainContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // binding the mapper builds for it.
    return ViewDataBinding.<NewsMainContentFragmentBinding>inflateInternal(inflater, R.layout.news_main_content_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewsMainContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.news_main_content_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NewsMainContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<NewsMainContentFragmentBinding>inflateInternal(inflater, R.layout.news_main_content_fragment, null, false, component);
  }

  public static NewsMainContentFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NewsMainContentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the main-content fragment layout.
    return (NewsMainContentFragmentBinding)bind(component, view, R.layout.news_main_content_fragment);
  }
}
