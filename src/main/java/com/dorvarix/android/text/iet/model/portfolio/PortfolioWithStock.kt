package com.dorvarix.android.text.iet.model.portfolio

import androidx.room.Embedded
import androidx.room.Relation
import com.dorvarix.android.text.iet.model.stock.Stock

/**
 * Room relation of a portfolio and its stocks.
 */
data class PortfolioWithStock(
    @Embedded val portfolio: Portfolio,
    @Relation(
        parentColumn = "portfolio_id",
        entityColumn = "parent_id"
    )
    val stocks: List<Stock>
) {
    /**
     * Puts the stocks, sorted by their order, into the portfolio and returns it.
     */
    fun covert(): Portfolio {
        // Stable sort: stocks with equal order keep their loaded sequence. Replaces any stocks
        // already set.
        portfolio.stock = stocks.sortedBy { it.order }.toMutableList()
        // The embedded instance itself, changed in place.
        return portfolio
    }
}
