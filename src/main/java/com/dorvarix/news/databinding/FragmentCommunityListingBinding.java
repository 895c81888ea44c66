/*
 * Declares the typed view fields of the fragment_community_listing data-binding layout and the
 * static entry points that produce instances of it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads end in
 * ViewDataBinding.bind, and the result is cast to this type. The forms without a component
 * argument supply DataBindingUtil's default component. The class is abstract, so whatever these
 * calls return is a subclass.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

/**
 * The class is abstract: a subclass fills these four fields through the protected constructor and
 * supplies the binding logic.
 */
public abstract class FragmentCommunityListingBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager2 communityFragmentPager;

  @NonNull
  public final TabLayout communityFragmentTabLayout;

  @NonNull
  public final LinearLayout communityFragmentZone;

  @NonNull
  public final ConstraintLayout communityListingLayout;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged. Only the view
   * arguments are kept in this class.
   */
  protected FragmentCommunityListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 communityFragmentPager, TabLayout communityFragmentTabLayout,
      LinearLayout communityFragmentZone, ConstraintLayout communityListingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityFragmentPager = communityFragmentPager;
    this.communityFragmentTabLayout = communityFragmentTabLayout;
    this.communityFragmentZone = communityFragmentZone;
    this.communityListingLayout = communityListingLayout;
  }

  /**
   * Uses DataBindingUtil's default component, so a component set through setDefaultComponent
   * applies without the caller passing it.
   */
  @NonNull
  public static FragmentCommunityListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityListingBinding>inflateInternal(inflater, R.layout.fragment_community_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityListingBinding>inflateInternal(inflater, R.layout.fragment_community_listing, null, false, component);
  }

  /**
   * Binds a view tree that already exists rather than inflating a new one, again using the default
   * component.
   */
  public static FragmentCommunityListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityListingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommunityListingBinding)bind(component, view, R.layout.fragment_community_listing);
  }
}
