/*
 * Gives callers typed, final references to the views of the activity_user_profile_detail layout
 * that carry ids, so a screen can read and fill the profile form without looking views up. The
 * form spans spinners, text inputs, guidelines, layout containers, a swipe-to-refresh wrapper and
 * a progress bar. Two of the fields are child bindings (userProfileHeader and
 * loyaltyMissionBanner) for included layouts, not plain views. Callers obtain an instance through
 * the static inflate or bind methods, which pass this layout's resource id to ViewDataBinding.
 * That code builds a concrete subclass, which hands the mapped views to the protected constructor
 * to be stored once.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.dorvarix.news.R;

/**
 * Abstract so that a concrete subclass can supply the mapped views and the change tracking; code
 * that uses the layout only needs this type's public fields.
 */
public abstract class ActivityUserProfileDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthTextView;

  @NonNull
  public final TextView childIcon;

  @NonNull
  public final TextView childNumTextView;

  @NonNull
  public final ConstraintLayout clMobileNumber;

  @NonNull
  public final Spinner educationSpinner;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final Spinner expectedReturnSpinner;

  @NonNull
  public final Spinner floatAssetSpinner;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final Guideline glMobile;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline200;

  @NonNull
  public final Guideline guideline48;

  @NonNull
  public final Guideline guideline49;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline51;

  @NonNull
  public final Guideline guideline52;

  @NonNull
  public final Guideline guideline53;

  @NonNull
  public final Guideline guideline54;

  @NonNull
  public final Guideline guideline55;

  @NonNull
  public final Guideline guideline70;

  @NonNull
  public final Guideline guideline98;

  /**
   * Container in the layout that holds the included header layout; the binding for that included
   * content is userProfileHeader, not this view.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView hketBtn;

  @NonNull
  public final LinearLayout interestLayout;

  @NonNull
  public final TextInputEditText investmentPeriodEditText;

  @NonNull
  public final SwipeRefreshLayout laySwipe;

  /**
   * Child binding for the included loyalty mission layout, which sits inside otpMissionBanner; its
   * views are reached through this object's own fields.
   */
  @NonNull
  public final LoyaltyGeneralMissionLayoutBinding loyaltyMissionBanner;

  @NonNull
  public final TextView memberInterest;

  @NonNull
  public final TextView memberType;

  @NonNull
  public final LinearLayout membershipLayout;

  @NonNull
  public final Spinner monthlyIncomeSpinner;

  @NonNull
  public final TextView notifyErrorNickName;

  /**
   * Container that wraps the included loyalty mission layout bound by loyaltyMissionBanner.
   */
  @NonNull
  public final LinearLayout otpMissionBanner;

  @NonNull
  public final TextView proChildHeader;

  @NonNull
  public final ConstraintLayout proDetailBirthLayout;

  @NonNull
  public final ConstraintLayout proDetailChildNumLayout;

  @NonNull
  public final ConstraintLayout proDetailEducationLayout;

  @NonNull
  public final ConstraintLayout proDetailExpectedReturnLayout;

  @NonNull
  public final ConstraintLayout proDetailInvestmentPeriodLayout;

  @NonNull
  public final ConstraintLayout proDetailMonthlyIncomeLayout;

  @NonNull
  public final ConstraintLayout proDetailNameLayout;

  @NonNull
  public final ConstraintLayout proDetailRiskToleranceLayout;

  @NonNull
  public final ConstraintLayout proFloatAssetLayout;

  @NonNull
  public final TextInputEditText proNicknameEditText;

  @NonNull
  public final ConstraintLayout proNicknameLayout;

  @NonNull
  public final TextView profileDescIcon;

  @NonNull
  public final ConstraintLayout profileDescLayout;

  @NonNull
  public final TextView profileDescTextView;

  @NonNull
  public final RecyclerView profileInterestRecycleView;

  @NonNull
  public final LinearLayout profilePhoto;

  @NonNull
  public final TextView profileRoleTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner riskToleranceSpinner;

  @NonNull
  public final ImageView topickBtn;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvVerifyMobileNumber;

  @NonNull
  public final TextView userLabel;

  @NonNull
  public final TextInputEditText userNameEditText;

  /**
   * Child binding for the included header layout placed inside the header container; it is not a
   * View, so reach its views through its own fields.
   */
  @NonNull
  public final HeaderBinding userProfileHeader;

  /**
   * Top-level view of the layout, the same view the binding was built from.
   */
  @NonNull
  public final ConstraintLayout userProfileRoot;

  /**
   * Receives every mapped view in one long list and stores each in the field of the same name.
   * Many parameters share a type, such as the TextViews, Spinners, Guidelines and
   * ConstraintLayouts, so a caller that passes two of them in swapped order still compiles but
   * binds the wrong views. Arguments must follow this exact order. _localFieldCount is the number
   * of observed child objects the superclass tracks for changes.
   */
  protected ActivityUserProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthTextView, TextView childIcon, TextView childNumTextView,
      ConstraintLayout clMobileNumber, Spinner educationSpinner, TextView emailLabel,
      ConstraintLayout emailLayout, TextView emailText, Spinner expectedReturnSpinner,
      Spinner floatAssetSpinner, Spinner genderSpinner, Guideline glMobile, Guideline guideline,
      Guideline guideline200, Guideline guideline48, Guideline guideline49, Guideline guideline50,
      Guideline guideline51, Guideline guideline52, Guideline guideline53, Guideline guideline54,
      Guideline guideline55, Guideline guideline70, Guideline guideline98, LinearLayout header,
      ImageView hketBtn, LinearLayout interestLayout, TextInputEditText investmentPeriodEditText,
      SwipeRefreshLayout laySwipe, LoyaltyGeneralMissionLayoutBinding loyaltyMissionBanner,
      TextView memberInterest, TextView memberType, LinearLayout membershipLayout,
      Spinner monthlyIncomeSpinner, TextView notifyErrorNickName, LinearLayout otpMissionBanner,
      TextView proChildHeader, ConstraintLayout proDetailBirthLayout,
      ConstraintLayout proDetailChildNumLayout, ConstraintLayout proDetailEducationLayout,
      ConstraintLayout proDetailExpectedReturnLayout,
      ConstraintLayout proDetailInvestmentPeriodLayout,
      ConstraintLayout proDetailMonthlyIncomeLayout, ConstraintLayout proDetailNameLayout,
      ConstraintLayout proDetailRiskToleranceLayout, ConstraintLayout proFloatAssetLayout,
      TextInputEditText proNicknameEditText, ConstraintLayout proNicknameLayout,
      TextView profileDescIcon, ConstraintLayout profileDescLayout, TextView profileDescTextView,
      RecyclerView profileInterestRecycleView, LinearLayout profilePhoto,
      TextView profileRoleTextView, ProgressBar progressBar, Spinner riskToleranceSpinner,
      ImageView topickBtn, TextView tvMobileNumber, TextView tvVerifyMobileNumber,
      TextView userLabel, TextInputEditText userNameEditText, HeaderBinding userProfileHeader,
      ConstraintLayout userProfileRoot) {
    // Must run first; the superclass keeps the binding component, the root view and the size of
    // its change-tracking table before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.birthTextView = birthTextView;
    this.childIcon = childIcon;
    this.childNumTextView = childNumTextView;
    this.clMobileNumber = clMobileNumber;
    this.educationSpinner = educationSpinner;
    this.emailLabel = emailLabel;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.expectedReturnSpinner = expectedReturnSpinner;
    this.floatAssetSpinner = floatAssetSpinner;
    this.genderSpinner = genderSpinner;
    this.glMobile = glMobile;
    this.guideline = guideline;
    this.guideline200 = guideline200;
    this.guideline48 = guideline48;
    this.guideline49 = guideline49;
    this.guideline50 = guideline50;
    this.guideline51 = guideline51;
    this.guideline52 = guideline52;
    this.guideline53 = guideline53;
    this.guideline54 = guideline54;
    this.guideline55 = guideline55;
    this.guideline70 = guideline70;
    this.guideline98 = guideline98;
    this.header = header;
    this.hketBtn = hketBtn;
    this.interestLayout = interestLayout;
    this.investmentPeriodEditText = investmentPeriodEditText;
    this.laySwipe = laySwipe;
    this.loyaltyMissionBanner = loyaltyMissionBanner;
    this.memberInterest = memberInterest;
    this.memberType = memberType;
    this.membershipLayout = membershipLayout;
    this.monthlyIncomeSpinner = monthlyIncomeSpinner;
    this.notifyErrorNickName = notifyErrorNickName;
    this.otpMissionBanner = otpMissionBanner;
    this.proChildHeader = proChildHeader;
    this.proDetailBirthLayout = proDetailBirthLayout;
    this.proDetailChildNumLayout = proDetailChildNumLayout;
    this.proDetailEducationLayout = proDetailEducationLayout;
    this.proDetailExpectedReturnLayout = proDetailExpectedReturnLayout;
    this.proDetailInvestmentPeriodLayout = proDetailInvestmentPeriodLayout;
    this.proDetailMonthlyIncomeLayout = proDetailMonthlyIncomeLayout;
    this.proDetailNameLayout = proDetailNameLayout;
    this.proDetailRiskToleranceLayout = proDetailRiskToleranceLayout;
    this.proFloatAssetLayout = proFloatAssetLayout;
    this.proNicknameEditText = proNicknameEditText;
    this.proNicknameLayout = proNicknameLayout;
    this.profileDescIcon = profileDescIcon;
    this.profileDescLayout = profileDescLayout;
    this.profileDescTextView = profileDescTextView;
    this.profileInterestRecycleView = profileInterestRecycleView;
    this.profilePhoto = profilePhoto;
    this.profileRoleTextView = profileRoleTextView;
    this.progressBar = progressBar;
    this.riskToleranceSpinner = riskToleranceSpinner;
    this.topickBtn = topickBtn;
    this.tvMobileNumber = tvMobileNumber;
    this.tvVerifyMobileNumber = tvVerifyMobileNumber;
    this.userLabel = userLabel;
    this.userNameEditText = userNameEditText;
    this.userProfileHeader = userProfileHeader;
    this.userProfileRoot = userProfileRoot;
  }

  /**
   * Uses the default binding component from DataBindingUtil and forwards to the four-argument
   * overload. With attachToRoot false, root only supplies layout parameters for the inflated view
   * and the view is not added to it.
   */
  @NonNull
  public static ActivityUserProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_user_profile_detail through inflateInternal with an explicit
   * component. With a non-null root and attachToRoot true, the new view tree is added to root.
   */
  @Deprecated
  @NonNull
  public static ActivityUserProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserProfileDetailBinding>inflateInternal(inflater, R.layout.activity_user_profile_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top-level view gets no layout parameters from a container
   * until the caller adds it to one.
   */
  @NonNull
  public static ActivityUserProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, matching the one-argument inflate, so the result is detached and has
    // no parent layout parameters.
    return ViewDataBinding.<ActivityUserProfileDetailBinding>inflateInternal(inflater, R.layout.activity_user_profile_detail, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivityUserProfileDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserProfileDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of an activity_user_profile_detail tree, because the
    // layout id given here is what selects the binding type that the cast expects.
    return (ActivityUserProfileDetailBinding)bind(component, view, R.layout.activity_user_profile_detail);
  }
}
