/*
 * Carries everything needed to open a page: the kind of page, the source flags (dynamic link,
 * notification, notification center, deep link) and the identifiers it needs. Only openType must
 * be supplied.
 */
package com.dorvarix.android.text.iet.ui.main.displayModel

import com.dorvarix.android.text.iet.model.listing.AppNavigation
import com.dorvarix.android.text.iet.util.navigation.OpenType

/**
 * Absent identifiers default to empty strings, except commentId and appNavigation, which default
 * to null. The var fields stay mutable, and equals and hashCode include them, so changing one
 * alters an instance's hash.
 */
data class OpenPageDisplayModel(
    var isDynamicLink: Boolean    = false,
    var isNotification: Boolean   = false,
    var isNotificationCenter: Boolean = false,
    var isDeepLink: Boolean       = false,
    val openType: OpenType,
    val articleId: String           = "",
    val videoId: String             = "",
    val sectionId: String           = "",
    var stockCode: String           = "",
    val webUrl: String              = "",
    val webViewTitle: String        = "",
    val authenticationPlus: Boolean = false,
    val deepLink: String            = "",
    var pageId: String              = "",
    var postId: String              = "",
    var themeTagId: String          = "",
    var userId: String              = "",
    var commentId: String?          = null,
    var productListId: String       = "",
    var productDetailId: String     = "",
    var hotStock: String            = "",
    val columnName: String          = "",
    var shortcutName: String        = "",
    var appNavigation: AppNavigation? = null
)
