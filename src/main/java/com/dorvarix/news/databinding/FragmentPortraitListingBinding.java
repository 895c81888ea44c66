/*
 * Declares the data-binding holder for the fragment_portrait_listing layout. It holds eighteen
 * view references: three ConstraintLayouts, a Group, a ProgressBar, an ImageView, a portrait video
 * recycler view and eleven AppCompatTextViews. A subclass fills every field once through the
 * protected constructor. Callers obtain instances through the inflate and bind factories, which
 * pass this layout's id to ViewDataBinding. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.text.iet.widget.recyclerView.PortraitVideoPlayerRecyclerView;
import com.dorvarix.news.R;

public abstract class FragmentPortraitListingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMissionRewardPointLayout;

  @NonNull
  public final ConstraintLayout clMissionSuccessLayout;

  @NonNull
  public final ConstraintLayout clShortVideoPullHintsIcon;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to each view it references.
   */
  @NonNull
  public final Group gpCountDownTimer;

  @NonNull
  public final ProgressBar progressBarToday;

  @NonNull
  public final ImageView rewardImg;

  @NonNull
  public final PortraitVideoPlayerRecyclerView rvPortraitVideoPlayer;

  @NonNull
  public final AppCompatTextView tvMissionGetPoint;

  @NonNull
  public final AppCompatTextView tvMissionGetPointAddIcon;

  @NonNull
  public final AppCompatTextView tvMissionGetPointDesc;

  @NonNull
  public final AppCompatTextView tvMissionGetPointIcon;

  @NonNull
  public final AppCompatTextView tvProgressCountDown;

  @NonNull
  public final AppCompatTextView tvRewardPointDesc;

  @NonNull
  public final AppCompatTextView tvSuccessGetPoint;

  @NonNull
  public final AppCompatTextView tvSuccessGetPointAddIcon;

  @NonNull
  public final AppCompatTextView tvSuccessGetPointDesc;

  @NonNull
  public final AppCompatTextView tvSuccessGetPointIcon;

  @NonNull
  public final AppCompatTextView tvToMissionListBtn;

  /**
   * Parameters follow the field declaration order, which is alphabetical and not the layout's slot
   * order. A subclass must line up each view with its parameter by position, because most share
   * the AppCompatTextView type and a swap would not fail to compile.
   */
  protected FragmentPortraitListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMissionRewardPointLayout,
      ConstraintLayout clMissionSuccessLayout, ConstraintLayout clShortVideoPullHintsIcon,
      Group gpCountDownTimer, ProgressBar progressBarToday, ImageView rewardImg,
      PortraitVideoPlayerRecyclerView rvPortraitVideoPlayer, AppCompatTextView tvMissionGetPoint,
      AppCompatTextView tvMissionGetPointAddIcon, AppCompatTextView tvMissionGetPointDesc,
      AppCompatTextView tvMissionGetPointIcon, AppCompatTextView tvProgressCountDown,
      AppCompatTextView tvRewardPointDesc, AppCompatTextView tvSuccessGetPoint,
      AppCompatTextView tvSuccessGetPointAddIcon, AppCompatTextView tvSuccessGetPointDesc,
      AppCompatTextView tvSuccessGetPointIcon, AppCompatTextView tvToMissionListBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMissionRewardPointLayout = clMissionRewardPointLayout;
    this.clMissionSuccessLayout = clMissionSuccessLayout;
    this.clShortVideoPullHintsIcon = clShortVideoPullHintsIcon;
    this.gpCountDownTimer = gpCountDownTimer;
    this.progressBarToday = progressBarToday;
    this.rewardImg = rewardImg;
    this.rvPortraitVideoPlayer = rvPortraitVideoPlayer;
    this.tvMissionGetPoint = tvMissionGetPoint;
    this.tvMissionGetPointAddIcon = tvMissionGetPointAddIcon;
    this.tvMissionGetPointDesc = tvMissionGetPointDesc;
    this.tvMissionGetPointIcon = tvMissionGetPointIcon;
    this.tvProgressCountDown = tvProgressCountDown;
    this.tvRewardPointDesc = tvRewardPointDesc;
    this.tvSuccessGetPoint = tvSuccessGetPoint;
    this.tvSuccessGetPointAddIcon = tvSuccessGetPointAddIcon;
    this.tvSuccessGetPointDesc = tvSuccessGetPointDesc;
    this.tvSuccessGetPointIcon = tvSuccessGetPointIcon;
    this.tvToMissionListBtn = tvToMissionListBtn;
  }

  @NonNull
  public static FragmentPortraitListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPortraitListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent, and the binding still
    // refers to the layout's own root.
    return ViewDataBinding.<FragmentPortraitListingBinding>inflateInternal(inflater, R.layout.fragment_portrait_listing, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPortraitListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPortraitListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout params are not applied against any container.
    return ViewDataBinding.<FragmentPortraitListingBinding>inflateInternal(inflater, R.layout.fragment_portrait_listing, null, false, component);
  }

  public static FragmentPortraitListingBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPortraitListingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited ViewDataBinding.bind with this layout's id and narrows the result
    // to this type.
    return (FragmentPortraitListingBinding)bind(component, view, R.layout.fragment_portrait_listing);
  }
}
