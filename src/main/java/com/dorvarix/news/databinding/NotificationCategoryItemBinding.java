/*
 * Gives typed access to the seven views of the notification_category_item layout, with static
 * factories that create or attach it through the data binding runtime. The three-argument inflate
 * and the single-argument bind add the default component from DataBindingUtil and delegate to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.notification_category_item. A concrete subclass built by the
 * runtime calls the protected constructor with the views it found, and the final fields never
 * change after that.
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

public abstract class NotificationCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout notificationCatItem;

  /**
   * Declared with the custom text view type, so callers get that class's API without casting.
   */
  @NonNull
  public final TagTextView notificationContent;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView notificationRedDot;

  @NonNull
  public final TextView notificationTopic;

  @NonNull
  public final LinearLayout shadow;

  /**
   * Only a subclass can call this constructor, and it passes the views in the same order as the
   * fields.
   */
  protected NotificationCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout notificationCatItem, TagTextView notificationContent,
      TextView notificationDate, ImageView notificationIcon, TextView notificationRedDot,
      TextView notificationTopic, LinearLayout shadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationCatItem = notificationCatItem;
    this.notificationContent = notificationContent;
    this.notificationDate = notificationDate;
    this.notificationIcon = notificationIcon;
    this.notificationRedDot = notificationRedDot;
    this.notificationTopic = notificationTopic;
    this.shadow = shadow;
  }

  @NonNull
  public static NotificationCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the inflated view take layout params from root
    // while the caller still decides when to attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationCategoryItemBinding>inflateInternal(inflater, R.layout.notification_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<NotificationCategoryItemBinding>inflateInternal(inflater, R.layout.notification_category_item, null, false, component);
  }

  public static NotificationCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the runtime maps this layout id to a subclass of this type.
    return (NotificationCategoryItemBinding)bind(component, view, R.layout.notification_category_item);
  }
}
