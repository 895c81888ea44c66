/*
 * Holds the card view and option-title text of one feedback option item, plus the static factories
 * that produce it through the data-binding runtime. Each inflate or bind overload without a
 * component forwards the default component to a deprecated overload. Those overloads call
 * inflateInternal or ViewDataBinding.bind with R.layout.feedback_item, and a concrete subclass
 * supplies the instance.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dorvarix.news.R;

public abstract class FeedbackItemBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView mcCardView;

  @NonNull
  public final TextView tvOptionTitle;

  /**
   * Only subclasses construct it, and both views arrive already resolved from the inflated layout.
   */
  protected FeedbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcCardView, TextView tvOptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcCardView = mcCardView;
    this.tvOptionTitle = tvOptionTitle;
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackItemBinding>inflateInternal(inflater, R.layout.feedback_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The item comes back with no parent and no parent layout params.
    return ViewDataBinding.<FeedbackItemBinding>inflateInternal(inflater, R.layout.feedback_item, null, false, component);
  }

  public static FeedbackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind takes the component first and the view second, the reverse of this method's own
    // parameter order.
    return (FeedbackItemBinding)bind(component, view, R.layout.feedback_item);
  }
}
