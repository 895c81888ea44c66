/*
 * Gives typed, final references to the views of the activity_video_all_section layout: a
 * ViewPager2 for the video lists, a TabLayout, two LinearLayouts and the binding of an included
 * header layout. Callers obtain an instance through the static inflate or bind methods, which pass
 * this layout's resource id to ViewDataBinding; the protected constructor stores each reference
 * once.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public abstract class ActivityVideoAllSectionBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 allVideoListPager;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Child binding for the included header layout, not a View; reach its views through its own
   * fields.
   */
  @NonNull
  public final HeaderBinding videoAllSectionHeader;

  @NonNull
  public final LinearLayout videoAllSectionRecyclerView;

  /**
   * Arguments must follow the parameter order, because the two LinearLayout parameters share a
   * type and a swap would still compile.
   */
  protected ActivityVideoAllSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 allVideoListPager, LinearLayout headerLayout,
      TabLayout tabLayout, HeaderBinding videoAllSectionHeader,
      LinearLayout videoAllSectionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allVideoListPager = allVideoListPager;
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
    this.videoAllSectionHeader = videoAllSectionHeader;
    this.videoAllSectionRecyclerView = videoAllSectionRecyclerView;
  }

  @NonNull
  public static ActivityVideoAllSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoAllSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_video_all_section through inflateInternal; with attachToRoot true
    // the new tree is added to root.
    return ViewDataBinding.<ActivityVideoAllSectionBinding>inflateInternal(inflater, R.layout.activity_video_all_section, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoAllSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoAllSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityVideoAllSectionBinding>inflateInternal(inflater, R.layout.activity_video_all_section, null, false, component);
  }

  public static ActivityVideoAllSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoAllSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_video_all_section tree, because the layout id given
    // here selects the binding type that the cast expects.
    return (ActivityVideoAllSectionBinding)bind(component, view, R.layout.activity_video_all_section);
  }
}
