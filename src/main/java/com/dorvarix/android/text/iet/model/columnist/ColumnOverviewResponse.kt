package com.dorvarix.android.text.iet.model.columnist

/**
 * The response from BE
 */
data class ColumnOverviewResponse(
    val contents: List<ColumnOverviewModel>?,
)
