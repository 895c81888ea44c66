/*
 * Holds typed, final references to every view of the live banner layout plus the binding of its
 * included badge layout, and creates instances through static factories. The inflate overloads all
 * end in ViewDataBinding.inflateInternal with the live_banner layout id. The bind overloads end in
 * ViewDataBinding.bind for a view that is already inflated. The concrete subclass finds the views
 * and fills the fields through the protected constructor. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so they behave like the deprecated ones given the
 * default component.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvarix.android.customexoplayer.CustomEXOPlayerView;
import com.dorvarix.news.R;

public abstract class LiveBannerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout animalDetailView;

  @NonNull
  public final ConstraintLayout clPlayBtnLayout;

  @NonNull
  public final ConstraintLayout clPlayerView;

  @NonNull
  public final ConstraintLayout clSimpleMode;

  @NonNull
  public final LottieAnimationView liveAnimation;

  /**
   * A binding object rather than a view: it belongs to the included badge layout, whose views sit
   * inside liveBannerLiveTextLayout, and it keeps its own fields and pending state.
   */
  @NonNull
  public final LiveBadgeItemBinding liveBadgeLayout;

  @NonNull
  public final CardView liveBanner;

  @NonNull
  public final TextView liveBannerCancel;

  @NonNull
  public final ImageView liveBannerImage;

  @NonNull
  public final LinearLayout liveBannerLiveTextLayout;

  @NonNull
  public final ProgressBar pbPlayNext;

  @NonNull
  public final TextView peopleDesc;

  @NonNull
  public final CustomEXOPlayerView playerView;

  @NonNull
  public final LinearLayout progressBarContainer;

  @NonNull
  public final View progressBarPlayed;

  @NonNull
  public final View progressBarRemained;

  @NonNull
  public final TextView tvLiveBannerText;

  @NonNull
  public final AppCompatTextView tvLiveViewCount;

  @NonNull
  public final ImageView tvPlayBtn;

  @NonNull
  public final TextView tvPlayNextBtn;

  @NonNull
  public final ImageView tvVideoErrorDesc;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks. Each view argument is
   * stored as given, so the parameter order must match the order in which the subclass passes its
   * looked-up views.
   */
  protected LiveBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout animalDetailView, ConstraintLayout clPlayBtnLayout,
      ConstraintLayout clPlayerView, ConstraintLayout clSimpleMode,
      LottieAnimationView liveAnimation, LiveBadgeItemBinding liveBadgeLayout, CardView liveBanner,
      TextView liveBannerCancel, ImageView liveBannerImage, LinearLayout liveBannerLiveTextLayout,
      ProgressBar pbPlayNext, TextView peopleDesc, CustomEXOPlayerView playerView,
      LinearLayout progressBarContainer, View progressBarPlayed, View progressBarRemained,
      TextView tvLiveBannerText, AppCompatTextView tvLiveViewCount, ImageView tvPlayBtn,
      TextView tvPlayNextBtn, ImageView tvVideoErrorDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animalDetailView = animalDetailView;
    this.clPlayBtnLayout = clPlayBtnLayout;
    this.clPlayerView = clPlayerView;
    this.clSimpleMode = clSimpleMode;
    this.liveAnimation = liveAnimation;
    this.liveBadgeLayout = liveBadgeLayout;
    this.liveBanner = liveBanner;
    this.liveBannerCancel = liveBannerCancel;
    this.liveBannerImage = liveBannerImage;
    this.liveBannerLiveTextLayout = liveBannerLiveTextLayout;
    this.pbPlayNext = pbPlayNext;
    this.peopleDesc = peopleDesc;
    this.playerView = playerView;
    this.progressBarContainer = progressBarContainer;
    this.progressBarPlayed = progressBarPlayed;
    this.progressBarRemained = progressBarRemained;
    this.tvLiveBannerText = tvLiveBannerText;
    this.tvLiveViewCount = tvLiveViewCount;
    this.tvPlayBtn = tvPlayBtn;
    this.tvPlayNextBtn = tvPlayNextBtn;
    this.tvVideoErrorDesc = tvVideoErrorDesc;
  }

  @NonNull
  public static LiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params. The default component is used in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveBannerBinding>inflateInternal(inflater, R.layout.live_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays detached and has no parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which is the same path the one-argument overload takes.
    return ViewDataBinding.<LiveBannerBinding>inflateInternal(inflater, R.layout.live_banner, null, false, component);
  }

  public static LiveBannerBinding bind(@NonNull View view) {
    // For a view already inflated from live_banner. It uses the default component and does not
    // inflate again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which concrete class to build for this view. The cast
    // narrows the general ViewDataBinding that it returns.
    return (LiveBannerBinding)bind(component, view, R.layout.live_banner);
  }
}
