/*
 * Describes one widget decoded by Gson, with each field bound to its JSON key; pageId is
 * transient, so Gson leaves it out of reading and writing by default.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson keeps
 * these defaults for keys missing from the JSON; an explicit null can still reach features or
 * groupWidget.
 */
data class Widget(
        @SerializedName("id") var id : Int = 0,
        @SerializedName("title") var title : String = "",
        @SerializedName("type") var type : String = "",
        @SerializedName("infinite_scroll") var infiniteScroll : Boolean = false,
        @SerializedName("position") var position : Int = 0,
        @SerializedName("data_source") var dataSource : WidgetDataSource = WidgetDataSource(),
        @SerializedName("features") var features : WidgetFeatures? = WidgetFeatures(),
        @Transient var pageId : String? = "",
        @SerializedName("static_attributes") var staticAttribute: List<ColumnInfoAttribute> = emptyList(),
        @SerializedName("group_widget") var groupWidget: Boolean? = false
)
