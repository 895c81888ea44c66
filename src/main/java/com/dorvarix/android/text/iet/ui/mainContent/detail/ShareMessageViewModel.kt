/*
 * Turns article or video details into a share message: each method returns a cold flow that, once
 * collected, encodes the title (and the lead for articles), wraps it with the id in a request
 * body, asks ShareMsgRepo for the message with an empty first argument plus the channel and
 * section ids, and emits the Android share text from the response. The article flow emits an empty
 * string when the text is missing, while the video flow then emits nothing. Each new collection
 * repeats the repository call.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.util.Log
import androidx.lifecycle.ViewModel
import com.dorvarix.android.text.iet.model.shareMsg.ArticleDetailMoreDetails
import com.dorvarix.android.text.iet.model.shareMsg.VideoDetailMoreDetails
import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo
import com.dorvarix.android.text.iet.util.general.StringUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ShareMessageViewModel @Inject constructor(
    val shareMsgRepo: ShareMsgRepo,
) : ViewModel() {

    val TAG = this::class.java.simpleName

    fun getArticleDetailShareMsg(articleId: String, title: String, lead: String, channelId: String, sectionId: String) : Flow<String> = flow {
        val shareArticleTitle = StringUtil.encodeString(title)
        val shareArticleLead = StringUtil.encodeString(lead)
        val shareMsgBody = ArticleDetailMoreDetails(articleId, shareArticleTitle, shareArticleLead)
        val shareArticleMsgResponseApiModel = shareMsgRepo.getArticleDetailShareMsg(
            "",
            channelId,
            sectionId,
            shareMsgBody)
        // Any null along the response chain falls back to an empty string.
        val obtainedShareMsg = shareArticleMsgResponseApiModel?.data?.sharing?.app?.android?.shareMsgContent ?: ""
        Log.d("obtainedShareMsg", obtainedShareMsg)
        val shareArticleSocialNetwork = shareArticleMsgResponseApiModel?.data?.sharing?.app?.android?.shareMsgContent ?: ""
        // Emitted even when empty, so a collector gets exactly one value unless the repository
        // call throws.
        emit(shareArticleSocialNetwork)
    }

    fun getVideoDetailShareMsg(videoId: String, title: String, channelId: String, sectionId: String) : Flow<String> = flow {
        val shareVideoTitle = StringUtil.encodeString(title)
        val shareMsgBody = VideoDetailMoreDetails(videoId, shareVideoTitle)
        val shareVideoMsgResponseApiModel = shareMsgRepo.getVideoDetailShareMsg(
            "",
            channelId,
            sectionId,
            shareMsgBody)
        // A missing field prints as null here.
        Log.d(TAG, "shareMsgContent:" + shareVideoMsgResponseApiModel?.data?.sharing?.app?.android?.shareMsgContent)
        val shareVideoSocialNetwork = shareVideoMsgResponseApiModel?.data?.sharing?.app?.android?.shareMsgContent ?: ""

        // Only emit when the server returned a non-empty message
        if (shareVideoSocialNetwork.length > 0) {
            emit(shareVideoSocialNetwork)
        }
    }

}
