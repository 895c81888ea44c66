/*
 * Holds typed references to every view of the small news list item layout, plus the same inflate
 * and bind entry points as the large item. This layout adds a subtitle container, a divider row
 * and a second nested constraint layout. The overloads without a component use the default data
 * binding component and reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * news_list_item_small layout id. A concrete subclass fills every final field once in its
 * constructor, so each reference is valid for the life of the binding.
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

public abstract class NewsListItemSmallBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout articleItemDivider;

  @NonNull
  public final TextView bookmarkButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView more;

  @NonNull
  public final LinearLayout relatedStocksLayout;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView subTag;

  @NonNull
  public final TextView subtitle;

  /**
   * Wraps subtitle separately, so the subtitle row can be hidden or shown as a unit apart from the
   * text itself.
   */
  @NonNull
  public final LinearLayout subtitleLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TagTextView title;

  /**
   * Called only by the subclass. Its seventeen view parameters must arrive in exactly this order.
   * Many share the TextView, LinearLayout or ConstraintLayout type, so a swapped argument would
   * compile yet bind the wrong view.
   */
  protected NewsListItemSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout articleItemDivider, TextView bookmarkButton, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout6, TextView date, ConstraintLayout imageLayout,
      ImageView imageView, ConstraintLayout layout, TextView line, TextView more,
      LinearLayout relatedStocksLayout, TextView shareButton, TextView subTag, TextView subtitle,
      LinearLayout subtitleLayout, TextView time, TagTextView title) {
    // The base is initialised first, so it holds the root and component before any field below is
    // read.
    super(_bindingComponent, _root, _localFieldCount);
    this.articleItemDivider = articleItemDivider;
    this.bookmarkButton = bookmarkButton;
    this.constraintLayout = constraintLayout;
    this.constraintLayout6 = constraintLayout6;
    this.date = date;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.layout = layout;
    this.line = line;
    this.more = more;
    this.relatedStocksLayout = relatedStocksLayout;
    this.shareButton = shareButton;
    this.subTag = subTag;
    this.subtitle = subtitle;
    this.subtitleLayout = subtitleLayout;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static NewsListItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the caller's choice of root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds news_list_item_small. With attachToRoot false, root is used only to
    // compute layout parameters and the view stays detached.
    return ViewDataBinding.<NewsListItemSmallBinding>inflateInternal(inflater, R.layout.news_list_item_small, root, attachToRoot, component);
  }

  @NonNull
  public static NewsListItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root view's layout_ attributes unapplied until a
    // container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsListItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false always yield a detached view, the same result as the single-argument
    // overload.
    return ViewDataBinding.<NewsListItemSmallBinding>inflateInternal(inflater, R.layout.news_list_item_small, null, false, component);
  }

  public static NewsListItemSmallBinding bind(@NonNull View view) {
    // Suits an item view that was inflated earlier, such as one being reused, so no new inflation
    // happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsListItemSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a news_list_item_small layout, since the binding
    // class is chosen by that layout id.
    return (NewsListItemSmallBinding)bind(component, view, R.layout.news_list_item_small);
  }
}
