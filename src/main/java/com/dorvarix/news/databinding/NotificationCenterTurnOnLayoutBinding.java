/*
 * Typed handle on the three views of notification_center_turn_on_layout, created through the data
 * binding runtime. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.notification_center_turn_on_layout. The shorter overloads
 * fill in DataBindingUtil.getDefaultComponent(). The protected constructor stores views that a
 * subclass created by the runtime has already found.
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

public abstract class NotificationCenterTurnOnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout turnOnNotiLayout;

  @NonNull
  public final TextView tvTurnOnNotiBtn;

  @NonNull
  public final TextView tvTurnOnNotiLayoutText;

  /**
   * The views arrive already resolved; this constructor does no lookup or null checks of its own.
   */
  protected NotificationCenterTurnOnLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout turnOnNotiLayout, TextView tvTurnOnNotiBtn,
      TextView tvTurnOnNotiLayoutText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.turnOnNotiLayout = turnOnNotiLayout;
    this.tvTurnOnNotiBtn = tvTurnOnNotiBtn;
    this.tvTurnOnNotiLayoutText = tvTurnOnNotiLayoutText;
  }

  @NonNull
  public static NotificationCenterTurnOnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCenterTurnOnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<NotificationCenterTurnOnLayoutBinding>inflateInternal(inflater, R.layout.notification_center_turn_on_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationCenterTurnOnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCenterTurnOnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller attaches getRoot() wherever it should be shown.
    return ViewDataBinding.<NotificationCenterTurnOnLayoutBinding>inflateInternal(inflater, R.layout.notification_center_turn_on_layout, null, false, component);
  }

  public static NotificationCenterTurnOnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationCenterTurnOnLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and shares it, rather than inflating a new
    // one.
    return (NotificationCenterTurnOnLayoutBinding)bind(component, view, R.layout.notification_center_turn_on_layout);
  }
}
