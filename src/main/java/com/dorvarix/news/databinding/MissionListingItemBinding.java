/*
 * Declares the binding for a mission list row: fourteen view references fixed at construction and
 * four bindable inputs, namely dark-mode, check-in and referral flags and a LoyaltyMissionItem.
 * Getters return the stored inputs, while the setters are left abstract for the implementing
 * subclass, which marks its dirty state and requests a rebind. The static inflate and bind methods
 * all go through ViewDataBinding with the mission_listing_item layout. They use DataBindingUtil's
 * default component unless a component is passed.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem;
import com.dorvarix.news.R;

public abstract class MissionListingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView goToLoginButton;

  @NonNull
  public final TextView goToLoginButtonInDark;

  @NonNull
  public final TextView missionDesc;

  @NonNull
  public final TextView missionFinishNum;

  @NonNull
  public final TextView missionOperationButton;

  @NonNull
  public final TextView missionOperationButtonInDark;

  @NonNull
  public final TextView missionOperationFinishButton;

  @NonNull
  public final ImageView missionPhoto;

  @NonNull
  public final CardView missionPhotoLayout;

  @NonNull
  public final TextView missionScore;

  @NonNull
  public final LinearLayout missionScoresAndOperateButton;

  @NonNull
  public final TextView missionTitle;

  @NonNull
  public final TextView missionTotalNum;

  @NonNull
  public final LinearLayout summaryMissionFinishNum;

  /**
   * The flags are boxed Booleans and may be null. MissionListingItemBindingImpl unboxes them with
   * safeUnbox, which treats null as false.
   */
  @Bindable
  protected Boolean mIsDarkMode;

  @Bindable
  protected Boolean mIsCheckIn;

  @Bindable
  protected Boolean mIsReferral;

  /**
   * May be null. The implementation then falls back to empty texts, a score of 0 with a plus sign,
   * and a 0~0 point range.
   */
  @Bindable
  protected LoyaltyMissionItem mMissionItem;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks;
   * MissionListingItemBindingImpl passes 0. The view arguments are stored as given.
   */
  protected MissionListingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goToLoginButton, TextView goToLoginButtonInDark, TextView missionDesc,
      TextView missionFinishNum, TextView missionOperationButton,
      TextView missionOperationButtonInDark, TextView missionOperationFinishButton,
      ImageView missionPhoto, CardView missionPhotoLayout, TextView missionScore,
      LinearLayout missionScoresAndOperateButton, TextView missionTitle, TextView missionTotalNum,
      LinearLayout summaryMissionFinishNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToLoginButton = goToLoginButton;
    this.goToLoginButtonInDark = goToLoginButtonInDark;
    this.missionDesc = missionDesc;
    this.missionFinishNum = missionFinishNum;
    this.missionOperationButton = missionOperationButton;
    this.missionOperationButtonInDark = missionOperationButtonInDark;
    this.missionOperationFinishButton = missionOperationFinishButton;
    this.missionPhoto = missionPhoto;
    this.missionPhotoLayout = missionPhotoLayout;
    this.missionScore = missionScore;
    this.missionScoresAndOperateButton = missionScoresAndOperateButton;
    this.missionTitle = missionTitle;
    this.missionTotalNum = missionTotalNum;
    this.summaryMissionFinishNum = summaryMissionFinishNum;
  }

  /**
   * MissionListingItemBindingImpl stores the value, sets its dirty bit, notifies listeners and
   * requests a rebind. The views change only when executeBindings runs.
   */
  public abstract void setIsDarkMode(@Nullable Boolean isDarkMode);

  @Nullable
  public Boolean getIsDarkMode() {
    return mIsDarkMode;
  }

  public abstract void setIsCheckIn(@Nullable Boolean isCheckIn);

  @Nullable
  public Boolean getIsCheckIn() {
    return mIsCheckIn;
  }

  public abstract void setIsReferral(@Nullable Boolean isReferral);

  @Nullable
  public Boolean getIsReferral() {
    return mIsReferral;
  }

  public abstract void setMissionItem(@Nullable LoyaltyMissionItem missionItem);

  @Nullable
  public LoyaltyMissionItem getMissionItem() {
    return mMissionItem;
  }

  @NonNull
  public static MissionListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MissionListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the mission_listing_item layout and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<MissionListingItemBinding>inflateInternal(inflater, R.layout.mission_listing_item, root, attachToRoot, component);
  }

  @NonNull
  public static MissionListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MissionListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return ViewDataBinding.<MissionListingItemBinding>inflateInternal(inflater, R.layout.mission_listing_item, null, false, component);
  }

  public static MissionListingItemBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MissionListingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the superclass bind for the mission_listing_item layout is cast to this type.
    return (MissionListingItemBinding)bind(component, view, R.layout.mission_listing_item);
  }
}
