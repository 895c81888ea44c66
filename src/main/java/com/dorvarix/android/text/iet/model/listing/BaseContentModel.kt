package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName

/**
 * The common type of the content models a listing shows (articles, videos, mini programs), with
 * the app navigation a content item opens, when it has one.
 */
open class BaseContentModel {
    @SerializedName("app_navigation")
    var appNavigation: AppNavigation? = null
}
