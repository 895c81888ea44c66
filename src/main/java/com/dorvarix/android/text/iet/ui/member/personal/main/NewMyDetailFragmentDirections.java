/*
 * Holds the navigation action that leads from this screen to the notification center. The action
 * carries no arguments, and the private constructor keeps the class from being instantiated.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorvarix.news.R;

public class NewMyDetailFragmentDirections {
  private NewMyDetailFragmentDirections() {
  }

  public static NavDirections actionMyNewsDestToNotificationCenterDest() {
    return new ActionOnlyNavDirections(R.id.action_my_news_dest_to_notification_center_dest);
  }
}
