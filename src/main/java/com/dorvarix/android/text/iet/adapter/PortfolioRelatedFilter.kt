package com.dorvarix.android.text.iet.adapter

/**
 * Marks the filter row of a portfolio's related news in PortfolioStockAdapter; it holds no data.
 */
class PortfolioRelatedFilter
