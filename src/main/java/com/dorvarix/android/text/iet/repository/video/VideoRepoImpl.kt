/*
 * Fetches video data over HTTP through JWTUtil's encrypted request helpers and parses the JSON
 * bodies with GsonUtil. The base URL is read once from the stored API endpoint when the object is
 * built, and a fixed host is used when that stored URL is empty. Failed requests never throw from
 * here. Each method falls back to a default-constructed response object, and the list methods
 * return whatever that default holds.
 */
package com.dorvarix.android.text.iet.repository.video

import android.util.Log
import com.dorvarix.android.text.iet.model.listing.VideoContentModel
import com.dorvarix.android.text.iet.model.video.AiVideoResponse
import com.dorvarix.android.text.iet.model.video.VideoResponse
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil

class VideoRepoImpl(
    private val preferencesUtils: PreferencesUtils,
    private val jwtUtil: JWTUtil,
): VideoRepo {

    private val TAG = this::class.java.simpleName
    /**
     * Read at construction, so later changes to the stored endpoint do not affect this instance.
     */
    private var domain: String = preferencesUtils.getAPIEndpoint().endpoints.template.url
    init {
        try {
            // A lookup exception here is only logged, which leaves domain as it was set on the
            // previous line.
            if (preferencesUtils.getAPIEndpoint().endpoints.template.url.isEmpty()) {
                // Fall back to the default API host when no endpoint is configured
                domain = "https://mobile-api.example"
            }
        } catch (e: Exception) {
            Log.e(TAG, "get domain error: $e")
        }
    }

    override suspend fun getVideoContent(videoId: String): VideoResponse {
        val uri = "$domain/video/get/$videoId"
        val response = jwtUtil.getEncryptResponse(
            url = uri,
            httpMethod = "get",
        )

        val vidRsp = VideoResponse()
        // Any status other than 200 returns an empty VideoResponse instead of parsing the body.
        return if(response.status == 200) {
            GsonUtil.jsonToVideoResponse(response.data)
        }  else {
            vidRsp
        }
    }

    override suspend fun getRelatedVideoList(
        videoId: String,
        programName: String,
        page: Int,
        size: Int
    ): List<VideoContentModel> {

        val relatedUri = "$domain/video/get/relatedList/$videoId?page=$page&size=$size"
        val headerParams = mutableMapOf<String, String>()
        // The program name is sent as an encoded request header rather than in the query string.
        headerParams["program_name"] = StringUtil.encodeString(programName)

        Log.d(TAG,"getRelatedVideoList header: $headerParams")
        val response = jwtUtil.getEncryptResponse(
            url = relatedUri,
            httpMethod = "get",
            headerParam = headerParams
        )

        val vidRsp = VideoResponse()
        val result = if(response.status == 200) {
            GsonUtil.jsonToVideoResponse(response.data)
        }  else {
            vidRsp
        }

        // Each content entry is unwrapped to its video model, keeping the server's order.
        return result.contents.map { content ->
            content.video
        }
    }

    override suspend fun getAiSuggestedVideo(videoId: String, channelId: String): List<VideoContentModel> {

        val suggestedUri = "$domain/recommender/AI/videos/get"
        val headerParams = mutableMapOf<String, String>()
        headerParams["video_id"] = videoId
        headerParams["channel_id"] = channelId

        Log.d(TAG,"getAiSuggestedVideo header: $headerParams")
        // This helper returns a Result, and a success carries the raw JSON string.
        val response = jwtUtil.getEncryptResponseString(
            url = suggestedUri,
            httpMethod = "get",
            headerParam = headerParams,
        )

        // Stays default if the request fails, so the returned list then comes from the default
        // response's contents.
        var vidRsp = AiVideoResponse()
        response.let {
            it.onSuccess { data ->
                vidRsp = GsonUtil.jsonToAiVideoResponse(data)
            }
            it.onFailure { ex ->
                Log.d(TAG, "getAiRelatedArticle failed: ${ex.message}")
            }
        }

        return vidRsp.data.contents.map { content ->
            content.video
        }
    }
}
