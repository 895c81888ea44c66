/*
 * Declares typed view handles for the newer mini program layout, fragment_mini_program_new,
 * together with the static ways to create them. Besides the app bar, refresh container, toolbar
 * and promo banner, it exposes llPromoBanner wrapping the banner, newMiniProgHeader as the nested
 * binding of the included header, and programRecyclerView as a MainPageVideoPlayerRecyclerView.
 * Each inflate or bind overload that takes no component supplies DataBindingUtil's default one and
 * then calls into ViewDataBinding with this layout id.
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
import com.dorvarix.android.text.iet.widget.recyclerView.MainPageVideoPlayerRecyclerView;
import com.dorvarix.news.R;

/**
 * Abstract; a subclass tied to the layout supplies the binding pass and the handling of the nested
 * header.
 */
public abstract class FragmentMiniProgramNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout llPromoBanner;

  @NonNull
  public final SwipeRefreshLayout miniProgramRefresh;

  @NonNull
  public final HeaderBinding newMiniProgHeader;

  @NonNull
  public final MainPageVideoPlayerRecyclerView programRecyclerView;

  @NonNull
  public final ImageView promoBanner;

  @NonNull
  public final Toolbar serviceToolbar;

  /**
   * _localFieldCount goes to the superclass to size its observer slots; the subclass passes 1 for
   * the header. Each reference is final and set only here.
   */
  protected FragmentMiniProgramNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, RecyclerView filterRecyclerView,
      LinearLayout header, LinearLayout llPromoBanner, SwipeRefreshLayout miniProgramRefresh,
      HeaderBinding newMiniProgHeader, MainPageVideoPlayerRecyclerView programRecyclerView,
      ImageView promoBanner, Toolbar serviceToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.filterRecyclerView = filterRecyclerView;
    this.header = header;
    this.llPromoBanner = llPromoBanner;
    this.miniProgramRefresh = miniProgramRefresh;
    this.newMiniProgHeader = newMiniProgHeader;
    this.programRecyclerView = programRecyclerView;
    this.promoBanner = promoBanner;
    this.serviceToolbar = serviceToolbar;
  }

  @NonNull
  public static FragmentMiniProgramNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMiniProgramNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_mini_program_new into root, attaching only when attachToRoot is
    // true, and returns the binding for the new tree.
    return ViewDataBinding.<FragmentMiniProgramNewBinding>inflateInternal(inflater, R.layout.fragment_mini_program_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMiniProgramNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMiniProgramNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attaching off returns a detached tree, and no parent layout params are
    // applied to its root.
    return ViewDataBinding.<FragmentMiniProgramNewBinding>inflateInternal(inflater, R.layout.fragment_mini_program_new, null, false, component);
  }

  /**
   * For a view already inflated from fragment_mini_program_new. A view from another layout will
   * not yield this type.
   */
  public static FragmentMiniProgramNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMiniProgramNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the lookup by layout id returns.
    return (FragmentMiniProgramNewBinding)bind(component, view, R.layout.fragment_mini_program_new);
  }
}
