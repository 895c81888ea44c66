package com.dorvarix.android.text.iet.adapter

/**
 * Marks the header row over a portfolio's related news in PortfolioStockAdapter; it holds no data.
 */
class PortfolioRelatedNewsHeader
