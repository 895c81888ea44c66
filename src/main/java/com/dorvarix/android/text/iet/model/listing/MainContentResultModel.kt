/*
 * Mutable holder for one content entry: an untyped item and extra, plus type, title, id and
 * Widget.
 */
package com.dorvarix.android.text.iet.model.listing

data class MainContentResultModel (
    var type: String = "",
    var item: Any = Any(),
    var title: String = "",
    var itemId: Int = 0,
    var widget: Widget = Widget(),
    var extra: Any = Any()
)
