/*
 * Gives typed access to the item_loyalty_product_list_with_more_btn layout, exposing seven views:
 * a more button, a constraint guideline, a background image, a Lottie animation view in the icon
 * slot, the product RecyclerView, and title and subtitle texts. It holds no bindable variable, so
 * whoever inflates it sets content on these fields directly. Instances come from the static
 * inflate and bind overloads, which resolve the layout by its resource id and use the default
 * component unless one is given.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvarix.news.R;

public abstract class ItemLoyaltyProductListWithMoreBtnBinding extends ViewDataBinding {
  @NonNull
  public final Button bnMore;

  @NonNull
  public final Guideline guideline75;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LottieAnimationView ivIcon;

  @NonNull
  public final RecyclerView rvProductListing;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the subclass that maps the layout, because several parameters share
   * the TextView type and a swapped pair would still compile.
   */
  protected ItemLoyaltyProductListWithMoreBtnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bnMore, Guideline guideline75, ImageView ivBackground,
      LottieAnimationView ivIcon, RecyclerView rvProductListing, TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnMore = bnMore;
    this.guideline75 = guideline75;
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.rvProductListing = rvProductListing;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemLoyaltyProductListWithMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoyaltyProductListWithMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the parent at once; with false the parent only
    // supplies layout params.
    return ViewDataBinding.<ItemLoyaltyProductListWithMoreBtnBinding>inflateInternal(inflater, R.layout.item_loyalty_product_list_with_more_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoyaltyProductListWithMoreBtnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoyaltyProductListWithMoreBtnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLoyaltyProductListWithMoreBtnBinding>inflateInternal(inflater, R.layout.item_loyalty_product_list_with_more_btn, null, false, component);
  }

  public static ItemLoyaltyProductListWithMoreBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoyaltyProductListWithMoreBtnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the framework's result for this layout id; a view from another layout would not give
    // this type.
    return (ItemLoyaltyProductListWithMoreBtnBinding)bind(component, view, R.layout.item_loyalty_product_list_with_more_btn);
  }
}
