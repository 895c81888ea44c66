package com.dorvarix.android.text.iet.adapter

/**
 * Marks the footer row under the stocks of a portfolio in PortfolioStockAdapter; it holds no data.
 */
class PortfolioStockFooter
