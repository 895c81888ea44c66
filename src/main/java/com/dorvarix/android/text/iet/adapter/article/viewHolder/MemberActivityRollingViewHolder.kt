/*
 * Binds one member-activity carousel row. The holder sets its header and list margins once, when
 * it is built. onBind then fills a horizontal list of video and article segments and records one
 * converted VideoSegments per segment index on the list view. Tapping the right button opens a
 * member sub-section page for a logged-in user, or the login and registration screen otherwise.
 * The lists and callbacks passed to the constructor are handed to each CarouselArticleAdapter that
 * onBind creates.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.text.iet.adapter.article.CarouselArticleAdapter
import com.dorvarix.android.text.iet.model.listing.MainContentResultModel
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleListing
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.navigation.PageIdType
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.video.VideoUtil
import com.dorvarix.news.R
import kotlin.math.roundToInt

class MemberActivityRollingViewHolder(
    private val view: View,
    private val context: Context,
    private val totalDataList: List<VideoAndArticleSegment>,
    private val imagePathUtil: ImagePathUtil,
    private val firebaseLogUtil: FirebaseLogUtil,
    private val videoOnClickCallback: NewsListAdapter.VideoOnClickCallback?,
    private val listCallBack: NewsListAdapter.NewsListAdapterCallback?,
) :
    BaseCarouselWidgetViewHolder(view, context) {

    /**
     * Margins are given in dp and converted with dpToPx. The casts to MarginLayoutParams sit
     * inside the try, so an incompatible params type is only logged and the holder still gets
     * built.
     */
    init {
        TAG = MemberActivityRollingViewHolder::class.java.simpleName
        rightBtnLayout.visibility = View.VISIBLE
        moreBtn.visibility = View.VISIBLE
        arrowBtn.setTextColor(context.getColor(R.color.red_CC0022))

        try {
            var params = headerTitle.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = dpToPx(15)
            params.topMargin = dpToPx(16)
            params.bottomMargin = dpToPx(13)
            headerTitle.layoutParams = params

            params = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = dpToPx(15)
            params.bottomMargin = dpToPx(32)
            recyclerView.layoutParams = params
        } catch (e: Exception) {
            Log.e(TAG, "set margin error: $e")
        }
    }

    fun onBind(
        mainContentResultModel: MainContentResultModel,
    ) {
        try {
            // For any other item type the view is left exactly as an earlier bind set it.
            if (mainContentResultModel.item !is VideoAndArticleListing) return

            val item: VideoAndArticleListing = mainContentResultModel.item as VideoAndArticleListing

            // An empty segment list hides the whole row, not just the carousel.
            if (item.segments.size == 0) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                val title = mainContentResultModel.widget.title ?: ""
                val widgetId = mainContentResultModel.widget.id

                // A null or empty title hides the header.
                if (title.isNotEmpty()) {
                    headerTitle.visibility = View.VISIBLE
                    headerTitle.text = title
                } else {
                    headerTitle.visibility = View.GONE
                }

                // A new adapter is created on every bind. The resolved title is passed along, so
                // it is an empty string rather than null when the widget has no title.
                val articleAdapter =
                    CarouselArticleAdapter(
                        context,
                        item.segments,
                        widgetId,
                        totalDataList,
                        imagePathUtil,
                        firebaseLogUtil,
                        title,
                        videoOnClickCallback,
                        listCallBack
                    )

                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                // Keys are each segment's zero-based index in item.segments. For example, three
                // segments produce keys 0, 1 and 2, matching the adapter positions of the same
                // segments.
                val videoSegmentList: HashMap<Int, VideoSegments> = HashMap()

                var videoPosition = 0
                item.segments.forEach { segment ->
                    val videoSegments = VideoUtil.convertToVideoSegment(segment)
                    videoSegmentList[videoPosition] = videoSegments
                    Log.d(TAG, "videoPosition=$videoPosition,${segment.headline}")
                    videoPosition++
                }

                // The map is replaced as a whole on each bind, so entries from a previously bound
                // widget do not carry over.
                recyclerView.videoSegments = videoSegmentList

                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = articleAdapter
            }
        } catch (e: Exception) {
            // Any failure is only printed. The row keeps whatever visibility, title and adapter
            // were set before the exception.
            e.printStackTrace()
        }
    }

    override fun onRightBtnLayoutClick() {
        Log.d(TAG, "rightBtnLayout onclick")
        // Login state is checked at tap time, not at bind time.
        if (LoginUtil.isLogin()) {
            val intent = ToPageUtil.toSubSection(
                context,
                pageId = PageIdType.MEMBER_EVENT_HKET.pageId
            )
            context.startActivity(intent)
        } else {
            goToLogin()
        }
    }

    private fun goToLogin() { // For user login/signup
        val intent = Intent(context, UserLoginRegActivity::class.java)
        // The intent always carries STAY_ON_THE_PAGE as true.
        intent.putExtra("STAY_ON_THE_PAGE", true)
        context.startActivity(intent)
    }

    /**
     * Multiplies by the display density and rounds to the nearest pixel. For example, at density
     * 2.625, 15 dp gives 39.375, which becomes 39, and 32 dp gives 84.
     */
    private fun dpToPx(dp: Int): Int {
        val scale: Float = context.getResources().getDisplayMetrics().density
        return (dp * scale).roundToInt()
    }

    /**
     * This required override does nothing. All binding goes through
     * onBind(MainContentResultModel).
     */
    override fun onBind(position: Int, data: Any?) {
    }
}
