/*
 * Describes one listing page as Gson decodes it: page id, display name, OS, app version, widget
 * list and optional navigation and share data.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, a no-arg constructor exists, so absent JSON keys keep
 * these defaults. templateShare and displayIconUrl use their property names as keys.
 */
data class FocusListing (
    @SerializedName("page_id")
    var pageId: String = "",

    @SerializedName("display_name")
    var displayName: String = "",

    @SerializedName("os")
    var os: String = "",

    @SerializedName("app_version")
    var appVersion: String = "",

    @SerializedName("widgets")
    var widgets: MutableList<Widget> = mutableListOf(),

    @SerializedName("app_navigation")
    var appNavigation: AppNavigation? = AppNavigation(),

    @SerializedName("share")
    var share: Share? = null,

    var templateShare: TemplateShare? = null,

    val displayIconUrl: String? = ""
)
