/*
 * Gives typed access to the item_loyalty_product_list_latest_with_more_btn layout through three
 * view references: a more button, a RecyclerView for the product listing and a title text. It has
 * no bindable variable, so callers fill these views themselves. The inflate overloads create the
 * layout, optionally under a parent, and the bind overloads wrap an existing view; the overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.news.R;

public abstract class ItemLoyaltyProductListLatestWithMoreBtnBinding extends ViewDataBinding {
  @NonNull
  public final Button bnMore;

  @NonNull
  public final RecyclerView rvProductListing;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views come from the subclass that maps the layout; the fields are final, so each instance
   * keeps the same views for its whole life.
   */
  protected ItemLoyaltyProductListLatestWithMoreBtnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bnMore, RecyclerView rvProductListing, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnMore = bnMore;
    this.rvProductListing = rvProductListing;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemLoyaltyProductListLatestWithMoreBtnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoyaltyProductListLatestWithMoreBtnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLoyaltyProductListLatestWithMoreBtnBinding>inflateInternal(inflater, R.layout.item_loyalty_product_list_latest_with_more_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoyaltyProductListLatestWithMoreBtnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoyaltyProductListLatestWithMoreBtnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns a root with no parent yet, which the caller must add
    // somewhere before it is shown.
    return ViewDataBinding.<ItemLoyaltyProductListLatestWithMoreBtnBinding>inflateInternal(inflater, R.layout.item_loyalty_product_list_latest_with_more_btn, null, false, component);
  }

  public static ItemLoyaltyProductListLatestWithMoreBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoyaltyProductListLatestWithMoreBtnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from this layout.
    return (ItemLoyaltyProductListLatestWithMoreBtnBinding)bind(component, view, R.layout.item_loyalty_product_list_latest_with_more_btn);
  }
}
