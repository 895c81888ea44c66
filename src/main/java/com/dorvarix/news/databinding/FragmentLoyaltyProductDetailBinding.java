/*
 * Declares the typed view references and the view-model slot for the loyalty product detail
 * layout, leaving the binding logic to a subclass. The subclass finds the views and passes them to
 * the protected constructor, which stores each one in a final field. One argument is a nested
 * binding for an included layout rather than a plain view. The subclass also implements
 * setViewModel, and getViewModel reads back the stored mViewModel. Callers get an instance from
 * inflate, which builds R.layout.fragment_loyalty_product_detail, or from bind on a view already
 * inflated from it. The overloads without a component supply DataBindingUtil's default component
 * and delegate to the deprecated forms that take one.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductDetailViewModel;
import com.dorvarix.news.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class FragmentLoyaltyProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConfirmRedeemGift;

  @NonNull
  public final ConstraintLayout clLine;

  @NonNull
  public final ConstraintLayout clProductDetail;

  @NonNull
  public final ConstraintLayout clProductPublicDate;

  @NonNull
  public final ConstraintLayout clRedeemLayout;

  @NonNull
  public final ConstraintLayout clSuccessFullRedeem;

  @NonNull
  public final View dashLine;

  @NonNull
  public final ScrollingPagerIndicator imageIndicator;

  /**
   * Although named like an image, this field is typed as a text view, so only text-view methods
   * apply to it.
   */
  @NonNull
  public final AppCompatTextView ivRedeemIcon;

  @NonNull
  public final AppCompatImageView ivSuccessfulRedeemIcon;

  /**
   * A binding object, not a View; the included layout's views are reached through it, and its
   * getRoot gives the included root.
   */
  @NonNull
  public final LayoutProductOriginalPointBinding layoutProductOriginalPoint;

  @NonNull
  public final LinearLayout llMissionList;

  @NonNull
  public final LinearLayout llRedeemQty;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * These four fields are ConstraintLayout Group helpers; changing a group's visibility applies to
   * every view it references, so one call shows or hides a whole set.
   */
  @NonNull
  public final Group redeemNormalGroup;

  @NonNull
  public final Group redeemUnsuccessGroup;

  @NonNull
  public final Group requestMissionComplete;

  @NonNull
  public final Group requestMissionGroup;

  @NonNull
  public final AppCompatTextView toolbarLeft;

  @NonNull
  public final AppCompatTextView toolbarRight;

  @NonNull
  public final TextView tvAddQty;

  @NonNull
  public final TextView tvMinsQty;

  @NonNull
  public final TextView tvMoreMission;

  @NonNull
  public final AppCompatTextView tvMyECoupon;

  @NonNull
  public final AppCompatTextView tvPointValue;

  @NonNull
  public final AppCompatTextView tvProductBrand;

  @NonNull
  public final AppCompatTextView tvProductConvert;

  @NonNull
  public final AppCompatTextView tvProductDesc;

  @NonNull
  public final AppCompatTextView tvProductRemain;

  @NonNull
  public final AppCompatTextView tvProductRequirePoint;

  @NonNull
  public final AppCompatTextView tvProductRequirePointIcon;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  @NonNull
  public final TextView tvPromotionLabel;

  @NonNull
  public final AppCompatTextView tvRedeemBtn;

  @NonNull
  public final AppCompatTextView tvRedeemCancelBtn;

  @NonNull
  public final AppCompatTextView tvRedeemCannotDesc;

  @NonNull
  public final AppCompatTextView tvRedeemConfirmBtn;

  @NonNull
  public final AppCompatTextView tvRedeemGiftDesc;

  @NonNull
  public final AppCompatTextView tvRedeemPublicDate;

  @NonNull
  public final AppCompatTextView tvRedeemToGetPoint;

  @NonNull
  public final AppCompatTextView tvRequestMissionTitle;

  @NonNull
  public final AppCompatTextView tvRequirePointTotal;

  @NonNull
  public final AppCompatTextView tvRequirePointTotalDesc;

  @NonNull
  public final AppCompatTextView tvSuccessfulRedeemConfirm;

  @NonNull
  public final AppCompatTextView tvSuccessfulRedeemDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vDashLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final Toolbar vToolbarView;

  @NonNull
  public final ViewPager2 vpProductImage;

  @Bindable
  protected LoyaltyProductDetailViewModel mViewModel;

  /**
   * The binding component is typed as Object and handed straight to the base class, as is the
   * count of observable fields the subclass tracks.
   */
  protected FragmentLoyaltyProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clConfirmRedeemGift, ConstraintLayout clLine,
      ConstraintLayout clProductDetail, ConstraintLayout clProductPublicDate,
      ConstraintLayout clRedeemLayout, ConstraintLayout clSuccessFullRedeem, View dashLine,
      ScrollingPagerIndicator imageIndicator, AppCompatTextView ivRedeemIcon,
      AppCompatImageView ivSuccessfulRedeemIcon,
      LayoutProductOriginalPointBinding layoutProductOriginalPoint, LinearLayout llMissionList,
      LinearLayout llRedeemQty, ProgressBar progressBar, Group redeemNormalGroup,
      Group redeemUnsuccessGroup, Group requestMissionComplete, Group requestMissionGroup,
      AppCompatTextView toolbarLeft, AppCompatTextView toolbarRight, TextView tvAddQty,
      TextView tvMinsQty, TextView tvMoreMission, AppCompatTextView tvMyECoupon,
      AppCompatTextView tvPointValue, AppCompatTextView tvProductBrand,
      AppCompatTextView tvProductConvert, AppCompatTextView tvProductDesc,
      AppCompatTextView tvProductRemain, AppCompatTextView tvProductRequirePoint,
      AppCompatTextView tvProductRequirePointIcon, AppCompatTextView tvProductTitle,
      TextView tvPromotionLabel, AppCompatTextView tvRedeemBtn,
      AppCompatTextView tvRedeemCancelBtn, AppCompatTextView tvRedeemCannotDesc,
      AppCompatTextView tvRedeemConfirmBtn, AppCompatTextView tvRedeemGiftDesc,
      AppCompatTextView tvRedeemPublicDate, AppCompatTextView tvRedeemToGetPoint,
      AppCompatTextView tvRequestMissionTitle, AppCompatTextView tvRequirePointTotal,
      AppCompatTextView tvRequirePointTotalDesc, AppCompatTextView tvSuccessfulRedeemConfirm,
      AppCompatTextView tvSuccessfulRedeemDesc, AppCompatTextView tvTitle, View vDashLine,
      View vLine1, Toolbar vToolbarView, ViewPager2 vpProductImage) {
    // The base constructor must run first; the field assignments follow and do not depend on one
    // another.
    super(_bindingComponent, _root, _localFieldCount);
    this.clConfirmRedeemGift = clConfirmRedeemGift;
    this.clLine = clLine;
    this.clProductDetail = clProductDetail;
    this.clProductPublicDate = clProductPublicDate;
    this.clRedeemLayout = clRedeemLayout;
    this.clSuccessFullRedeem = clSuccessFullRedeem;
    this.dashLine = dashLine;
    this.imageIndicator = imageIndicator;
    this.ivRedeemIcon = ivRedeemIcon;
    this.ivSuccessfulRedeemIcon = ivSuccessfulRedeemIcon;
    this.layoutProductOriginalPoint = layoutProductOriginalPoint;
    this.llMissionList = llMissionList;
    this.llRedeemQty = llRedeemQty;
    this.progressBar = progressBar;
    this.redeemNormalGroup = redeemNormalGroup;
    this.redeemUnsuccessGroup = redeemUnsuccessGroup;
    this.requestMissionComplete = requestMissionComplete;
    this.requestMissionGroup = requestMissionGroup;
    this.toolbarLeft = toolbarLeft;
    this.toolbarRight = toolbarRight;
    this.tvAddQty = tvAddQty;
    this.tvMinsQty = tvMinsQty;
    this.tvMoreMission = tvMoreMission;
    this.tvMyECoupon = tvMyECoupon;
    this.tvPointValue = tvPointValue;
    this.tvProductBrand = tvProductBrand;
    this.tvProductConvert = tvProductConvert;
    this.tvProductDesc = tvProductDesc;
    this.tvProductRemain = tvProductRemain;
    this.tvProductRequirePoint = tvProductRequirePoint;
    this.tvProductRequirePointIcon = tvProductRequirePointIcon;
    this.tvProductTitle = tvProductTitle;
    this.tvPromotionLabel = tvPromotionLabel;
    this.tvRedeemBtn = tvRedeemBtn;
    this.tvRedeemCancelBtn = tvRedeemCancelBtn;
    this.tvRedeemCannotDesc = tvRedeemCannotDesc;
    this.tvRedeemConfirmBtn = tvRedeemConfirmBtn;
    this.tvRedeemGiftDesc = tvRedeemGiftDesc;
    this.tvRedeemPublicDate = tvRedeemPublicDate;
    this.tvRedeemToGetPoint = tvRedeemToGetPoint;
    this.tvRequestMissionTitle = tvRequestMissionTitle;
    this.tvRequirePointTotal = tvRequirePointTotal;
    this.tvRequirePointTotalDesc = tvRequirePointTotalDesc;
    this.tvSuccessfulRedeemConfirm = tvSuccessfulRedeemConfirm;
    this.tvSuccessfulRedeemDesc = tvSuccessfulRedeemDesc;
    this.tvTitle = tvTitle;
    this.vDashLine = vDashLine;
    this.vLine1 = vLine1;
    this.vToolbarView = vToolbarView;
    this.vpProductImage = vpProductImage;
  }

  /**
   * Accepts null, so callers can detach a view model; how the value is stored and applied is left
   * to the subclass.
   */
  public abstract void setViewModel(@Nullable LoyaltyProductDetailViewModel viewModel);

  @Nullable
  public LoyaltyProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoyaltyProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, with the library's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is built; when attachToRoot is true, root must be non-null
    // for the result to be added to it.
    return ViewDataBinding.<FragmentLoyaltyProductDetailBinding>inflateInternal(inflater, R.layout.fragment_loyalty_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoyaltyProductDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoyaltyProductDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the inflated hierarchy is returned detached from any
    // parent.
    return ViewDataBinding.<FragmentLoyaltyProductDetailBinding>inflateInternal(inflater, R.layout.fragment_loyalty_product_detail, null, false, component);
  }

  public static FragmentLoyaltyProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup is keyed by this layout id, and the cast assumes the view belongs to this
    // layout.
    return (FragmentLoyaltyProductDetailBinding)bind(component, view, R.layout.fragment_loyalty_product_detail);
  }
}
