/*
 * Mutable holder for a matching item id, untyped segments, type labels and a Widget.
 */
package com.dorvarix.android.text.iet.model.listing

data class MatchingSegmentModel(
    var matchingItemId: Int = 0,
    var segmentList: List<Any> = ArrayList(),
    var type: String = "",
    var widgetType: String = "",
    var widget: Widget = Widget()
)
