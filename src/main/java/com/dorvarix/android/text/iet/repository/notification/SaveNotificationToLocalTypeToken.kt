/*
 * Subclasses Guava's TypeToken so that the type it captures is NotificationListCustomData.
 */
package com.dorvarix.android.text.iet.repository.notification

import com.google.common.reflect.TypeToken
import com.dorvarix.android.text.iet.model.notification.NotificationListCustomData

class SaveNotificationToLocalTypeToken : TypeToken<NotificationListCustomData>()
