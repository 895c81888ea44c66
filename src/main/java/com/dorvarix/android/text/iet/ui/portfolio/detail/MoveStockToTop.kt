/*
 * Moves a record to the top, collecting the result with its list position.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail

suspend fun PortfolioDetailFragment.moveStockToTop(recordId: Int, position: Int) {
  viewModel.updateStockOrderToTop(portfolioId!!, recordId)
          .collect(MoveToTopCollector(this, position))
}
