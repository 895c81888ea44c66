/*
 * Turns one viewing or reading event into a JSON object and passes it as a string to
 * RecommenderService, together with the device UUID from SystemUtils. The UUID lookup and the send
 * sit in one try block, so an Exception from either is logged under TAG and the call returns
 * normally.
 */
package com.dorvarix.android.text.iet.repository.recommender

import android.content.Context
import android.util.Log
import com.dorvarix.android.text.iet.network.apiService.recommender.RecommenderService
import com.dorvarix.android.text.util.SystemUtils
import org.json.JSONObject

class RecommenderRepoImpl constructor(
    private val recommenderService: RecommenderService,
) : RecommenderRepo {

    private val TAG = "RecommenderRepoImpl"

    /**
     * The device id is the token; the body holds one history entry, with the category ids only
     * when known.
     */
    override suspend fun putHistory4(
        mContext: Context,
        channelId: String,
        contentId: String,
        medium: String,
        datetime: String,
        categoryId: String?,
        subCategoryId: String?,
    ) {
        val body = JSONObject()
        body.put("channel_id", channelId)
        body.put("content_id", contentId)
        body.put("medium", medium)
        body.put("datetime", datetime)
        // Missing ids leave their key out entirely rather than writing a JSON null. For example,
        // categoryId "7" with no subCategoryId gives category_id only.
        categoryId?.let { body.put("category_id", it) }
        subCategoryId?.let { body.put("sub_category_id", it) }
        try {
            recommenderService.putHistory4(SystemUtils.getUUID(mContext), body.toString())
        } catch (e: Exception) {
            Log.e(TAG, "putHistory4 failed: ${e.message}")
        }
    }
}
