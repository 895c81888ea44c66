/*
 * Declares the typed field set for the video_card_item data-binding layout; the Impl subclass
 * fills it from mapped views. The layout includes a live badge and supplies card views such as the
 * channel row, image area, media container, play icon, tags, title, timestamps, and bookmark and
 * share buttons. The static inflate and bind methods route through ViewDataBinding with this
 * layout id. The component arguments select the DataBindingComponent; when none is given,
 * DataBindingUtil's default is used.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.text.iet.widget.view.TagTextView;
import com.dorvarix.news.R;

/**
 * Abstract, so instances come from the library's inflate and bind paths rather than from direct
 * construction.
 */
public abstract class VideoCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout articleLayout;

  @NonNull
  public final TextView bookmarkButton;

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
  public final TextView date;

  /**
   * TagTextView comes from the app's text widget package, as does title below.
   */
  @NonNull
  public final TagTextView hotTag;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Despite its name, this is the LinearLayout root of the card, distinct from the
   * RecyclerView-style itemView of any holder that uses it.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivSimpleModeImage;

  @NonNull
  public final TextView line;

  @NonNull
  public final FrameLayout mediaContainer;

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

  @NonNull
  public final TagTextView title;

  @NonNull
  public final TextView videoTime;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it should track; each view
   * argument is stored once and never reassigned.
   */
  protected VideoCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout articleLayout, TextView bookmarkButton, TextView channel,
      ImageView channelIcon, LinearLayout channelLayout, TextView channelName,
      ConstraintLayout clSimpleModeLayout, TextView date, TagTextView hotTag,
      ConstraintLayout imageLayout, ImageView imageView, LinearLayout itemView,
      ImageView ivSimpleModeImage, TextView line, FrameLayout mediaContainer,
      TextView playVideoIcon, RelativeLayout playVideoIconLayout, TextView shareButton,
      TextView subTag, ConstraintLayout subtitleLayout, TextView time, TagTextView title,
      TextView videoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleLayout = articleLayout;
    this.bookmarkButton = bookmarkButton;
    this.channel = channel;
    this.channelIcon = channelIcon;
    this.channelLayout = channelLayout;
    this.channelName = channelName;
    this.clSimpleModeLayout = clSimpleModeLayout;
    this.date = date;
    this.hotTag = hotTag;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.itemView = itemView;
    this.ivSimpleModeImage = ivSimpleModeImage;
    this.line = line;
    this.mediaContainer = mediaContainer;
    this.playVideoIcon = playVideoIcon;
    this.playVideoIconLayout = playVideoIconLayout;
    this.shareButton = shareButton;
    this.subTag = subTag;
    this.subtitleLayout = subtitleLayout;
    this.time = time;
    this.title = title;
    this.videoTime = videoTime;
  }

  @NonNull
  public static VideoCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component so the four-argument form decides inflation and
    // attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.video_card_item and returns the binding built for it. The
    // returned binding's class depends on the library's mapping of that layout id.
    return ViewDataBinding.<VideoCardItemBinding>inflateInternal(inflater, R.layout.video_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets no layout params from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoCardItemBinding>inflateInternal(inflater, R.layout.video_card_item, null, false, component);
  }

  public static VideoCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class for this layout id; the cast assumes that
    // lookup yields a VideoCardItemBinding subtype.
    return (VideoCardItemBinding)bind(component, view, R.layout.video_card_item);
  }
}
