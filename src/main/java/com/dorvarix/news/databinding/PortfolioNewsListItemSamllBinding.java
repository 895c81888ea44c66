/*
 * Declares the typed view fields of the portfolio_news_list_item_samll item layout for the data
 * binding library, covering dividers, buttons, text and date lines, an image and its container,
 * and a TagTextView title. Callers get an instance only through the static inflate and bind
 * methods. These hand the layout id to ViewDataBinding, which builds the concrete subclass and
 * fills the fields. Overloads without a component argument use DataBindingUtil's default
 * component.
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
 * Abstract: the concrete class supplies the dirty-flag and rebind logic, while this type only
 * exposes the views that carry ids in the layout.
 */
public abstract class PortfolioNewsListItemSamllBinding extends ViewDataBinding {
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

  @NonNull
  public final LinearLayout subtitleLayout;

  @NonNull
  public final TextView time;

  /**
   * Declared as the project's TagTextView type rather than a plain TextView, so callers get that
   * widget's own API.
   */
  @NonNull
  public final TagTextView title;

  /**
   * Protected and called by the concrete subclass, which pulls each view out of the mapped view
   * array. _localFieldCount is passed through to ViewDataBinding, which sizes its observable-field
   * tracking from it.
   */
  protected PortfolioNewsListItemSamllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout articleItemDivider, TextView bookmarkButton,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout6, TextView date,
      ConstraintLayout imageLayout, ImageView imageView, ConstraintLayout layout, TextView line,
      TextView more, LinearLayout relatedStocksLayout, TextView shareButton, TextView subTag,
      TextView subtitle, LinearLayout subtitleLayout, TextView time, TagTextView title) {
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
  public static PortfolioNewsListItemSamllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortfolioNewsListItemSamllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the library creates for it;
    // root and attachToRoot act as in LayoutInflater.
    return ViewDataBinding.<PortfolioNewsListItemSamllBinding>inflateInternal(inflater, R.layout.portfolio_news_list_item_samll, root, attachToRoot, component);
  }

  @NonNull
  public static PortfolioNewsListItemSamllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortfolioNewsListItemSamllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached and gets no layout params
    // from a parent.
    return ViewDataBinding.<PortfolioNewsListItemSamllBinding>inflateInternal(inflater, R.layout.portfolio_news_list_item_samll, null, false, component);
  }

  public static PortfolioNewsListItemSamllBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PortfolioNewsListItemSamllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (PortfolioNewsListItemSamllBinding)bind(component, view, R.layout.portfolio_news_list_item_samll);
  }
}
