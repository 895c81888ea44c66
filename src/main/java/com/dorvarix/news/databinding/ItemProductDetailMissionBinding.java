/*
 * Holds typed references to the mission item views and two bindable variables, a
 * LoyaltyMissionItem and a nullable Boolean dark-mode flag, and creates instances by inflating the
 * item_product_detail_mission layout or by attaching to a view already inflated from it. Setting
 * either variable is left to a subclass through the abstract setters; the getters only return the
 * stored fields. Overloads without a component argument fetch the default binding component and
 * forward to the sibling that takes one.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem;
import com.dorvarix.news.R;

public abstract class ItemProductDetailMissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMissionIcon;

  @NonNull
  public final AppCompatTextView tvAttemptCount;

  @NonNull
  public final AppCompatTextView tvMissionDescription;

  @NonNull
  public final AppCompatTextView tvRequestMissionContent;

  @NonNull
  public final AppCompatTextView tvToCompleteMission;

  @Bindable
  protected LoyaltyMissionItem mViewModel;

  /**
   * Boxed Boolean, so besides true and false it can be null, as it is until a value is stored.
   */
  @Bindable
  protected Boolean mIsDarkMode;

  /**
   * Views arrive already located by the subclass and are only stored, so the argument order must
   * match its call.
   */
  protected ItemProductDetailMissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivMissionIcon, AppCompatTextView tvAttemptCount,
      AppCompatTextView tvMissionDescription, AppCompatTextView tvRequestMissionContent,
      AppCompatTextView tvToCompleteMission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMissionIcon = ivMissionIcon;
    this.tvAttemptCount = tvAttemptCount;
    this.tvMissionDescription = tvMissionDescription;
    this.tvRequestMissionContent = tvRequestMissionContent;
    this.tvToCompleteMission = tvToCompleteMission;
  }

  public abstract void setViewModel(@Nullable LoyaltyMissionItem viewModel);

  @Nullable
  public LoyaltyMissionItem getViewModel() {
    return mViewModel;
  }

  public abstract void setIsDarkMode(@Nullable Boolean isDarkMode);

  @Nullable
  public Boolean getIsDarkMode() {
    return mIsDarkMode;
  }

  @NonNull
  public static ItemProductDetailMissionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailMissionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemProductDetailMissionBinding>inflateInternal(inflater, R.layout.item_product_detail_mission, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductDetailMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout root's layout parameters are not resolved against a container.
    return ViewDataBinding.<ItemProductDetailMissionBinding>inflateInternal(inflater, R.layout.item_product_detail_mission, null, false, component);
  }

  @NonNull
  public static ItemProductDetailMissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailMissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts because the library bind call returns the general binding type for the layout id.
    return (ItemProductDetailMissionBinding)bind(component, view, R.layout.item_product_detail_mission);
  }
}
