/*
 * Holds a page id that Gson reads from the page_id key; it is Serializable and empty by default.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PageAttribute(
        @SerializedName("page_id") val pageId: String = ""
) : Serializable
