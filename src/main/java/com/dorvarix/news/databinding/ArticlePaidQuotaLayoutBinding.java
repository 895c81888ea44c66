/*
 * Declares the abstract data-binding type for the article_paid_quota_layout layout, holding six
 * views as final fields that a subclass fills from its mapped view array. The static inflate and
 * bind overloads route through ViewDataBinding.inflateInternal or ViewDataBinding.bind with a
 * binding component. The overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dorvarix.news.R;

public abstract class ArticlePaidQuotaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView textView99;

  @NonNull
  public final TextView tvArticleQuota;

  @NonNull
  public final TextView tvMoreBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout view;

  @NonNull
  public final MaterialCardView voteContentRootLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view fields are
   * assigned only after the superclass constructor has run.
   */
  protected ArticlePaidQuotaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView textView99, TextView tvArticleQuota, TextView tvMoreBtn, TextView tvTitle,
      RelativeLayout view, MaterialCardView voteContentRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView99 = textView99;
    this.tvArticleQuota = tvArticleQuota;
    this.tvMoreBtn = tvMoreBtn;
    this.tvTitle = tvTitle;
    this.view = view;
    this.voteContentRootLayout = voteContentRootLayout;
  }

  @NonNull
  public static ArticlePaidQuotaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticlePaidQuotaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells inflateInternal which layout to inflate into root and which binding to
    // produce; with attachToRoot false the view is not added to root.
    return ViewDataBinding.<ArticlePaidQuotaLayoutBinding>inflateInternal(inflater, R.layout.article_paid_quota_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ArticlePaidQuotaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticlePaidQuotaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ArticlePaidQuotaLayoutBinding>inflateInternal(inflater, R.layout.article_paid_quota_layout, null, false, component);
  }

  public static ArticlePaidQuotaLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticlePaidQuotaLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from article_paid_quota_layout; the layout ID lets
    // the library select the matching binding class.
    return (ArticlePaidQuotaLayoutBinding)bind(component, view, R.layout.article_paid_quota_layout);
  }
}
