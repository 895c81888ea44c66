/*
 * Declares the product card binding for the item_product_list_item layout. Public fields expose an
 * image view, several text views, a divider view and a nested binding for the included
 * original-point layout, and mViewModel holds the ProductListDisplayModel that the subclass
 * renders. The static inflate and bind methods create the binding, with the shorter overloads
 * supplying DataBindingUtil's default component.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductListDisplayModel;
import com.dorvarix.news.R;

public abstract class ItemProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOriginalPoint;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final AppCompatTextView ivProductUnValidStatus;

  /**
   * Binding for the included original-point layout. The subclass creates it from the include's
   * root view and passes null when that view is absent.
   */
  @NonNull
  public final LayoutProductOriginalPointBinding layoutProductOriginalPoint;

  @NonNull
  public final AppCompatTextView tvProductBrand;

  @NonNull
  public final AppCompatTextView tvProductRequirePoint;

  @NonNull
  public final AppCompatTextView tvProductRequirePointIcon;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  @NonNull
  public final TextView tvPromotionLabel;

  @NonNull
  public final View vLine1;

  /**
   * Set only through the subclass's setViewModel. getViewModel returns it as is, so it is null
   * before the first set.
   */
  @Bindable
  protected ProductListDisplayModel mViewModel;

  /**
   * Views arrive already located and cast by the subclass; the constructor only stores them.
   */
  protected ItemProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOriginalPoint, AppCompatImageView ivProductImage,
      AppCompatTextView ivProductUnValidStatus,
      LayoutProductOriginalPointBinding layoutProductOriginalPoint, AppCompatTextView tvProductBrand,
      AppCompatTextView tvProductRequirePoint, AppCompatTextView tvProductRequirePointIcon,
      AppCompatTextView tvProductTitle, TextView tvPromotionLabel, View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOriginalPoint = clOriginalPoint;
    this.ivProductImage = ivProductImage;
    this.ivProductUnValidStatus = ivProductUnValidStatus;
    this.layoutProductOriginalPoint = layoutProductOriginalPoint;
    this.tvProductBrand = tvProductBrand;
    this.tvProductRequirePoint = tvProductRequirePoint;
    this.tvProductRequirePointIcon = tvProductRequirePointIcon;
    this.tvProductTitle = tvProductTitle;
    this.tvPromotionLabel = tvPromotionLabel;
    this.vLine1 = vLine1;
  }

  public abstract void setViewModel(@Nullable ProductListDisplayModel viewModel);

  @Nullable
  public ProductListDisplayModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the parent for layout parameters and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemProductListItemBinding>inflateInternal(inflater, R.layout.item_product_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against one.
    return ViewDataBinding.<ItemProductListItemBinding>inflateInternal(inflater, R.layout.item_product_list_item, null, false, component);
  }

  public static ItemProductListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ItemProductListItemBinding)bind(component, view, R.layout.item_product_list_item);
  }
}
