/*
 * Declares the data-binding holder for the fragment_paid_zone_detail layout. Its public final
 * fields give direct access to a swipe-refresh container, a content RelativeLayout, a nested
 * scroll host, two recycler views and an optional included progress-bar binding. Callers get an
 * instance only through the static inflate and bind factories. These pass this layout's id to
 * ViewDataBinding and return the concrete subclass it builds. The protected constructor sets each
 * view reference once, and the fields are never reassigned. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent().
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.widget.nested.NestedScrollableHost;
import com.dorvarix.android.text.iet.widget.nested.OnlyVerticalSwipeRefreshLayout;
import com.dorvarix.android.text.iet.widget.recyclerView.MainPageVideoPlayerRecyclerView;
import com.dorvarix.news.R;

public abstract class FragmentPaidZoneDetailBinding extends ViewDataBinding {
  @NonNull
  public final OnlyVerticalSwipeRefreshLayout laySwipe;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  @NonNull
  public final RecyclerView paidZoneMiniProgramRecyclerView;

  @NonNull
  public final MainPageVideoPlayerRecyclerView paidZoneRecyclerView;

  /**
   * This is the only nullable field: the subclass passes null when the included progress-bar view
   * is not present in the inflated hierarchy.
   */
  @Nullable
  public final ProgressBarLayoutBinding progressBarLayoutMainContent;

  /**
   * Only subclasses call this, after they have pulled each view out of the inflated tree;
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected FragmentPaidZoneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OnlyVerticalSwipeRefreshLayout laySwipe, RelativeLayout mainContent,
      NestedScrollableHost nestedScrollableHost, RecyclerView paidZoneMiniProgramRecyclerView,
      MainPageVideoPlayerRecyclerView paidZoneRecyclerView,
      ProgressBarLayoutBinding progressBarLayoutMainContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.laySwipe = laySwipe;
    this.mainContent = mainContent;
    this.nestedScrollableHost = nestedScrollableHost;
    this.paidZoneMiniProgramRecyclerView = paidZoneMiniProgramRecyclerView;
    this.paidZoneRecyclerView = paidZoneRecyclerView;
    this.progressBarLayoutMainContent = progressBarLayoutMainContent;
  }

  @NonNull
  public static FragmentPaidZoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Behaves like the four-argument form, using the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaidZoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaidZoneDetailBinding>inflateInternal(inflater, R.layout.fragment_paid_zone_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPaidZoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaidZoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaidZoneDetailBinding>inflateInternal(inflater, R.layout.fragment_paid_zone_detail, null, false, component);
  }

  public static FragmentPaidZoneDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaidZoneDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited ViewDataBinding.bind with this layout's id and narrows the result
    // to this type.
    return (FragmentPaidZoneDetailBinding)bind(component, view, R.layout.fragment_paid_zone_detail);
  }
}
