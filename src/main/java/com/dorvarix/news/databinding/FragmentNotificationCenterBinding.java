/*
 * Gives typed access to the notification center layout: a list, a progress bar, a shadow, the
 * clear-notifications controls, and two nested bindings for the header and for the
 * turn-on-notifications panel. inflate builds the tree from R.layout.fragment_notification_center
 * and bind wraps an existing one, with the component-less overloads forwarding
 * DataBindingUtil.getDefaultComponent(). headerLayout and turnOnNotiLayout are bindings rather
 * than views, so the views inside those nested layouts are reached through their own fields, and
 * clTurnOnNotiLayout is the container that holds the turn-on panel.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.news.R;

public abstract class FragmentNotificationCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTurnOnNotiLayout;

  @NonNull
  public final TextView clearNotification;

  @NonNull
  public final ConstraintLayout clearNotificationBtn;

  @NonNull
  public final TextView clearNotificationIcon;

  @NonNull
  public final ConstraintLayout clearNotificationLayout;

  /**
   * Binding of the included header layout; its views are reached through this object, not through
   * ids in this layout.
   */
  @NonNull
  public final HeaderBinding headerLayout;

  @NonNull
  public final RecyclerView notiRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout shadow;

  /**
   * Binding of the included turn-on panel, which sits inside clTurnOnNotiLayout.
   */
  @NonNull
  public final NotificationCenterTurnOnLayoutBinding turnOnNotiLayout;

  /**
   * _localFieldCount lets the base class reserve the slots the subclass uses to track the two
   * nested bindings.
   */
  protected FragmentNotificationCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTurnOnNotiLayout, TextView clearNotification,
      ConstraintLayout clearNotificationBtn, TextView clearNotificationIcon,
      ConstraintLayout clearNotificationLayout, HeaderBinding headerLayout,
      RecyclerView notiRecycler, ProgressBar progressBar, LinearLayout shadow,
      NotificationCenterTurnOnLayoutBinding turnOnNotiLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTurnOnNotiLayout = clTurnOnNotiLayout;
    this.clearNotification = clearNotification;
    this.clearNotificationBtn = clearNotificationBtn;
    this.clearNotificationIcon = clearNotificationIcon;
    this.clearNotificationLayout = clearNotificationLayout;
    this.headerLayout = headerLayout;
    this.notiRecycler = notiRecycler;
    this.progressBar = progressBar;
    this.shadow = shadow;
    this.turnOnNotiLayout = turnOnNotiLayout;
  }

  @NonNull
  public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<FragmentNotificationCenterBinding>inflateInternal(inflater, R.layout.fragment_notification_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied to the root.
    return ViewDataBinding.<FragmentNotificationCenterBinding>inflateInternal(inflater, R.layout.fragment_notification_center, null, false, component);
  }

  @NonNull
  public static FragmentNotificationCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this type; the view must have come from
    // fragment_notification_center.
    return (FragmentNotificationCenterBinding)bind(component, view, R.layout.fragment_notification_center);
  }
}
