/*
 * Holds typed references to every view in the portrait video list-item layout, plus a nested
 * binding for the live badge. Callers never build an instance directly. The static inflate
 * overloads create one from the layout resource, and bind attaches one to a view that is already
 * inflated; both go through ViewDataBinding, which returns an instance of the concrete subclass
 * built by the protected constructor. That constructor only stores what it is handed, so every
 * field is fixed once construction ends. No binding variables or expressions are declared, so
 * callers update the views directly through these fields.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvarix.android.text.iet.widget.view.TagTextView;
import com.dorvarix.news.R;

public abstract class NewsListWidgetVideoPortraitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout articleLayout;

  @NonNull
  public final TextView bookmarkButton;

  @NonNull
  public final CardView cardVideoChannelIcon;

  @NonNull
  public final TextView channel;

  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ConstraintLayout clSimpleModeLayout;

  @NonNull
  public final ImageView ctaArrowIcon;

  @NonNull
  public final ConstraintLayout ctaButtonView;

  @NonNull
  public final TextView ctaText;

  @NonNull
  public final TextView date;

  /**
   * A TagTextView from the project's own widget package rather than a plain TextView; title below
   * uses the same type.
   */
  @NonNull
  public final TagTextView hotTag;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Despite the name, this is a field of the binding and not a RecyclerView holder's itemView; the
   * subclass fills it from slot 0, the root view of the inflated layout.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivSimpleModeImage;

  @NonNull
  public final TextView line;

  @NonNull
  public final LottieAnimationView liveAnimation;

  /**
   * Not a View but the binding of an included layout; the subclass registers it as a contained
   * binding and passes invalidation, pending checks, lifecycle owner and execution on to it.
   */
  @NonNull
  public final LiveBadgeItemBinding liveBadgeLayout;

  @NonNull
  public final TextView liveChatroomButton;

  @NonNull
  public final LinearLayout livePeopleCount;

  @NonNull
  public final TextView livePeopleDesc;

  @NonNull
  public final TextView livePeopleIcon;

  @NonNull
  public final TextView livePeopleNum;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final TextView peopleDesc;

  @NonNull
  public final TextView peopleIcon;

  @NonNull
  public final TextView playVideoIcon;

  @NonNull
  public final RelativeLayout playVideoIconLayout;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView subTag;

  @NonNull
  public final ConstraintLayout subtitleLayout;

  @NonNull
  public final TextView time;

  /**
   * Same TagTextView type as hotTag, so tag-specific calls work on both.
   */
  @NonNull
  public final TagTextView title;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final ImageView videoChannelIcon;

  @NonNull
  public final LinearLayout videoChannelLayout;

  @NonNull
  public final TextView videoChannelName;

  @NonNull
  public final TextView viewCount;

  @NonNull
  public final LinearLayout viewCountLayout;

  /**
   * Parameters follow the field order and are assigned by position. The subclass passes casts from
   * its binding array in this same order, and many neighbours share a type, such as the long run
   * of TextViews, so reordering parameters would still compile but would silently swap views.
   */
  protected NewsListWidgetVideoPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout articleLayout, TextView bookmarkButton,
      CardView cardVideoChannelIcon, TextView channel, ImageView channelIcon,
      LinearLayout channelLayout, TextView channelName, ConstraintLayout clSimpleModeLayout,
      ImageView ctaArrowIcon, ConstraintLayout ctaButtonView, TextView ctaText, TextView date,
      TagTextView hotTag, ConstraintLayout imageLayout, ImageView imageView,
      LinearLayout itemView, ImageView ivSimpleModeImage, TextView line,
      LottieAnimationView liveAnimation, LiveBadgeItemBinding liveBadgeLayout,
      TextView liveChatroomButton, LinearLayout livePeopleCount, TextView livePeopleDesc,
      TextView livePeopleIcon, TextView livePeopleNum, FrameLayout mediaContainer,
      TextView peopleDesc, TextView peopleIcon, TextView playVideoIcon,
      RelativeLayout playVideoIconLayout, TextView shareButton, TextView subTag,
      ConstraintLayout subtitleLayout, TextView time, TagTextView title, TextView tvVideoTime,
      ImageView videoChannelIcon, LinearLayout videoChannelLayout, TextView videoChannelName,
      TextView viewCount, LinearLayout viewCountLayout) {
    // _localFieldCount is the number of observed slots the base class tracks; the subclass passes
    // 1, for the included badge binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.articleLayout = articleLayout;
    this.bookmarkButton = bookmarkButton;
    this.cardVideoChannelIcon = cardVideoChannelIcon;
    this.channel = channel;
    this.channelIcon = channelIcon;
    this.channelLayout = channelLayout;
    this.channelName = channelName;
    this.clSimpleModeLayout = clSimpleModeLayout;
    this.ctaArrowIcon = ctaArrowIcon;
    this.ctaButtonView = ctaButtonView;
    this.ctaText = ctaText;
    this.date = date;
    this.hotTag = hotTag;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.itemView = itemView;
    this.ivSimpleModeImage = ivSimpleModeImage;
    this.line = line;
    this.liveAnimation = liveAnimation;
    this.liveBadgeLayout = liveBadgeLayout;
    this.liveChatroomButton = liveChatroomButton;
    this.livePeopleCount = livePeopleCount;
    this.livePeopleDesc = livePeopleDesc;
    this.livePeopleIcon = livePeopleIcon;
    this.livePeopleNum = livePeopleNum;
    this.mediaContainer = mediaContainer;
    this.peopleDesc = peopleDesc;
    this.peopleIcon = peopleIcon;
    this.playVideoIcon = playVideoIcon;
    this.playVideoIconLayout = playVideoIconLayout;
    this.shareButton = shareButton;
    this.subTag = subTag;
    this.subtitleLayout = subtitleLayout;
    this.time = time;
    this.title = title;
    this.tvVideoTime = tvVideoTime;
    this.videoChannelIcon = videoChannelIcon;
    this.videoChannelLayout = videoChannelLayout;
    this.videoChannelName = videoChannelName;
    this.viewCount = viewCount;
    this.viewCountLayout = viewCountLayout;
  }

  /**
   * Falls back to the default DataBindingComponent held by DataBindingUtil, which may be null when
   * none was set.
   */
  @NonNull
  public static NewsListWidgetVideoPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.news_list_widget_video_portrait, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NewsListWidgetVideoPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding that the data binding mapper builds for it; the type argument fixes the
    // return type.
    return ViewDataBinding.<NewsListWidgetVideoPortraitBinding>inflateInternal(inflater, R.layout.news_list_widget_video_portrait, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root carries no parent layout params and is not attached
   * to anything.
   */
  @NonNull
  public static NewsListWidgetVideoPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.news_list_widget_video_portrait, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NewsListWidgetVideoPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false match the one-argument overload; the caller must add getRoot() to
    // a hierarchy itself.
    return ViewDataBinding.<NewsListWidgetVideoPortraitBinding>inflateInternal(inflater, R.layout.news_list_widget_video_portrait, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as one reused in a list; uses the default
   * component.
   */
  public static NewsListWidgetVideoPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NewsListWidgetVideoPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id; the cast assumes the view
    // was inflated from the portrait video layout.
    return (NewsListWidgetVideoPortraitBinding)bind(component, view, R.layout.news_list_widget_video_portrait);
  }
}
