/*
 * Data-binding holder for the video_detail_fragment layout. It keeps final references to the
 * layout's views, two nested binding objects, and a bindable view-model slot. A concrete subclass
 * must supply the views to the constructor and implement setViewModel; this class only stores what
 * it is given. The static inflate and bind methods route through ViewDataBinding. They use
 * DataBindingUtil's default component unless a caller passes one, and return this abstract type.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.customexoplayer.CustomEXOPlayerView;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailViewModel;
import com.dorvarix.news.R;

/**
 * Abstract because setViewModel has no body here; callers get instances from the static inflate
 * and bind methods, whose results are cast to this type.
 */
public abstract class VideoDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout animalDetailView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds a binding object, not a view, so the views it covers are reached through its own fields
   * and its getRoot.
   */
  @NonNull
  public final ChatroomLayoutBinding chatroomLayout;

  @NonNull
  public final ConstraintLayout clErrorLayout;

  @NonNull
  public final ConstraintLayout clMissionRewardPointLayout;

  @NonNull
  public final ConstraintLayout clMissionSuccessLayout;

  @NonNull
  public final ConstraintLayout clRefreshBtn;

  @NonNull
  public final ConstraintLayout clSimpleModeLayout;

  @NonNull
  public final ImageView ctaArrowIcon;

  @NonNull
  public final ConstraintLayout ctaButtonView;

  @NonNull
  public final TextView ctaText;

  @NonNull
  public final Group gpCountDownTimer;

  @NonNull
  public final TextView headerBack;

  @NonNull
  public final CardView headerCardView;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView ivRefreshIcon;

  @NonNull
  public final ImageView ivSimpleModeImage;

  @NonNull
  public final RelativeLayout playBtnLayout;

  @NonNull
  public final TextView playIcon;

  @NonNull
  public final CustomEXOPlayerView playerView;

  @NonNull
  public final ProgressBar progressBarToday;

  @NonNull
  public final CoordinatorLayout relatedVideoCoordinatorLayout;

  @NonNull
  public final SwipeRefreshLayout relatedVideosLaySwipe;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ConstraintLayout thumbnailLayout;

  @NonNull
  public final TabLayout tlRelatedVideo;

  @NonNull
  public final TextView tvErrorDesc;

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

  @NonNull
  public final LinearLayout tvVideoErrorDesc;

  /**
   * Same VideoDescBinding type as the file above: its fields, such as videoTitle, give direct
   * access to the description views on this screen, and its getRoot is that section's
   * ConstraintLayout.
   */
  @NonNull
  public final VideoDescBinding videoDetailDescLayout;

  @NonNull
  public final SwipeRefreshLayout videoDetailLaySwipe;

  /**
   * Typed only as View, so only plain View methods, such as visibility changes, apply to it.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final ViewPager2 vpRelatedVideo;

  @Bindable
  protected VideoDetailViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding, with _localFieldCount telling the
   * base class how many observable fields it tracks. The remaining arguments are stored as given,
   * with no null checks here, unlike the checks in VideoDescBinding.bind, even though each field
   * is declared non-null.
   */
  protected VideoDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout animalDetailView, AppBarLayout appBar, ChatroomLayoutBinding chatroomLayout,
      ConstraintLayout clErrorLayout, ConstraintLayout clMissionRewardPointLayout,
      ConstraintLayout clMissionSuccessLayout, ConstraintLayout clRefreshBtn,
      ConstraintLayout clSimpleModeLayout, ImageView ctaArrowIcon, ConstraintLayout ctaButtonView,
      TextView ctaText, Group gpCountDownTimer, TextView headerBack, CardView headerCardView,
      ImageView headerIcon, ConstraintLayout headerLayout, TextView headerTitle,
      ImageView ivRefreshIcon, ImageView ivSimpleModeImage, RelativeLayout playBtnLayout,
      TextView playIcon, CustomEXOPlayerView playerView, ProgressBar progressBarToday,
      CoordinatorLayout relatedVideoCoordinatorLayout, SwipeRefreshLayout relatedVideosLaySwipe,
      RelativeLayout relativeLayout4, ImageView thumbnail, ConstraintLayout thumbnailLayout,
      TabLayout tlRelatedVideo, TextView tvErrorDesc, AppCompatTextView tvMissionGetPoint,
      AppCompatTextView tvMissionGetPointAddIcon, AppCompatTextView tvMissionGetPointDesc,
      AppCompatTextView tvMissionGetPointIcon, AppCompatTextView tvProgressCountDown,
      AppCompatTextView tvRewardPointDesc, AppCompatTextView tvSuccessGetPoint,
      AppCompatTextView tvSuccessGetPointAddIcon, AppCompatTextView tvSuccessGetPointDesc,
      AppCompatTextView tvSuccessGetPointIcon, AppCompatTextView tvToMissionListBtn,
      LinearLayout tvVideoErrorDesc, VideoDescBinding videoDetailDescLayout,
      SwipeRefreshLayout videoDetailLaySwipe, View viewEmpty, ViewPager2 vpRelatedVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animalDetailView = animalDetailView;
    this.appBar = appBar;
    this.chatroomLayout = chatroomLayout;
    this.clErrorLayout = clErrorLayout;
    this.clMissionRewardPointLayout = clMissionRewardPointLayout;
    this.clMissionSuccessLayout = clMissionSuccessLayout;
    this.clRefreshBtn = clRefreshBtn;
    this.clSimpleModeLayout = clSimpleModeLayout;
    this.ctaArrowIcon = ctaArrowIcon;
    this.ctaButtonView = ctaButtonView;
    this.ctaText = ctaText;
    this.gpCountDownTimer = gpCountDownTimer;
    this.headerBack = headerBack;
    this.headerCardView = headerCardView;
    this.headerIcon = headerIcon;
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
    this.ivRefreshIcon = ivRefreshIcon;
    this.ivSimpleModeImage = ivSimpleModeImage;
    this.playBtnLayout = playBtnLayout;
    this.playIcon = playIcon;
    this.playerView = playerView;
    this.progressBarToday = progressBarToday;
    this.relatedVideoCoordinatorLayout = relatedVideoCoordinatorLayout;
    this.relatedVideosLaySwipe = relatedVideosLaySwipe;
    this.relativeLayout4 = relativeLayout4;
    this.thumbnail = thumbnail;
    this.thumbnailLayout = thumbnailLayout;
    this.tlRelatedVideo = tlRelatedVideo;
    this.tvErrorDesc = tvErrorDesc;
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
    this.tvVideoErrorDesc = tvVideoErrorDesc;
    this.videoDetailDescLayout = videoDetailDescLayout;
    this.videoDetailLaySwipe = videoDetailLaySwipe;
    this.viewEmpty = viewEmpty;
    this.vpRelatedVideo = vpRelatedVideo;
  }

  /**
   * Has no body here, so what setting a model triggers depends on the subclass; the parameter is
   * nullable, so null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable VideoDetailViewModel viewModel);

  @Nullable
  public VideoDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike VideoDescBinding.inflate, attachToRoot is handed straight to the inflation path
    // through inflateInternal, and the binding returned is for the inflated layout either way.
    return ViewDataBinding.<VideoDetailFragmentBinding>inflateInternal(inflater, R.layout.video_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the overload below passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoDetailFragmentBinding>inflateInternal(inflater, R.layout.video_detail_fragment, null, false, component);
  }

  @NonNull
  public static VideoDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, and the cast narrows it to
    // this type, so the view passed in must be the root of a video_detail_fragment layout.
    return (VideoDetailFragmentBinding)bind(component, view, R.layout.video_detail_fragment);
  }
}
