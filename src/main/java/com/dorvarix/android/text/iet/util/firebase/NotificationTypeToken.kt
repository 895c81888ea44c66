/*
 * Gson type token for Notification, supplying the target type for deserialization.
 */
package com.dorvarix.android.text.iet.util.firebase

import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.preset.Notification

class NotificationTypeToken : TypeToken<Notification>()
