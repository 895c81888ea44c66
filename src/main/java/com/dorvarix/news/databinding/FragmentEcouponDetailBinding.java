/*
 * Abstract data-binding base for the fragment_ecoupon_detail layout. It holds final references to
 * the layout's views, including a nested binding for the product point layout, and the current
 * MyEcouponDetailViewModel. Every static inflate or bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id; the overloads without a component fill in
 * DataBindingUtil's default one. The view model is stored only through setViewModel, which the
 * subclass implements and which also schedules the views to refresh.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ebanx.swipebtn.SwipeButton;
import com.dorvarix.android.text.iet.ui.loyalty.ecouponDetail.MyEcouponDetailViewModel;
import com.dorvarix.news.R;

public abstract class FragmentEcouponDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProductDetail;

  @NonNull
  public final ConstraintLayout clRedeemLayout;

  @NonNull
  public final View dashLine;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ConstraintLayout ivCopyBtn;

  @NonNull
  public final AppCompatImageView ivECouponImage;

  @NonNull
  public final LayoutProductOriginalPointBinding layoutProductOriginalPoint;

  @NonNull
  public final LinearLayout llToWebPage;

  @NonNull
  public final SwipeButton swipeBtn;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final AppCompatTextView toolbarLeft;

  @NonNull
  public final AppCompatTextView tvECouponBrand;

  @NonNull
  public final AppCompatTextView tvECouponTitle;

  @NonNull
  public final AppCompatTextView tvEcouponCode;

  @NonNull
  public final LinearLayout tvEcouponLayout;

  @NonNull
  public final AppCompatTextView tvEcouponTitle;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final AppCompatTextView tvProductDescription;

  @NonNull
  public final AppCompatTextView tvProductRequirePoint;

  @NonNull
  public final AppCompatTextView tvProductRequirePointIcon;

  @NonNull
  public final AppCompatTextView tvProductTerm;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vDashLine;

  /**
   * The bound view model is protected so the subclass's setViewModel can write it, and stays null
   * until that call.
   */
  @Bindable
  protected MyEcouponDetailViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass, which passes them in this exact parameter
   * order. _localFieldCount is the number of observable sources the base class tracks for this
   * binding.
   */
  protected FragmentEcouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProductDetail, ConstraintLayout clRedeemLayout, View dashLine,
      ImageView imageView10, ConstraintLayout ivCopyBtn, AppCompatImageView ivECouponImage,
      LayoutProductOriginalPointBinding layoutProductOriginalPoint, LinearLayout llToWebPage,
      SwipeButton swipeBtn, ConstraintLayout toolBar, AppCompatTextView toolbarLeft,
      AppCompatTextView tvECouponBrand, AppCompatTextView tvECouponTitle,
      AppCompatTextView tvEcouponCode, LinearLayout tvEcouponLayout,
      AppCompatTextView tvEcouponTitle, TextView tvExpired, AppCompatTextView tvProductDescription,
      AppCompatTextView tvProductRequirePoint, AppCompatTextView tvProductRequirePointIcon,
      AppCompatTextView tvProductTerm, AppCompatTextView tvTitle, View vDashLine) {
    // The base constructor must run first; it records the binding component and the root before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clProductDetail = clProductDetail;
    this.clRedeemLayout = clRedeemLayout;
    this.dashLine = dashLine;
    this.imageView10 = imageView10;
    this.ivCopyBtn = ivCopyBtn;
    this.ivECouponImage = ivECouponImage;
    this.layoutProductOriginalPoint = layoutProductOriginalPoint;
    this.llToWebPage = llToWebPage;
    this.swipeBtn = swipeBtn;
    this.toolBar = toolBar;
    this.toolbarLeft = toolbarLeft;
    this.tvECouponBrand = tvECouponBrand;
    this.tvECouponTitle = tvECouponTitle;
    this.tvEcouponCode = tvEcouponCode;
    this.tvEcouponLayout = tvEcouponLayout;
    this.tvEcouponTitle = tvEcouponTitle;
    this.tvExpired = tvExpired;
    this.tvProductDescription = tvProductDescription;
    this.tvProductRequirePoint = tvProductRequirePoint;
    this.tvProductRequirePointIcon = tvProductRequirePointIcon;
    this.tvProductTerm = tvProductTerm;
    this.tvTitle = tvTitle;
    this.vDashLine = vDashLine;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so the views pick up
   * its data.
   */
  public abstract void setViewModel(@Nullable MyEcouponDetailViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a non-null model.
   */
  @Nullable
  public MyEcouponDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEcouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; that overload inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEcouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEcouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding, typed here as this class.
    return ViewDataBinding.<FragmentEcouponDetailBinding>inflateInternal(inflater, R.layout.fragment_ecoupon_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEcouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<FragmentEcouponDetailBinding>inflateInternal(inflater, R.layout.fragment_ecoupon_detail, null, false, component);
  }

  @NonNull
  public static FragmentEcouponDetailBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEcouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id; the cast narrows it
    // to this type.
    return (FragmentEcouponDetailBinding)bind(component, view, R.layout.fragment_ecoupon_detail);
  }
}
