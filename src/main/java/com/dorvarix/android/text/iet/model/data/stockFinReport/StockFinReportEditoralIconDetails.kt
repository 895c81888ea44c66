/*
 * Pairs an icon's title and image URL with a widget data source, all defaulting to empty.
 */
package com.dorvarix.android.text.iet.model.data.stockFinReport

import com.dorvarix.android.text.iet.model.listing.WidgetDataSource

data class StockFinReportEditoralIconDetails(
    var title: String = "",
    var iconUrl: String = "",
    var dataSource: WidgetDataSource = WidgetDataSource()
)
