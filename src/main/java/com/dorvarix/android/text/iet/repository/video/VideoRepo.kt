/*
 * Declares the video data operations: fetching one video's content, a paged list of related videos
 * for a program, and AI-suggested videos for a video and channel.
 */
package com.dorvarix.android.text.iet.repository.video

import com.dorvarix.android.text.iet.model.listing.VideoContentModel
import com.dorvarix.android.text.iet.model.video.VideoResponse

interface VideoRepo {

    suspend fun getVideoContent(videoId: String) : VideoResponse

    suspend fun getRelatedVideoList(
        videoId: String,
        programName: String,
        page: Int = 1,
        size: Int = 10,
    ): List<VideoContentModel>



    suspend fun getAiSuggestedVideo(videoId: String, channelId: String) : List<VideoContentModel>
}
