/*
 * Data binding for the item_video_portrait layout. It holds typed references to thirty views of a
 * portrait video item, including playback controls, text areas, images, a seek bar and a media
 * container. No bindable variable is declared here, so it only gives access to views and leaves
 * values to the calling code. The static factories either inflate the layout or wrap an existing
 * view through ViewDataBinding, using the default component unless one is passed in.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.text.iet.util.widget.text.HtmlHKETTagTextView;
import com.dorvarix.news.R;

public abstract class ItemVideoPortraitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFullScreen;

  @NonNull
  public final LinearLayout btnLoyaltyMissionRedeem;

  @NonNull
  public final ConstraintLayout clPlayIcon;

  @NonNull
  public final ConstraintLayout clSimpleModeLayout;

  @NonNull
  public final ImageView ctaArrowIcon;

  @NonNull
  public final CardView ctaButtonView;

  @NonNull
  public final TextView ctaText;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView ivCovertImage;

  @NonNull
  public final ImageView ivDescBg;

  @NonNull
  public final ImageView ivDescriptionShadow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSimpleModeImage;

  @NonNull
  public final LinearLayout llActionButtons;

  @NonNull
  public final LinearLayout llChannelLayout;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final TextView tvBackBtn;

  @NonNull
  public final TextView tvBookmark;

  /**
   * tvContent and tvContentFake share the custom HtmlHKETTagTextView type, so code that needs that
   * type's own methods must go through these two fields.
   */
  @NonNull
  public final HtmlHKETTagTextView tvContent;

  @NonNull
  public final HtmlHKETTagTextView tvContentFake;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvContentTitleFake;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvPlayBtn;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoProgress;

  @NonNull
  public final SeekBar videoSeekBar;

  /**
   * A subclass passes in every view already resolved from the hierarchy, in this exact parameter
   * order. _localFieldCount is the number of observable fields the base class will track.
   */
  protected ItemVideoPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFullScreen, LinearLayout btnLoyaltyMissionRedeem, ConstraintLayout clPlayIcon,
      ConstraintLayout clSimpleModeLayout, ImageView ctaArrowIcon, CardView ctaButtonView,
      TextView ctaText, ConstraintLayout imageLayout, ImageView imageView25,
      ImageView ivCovertImage, ImageView ivDescBg, ImageView ivDescriptionShadow, ImageView ivIcon,
      ImageView ivSimpleModeImage, LinearLayout llActionButtons, LinearLayout llChannelLayout,
      LinearLayout llContentLayout, FrameLayout mediaContainer, TextView tvBackBtn,
      TextView tvBookmark, HtmlHKETTagTextView tvContent, HtmlHKETTagTextView tvContentFake,
      TextView tvContentTitle, TextView tvContentTitleFake, TextView tvMute, TextView tvPlayBtn,
      TextView tvShare, TextView tvTitle, TextView tvVideoProgress, SeekBar videoSeekBar) {
    // The base class is built first, recording the root and the component, before the view fields
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFullScreen = btnFullScreen;
    this.btnLoyaltyMissionRedeem = btnLoyaltyMissionRedeem;
    this.clPlayIcon = clPlayIcon;
    this.clSimpleModeLayout = clSimpleModeLayout;
    this.ctaArrowIcon = ctaArrowIcon;
    this.ctaButtonView = ctaButtonView;
    this.ctaText = ctaText;
    this.imageLayout = imageLayout;
    this.imageView25 = imageView25;
    this.ivCovertImage = ivCovertImage;
    this.ivDescBg = ivDescBg;
    this.ivDescriptionShadow = ivDescriptionShadow;
    this.ivIcon = ivIcon;
    this.ivSimpleModeImage = ivSimpleModeImage;
    this.llActionButtons = llActionButtons;
    this.llChannelLayout = llChannelLayout;
    this.llContentLayout = llContentLayout;
    this.mediaContainer = mediaContainer;
    this.tvBackBtn = tvBackBtn;
    this.tvBookmark = tvBookmark;
    this.tvContent = tvContent;
    this.tvContentFake = tvContentFake;
    this.tvContentTitle = tvContentTitle;
    this.tvContentTitleFake = tvContentTitleFake;
    this.tvMute = tvMute;
    this.tvPlayBtn = tvPlayBtn;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvVideoProgress = tvVideoProgress;
    this.videoSeekBar = videoSeekBar;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root still supplies layout
   * parameters to the inflated view.
   */
  @NonNull
  public static ItemVideoPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every root-aware inflate overload ends here, passing the layout id so the base class creates
    // the binding that matches it.
    return ViewDataBinding.<ItemVideoPortraitBinding>inflateInternal(inflater, R.layout.item_video_portrait, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ItemVideoPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the root-aware overload, but with a null parent and attachment turned off.
    return ViewDataBinding.<ItemVideoPortraitBinding>inflateInternal(inflater, R.layout.item_video_portrait, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_video_portrait instead of inflating a new hierarchy.
   */
  public static ItemVideoPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from this layout, since the lookup is keyed by
    // R.layout.item_video_portrait.
    return (ItemVideoPortraitBinding)bind(component, view, R.layout.item_video_portrait);
  }
}
