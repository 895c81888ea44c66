/*
 * Request body that lists notification categories to delete under the key delete.
 */
package com.dorvarix.android.text.iet.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationDeleteBody(

    @SerializedName("delete")
    val delete: List<NotificationDeleteBodyItem>
)
