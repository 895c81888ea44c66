/*
 * Exposes typed references to the views and nested bindings of the article_content layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory ends in a ViewDataBinding helper keyed by R.layout.article_content, and that helper
 * builds the concrete subclass. Every field is filled once through the protected constructor and
 * is final after that. The overloads without a component pass DataBindingUtil's default component
 * on to the deprecated overloads that take one explicitly.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvarix.news.R;

/**
 * Abstract, so the layout helpers can supply the concrete class; callers hold this type and reach
 * views through its final fields.
 */
public abstract class ArticleContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout FloatingADLayout;

  @NonNull
  public final ImageView articleAdClose;

  /**
   * A nested binding rather than a plain view, so the header's own views are reached through this
   * object.
   */
  @NonNull
  public final HeaderBinding articleHeader;

  @NonNull
  public final RelativeLayout concernDialog;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final FrameLayout fyBottomSheetBehaviorContainer;

  @NonNull
  public final ImageView guilde;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LiveBannerBinding liveBanner;

  @NonNull
  public final LinearLayout llSvpVideoBanner;

  @NonNull
  public final LinearLayout llVideoBanner;

  @NonNull
  public final RelativeLayout portfolioListDialog;

  @NonNull
  public final RelativeLayout publisherAdViewFloating;

  @NonNull
  public final RelativeLayout relativeDialog;

  @NonNull
  public final RelativeStockDialogMenuBinding relativeStockDialogMenuLayout;

  @NonNull
  public final LinearLayout textSizeLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass listens to;
   * every other argument is stored in the field of the same name.
   */
  protected ArticleContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout FloatingADLayout, ImageView articleAdClose, HeaderBinding articleHeader,
      RelativeLayout concernDialog, LinearLayout footer,
      FrameLayout fyBottomSheetBehaviorContainer, ImageView guilde, RelativeLayout header,
      LiveBannerBinding liveBanner, LinearLayout llSvpVideoBanner, LinearLayout llVideoBanner,
      RelativeLayout portfolioListDialog, RelativeLayout publisherAdViewFloating,
      RelativeLayout relativeDialog, RelativeStockDialogMenuBinding relativeStockDialogMenuLayout,
      LinearLayout textSizeLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FloatingADLayout = FloatingADLayout;
    this.articleAdClose = articleAdClose;
    this.articleHeader = articleHeader;
    this.concernDialog = concernDialog;
    this.footer = footer;
    this.fyBottomSheetBehaviorContainer = fyBottomSheetBehaviorContainer;
    this.guilde = guilde;
    this.header = header;
    this.liveBanner = liveBanner;
    this.llSvpVideoBanner = llSvpVideoBanner;
    this.llVideoBanner = llVideoBanner;
    this.portfolioListDialog = portfolioListDialog;
    this.publisherAdViewFloating = publisherAdViewFloating;
    this.relativeDialog = relativeDialog;
    this.relativeStockDialogMenuLayout = relativeStockDialogMenuLayout;
    this.textSizeLayout = textSizeLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ArticleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.article_content and returns the binding built for it; a
    // null root with attachToRoot false leaves the tree detached.
    return ViewDataBinding.<ArticleContentBinding>inflateInternal(inflater, R.layout.article_content, null, false, component);
  }

  @NonNull
  public static ArticleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated tree is added to
    // it.
    return ViewDataBinding.<ArticleContentBinding>inflateInternal(inflater, R.layout.article_content, root, attachToRoot, component);
  }

  public static ArticleContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from article_content; the cast holds only
    // when the view came from that layout.
    return (ArticleContentBinding)bind(component, view, R.layout.article_content);
  }
}
