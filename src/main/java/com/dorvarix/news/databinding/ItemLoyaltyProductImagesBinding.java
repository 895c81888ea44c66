/*
 * Gives typed access to the item_loyalty_product_images layout: one image view, tvProductImage,
 * and one bindable String held in mViewModel. The static inflate overloads build the view tree
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated, so callers get instances through these methods rather than the protected constructor.
 * A subclass supplies setViewModel and decides how the string reaches the image.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class ItemLoyaltyProductImagesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView tvProductImage;

  /**
   * Only a subclass writes this, through setViewModel; getViewModel returns the value last set, or
   * null before any set.
   */
  @Bindable
  protected String mViewModel;

  protected ItemLoyaltyProductImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView tvProductImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProductImage = tvProductImage;
  }

  public abstract void setViewModel(@Nullable String viewModel);

  @Nullable
  public String getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLoyaltyProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so this behaves like the four-argument overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoyaltyProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoyaltyProductImagesBinding>inflateInternal(inflater, R.layout.item_loyalty_product_images, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoyaltyProductImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoyaltyProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params from the XML are not
    // applied and the caller must add the returned root to a parent itself.
    return ViewDataBinding.<ItemLoyaltyProductImagesBinding>inflateInternal(inflater, R.layout.item_loyalty_product_images, null, false, component);
  }

  public static ItemLoyaltyProductImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoyaltyProductImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout, whose id is passed so
    // the matching binding is chosen.
    return (ItemLoyaltyProductImagesBinding)bind(component, view, R.layout.item_loyalty_product_images);
  }
}
