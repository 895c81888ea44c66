/*
 * Wraps the JSON "content" array as a list of short-selling rows that Gson fills.
 */
package com.dorvarix.android.text.iet.model.data.shortselling

import com.google.gson.annotations.SerializedName

data class ShortSellingContent(

    @SerializedName("content")
    val content: List<ShortSellingContentItem>
)
