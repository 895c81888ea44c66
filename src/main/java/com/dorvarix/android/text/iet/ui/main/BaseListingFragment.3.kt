package com.dorvarix.android.text.iet.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.util.Log
import com.google.android.material.appbar.AppBarLayout
import com.dorvarix.android.text.iet.model.listing.CombineListModel
import com.dorvarix.android.text.iet.model.listing.MainContentResultModel
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.model.miniProgram.TemplateMiniProgramSection
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.community.CommonPostListingViewModel
import com.dorvarix.android.text.iet.ui.community.ViewPostDetailActivity
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityShareMsg
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.LocalFileUtil
import com.dorvarix.android.text.iet.util.layout.LiveBannerUtil
import com.dorvarix.android.text.iet.util.widget.LoyaltyMissionCreator
import com.dorvarix.news.R
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseListingFragment : HiltBaseNewsFragment() {

    lateinit var mContext: Activity

    private val TAG = getClassName()
    var menu: MenuNew? = null

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    private var mLiveBannerUtil: LiveBannerUtil? = null

    private var newsMainListAdapter: NewsListAdapter? = null

    var pageNo = 0

    private var currentMiniProgramSectionList: List<TemplateMiniProgramSection>? = null

    fun updateMiniProgramFilterList(
        sectionName: String,
        combineListModel: CombineListModel
    ) {
        // The loop casts every entry of fullList to MainContentResultModel, and only entries of
        // type "mp_store_widget" get their item list replaced.
        for(ttt in combineListModel.fullList){
            if((ttt as MainContentResultModel).type == "mp_store_widget"){
                try {
                    val filteredList = mutableListOf<TemplateMiniProgramSection>()
                    // If no section list has been set yet, this throws inside the try. The
                    // exception is swallowed, and the widget keeps its previous items without an
                    // adapter refresh.
                    val allList = currentMiniProgramSectionList!!
                    // "全部" keeps every section. Any other name keeps only sections whose name
                    // matches it exactly.
                    if (sectionName == "全部") {
                        filteredList.addAll(allList)
                    } else {
                        filteredList.addAll(allList.filter {
                            it.name == sectionName
                        }
                        )
                    }
                    ttt.item = filteredList
                    // The whole combined model is pushed again, so the adapter refreshes once for
                    // each matching widget.
                    newsMainListAdapter?.updateListData(combineListModel)
                }catch (ex: Exception){}
            }
        }
    }

    fun updateAdapter(loadMoreCombineModel: CombineListModel) {
        // New items are appended to what the adapter already holds, and then the full list is
        // redrawn.
        newsMainListAdapter?.appendData(
            loadMoreCombineModel.fullList,
            loadMoreCombineModel.onClickList
        )
        newsMainListAdapter?.notifyDataSetChanged()
    }

    private fun initLiveBannerUtil() {
        mLiveBannerUtil = LiveBannerUtil.newInstance(mContext)
    }

    private fun expandedAppBar() {
        try {
            // The app bar is looked up in the host activity. If it is missing or the fragment is
            // detached, the error is caught and logged.
            val appBarLayout = requireActivity().findViewById<AppBarLayout>(R.id.appbar)
            appBarLayout.setExpanded(true, true)
        } catch (e: Exception) {
            Log.e(TAG, "appBarLayout error ${e.message}")
        }
    }


    fun logFirebaseScroll(eventName: String = "", fromWhere: String = "") {
        if (fromWhere == "PAID_ZONE") {
            // The shared logger is cleared first, so keys from an earlier event don't leak into
            // this one.
            firebaseLogUtil
                .clear()
                .putString("screen_name", "paid_listing")
                .putString("content_type", "article")
                .putString("top_tab", menu?.chiName ?: "")
                .putString("bot_tab", "付費區")
                .putString("event_id", "7007")
            // An empty eventName logs the default event without scr_count. A named event also
            // records the current pageNo.
            if (eventName.isEmpty()) {
                firebaseLogUtil.logEvent()
            } else {
                firebaseLogUtil.putString("scr_count", pageNo.toString())
                firebaseLogUtil.logEvent(eventName)
            }
        } else  if (fromWhere == "PAID_ZONE_SUBSECTION") {
            // This matches the PAID_ZONE branch except for the event_id.
            firebaseLogUtil
                .clear()
                .putString("screen_name", "paid_listing")
                .putString("content_type", "article")
                .putString("top_tab", menu?.chiName ?: "")
                .putString("bot_tab", "付費區")
                .putString("event_id", "7026")
            if (eventName.isEmpty()) {
                firebaseLogUtil.logEvent()
            } else {
                firebaseLogUtil.putString("scr_count", pageNo.toString())
                firebaseLogUtil.logEvent(eventName)
            }
        }
        else {
            firebaseLogUtil.clear()
            firebaseLogUtil.putString("screen_name", "listing") // screen name
            firebaseLogUtil.putString("content_type", "article") // content type
            // Unlike the paid branches, a null menu is logged here as the text "null" rather than
            // an empty string.
            firebaseLogUtil.putString("top_tab", menu?.chiName.toString())
            firebaseLogUtil.putString("bot_tab", "新聞")
            firebaseLogUtil.putString("event_id", "2901")
            if (eventName.length == 0) {
                firebaseLogUtil.logEvent()
            } else {
                firebaseLogUtil.putString("scr_count", pageNo.toString())
                firebaseLogUtil.logEvent(eventName)
            }
        }

    }

    private fun getToDayDateString(type: String): String {
        var currentDate = ""
        if (type.isNotEmpty()) return currentDate
        try {
            val localFileUtil = LocalFileUtil(requireContext())
            val paperList: Map<String, Any>? =
                localFileUtil.getMap("paper-info")
            // daily
            val dailyList = if (type == "paper_daily_main_r013") {
                paperList!!["pt"] as List<Any>
            } else {
                // sat
                paperList!!["paper"] as List<Any>
            }
            // The last entry of the stored list is taken as the current date. A missing map or an
            // empty list throws and falls back to today's date.
            val lastItem = dailyList[dailyList.size - 1] as Map<String?, Any>
            currentDate = lastItem["date"].toString()
        } catch (ex: java.lang.Exception) {
            // Fall back to today's date when the stored paper info can't be read
            val currentTime: Date = Calendar.getInstance().getTime()
            // Produces an eight-digit year, month and day string with no separators.
            val sdf = SimpleDateFormat("yyyyMMdd")
            currentDate = sdf.format(currentTime)
        }

        return currentDate
    }

    private fun videoFirebaseLogSv(videoSegments: VideoSegments) {
        val logUtil = firebaseLogUtil
        logUtil.clear()
        logUtil.putString("screen_name", "video_detail") // screen name
        logUtil.putString("content_type", "video") // content type
        logUtil.putString("content_id", videoSegments.videoId ?: "") // content ID
        logUtil.putString("title", videoSegments.headline ?: "") // title
        // sectionName is recorded under both content_import and source_sec.
        logUtil.putString(
            "content_import",
            videoSegments.sectionName ?: ""
        )
        logUtil.putString(
            "source_sec",
            videoSegments.sectionName ?: ""
        )
        logUtil.putString("program", videoSegments.columnName ?: "")
        logUtil.putString(
            "main_tab",
            videoSegments.channelChiName ?: ""
        )
        logUtil.putString("section_id", videoSegments.sectionId ?: "")
        logUtil.putString("event_id", "2954")
        logUtil.logEvent()
    }

    private fun videoFirebaseLogAction(videoSegments: VideoSegments, pos: Int) {
        val logUtil = firebaseLogUtil
        logUtil.clear()
        logUtil.putString("screen_name", "listing") // screen name
        logUtil.putString("content_type", "article") // content type
        logUtil.putString("position", pos.toString()) // position
        logUtil.putString("bot_tab", "新聞")
        logUtil.putString(
            "tap_element",
            videoSegments.videoId ?: ""
        )
        logUtil.putString("section_id", videoSegments.sectionId ?: "")
        // This uses the same event_id as videoFirebaseLogSv but is logged under the "content_tap"
        // event name.
        logUtil.putString("event_id", "2954")

        logUtil.logEvent("content_tap")
    }

    open fun setCommonEmoji(
        viewModel: CommonPostListingViewModel,
        isLike: Boolean,
        postId: String
    ) {
        if (isLike) {
            viewModel.createLikeReaction(postId)
            //聽住個讚留言加分啦!
            viewModel.getMissionListById("like_content")
            // These observers are added again on every like and are tied to the view lifecycle.
            viewModel.missionItem.observe(viewLifecycleOwner) {
                it ?: return@observe
                if (!it.activated) return@observe
            }
            viewModel.pointResult.observe(viewLifecycleOwner) { result ->
                if (result is Result.Success) {
                    LoyaltyMissionCreator(
                        requireContext(),
                        call2Action = true,
                        adUtil = adUtil,
                        activity = requireActivity()
                    )
                        .showCompletePopup(message = viewModel.itemScore.value.toString())
                    // The result is cleared after the popup, so the same Success isn't shown again
                    // when the LiveData is observed later.
                    viewModel.pointResult.postValue(null)
                }
            }

        } else {
            viewModel.deleteLikeReaction(postId)
        }
    }


    open fun commentButtonToPostDetail(
        postId: String,
        sourceTagId: String,
        autoPopUpCommentBox:Boolean = false,
        fromWhere: String = "fromPostListing",
        themeTag: String? = null,
        categoryName: String? = null,
        isFromTemplateCommunity: Boolean
    ) {
        val intent = Intent(requireContext(), ViewPostDetailActivity::class.java)
        intent.putExtra("stockPostId", postId)
        intent.putExtra("autoPopUpCommentBox", autoPopUpCommentBox)
        intent.putExtra("KEY_MAINTAG", sourceTagId)
        intent.putExtra("FROM_WHERE", fromWhere)
        intent.putExtra("THEME_TAG", themeTag)
        intent.putExtra("categoryName", categoryName)
        intent.putExtra("IS_FROM_TEMPLATE_COMMUNITY", isFromTemplateCommunity)
        requireContext().startActivity(intent)
        // From API 34 the open transition is set on the activity with a background colour. Older
        // versions use overridePendingTransition, which is called after startActivity so it
        // applies to this launch.
        if (Build.VERSION.SDK_INT >= 34) {
            mContext.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_in_right, R.anim.fade_in,
                resources.getColor(R.color.backgroundMain)
            )
        } else {
            mContext.overridePendingTransition(R.anim.slide_in_right, R.anim.fade_in)
        }
    }



    open fun getCommonShareMsg(
        viewModel: CommonPostListingViewModel,
        postId: String,
        shareMessage: CommunityShareMsg
    ) {
        viewModel.getShareMsg(postId, shareMessage)
    }
}
