/*
 * Gives typed, final references to the views of the news_list_widget_large layout, plus the
 * binding of the live badge layout that it includes, so callers never look views up by id. The
 * static inflate and bind methods all resolve to that one layout resource and return the concrete
 * binding that the data binding library builds for it. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Each field is assigned exactly once, in the
 * protected constructor, which a subclass calls with views it has already located in the inflated
 * tree.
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

/**
 * Abstract, so only a subclass that knows where each view sits in the inflated tree can build it;
 * callers obtain instances through inflate or bind.
 */
public abstract class NewsListWidgetLargeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout articleLayout;

  @NonNull
  public final TextView authorName;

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

  @NonNull
  public final TagTextView hotTag;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView investTag;

  /**
   * Holds the outermost view of the layout, which the subclass takes from the first slot of its
   * binding array.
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
   * A nested binding rather than a view: the include inside imageLayout has its own binding, and
   * the subclass forwards invalidation, pending-binding checks, lifecycle owner and execution to
   * it.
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
  public final LinearLayout llRelatedStocks;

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
  public final View separator;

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
  public final ImageView videoChannelIcon;

  @NonNull
  public final LinearLayout videoChannelLayout;

  @NonNull
  public final TextView videoChannelName;

  @NonNull
  public final TextView videoTime;

  @NonNull
  public final TextView viewCount;

  @NonNull
  public final LinearLayout viewCountLayout;

  /**
   * Parameters follow the field declaration order, so a subclass must pass views in exactly this
   * order. _localFieldCount tells the base class how many observable slots this binding may
   * register listeners for.
   */
  protected NewsListWidgetLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout articleLayout, TextView authorName, TextView bookmarkButton,
      CardView cardVideoChannelIcon, TextView channel, ImageView channelIcon,
      LinearLayout channelLayout, TextView channelName, ConstraintLayout clSimpleModeLayout,
      ImageView ctaArrowIcon, ConstraintLayout ctaButtonView, TextView ctaText, TextView date,
      TagTextView hotTag, ConstraintLayout imageLayout, ImageView imageView, TextView investTag,
      LinearLayout itemView, ImageView ivSimpleModeImage, TextView line,
      LottieAnimationView liveAnimation, LiveBadgeItemBinding liveBadgeLayout,
      TextView liveChatroomButton, LinearLayout livePeopleCount, TextView livePeopleDesc,
      TextView livePeopleIcon, TextView livePeopleNum, LinearLayout llRelatedStocks,
      FrameLayout mediaContainer, TextView peopleDesc, TextView peopleIcon, TextView playVideoIcon,
      RelativeLayout playVideoIconLayout, View separator, TextView shareButton, TextView subTag,
      ConstraintLayout subtitleLayout, TextView time, TagTextView title, ImageView videoChannelIcon,
      LinearLayout videoChannelLayout, TextView videoChannelName, TextView videoTime,
      TextView viewCount, LinearLayout viewCountLayout) {
    // Java requires the base constructor to run first; it records the component, the root and the
    // number of local field slots before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.articleLayout = articleLayout;
    this.authorName = authorName;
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
    this.investTag = investTag;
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
    this.llRelatedStocks = llRelatedStocks;
    this.mediaContainer = mediaContainer;
    this.peopleDesc = peopleDesc;
    this.peopleIcon = peopleIcon;
    this.playVideoIcon = playVideoIcon;
    this.playVideoIconLayout = playVideoIconLayout;
    this.separator = separator;
    this.shareButton = shareButton;
    this.subTag = subTag;
    this.subtitleLayout = subtitleLayout;
    this.time = time;
    this.title = title;
    this.videoChannelIcon = videoChannelIcon;
    this.videoChannelLayout = videoChannelLayout;
    this.videoChannelName = videoChannelName;
    this.videoTime = videoTime;
    this.viewCount = viewCount;
    this.viewCountLayout = viewCountLayout;
  }

  /**
   * Inflates into an optional parent. With attachToRoot false, as with LayoutInflater, the parent
   * only supplies layout params and the root is not added to it.
   */
  @NonNull
  public static NewsListWidgetLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only fills in the default component, which may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListWidgetLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.news_list_widget_large through DataBindingUtil and returns
    // the binding created for the resulting root.
    return ViewDataBinding.<NewsListWidgetLargeBinding>inflateInternal(inflater, R.layout.news_list_widget_large, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params until it is added to a container.
   */
  @NonNull
  public static NewsListWidgetLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListWidgetLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false matches the parent-free overload above.
    return ViewDataBinding.<NewsListWidgetLargeBinding>inflateInternal(inflater, R.layout.news_list_widget_large, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from news_list_widget_large; it inflates nothing.
   */
  public static NewsListWidgetLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsListWidgetLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding. It holds only when
    // view really comes from this layout, since the layout id passed here selects which binding is
    // built.
    return (NewsListWidgetLargeBinding)bind(component, view, R.layout.news_list_widget_large);
  }
}
