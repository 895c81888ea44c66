/*
 * Binds a community post to a row in an article list, showing the trimmed title (or hiding it),
 * the decoded post content and a comment count. Tapping the row logs three analytics events
 * through the shared FirebaseLogUtil and then opens ViewPostDetailActivity for the post. Logging
 * and navigation sit in separate try blocks, so an exception while logging does not stop the
 * detail screen from opening.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.ui.community.ViewPostDetailActivity
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDetail
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.news.databinding.CommunityWidgetBinding

class CommunityWidgetViewHolder(
    view: View,
    private val binding: CommunityWidgetBinding,
    private val mActivity: Activity?,
    private val mContext: Context,
    private val firebaseLogUtil: FirebaseLogUtil
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Called for each bind, so the title visibility is set explicitly in both branches; a recycled
     * row that hid its title for one post shows it again for the next.
     */
    fun onBind(data: CommunityPostDetail, position: Int) {
        if (data.title.isNullOrBlank()) {
            binding.communityWidgetTitle.visibility = View.GONE
        } else{
            binding.communityWidgetTitle.visibility = View.VISIBLE

            binding.communityWidgetTitle.text = data.title?.trim()
        }
        // Display decoding passes a null activity and a fixed source tag; when content is null the
        // text view is set to null and shows nothing.
        binding.communityWidgetContent.text =
            data.content?.let { StringUtil.decodePostContent(it, null, mContext, firebaseLogUtil, "community_widget") }
        // A null count shows as 0, for example "0人已評論".
        binding.commentNoOfComment.text =
            "${data.commentCount ?: 0}人已評論"

        // Both data and position are captured at bind time, so the logged position is the one the
        // row had when it was last bound.
        itemView.setOnClickListener {
            try {
                // The first 20 characters of the decoded content are logged as the post title
                val title = if (!data.content.isNullOrEmpty()) {
                    val decodedContent =
                        StringUtil.decodePostContent(data.content!!, mActivity, mContext, firebaseLogUtil, "")
                    if (!decodedContent.isNullOrEmpty()) {
                        // A 35-character decoded text gives its first 20 characters; a
                        // 12-character text is used whole.
                        if (decodedContent.length > 20)
                            decodedContent.subSequence(0, 20)
                        else
                            decodedContent.subSequence(0, decodedContent.length)
                    } else
                        ""
                } else ""

                // clear() resets the shared builder so parameters from an earlier event do not
                // carry into this one; the position is logged 1-based.
                firebaseLogUtil.clear()
                    .putString("screen_name", "listing")
                    .putString("content_type", "article")
                    .putString("bot_tab", "新聞")
                    .putString("main_tab", "財經")
                    .putString("widget_name", "熱門帖文")
                    .putString("position", (position+1).toString())
                    .putString("tap_element", data.postId ?: "")
                    .putString("event_id", "2029")
                    .logEvent("post_detail_tap")

                firebaseLogUtil.clear().putString("screen_name", "community_detail")
                    .putString("content_type", "post")
                    .putString("bot_tab", "組合")
                    .putString("item_id", data.postId ?: "")
                    .putString("author_id", data.userId ?: "")
                    .putString("source_tag", data.themeTagName)
                    .putString("source_tag_id", data.mainTag ?: "")
                    .putString("theme_tag", "null")
                    .putString("stock", "null")
                    .putString("tap_element", data.postId ?: "")
                    .putString("event_id", "2029")
                    .logEvent()

                // post_title comes from the decoded content, while main_topic is the post's own
                // trimmed title, or empty when it is null.
                firebaseLogUtil.putString("post_id", data.postId ?: "")
                    .putString("post_title", title.toString())
                    .putString("main_topic", data.title?.trim() ?: "")
                    .putString("channel", "iet")
                    .logEvent("post_view")
            } catch (ex: Exception) {
            }
            try {
                val intent = Intent(mContext, ViewPostDetailActivity::class.java)
                // The post id may be null here, and it is passed under the key "stockPostId".
                intent.putExtra("stockPostId", data.postId)
                intent.putExtra("autoPopUpCommentBox", false)
                // With no activity, the click logs its events but opens nothing.
                mActivity?.startActivity(intent)
            }catch (exx:Exception){}
        }
    }
}
