package com.dorvarix.android.text.iet.model.columnist

import com.dorvarix.android.text.iet.model.article.Column

/**
 * The column overview model from BE
 */
data class ColumnOverviewModel(
    val title: String?,
    var columns: List<Column>?,
)
