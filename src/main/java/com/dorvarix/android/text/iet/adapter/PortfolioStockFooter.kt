package com.dorvarix.android.text.iet.adapter

/**
 * The row under the portfolio's stock list; only its type matters to the adapter.
 */
class PortfolioStockFooter
