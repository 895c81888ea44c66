/*
 * Builds navigation directions out of the notification center, each wrapping only an action id and
 * no arguments. The private constructor leaves the class as a holder of static factories.
 */
package com.dorvarix.android.text.iet.ui.notification.notificationCenter;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorvarix.news.R;

public class NotificationCenterFragmentDirections {
  private NotificationCenterFragmentDirections() {
  }

  public static NavDirections actionNotiCenterToNotiDetailDest() {
    return new ActionOnlyNavDirections(R.id.action_noti_center_to_noti_detail_dest);
  }

  public static NavDirections actionNotiCenterToNotiDetailFollowDest() {
    return new ActionOnlyNavDirections(R.id.action_noti_center_to_noti_detail_follow_dest);
  }
}
