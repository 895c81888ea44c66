/*
 * Exposes the views of the live_badge_item layout as typed fields: a dot text view, a badge text
 * view and their constraint layout. Each inflate and bind overload ends in a ViewDataBinding call
 * keyed to R.layout.live_badge_item. The overloads without a component argument pass
 * DataBindingUtil's default component. The fields are filled by LiveBadgeItemBindingImpl.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class LiveBadgeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView liveBadgeDot;

  @NonNull
  public final ConstraintLayout liveBadgeLayout;

  @NonNull
  public final TextView liveBadgeText;

  /**
   * Stores the views the subclass has already located; the first three arguments go straight to
   * ViewDataBinding.
   */
  protected LiveBadgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView liveBadgeDot, ConstraintLayout liveBadgeLayout, TextView liveBadgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveBadgeDot = liveBadgeDot;
    this.liveBadgeLayout = liveBadgeLayout;
    this.liveBadgeText = liveBadgeText;
  }

  @NonNull
  public static LiveBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates live_badge_item under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<LiveBadgeItemBinding>inflateInternal(inflater, R.layout.live_badge_item, root, attachToRoot, component);
  }

  @NonNull
  public static LiveBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are generated for the
    // root.
    return ViewDataBinding.<LiveBadgeItemBinding>inflateInternal(inflater, R.layout.live_badge_item, null, false, component);
  }

  @NonNull
  public static LiveBadgeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveBadgeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating, and the cast expects that view to come
    // from live_badge_item.
    return (LiveBadgeItemBinding)bind(component, view, R.layout.live_badge_item);
  }
}
