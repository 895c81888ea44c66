/*
 * Gives typed access to the three id'd views of the new video section layout: a ConstraintLayout
 * container, a TabLayout and a ViewPager2. The inflate methods build the tree from
 * R.layout.fragment_new_video_section and the bind methods wrap one that already exists; overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to those that take one. The
 * fields are set once in the constructor.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public abstract class FragmentNewVideoSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout linearLayout31;

  @NonNull
  public final TabLayout videoSectionTabLayout;

  @NonNull
  public final ViewPager2 videoSectionViewPager;

  /**
   * Stores the views in declaration order; nothing here links the tab layout to the pager, so any
   * connection between them is made by the caller.
   */
  protected FragmentNewVideoSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout linearLayout31, TabLayout videoSectionTabLayout,
      ViewPager2 videoSectionViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout31 = linearLayout31;
    this.videoSectionTabLayout = videoSectionTabLayout;
    this.videoSectionViewPager = videoSectionViewPager;
  }

  @NonNull
  public static FragmentNewVideoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewVideoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewVideoSectionBinding>inflateInternal(inflater, R.layout.fragment_new_video_section, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewVideoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewVideoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<FragmentNewVideoSectionBinding>inflateInternal(inflater, R.layout.fragment_new_video_section, null, false, component);
  }

  @NonNull
  public static FragmentNewVideoSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewVideoSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this type; the view must have come from fragment_new_video_section.
    return (FragmentNewVideoSectionBinding)bind(component, view, R.layout.fragment_new_video_section);
  }
}
