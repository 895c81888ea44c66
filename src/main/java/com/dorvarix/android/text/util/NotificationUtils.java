package com.dorvarix.android.text.util;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationUtils {

    /** Removes the app's notification with this id from the status bar. */
    public static void removeNotification(int notificationId, Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }
}
