package com.dorvarix.android.text.iet.adapter

/**
 * Marks the add-a-stock button row of a portfolio in PortfolioStockAdapter; it holds no data.
 */
class PortfolioAddStockButton
