/*
 * Holds typed references to the views of the e-coupon list item layout plus the display model
 * bound to it, and creates instances by inflating that layout or by attaching to a view already
 * inflated from it. Each overload without a component argument fetches the default binding
 * component and forwards to the sibling that takes one. How a new model reaches the views is left
 * to the subclass through the abstract setViewModel; getViewModel only returns the stored field.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.text.iet.ui.loyalty.ecouponList.ECouponDisplayModel;
import com.dorvarix.news.R;

public abstract class ItemMyEcouponBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clECouponLeft;

  @NonNull
  public final ConstraintLayout clECouponRight;

  @NonNull
  public final AppCompatImageView ivECouponImage;

  @NonNull
  public final AppCompatTextView tvECouponDesc;

  @NonNull
  public final AppCompatTextView tvECouponTitle;

  @NonNull
  public final AppCompatTextView tvECouponValidDate;

  @NonNull
  public final AppCompatTextView tvUseTitle;

  /**
   * Null until a model is stored; marked bindable so a change to it can be announced to property
   * listeners.
   */
  @Bindable
  protected ECouponDisplayModel mViewModel;

  /**
   * Stores views that the subclass has already located; nothing is looked up here, so callers must
   * pass them in exactly this parameter order.
   */
  protected ItemMyEcouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clECouponLeft, ConstraintLayout clECouponRight,
      AppCompatImageView ivECouponImage, AppCompatTextView tvECouponDesc,
      AppCompatTextView tvECouponTitle, AppCompatTextView tvECouponValidDate,
      AppCompatTextView tvUseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clECouponLeft = clECouponLeft;
    this.clECouponRight = clECouponRight;
    this.ivECouponImage = ivECouponImage;
    this.tvECouponDesc = tvECouponDesc;
    this.tvECouponTitle = tvECouponTitle;
    this.tvECouponValidDate = tvECouponValidDate;
    this.tvUseTitle = tvUseTitle;
  }

  public abstract void setViewModel(@Nullable ECouponDisplayModel viewModel);

  @Nullable
  public ECouponDisplayModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMyEcouponBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyEcouponBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view is not added to root, but root still supplies its layout
    // parameters.
    return ViewDataBinding.<ItemMyEcouponBinding>inflateInternal(inflater, R.layout.item_my_ecoupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyEcouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyEcouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root view is inflated detached and its layout parameters are
    // not resolved against a container.
    return ViewDataBinding.<ItemMyEcouponBinding>inflateInternal(inflater, R.layout.item_my_ecoupon, null, false, component);
  }

  @NonNull
  public static ItemMyEcouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyEcouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyEcouponBinding)bind(component, view, R.layout.item_my_ecoupon);
  }
}
