/*
 * Holds typed references to the notification detail item views and the
 * NotificationDetailDisplayModel bound to them, and creates instances by inflating the
 * item_notification_detail layout or by attaching to a view already inflated from it. Overloads
 * without a component argument fetch the default binding component and forward to the sibling that
 * takes one. Pushing a model into the views is left to the subclass through the abstract
 * setViewModel; getViewModel only returns the stored field.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.text.iet.ui.notification.detail.displaymodel.NotificationDetailDisplayModel;
import com.dorvarix.news.R;

public abstract class ItemNotificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageView ivNotificationDetailIcon;

  @NonNull
  public final CardView ivNotificationDetailIconCard;

  @NonNull
  public final AppCompatTextView notificationDate;

  @NonNull
  public final AppCompatTextView tvNotificationDetailContent;

  @NonNull
  public final AppCompatTextView tvNotificationDetailTitle;

  /**
   * Null until a model is stored; bindable so listeners can be told when it is replaced.
   */
  @Bindable
  protected NotificationDetailDisplayModel mViewModel;

  /**
   * Views arrive already located by the subclass and are only stored, so the parameter order must
   * match the subclass call.
   */
  protected ItemNotificationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView,
      AppCompatImageView ivNotificationDetailIcon, CardView ivNotificationDetailIconCard,
      AppCompatTextView notificationDate, AppCompatTextView tvNotificationDetailContent,
      AppCompatTextView tvNotificationDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.ivNotificationDetailIcon = ivNotificationDetailIcon;
    this.ivNotificationDetailIconCard = ivNotificationDetailIconCard;
    this.notificationDate = notificationDate;
    this.tvNotificationDetailContent = tvNotificationDetailContent;
    this.tvNotificationDetailTitle = tvNotificationDetailTitle;
  }

  public abstract void setViewModel(@Nullable NotificationDetailDisplayModel viewModel);

  @Nullable
  public NotificationDetailDisplayModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemNotificationDetailBinding>inflateInternal(inflater, R.layout.item_notification_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the layout root's layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<ItemNotificationDetailBinding>inflateInternal(inflater, R.layout.item_notification_detail, null, false, component);
  }

  @NonNull
  public static ItemNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the library bind call returns the general binding type for the given layout
    // id.
    return (ItemNotificationDetailBinding)bind(component, view, R.layout.item_notification_detail);
  }
}
