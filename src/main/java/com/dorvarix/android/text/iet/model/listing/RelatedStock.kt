package com.dorvarix.android.text.iet.model.listing

import java.io.Serializable

/**
 * 相關股票對象
 */
data class RelatedStock(
    var id: Long = 0L,
    var relatedStockId: String? = "",
    // 相關提及股票名稱
    var relatedStockName: String? = "",
    // 相關提及股票升幅百分比
    var percentChange: String? = ""
) : Serializable
