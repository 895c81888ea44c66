/*
 * Gives typed access to the item_loyalty_thin_product layout: a product card with image, brand,
 * title, required points, a promotion label and a status badge, plus a nested
 * LayoutProductOriginalPointBinding for the original-point block. The bindable
 * ProductListDisplayModel in mViewModel is the single input, and the subclass's setViewModel turns
 * it into texts, visibilities and the badge background. Callers get instances through the static
 * inflate and bind overloads rather than the protected constructor.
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

public abstract class ItemLoyaltyThinProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOriginalPoint;

  @NonNull
  public final AppCompatImageView ivProductImage;

  /**
   * A text view that the subclass fills with the status text and background, and shows only when
   * the product status is not NORMAL.
   */
  @NonNull
  public final AppCompatTextView ivProductUnValidStatus;

  /**
   * Held as a nested binding, not a raw view, so the included layout's own fields are reached
   * through it.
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
   * Set only through setViewModel; while null, the card binds with no product data.
   */
  @Bindable
  protected ProductListDisplayModel mViewModel;

  protected ItemLoyaltyThinProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOriginalPoint, AppCompatImageView ivProductImage,
      AppCompatTextView ivProductUnValidStatus,
      LayoutProductOriginalPointBinding layoutProductOriginalPoint,
      AppCompatTextView tvProductBrand, AppCompatTextView tvProductRequirePoint,
      AppCompatTextView tvProductRequirePointIcon, AppCompatTextView tvProductTitle,
      TextView tvPromotionLabel, View vLine1) {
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

  /**
   * The implementation stores the model and requests a rebind; the views change later, not inside
   * this call.
   */
  public abstract void setViewModel(@Nullable ProductListDisplayModel viewModel);

  @Nullable
  public ProductListDisplayModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLoyaltyThinProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoyaltyThinProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoyaltyThinProductBinding>inflateInternal(inflater, R.layout.item_loyalty_thin_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoyaltyThinProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoyaltyThinProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root that the caller adds to a parent.
    return ViewDataBinding.<ItemLoyaltyThinProductBinding>inflateInternal(inflater, R.layout.item_loyalty_thin_product, null, false, component);
  }

  public static ItemLoyaltyThinProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoyaltyThinProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_loyalty_thin_product.
    return (ItemLoyaltyThinProductBinding)bind(component, view, R.layout.item_loyalty_thin_product);
  }
}
