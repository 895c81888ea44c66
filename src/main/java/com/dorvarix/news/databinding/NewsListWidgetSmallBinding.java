/*
 * Gives typed, final references to the views of the news_list_widget_small layout, including the
 * columnist block and related-stocks row, so callers never look views up by id. The static inflate
 * and bind methods all resolve to that layout resource. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Fields are set once, in the protected constructor, by a
 * subclass that has already located the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.text.iet.widget.view.TagTextView;
import com.dorvarix.news.R;

/**
 * Abstract, so only a subclass that knows where each view sits can build it; callers go through
 * inflate or bind.
 */
public abstract class NewsListWidgetSmallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout articleLayout;

  @NonNull
  public final TextView authorName;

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
  public final TextView columnistAuthor;

  @NonNull
  public final ImageView columnistIcon;

  @NonNull
  public final ConstraintLayout columnistInfo;

  @NonNull
  public final TextView columnistTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TagTextView hotTag;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final TextView investTag;

  /**
   * Holds the outermost view of the layout, taken from the first slot of the subclass's binding
   * array.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout llRelatedStocks;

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
  public final ConstraintLayout titleLayout;

  /**
   * Parameters follow the field declaration order, and a subclass must pass views in exactly this
   * order. _localFieldCount is the number of observable slots the base class prepares.
   */
  protected NewsListWidgetSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout articleLayout, TextView authorName, TextView bookmarkButton,
      TextView channel, ImageView channelIcon, LinearLayout channelLayout, TextView channelName,
      TextView columnistAuthor, ImageView columnistIcon, ConstraintLayout columnistInfo,
      TextView columnistTitle, TextView date, TagTextView hotTag, ConstraintLayout imageLayout,
      ImageView imageView, TextView indicator, TextView investTag, LinearLayout itemView,
      TextView line, LinearLayout llRelatedStocks, View separator, TextView shareButton,
      TextView subTag, ConstraintLayout subtitleLayout, TextView time, TagTextView title,
      ConstraintLayout titleLayout) {
    // Java requires the base constructor first; it records the component, root and local field
    // count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.articleLayout = articleLayout;
    this.authorName = authorName;
    this.bookmarkButton = bookmarkButton;
    this.channel = channel;
    this.channelIcon = channelIcon;
    this.channelLayout = channelLayout;
    this.channelName = channelName;
    this.columnistAuthor = columnistAuthor;
    this.columnistIcon = columnistIcon;
    this.columnistInfo = columnistInfo;
    this.columnistTitle = columnistTitle;
    this.date = date;
    this.hotTag = hotTag;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.indicator = indicator;
    this.investTag = investTag;
    this.itemView = itemView;
    this.line = line;
    this.llRelatedStocks = llRelatedStocks;
    this.separator = separator;
    this.shareButton = shareButton;
    this.subTag = subTag;
    this.subtitleLayout = subtitleLayout;
    this.time = time;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  /**
   * Inflates into an optional parent; with attachToRoot false the parent only supplies layout
   * params.
   */
  @NonNull
  public static NewsListWidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListWidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.news_list_widget_small through DataBindingUtil and returns
    // the binding for its root.
    return ViewDataBinding.<NewsListWidgetSmallBinding>inflateInternal(inflater, R.layout.news_list_widget_small, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params until it is added to a container.
   */
  @NonNull
  public static NewsListWidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListWidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false matches the parent-free overload above.
    return ViewDataBinding.<NewsListWidgetSmallBinding>inflateInternal(inflater, R.layout.news_list_widget_small, null, false, component);
  }

  /**
   * Binds to a view already inflated from news_list_widget_small; nothing is inflated.
   */
  public static NewsListWidgetSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsListWidgetSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; it holds only when
    // view comes from this layout.
    return (NewsListWidgetSmallBinding)bind(component, view, R.layout.news_list_widget_small);
  }
}
