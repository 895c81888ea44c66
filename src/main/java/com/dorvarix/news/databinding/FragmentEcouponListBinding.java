/*
 * Abstract data-binding base for the fragment_ecoupon_list layout. It keeps final references to
 * the list screen's views, among them two RecyclerViews and an empty-state card, plus the bound
 * ECouponListViewModel. Each inflate and bind overload without a component fills in
 * DataBindingUtil's default one and ends in ViewDataBinding's inflateInternal or bind with this
 * layout id. The view model is assigned only through the subclass's setViewModel.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.ui.loyalty.ecouponList.ECouponListViewModel;
import com.dorvarix.news.R;

public abstract class FragmentEcouponListBinding extends ViewDataBinding {
  @NonNull
  public final CardView clECouponEmpty;

  @NonNull
  public final AppCompatImageView ivECouponGiftIcon;

  @NonNull
  public final RecyclerView rvECouponFilterOption;

  @NonNull
  public final RecyclerView rvECouponList;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatTextView toolbarLeft;

  @NonNull
  public final AppCompatTextView tvECouponRedeem;

  @NonNull
  public final AppCompatTextView tvRedeemNowBtn;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The bound view model is protected so the subclass's setViewModel can write it, and is null
   * until first set.
   */
  @Bindable
  protected ECouponListViewModel mViewModel;

  /**
   * The views are passed in already resolved, in this parameter order. _localFieldCount tells the
   * base class how many observable sources it tracks.
   */
  protected FragmentEcouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView clECouponEmpty, AppCompatImageView ivECouponGiftIcon,
      RecyclerView rvECouponFilterOption, RecyclerView rvECouponList, ConstraintLayout toolBar,
      AppCompatTextView toolbarLeft, AppCompatTextView tvECouponRedeem,
      AppCompatTextView tvRedeemNowBtn, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clECouponEmpty = clECouponEmpty;
    this.ivECouponGiftIcon = ivECouponGiftIcon;
    this.rvECouponFilterOption = rvECouponFilterOption;
    this.rvECouponList = rvECouponList;
    this.toolBar = toolBar;
    this.toolbarLeft = toolbarLeft;
    this.tvECouponRedeem = tvECouponRedeem;
    this.tvRedeemNowBtn = tvRedeemNowBtn;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ECouponListViewModel viewModel);

  @Nullable
  public ECouponListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEcouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leads to inflating with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEcouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEcouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding as this type.
    return ViewDataBinding.<FragmentEcouponListBinding>inflateInternal(inflater, R.layout.fragment_ecoupon_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEcouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<FragmentEcouponListBinding>inflateInternal(inflater, R.layout.fragment_ecoupon_list, null, false, component);
  }

  @NonNull
  public static FragmentEcouponListBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEcouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the base bind returns for this layout id.
    return (FragmentEcouponListBinding)bind(component, view, R.layout.fragment_ecoupon_list);
  }
}
