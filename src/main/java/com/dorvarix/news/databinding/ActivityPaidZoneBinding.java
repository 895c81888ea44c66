/*
 * Wraps the activity_paid_zone layout for data binding, exposing a SwipeRefreshLayout, a
 * RecyclerView, two TextViews and a ConstraintLayout as public fields. Each overload without a
 * component argument looks up DataBindingUtil's default component and delegates to the deprecated
 * overload that takes one. Those overloads in turn call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_paid_zone resource ID. Since the class is abstract,
 * callers obtain instances through these static methods.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvarix.news.R;

public abstract class ActivityPaidZoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelIcon;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView78;

  /**
   * Stores the five child views in the order received, so callers must match the parameter order;
   * cancelIcon and textView78 share a type, and swapping them would still compile.
   */
  protected ActivityPaidZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelIcon, ConstraintLayout constraintLayout10, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView textView78) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelIcon = cancelIcon;
    this.constraintLayout10 = constraintLayout10;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView78 = textView78;
  }

  @NonNull
  public static ActivityPaidZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so inflate(inflater, null, false) ends in the same
    // inflateInternal call as the one-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_paid_zone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPaidZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaidZoneBinding>inflateInternal(inflater, R.layout.activity_paid_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaidZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_paid_zone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPaidZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is inflated detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ActivityPaidZoneBinding>inflateInternal(inflater, R.layout.activity_paid_zone, null, false, component);
  }

  public static ActivityPaidZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPaidZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_paid_zone, because the library
    // picks the binding class by the layout ID passed here.
    return (ActivityPaidZoneBinding)bind(component, view, R.layout.activity_paid_zone);
  }
}
