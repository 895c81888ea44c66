/*
 * Callback contract that receives the display model of a clicked related-stock row.
 */
package com.dorvarix.android.text.iet.ui.quote.index.detail

interface IndexDetailRelatedStockActionListener {
    fun onItemClick(model: RelatedStockDisplayModel)
}
