package com.dorvarix.android.text.iet.ui.portfolio.slider

/**
 * File-private log tag, not visible outside this file.
 */
private val TAG = "PortfolioViewModel"
