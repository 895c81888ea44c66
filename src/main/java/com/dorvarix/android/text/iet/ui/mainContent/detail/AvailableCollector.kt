package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the article's "mission available" answers; the banner itself follows missionItem, so
 * this only records the answer in the log.
 */
class AvailableCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Log.d("NewArticleFragment", "reading mission available: $value")
    }
}
