/*
 * Request body that sends its items under "update_read"; the list starts empty and is meant to be
 * appended to.
 */
package com.dorvarix.android.text.iet.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationUpdateBody(
    @SerializedName("update_read")
    var updateRead: MutableList<NotificationUpdateBodyItem> = mutableListOf()
)
