/*
 * Declares the typed view fields of the article_card_item layout on top of the data binding
 * runtime; a concrete subclass fills them in. Callers get instances only through the static
 * inflate and bind methods. Each overload without a component argument fetches the default binding
 * component from DataBindingUtil and forwards to the matching deprecated overload. Those overloads
 * give the layout id to ViewDataBinding, which inflates or maps the views and returns the subclass
 * instance. All twenty-one fields are final and are set once, in the constructor.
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

public abstract class ArticleCardItemBinding extends ViewDataBinding {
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
  public final TextView date;

  @NonNull
  public final TagTextView hotTag;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout itemView;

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
   * Protected so only a subclass can build it. _localFieldCount tells the base class how many
   * observable fields it tracks, and the view arguments arrive already resolved from the mapped
   * layout.
   */
  protected ArticleCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout articleLayout, TextView bookmarkButton, TextView channel,
      ImageView channelIcon, LinearLayout channelLayout, TextView channelName, TextView date,
      TagTextView hotTag, ConstraintLayout imageLayout, ImageView imageView, LinearLayout itemView,
      TextView line, FrameLayout mediaContainer, TextView playVideoIcon,
      RelativeLayout playVideoIconLayout, TextView shareButton, TextView subTag,
      ConstraintLayout subtitleLayout, TextView time, TagTextView title, TextView videoTime) {
    // The base class must be set up before the fields, since it holds the root and the component
    // that later binding passes use.
    super(_bindingComponent, _root, _localFieldCount);
    this.articleLayout = articleLayout;
    this.bookmarkButton = bookmarkButton;
    this.channel = channel;
    this.channelIcon = channelIcon;
    this.channelLayout = channelLayout;
    this.channelName = channelName;
    this.date = date;
    this.hotTag = hotTag;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.itemView = itemView;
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
  public static ArticleCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the caller does not have to supply one. The result is added to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding. With attachToRoot false,
    // root only supplies layout params.
    return ViewDataBinding.<ArticleCardItemBinding>inflateInternal(inflater, R.layout.article_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with the default component. The caller attaches getRoot() where
    // needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so root layout params are not resolved against a
    // container.
    return ViewDataBinding.<ArticleCardItemBinding>inflateInternal(inflater, R.layout.article_card_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ArticleCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class with this layout's id and casts the result to this type.
    return (ArticleCardItemBinding)bind(component, view, R.layout.article_card_item);
  }
}
