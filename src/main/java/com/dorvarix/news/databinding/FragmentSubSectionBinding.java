/*
 * Holds final references to the views and included-layout bindings of the fragment_sub_section
 * layout, plus static factories that build it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_sub_section, and the result is
 * returned as this type.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarix.android.text.iet.widget.recyclerView.MainPageVideoPlayerRecyclerView;
import com.dorvarix.news.R;

/**
 * Abstract base whose subclass supplies every field through the protected constructor.
 */
public abstract class FragmentSubSectionBinding extends ViewDataBinding {

  @NonNull
  public final MainPageVideoPlayerRecyclerView articleListRecyclerView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ConstraintLayout normalView;

  @NonNull
  public final LinearLayout progressBarLayout;

  /**
   * This field, skeletonViewInNews and subSectionHeader hold bindings of included layouts rather
   * than plain views.
   */
  @NonNull
  public final ProgressBarLayoutBinding progressBarLayoutSubMenuList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerInSubsection;

  @NonNull
  public final SubSectionContentSkeletonViewBinding skeletonViewInNews;

  @NonNull
  public final HeaderBinding subSectionHeader;

  @NonNull
  public final FrameLayout subSectionTabFragment;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Only stores the references it is given; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentSubSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainPageVideoPlayerRecyclerView articleListRecyclerView, FloatingActionButton fab,
      LinearLayout header, ConstraintLayout normalView, LinearLayout progressBarLayout,
      ProgressBarLayoutBinding progressBarLayoutSubMenuList,
      ShimmerFrameLayout shimmerViewContainerInSubsection,
      SubSectionContentSkeletonViewBinding skeletonViewInNews, HeaderBinding subSectionHeader,
      FrameLayout subSectionTabFragment, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleListRecyclerView = articleListRecyclerView;
    this.fab = fab;
    this.header = header;
    this.normalView = normalView;
    this.progressBarLayout = progressBarLayout;
    this.progressBarLayoutSubMenuList = progressBarLayoutSubMenuList;
    this.shimmerViewContainerInSubsection = shimmerViewContainerInSubsection;
    this.skeletonViewInNews = skeletonViewInNews;
    this.subSectionHeader = subSectionHeader;
    this.subSectionTabFragment = subSectionTabFragment;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static FragmentSubSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component currently set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentSubSectionBinding>inflateInternal(inflater, R.layout.fragment_sub_section, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent.
    return ViewDataBinding.<FragmentSubSectionBinding>inflateInternal(inflater, R.layout.fragment_sub_section, null, false, component);
  }

  public static FragmentSubSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view against R.layout.fragment_sub_section and casts it to this type.
    return (FragmentSubSectionBinding)bind(component, view, R.layout.fragment_sub_section);
  }
}
