package com.dorvarix.android.text.iet.repository.recommender

import android.content.Context

/**
 * Tells the recommender what the device has just read or watched.
 */
interface RecommenderRepo {
    /**
     * Never throws: a failed report is only logged.
     */
    suspend fun putHistory4(
        mContext: Context,
        channelId: String,
        contentId: String,
        medium: String,
        datetime: String,
        categoryId: String? = null,
        subCategoryId: String? = null,
    )
}
