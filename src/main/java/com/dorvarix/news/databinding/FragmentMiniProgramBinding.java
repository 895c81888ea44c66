/*
 * Declares the typed view handles for the mini program fragment layout and the static entry points
 * that create them. Each field is a non-null reference to a view in the layout, and
 * miniProgramHeader is the nested binding of the included header. Every inflate or bind overload
 * passes DataBindingUtil's default component when none is given and goes through ViewDataBinding
 * with R.layout.fragment_mini_program. That routine picks the concrete subclass for the layout, so
 * callers get a filled instance of this abstract type.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvarix.news.R;

/**
 * Abstract so that the layout-specific subclass can provide the variable handling and the binding
 * pass.
 */
public abstract class FragmentMiniProgramBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final HeaderBinding miniProgramHeader;

  @NonNull
  public final SwipeRefreshLayout miniProgramRefresh;

  @NonNull
  public final RecyclerView programRecyclerView;

  @NonNull
  public final ImageView promoBanner;

  @NonNull
  public final Toolbar serviceToolbar;

  /**
   * _localFieldCount sizes the superclass's listener slots, and the subclass passes 1 so the
   * nested header can be observed. The fields are assigned once here and cannot change afterwards.
   */
  protected FragmentMiniProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView filterRecyclerView, LinearLayout header,
      HeaderBinding miniProgramHeader, SwipeRefreshLayout miniProgramRefresh,
      RecyclerView programRecyclerView, ImageView promoBanner, Toolbar serviceToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.filterRecyclerView = filterRecyclerView;
    this.header = header;
    this.miniProgramHeader = miniProgramHeader;
    this.miniProgramRefresh = miniProgramRefresh;
    this.programRecyclerView = programRecyclerView;
    this.promoBanner = promoBanner;
    this.serviceToolbar = serviceToolbar;
  }

  @NonNull
  public static FragmentMiniProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fills in the default component and delegates to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMiniProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns the binding created for the new view tree.
    return ViewDataBinding.<FragmentMiniProgramBinding>inflateInternal(inflater, R.layout.fragment_mini_program, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMiniProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMiniProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the inflated tree has no parent. Layout params that would
    // come from a parent are therefore not applied.
    return ViewDataBinding.<FragmentMiniProgramBinding>inflateInternal(inflater, R.layout.fragment_mini_program, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must come from fragment_mini_program, or the
   * lookup by layout id will not give this type.
   */
  public static FragmentMiniProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMiniProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns the general ViewDataBinding type for
    // the given layout id.
    return (FragmentMiniProgramBinding)bind(component, view, R.layout.fragment_mini_program);
  }
}
