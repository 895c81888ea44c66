/*
 * Passes each load progress update to the default WebChromeClient handling, then checks whether
 * loading has reached 100 percent.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.webkit.WebChromeClient
import android.webkit.WebView
import java.util.Date

class StockChartWebChromeClient : WebChromeClient() {
    override fun onProgressChanged(view: WebView, progress: Int) {
        super.onProgressChanged(view, progress)
        if (progress == 100) {
            Date()
        }
    }
}
