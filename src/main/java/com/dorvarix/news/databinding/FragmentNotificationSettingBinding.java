/*
 * Typed holder for the views of the fragment_notification_setting layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. bind looks up fourteen child views by id,
 * wraps the included header with HeaderBinding, and reuses the root for
 * notificationSettingContent. The first id not found stops binding with a NullPointerException
 * naming that id's resource.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dorvarix.news.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class FragmentNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView communityNotification;

  @NonNull
  public final MaterialCardView disableAllNoti;

  @NonNull
  public final View disableAllNotiDivider;

  @NonNull
  public final SwitchButton disableAllToggle;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final TextView keyTopic;

  @NonNull
  public final MaterialCardView notification;

  @NonNull
  public final RecyclerView notificationCategory;

  @NonNull
  public final TextView notificationCategoryTitle;

  /**
   * Holds a nested binding rather than a view; the header's own views are reached through it.
   */
  @NonNull
  public final HeaderBinding notificationHeaderLayout;

  /**
   * The same object as rootView, exposed under a second field.
   */
  @NonNull
  public final ConstraintLayout notificationSettingContent;

  @NonNull
  public final View overlay;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final ConstraintLayout stockFollow;

  @NonNull
  public final ConstraintLayout stockRemind;

  /**
   * Called only from bind, after every argument has been found.
   */
  private FragmentNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView communityNotification, @NonNull MaterialCardView disableAllNoti,
      @NonNull View disableAllNotiDivider, @NonNull SwitchButton disableAllToggle,
      @NonNull View dividerOne, @NonNull TextView keyTopic,
      @NonNull MaterialCardView notification, @NonNull RecyclerView notificationCategory,
      @NonNull TextView notificationCategoryTitle,
      @NonNull HeaderBinding notificationHeaderLayout,
      @NonNull ConstraintLayout notificationSettingContent, @NonNull View overlay,
      @NonNull CircularProgressIndicator progressBar, @NonNull ConstraintLayout stockFollow,
      @NonNull ConstraintLayout stockRemind) {
    this.rootView = rootView;
    this.communityNotification = communityNotification;
    this.disableAllNoti = disableAllNoti;
    this.disableAllNotiDivider = disableAllNotiDivider;
    this.disableAllToggle = disableAllToggle;
    this.dividerOne = dividerOne;
    this.keyTopic = keyTopic;
    this.notification = notification;
    this.notificationCategory = notificationCategory;
    this.notificationCategoryTitle = notificationCategoryTitle;
    this.notificationHeaderLayout = notificationHeaderLayout;
    this.notificationSettingContent = notificationSettingContent;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.stockFollow = stockFollow;
    this.stockRemind = stockRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs. The parent
    // still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_notification_setting, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view.
    missingId: {
      id = R.id.community_notification;
      MaterialCardView communityNotification = ViewBindings.findChildViewById(rootView, id);
      if (communityNotification == null) {
        break missingId;
      }

      id = R.id.disable_all_noti;
      MaterialCardView disableAllNoti = ViewBindings.findChildViewById(rootView, id);
      if (disableAllNoti == null) {
        break missingId;
      }

      id = R.id.disable_all_noti_divider;
      // Typed as a plain View, so callers get only View members without a cast.
      View disableAllNotiDivider = ViewBindings.findChildViewById(rootView, id);
      if (disableAllNotiDivider == null) {
        break missingId;
      }

      id = R.id.disable_all_toggle;
      SwitchButton disableAllToggle = ViewBindings.findChildViewById(rootView, id);
      if (disableAllToggle == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.key_topic;
      TextView keyTopic = ViewBindings.findChildViewById(rootView, id);
      if (keyTopic == null) {
        break missingId;
      }

      id = R.id.notification;
      MaterialCardView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.notification_category;
      RecyclerView notificationCategory = ViewBindings.findChildViewById(rootView, id);
      if (notificationCategory == null) {
        break missingId;
      }

      id = R.id.notification_category_title;
      TextView notificationCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationCategoryTitle == null) {
        break missingId;
      }

      id = R.id.notification_header_layout;
      // Finds the include by its id. HeaderBinding.bind then wraps the found view, and what it
      // requires of that view is decided there.
      View notificationHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationHeaderLayout == null) {
        break missingId;
      }
      HeaderBinding binding_notificationHeaderLayout = HeaderBinding.bind(notificationHeaderLayout);

      // Takes the root directly instead of searching, because findChildViewById searches only
      // children and would not return the root.
      ConstraintLayout notificationSettingContent = (ConstraintLayout) rootView;

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stock_follow;
      ConstraintLayout stockFollow = ViewBindings.findChildViewById(rootView, id);
      if (stockFollow == null) {
        break missingId;
      }

      id = R.id.stock_remind;
      ConstraintLayout stockRemind = ViewBindings.findChildViewById(rootView, id);
      if (stockRemind == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new FragmentNotificationSettingBinding((ConstraintLayout) rootView,
          communityNotification, disableAllNoti, disableAllNotiDivider, disableAllToggle,
          dividerOne, keyTopic, notification, notificationCategory, notificationCategoryTitle,
          binding_notificationHeaderLayout, notificationSettingContent, overlay, progressBar,
          stockFollow, stockRemind);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
