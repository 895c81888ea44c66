/*
 * Empties the portfolio named FEATURED_COMBINATION by deleting its stocks, then adds the preset's
 * initial portfolio stocks to the stored portfolios, pairing them by list position. Any exception,
 * including a missing preset service, ends the task quietly.
 */
package com.dorvarix.android.text.iet.ui.main

import android.util.Log
import com.dorvarix.android.text.iet.model.preset.Preset

suspend fun AppStartViewModel.setDefaultStockToPortfolioTask(defaultStockListOrderedSet: List<String>, preset: Preset){
    try {
        // Read only once; later steps use these records just for their ids, so stock lists left
        // stale by the deletions do not matter.
        val existPortfolioList = portfolioFinanceRepo.getPortfolioListFromPortfolioDatabase()
        // clear the featured combination before the preset stocks are added
        for(portfolioIndex in existPortfolioList.indices){
            if(existPortfolioList[portfolioIndex].portfolioName.equals(FEATURED_COMBINATION)){
                for(deleteStockIndex in existPortfolioList[portfolioIndex].stock.indices){
                    portfolioFinanceRepo.deletePortfolioStock(
                        existPortfolioList[portfolioIndex].stock[deleteStockIndex].recordId.toInt(),
                        existPortfolioList[portfolioIndex].stock[deleteStockIndex].stockId.toInt()
                    )
                }
            }
        }

        val list = preset.service!!.portfolio.initial.portfolios
        for (i in list.indices) {
            val jsonList = list[i].stocks
            // Preset portfolio i goes to stored portfolio i. With three preset and two stored
            // portfolios, the third preset's stocks are not added.
            if (existPortfolioList.size > i) {
                val data = existPortfolioList[i]
                val recordId = data.portfolioId!!
                for (j in jsonList) {
                    val stockNum = j.code
                    Log.d(TAG, "$recordId,stockNum:$stockNum")
                    portfolioFinanceRepo.addPortfolioStock(recordId, stockNum)
                }
            }
        }
    } catch (e: Exception) {
        e.message
    }
}
