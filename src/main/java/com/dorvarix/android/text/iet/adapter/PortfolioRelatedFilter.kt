package com.dorvarix.android.text.iet.adapter

/**
 * The filter row of the related news; only its type matters to the adapter.
 */
class PortfolioRelatedFilter
