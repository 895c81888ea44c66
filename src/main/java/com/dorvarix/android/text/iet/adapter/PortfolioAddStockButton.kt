package com.dorvarix.android.text.iet.adapter

/**
 * The "add stock" button row of the portfolio list; only its type matters to the adapter.
 */
class PortfolioAddStockButton
