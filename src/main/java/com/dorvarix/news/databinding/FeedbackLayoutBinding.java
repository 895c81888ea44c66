/*
 * Exposes the card container and three text views of the feedback layout as typed fields, set once
 * by the constructor. Creation goes through the data-binding runtime: inflate overloads call
 * inflateInternal with R.layout.feedback_layout, and bind overloads call ViewDataBinding.bind. The
 * variants without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class FeedbackLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llCardLayout;

  @NonNull
  public final TextView tvProvideAdvice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are taken in the order llCardLayout, tvProvideAdvice, tvSubtitle, tvTitle, and every
   * subclass call must follow that order.
   */
  protected FeedbackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCardLayout, TextView tvProvideAdvice, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCardLayout = llCardLayout;
    this.tvProvideAdvice = tvProvideAdvice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackLayoutBinding>inflateInternal(inflater, R.layout.feedback_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackLayoutBinding>inflateInternal(inflater, R.layout.feedback_layout, null, false, component);
  }

  public static FeedbackLayoutBinding bind(@NonNull View view) {
    // The view must come from feedback_layout, since that layout id is what ViewDataBinding.bind
    // is told to bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackLayoutBinding)bind(component, view, R.layout.feedback_layout);
  }
}
