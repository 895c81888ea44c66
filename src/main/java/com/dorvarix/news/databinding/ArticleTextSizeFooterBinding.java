/*
 * Declares the data-binding handle for the article_text_size_footer layout: a confirm Button, the
 * ConstraintLayout root, an IndicatorSeekBar and a title TextView, exposed as final fields set
 * once by the constructor. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id, which picks the concrete subclass. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class ArticleTextSizeFooterBinding extends ViewDataBinding {
  @NonNull
  public final Button textSizeConfirm;

  @NonNull
  public final ConstraintLayout textSizeFoot;

  @NonNull
  public final IndicatorSeekBar textSizeSeek;

  @NonNull
  public final TextView tvTextSizeTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
   * ArticleTextSizeFooterBindingImpl passes 0.
   */
  protected ArticleTextSizeFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button textSizeConfirm, ConstraintLayout textSizeFoot, IndicatorSeekBar textSizeSeek,
      TextView tvTextSizeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSizeConfirm = textSizeConfirm;
    this.textSizeFoot = textSizeFoot;
    this.textSizeSeek = textSizeSeek;
    this.tvTextSizeTitle = tvTextSizeTitle;
  }

  @NonNull
  public static ArticleTextSizeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleTextSizeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the library itself adds the root to the parent when
    // asked, instead of this class calling addView.
    return ViewDataBinding.<ArticleTextSizeFooterBinding>inflateInternal(inflater, R.layout.article_text_size_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleTextSizeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleTextSizeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, which leaves the caller to place the root in a
    // view tree.
    return ViewDataBinding.<ArticleTextSizeFooterBinding>inflateInternal(inflater, R.layout.article_text_size_footer, null, false, component);
  }

  public static ArticleTextSizeFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleTextSizeFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from article_text_size_footer, because
    // ViewDataBinding.bind chooses the binding class from the layout id, not from the view it is
    // given.
    return (ArticleTextSizeFooterBinding)bind(component, view, R.layout.article_text_size_footer);
  }
}
