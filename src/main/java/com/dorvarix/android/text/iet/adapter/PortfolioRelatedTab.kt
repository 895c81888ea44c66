package com.dorvarix.android.text.iet.adapter

/**
 * Marks the tab bar row over a portfolio's related news in PortfolioStockAdapter; it holds no data.
 */
class PortfolioRelatedTab
