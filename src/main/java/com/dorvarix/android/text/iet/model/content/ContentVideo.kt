/*
 * Top-level holder of the contents list; leaving out the argument gives an empty list.
 */
package com.dorvarix.android.text.iet.model.content

import com.google.gson.annotations.SerializedName

data class ContentVideo(@SerializedName("contents") val contents:List<Content> = listOf())
