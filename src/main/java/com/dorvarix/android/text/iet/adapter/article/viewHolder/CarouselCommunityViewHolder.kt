/*
 * Shows a horizontal carousel of community posts and logs analytics when the user swipes it. Init
 * styles the row, builds one LinearLayoutManager that every bind reuses and adds a scroll
 * listener. onBind stores the latest CommunityPostDisplayModel, which that listener reads, and
 * attaches a new CarouselCommunityAdapter. When scrolling settles on a new first visible position,
 * a post_swipe event carries that position; the first such settle with posts present also sends a
 * single post_view for the first post. onclickListener only builds a touch listener with empty
 * handlers and leaves attaching it to the caller.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.adapter.article.CarouselCommunityAdapter
import com.dorvarix.android.text.iet.base.RecyclerItemClickListener
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDisplayModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.news.R

/**
 * mActivity may be null; it is passed through to the adapter as given.
 */
class CarouselCommunityViewHolder(
    private val view: View,
    private val mActivity: Activity?,
    internal val mContext: Context,
    private val firebaseLogUtil: FirebaseLogUtil,
) : BaseCarouselWidgetViewHolder(view, mContext) {
    /**
     * Created once in init and attached again on every bind, so scroll logic and adapter share the
     * same manager.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Starts at -1 so the first idle settle, at position 0 or later, counts as a change and is
     * logged.
     */
    private var currentPosition = -1
    /**
     * Empty until a bind with posts replaces it; the scroll listener reads whichever model was
     * stored last.
     */
    private var communityPostDisplayModel = CommunityPostDisplayModel()
    /**
     * Once set, nothing shown here resets it, so post_view is sent at most once per holder.
     */
    private var isLog = false

    override fun onRightBtnLayoutClick() {

    }

    init {
        TAG = "CarouselCommunityViewHolder"
        rightBtnLayout.visibility = View.GONE
        headerTitle.visibility = View.GONE
        recyclerView?.background = ContextCompat.getDrawable(mContext,
            R.color.blue_f0f6f1_black_21292f)
        titleLayoutBar?.background = ContextCompat.getDrawable(mContext,
            R.color.blue_f0f6f1_black_21292f)

        linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // A settle at the same first visible item logs nothing; scrolling from
                        // item 0 to item 1 logs post_swipe with scr_count "1".
                        if (currentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {
                            currentPosition =
                                linearLayoutManager.findFirstVisibleItemPosition()
                            firebaseLogUtil.clear()
                                .putString("screen_name", "listing")
                                .putString("content_type", "article")
                                .putString("bot_tab", "新聞")
                                .putString("main_tab", "財經")
                                .putString("widget_name", "熱門帖文")
                                .putString("scr_count",
                                    "${currentPosition}")
                                .putString("event_id", "2028")
                                .logEvent("post_swipe")
                            if (!isLog) {
                                // With no posts this returns from onScrollStateChanged before
                                // isLog is set, so a later settle at a different position can
                                // still log post_view.
                                val postId =
                                    (if (communityPostDisplayModel.postDetail.isEmpty()) return else communityPostDisplayModel.postDetail)[0].postId
                                val content = communityPostDisplayModel.postDetail[0].content
                                // The title is the decoded content cut to 20 characters: 35
                                // decoded characters give the first 20, 12 give all 12, and null
                                // or empty content or a null decode give "".
                                val postTitle = (if (!content.isNullOrEmpty()) {
                                    val spannableStringBuilder =
                                        communityPostDisplayModel.postDetail[0].content?.let {
                                            StringUtil.decodePostContent(
                                                it,
                                                getActivity(mContext),
                                                mContext,
                                                firebaseLogUtil,
                                                ""
                                            )
                                        }
                                    if (!spannableStringBuilder.isNullOrEmpty()) (if (spannableStringBuilder.length > 20) spannableStringBuilder.subSequence(
                                        0,
                                        20) else spannableStringBuilder.subSequence(0,
                                        spannableStringBuilder.length)) else ""
                                } else "").toString()
                                // A null title is sent as an empty main_topic.
                                val mainTopic = communityPostDisplayModel.postDetail[0].title ?: ""
                                // Set before the event goes out, so a throw while logging still
                                // blocks any further post_view.
                                isLog = true
                                firebaseLogUtil.clear()
                                    .putString("screen_name", "listing")
                                    .putString("content_type", "post")
                                    .putString("bot_tab", "新聞")
                                    .putString("main_tab", "財經")
                                    .putString("widget_name", "熱門帖文")
                                    .putString("stock", "")
                                    .putString("position", "1")
                                    .putString("item_id", postId)
                                    .putString("post_id", postId)
                                    .putString("post_title", postTitle)
                                    .putString("main_topic", mainTopic)
                                    .putString("channel", "iet")
                                    .putString("theme_tag", "null")
                                    .putString("event_id", "2028")
                                    .logEvent("post_view")
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onBind(position: Int, item: Any?) {

    }

    fun onBind(data: CommunityPostDisplayModel) {
        try {
            // Empty data returns before anything is stored, so the header, adapter and the model
            // read by the scroll listener stay as before.
            if (data.postDetail.isEmpty()) return
            communityPostDisplayModel = data
            //title
            headerTitle.visibility = View.VISIBLE
            headerTitle.text = "熱門帖文"

            val carouselAdapter =
                CarouselCommunityAdapter(mContext, mActivity, data, firebaseLogUtil)

            // Reattaches the shared manager; the new adapter replaces any adapter from an earlier
            // bind.
            this.recyclerView.setLayoutManager(linearLayoutManager)
            this.recyclerView.adapter = carouselAdapter
        } catch (e: Exception) {
        }
    }

    /**
     * Both handlers are empty, and the listener is returned without being added to recyclerView.
     */
    fun onclickListener(data: CommunityPostDisplayModel): RecyclerView.OnItemTouchListener {
        val clickListener = object : RecyclerItemClickListener.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
            }

            override fun onItemLongClick(view: View, position: Int) {
            }
        }
        return RecyclerItemClickListener(mContext,
            recyclerView,
            clickListener)
    }

}
