/*
 * Declares the typed view fields of the fragment_community_main data-binding layout and the static
 * ways to obtain them. Inflating goes through ViewDataBinding.inflateInternal with this layout's
 * id. Binding an existing view goes through ViewDataBinding.bind, and the result is cast to this
 * type. Overloads without a component argument pass DataBindingUtil's default component. The
 * twelve view fields are set once in the protected constructor and never reassigned, so they stay
 * tied to the tree that was inflated or bound.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

/**
 * The class is abstract, so the objects returned by inflate and bind are subclasses that supply
 * the binding behaviour.
 */
public abstract class FragmentCommunityMainBinding extends ViewDataBinding {

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final FrameLayout bottomSheetBehaviorContainer;

  @NonNull
  public final ConstraintLayout clHeaderLayout;

  @NonNull
  public final ConstraintLayout clNotificationCenterBtn;

  @NonNull
  public final ConstraintLayout linearLayout26;

  @NonNull
  public final LinearLayout llSelectorLayout;

  @NonNull
  public final LinearLayout llTestLayout;

  @NonNull
  public final AppCompatTextView notificationBadge;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNotificationCenter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores each view argument exactly as given, with no null checks. The caller is expected to
   * supply views already located in the tree.
   */
  protected FragmentCommunityMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backBtn, FrameLayout bottomSheetBehaviorContainer,
      ConstraintLayout clHeaderLayout, ConstraintLayout clNotificationCenterBtn,
      ConstraintLayout linearLayout26, LinearLayout llSelectorLayout, LinearLayout llTestLayout,
      AppCompatTextView notificationBadge, TabLayout tabLayout, TextView tvNotificationCenter,
      TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bottomSheetBehaviorContainer = bottomSheetBehaviorContainer;
    this.clHeaderLayout = clHeaderLayout;
    this.clNotificationCenterBtn = clNotificationCenterBtn;
    this.linearLayout26 = linearLayout26;
    this.llSelectorLayout = llSelectorLayout;
    this.llTestLayout = llTestLayout;
    this.notificationBadge = notificationBadge;
    this.tabLayout = tabLayout;
    this.tvNotificationCenter = tvNotificationCenter;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Attachment follows attachToRoot, and when root is non-null, layout params for the inflated
   * view are resolved against it.
   */
  @NonNull
  public static FragmentCommunityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated; the non-deprecated three-argument form calls it with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityMainBinding>inflateInternal(inflater, R.layout.fragment_community_main, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentCommunityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityMainBinding>inflateInternal(inflater, R.layout.fragment_community_main, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_community_main, and uses the default component.
   */
  public static FragmentCommunityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so ViewDataBinding.bind resolves the binding for
    // fragment_community_main. The returned ViewDataBinding is then cast to this type.
    return (FragmentCommunityMainBinding)bind(component, view, R.layout.fragment_community_main);
  }
}
