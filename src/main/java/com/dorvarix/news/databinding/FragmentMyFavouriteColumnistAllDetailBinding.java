/*
 * Declares the typed view references for the favourite columnist detail layout and the static
 * factories that build an instance. It has no bindable variables. Each inflate and bind overload
 * ends in a ViewDataBinding helper keyed by R.layout.fragment_my_favourite_columnist_all_detail,
 * and the non-deprecated overloads pass DataBindingUtil's default component. Being abstract, the
 * class leaves the five views to be supplied by a subclass through the protected constructor.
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

public abstract class FragmentMyFavouriteColumnistAllDetailBinding extends ViewDataBinding {
  public final RecyclerView columnistRecyclerView;

  public final TextView header;

  public final TextView headerBack;

  public final ConstraintLayout normalView;

  public final SwipeRefreshLayout swipeLayout;

  /**
   * Arguments map to fields by position. A subclass that passes the two TextViews in swapped order
   * would set header and headerBack to each other's views.
   */
  protected FragmentMyFavouriteColumnistAllDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView columnistRecyclerView, TextView header,
      TextView headerBack, ConstraintLayout normalView, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnistRecyclerView = columnistRecyclerView;
    this.header = header;
    this.headerBack = headerBack;
    this.normalView = normalView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static FragmentMyFavouriteColumnistAllDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set app-wide, and that value is passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMyFavouriteColumnistAllDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root supplies layout params, and it becomes the parent of the new tree only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMyFavouriteColumnistAllDetailBinding>inflateInternal(inflater, R.layout.fragment_my_favourite_columnist_all_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMyFavouriteColumnistAllDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use
   * {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMyFavouriteColumnistAllDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent, so the tree is neither attached nor given parent layout params.
    return ViewDataBinding.<FragmentMyFavouriteColumnistAllDetailBinding>inflateInternal(inflater, R.layout.fragment_my_favourite_columnist_all_detail, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMyFavouriteColumnistAllDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use
   * {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMyFavouriteColumnistAllDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves the binding by this layout id, so view should be the root of that layout.
    return (FragmentMyFavouriteColumnistAllDetailBinding)bind(bindingComponent, view, R.layout.fragment_my_favourite_columnist_all_detail);
  }
}
