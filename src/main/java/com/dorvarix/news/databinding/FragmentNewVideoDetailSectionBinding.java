/*
 * Gives typed access to the views of the new video detail section layout, so fragment code can
 * reach the header, the swipe-refresh area, both video lists, the skeleton placeholders and the
 * floating button without lookups by id. The inflate methods build the view tree from
 * R.layout.fragment_new_video_detail_section and return the matching binding, while the bind
 * methods wrap a tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one, so every path ends in
 * inflateInternal or ViewDataBinding.bind with the same layout id. The fields are assigned once in
 * the constructor and never change.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarix.android.text.iet.widget.nested.NestedScrollableHost;
import com.dorvarix.android.text.iet.widget.nested.OnlyVerticalSwipeRefreshLayout;
import com.dorvarix.android.text.iet.widget.recyclerView.MainPageVideoPlayerRecyclerView;
import com.dorvarix.news.R;

public abstract class FragmentNewVideoDetailSectionBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView headerBack;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final LinearLayout headerShadow;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout laySwipe;

  @NonNull
  public final ConstraintLayout mainContentVideo;

  @NonNull
  public final NestedScrollableHost nestedScrollableHostVideo;

  @NonNull
  public final MainPageVideoPlayerRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout skeletonListingTypeView;

  @NonNull
  public final ConstraintLayout tvListingSkeletonView;

  @NonNull
  public final RecyclerView videoMiniProgramRecyclerView;

  /**
   * Called by the concrete subclass once it has located the views; _localFieldCount tells the base
   * class how many observable slots to reserve, and the view arguments are stored in the same
   * order as the fields are declared.
   */
  protected FragmentNewVideoDetailSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fab, TextView headerBack, ImageView headerIcon,
      LinearLayout headerShadow, TextView headerTitle, ConstraintLayout headerView,
      OnlyVerticalSwipeRefreshLayout laySwipe, ConstraintLayout mainContentVideo,
      NestedScrollableHost nestedScrollableHostVideo, MainPageVideoPlayerRecyclerView recyclerView,
      ConstraintLayout skeletonListingTypeView, ConstraintLayout tvListingSkeletonView,
      RecyclerView videoMiniProgramRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.headerBack = headerBack;
    this.headerIcon = headerIcon;
    this.headerShadow = headerShadow;
    this.headerTitle = headerTitle;
    this.headerView = headerView;
    this.laySwipe = laySwipe;
    this.mainContentVideo = mainContentVideo;
    this.nestedScrollableHostVideo = nestedScrollableHostVideo;
    this.recyclerView = recyclerView;
    this.skeletonListingTypeView = skeletonListingTypeView;
    this.tvListingSkeletonView = tvListingSkeletonView;
    this.videoMiniProgramRecyclerView = videoMiniProgramRecyclerView;
  }

  @NonNull
  public static FragmentNewVideoDetailSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated tree is added
    // to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewVideoDetailSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewVideoDetailSectionBinding>inflateInternal(inflater, R.layout.fragment_new_video_detail_section, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewVideoDetailSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries no container layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewVideoDetailSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewVideoDetailSectionBinding>inflateInternal(inflater, R.layout.fragment_new_video_detail_section, null, false, component);
  }

  @NonNull
  public static FragmentNewVideoDetailSectionBinding bind(@NonNull View view) {
    // Wraps a view inflated earlier; the cast in the overload below assumes the view came from
    // fragment_new_video_detail_section.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewVideoDetailSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNewVideoDetailSectionBinding)bind(component, view, R.layout.fragment_new_video_detail_section);
  }
}
