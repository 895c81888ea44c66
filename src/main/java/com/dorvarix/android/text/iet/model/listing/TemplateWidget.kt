/*
 * Serializable widget configuration read by Gson: @SerializedName maps snake_case JSON keys such
 * as widget_type onto camelCase properties, and because every parameter has a default, Kotlin
 * emits a no-argument constructor, so keys missing from the JSON keep these defaults.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TemplateWidget(
    val title: String = "",
    @SerializedName("widget_type")
    val widgetType: String = "",
    @SerializedName("support_rotate")
    val supportRotate: Boolean = false,
    val source: Source? = Source(),
    val features: TemplateButtons = TemplateButtons(),
    @SerializedName("pre_load")
    val preLoad: Boolean = false,
    @SerializedName("update_method")
    val updateMethod: String = "",
    @SerializedName("stick_on_top")
    val stickOnTop: Boolean = false,
    @SerializedName("static_attributes")
    val staticAttributes: List<ColumnInfoAttribute>? = emptyList(),
    val bgcolor: Bgcolor = Bgcolor(),
    @SerializedName("infinite_scroll")
    val infiniteScroll: Boolean = false,
    @SerializedName("group_widget")
    var groupWidget: Boolean? = false
) : Serializable
