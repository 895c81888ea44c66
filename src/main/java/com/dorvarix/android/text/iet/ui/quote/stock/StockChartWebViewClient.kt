/*
 * Unchanged WebViewClient; setting one keeps page loads inside the WebView.
 */
package com.dorvarix.android.text.iet.ui.quote.stock

import android.webkit.WebViewClient

class StockChartWebViewClient : WebViewClient()
