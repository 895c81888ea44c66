/*
 * Bundles two image infos, an info map, an error code, three time strings and a nullable badge;
 * every field has a default, so StockData() builds an empty instance.
 */
package com.dorvarix.android.text.iet.model.data

import com.dorvarix.android.text.iet.model.stock.StockBadge

data class StockData(
        var imageInfo: StockImageInfo = StockImageInfo(),
        var imageDaily: StockImageInfo = StockImageInfo(),
        var stockInfoMap: StockInfoMap = StockInfoMap(),
        var errCode: String = "",
        var timestamp: String = "",
        var sehktime: String = "",
        var nsstime: String = "",
        var badge: StockBadge? = StockBadge()

)
