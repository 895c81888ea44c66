/*
 * Clears the stocks of the featured portfolios, then fills the stored portfolios, matched by
 * position, with the preset's initial stock codes. The loaded list is written into the caller's
 * ObjectRef so the caller can see it. Exceptions, including a null service, reach the caller
 * unchanged.
 */
package com.dorvarix.android.text.iet.ui.main

import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.model.preset.Preset
import kotlin.jvm.internal.Ref

internal suspend fun setDefaultStockToPortfolio(
    portfolioList: Ref.ObjectRef<List<Portfolio>>,
    model: AppStartViewModel,
    preset: Preset
) {
    try {
        portfolioList.element = model.portfolioFinanceRepo.getPortfolioListFromPortfolioDatabase()

        // clear the stocks of every featured portfolio
        for (portfolio in portfolioList.element!!) {
            // Only portfolios whose name equals FEATURED_COMBINATION lose their stocks; the list
            // is not reloaded afterwards.
            if (portfolio.portfolioName == model.FEATURED_COMBINATION) {
                for (stock in portfolio.stock) {
                    model.portfolioFinanceRepo.deletePortfolioStock(
                        stock.recordId, stock.stockId
                    )

                }
            }
        }


        preset.service!!.apply {
            for (j in 0 until portfolio.initial.portfolios.size) {
                val initPotrfolioStocks = portfolio.initial.portfolios[j].stocks
                // Initial portfolio j fills stored portfolio j; with three initial and two stored
                // portfolios, the third is skipped.
                if (portfolioList.element!!.size > j) {
                    val favoritePortfolio = portfolioList.element!![j]
                    for (stock in initPotrfolioStocks) {
                        model.portfolioFinanceRepo.addPortfolioStock(
                            favoritePortfolio.portfolioId,
                            stock.code
                        )
                    }
                }
            }
        }
    } catch (e: Exception) {
        throw e
    }

}
