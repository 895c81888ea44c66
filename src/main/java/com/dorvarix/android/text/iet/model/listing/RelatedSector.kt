package com.dorvarix.android.text.iet.model.listing

import java.io.Serializable

/**
 * 相關板塊對象
 */
data class RelatedSector(
    var id: Long = 0L,
    var relatedSectorId: String = "",
    // 相關板塊標籤
    var relatedSectorName: String = ""
) : Serializable
