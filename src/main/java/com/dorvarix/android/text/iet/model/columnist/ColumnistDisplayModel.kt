package com.dorvarix.android.text.iet.model.columnist

/**
 * Used for columnist display
 */
data class ColumnistDisplayModel(
    var columnName: String = "",
    var isPaidColumn: Boolean = false,
    var authorName: String = "",
    var authorIconName: String = "",
    var authorIconPrefix: String = "",
    var addImageSize: Boolean = true,
    var searchColumnName: String = "",
    var isSubscribed: Boolean = true,
    var header: String = "我的心水專欄",
    var authorIconFullUrl: String = "",
    var authorDisplay: String? = null,
)
