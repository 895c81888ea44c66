package com.dorvarix.android.text.iet.model.columnist

import com.dorvarix.android.text.iet.model.listing.Widget

/**
 * The data for displaying the nav and the columnist data
 */
data class ColumnCategoryOverviewDisplayModel(
    var title: String = "",
    var columnistList: List<ColumnistDisplayModel>? = listOf(),
    var bgLight: String = "#efe7e6",
    var bgDark: String = "#4a4848",
    var navButtonText: String? = "",
    var widget: Widget? = null,
)
