/*
 * Typed data-binding holder for the item_banner_layout layout that exposes its divider, promo
 * image and promo container as final view fields. Every inflate and bind overload ends in a
 * ViewDataBinding call with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class ItemBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final ImageView ivPromoBanner;

  @NonNull
  public final LinearLayout llPromoBanner;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it as the number of observable
   * fields a subclass tracks. The three views are stored as given.
   */
  protected ItemBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout divider, ImageView ivPromoBanner, LinearLayout llPromoBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivPromoBanner = ivPromoBanner;
    this.llPromoBanner = llPromoBanner;
  }

  @NonNull
  public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerLayoutBinding>inflateInternal(inflater, R.layout.item_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's XML layout parameters are not applied against any container,
    // and the result is not attached.
    return ViewDataBinding.<ItemBannerLayoutBinding>inflateInternal(inflater, R.layout.item_banner_layout, null, false, component);
  }

  public static ItemBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind keyed on item_banner_layout, so view is expected to be the
    // root of that layout.
    return (ItemBannerLayoutBinding)bind(component, view, R.layout.item_banner_layout);
  }
}
