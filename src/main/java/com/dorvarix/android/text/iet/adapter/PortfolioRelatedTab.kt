package com.dorvarix.android.text.iet.adapter

/**
 * The row of related-news tabs under the portfolio's stocks; only its type matters to the adapter.
 */
class PortfolioRelatedTab
