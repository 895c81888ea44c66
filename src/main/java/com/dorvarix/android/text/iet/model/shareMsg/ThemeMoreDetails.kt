/*
 * Holds the tag_id and theme_name values of a theme, as read by Gson.
 */
package com.dorvarix.android.text.iet.model.shareMsg

import com.google.gson.annotations.SerializedName

data class ThemeMoreDetails(
  @SerializedName("tag_id")
    var tagId: String?,
  @SerializedName("theme_name")
  var themeName: String?
)
