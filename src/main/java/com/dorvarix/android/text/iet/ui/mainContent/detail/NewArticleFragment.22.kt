package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.app.Activity
import android.content.Context
import android.os.AsyncTask
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.base.ReadNewArticleWriteAsyncTask
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.model.listing.ArticleInformation
import com.dorvarix.android.text.iet.util.feedback.FeedbackManager
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ModelConverter
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil
import com.dorvarix.news.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewArticleFragment : Hilt_NewArticleFragment(), AsyncResponse, BookmarkAsyncTask.BookmarkAsyncCallback,
    ObservableScrollViewCallbacks, PlayerManager.UserActionCallBack, PlayerManager.InlinePlayerManagerCallBack,
    ArticleStockFilterAdapter.ArticleFilterCallBack {

    private var useRemoteConfig = false

    @Inject
    lateinit var preferencesUtils: PreferencesUtils
    private var articleId: String? = ""
    private var linkName: String? = null
    private var eventId: String? = null
    private var fromWhere: String? = null

    internal var articleContentModel: ArticleContentModel? = null

    private lateinit var feedbackManager: FeedbackManager
    internal lateinit var mContext: Context
    private var readArticleWriteAsynctaskCallback: ReadNewArticleWriteAsyncTask.ReadArticleWriteAsynctaskCallback? = null
    internal lateinit var activity: Activity

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    private fun initRelateArticleListClick(
        aList: List<ArticleInformation>,
        fragment: NewArticleFragment,
        sGetArticleId: String,
        sGetPosition: Int,
        sGetChannelId: String,
        view: View?
    ) {
        //for related article only
        try {
            val articleList: ArrayList<Map<String, Any>> = ArrayList()

            aList.forEachIndexed { i, _ ->
                val articleId = aList[i].id
                val headline = aList[i].headline.main
                val channelCode = aList[i].source.channelId

                val article = hashMapOf<String, Any>()

                // Entries with an empty headline are left out, but "id" keeps the index from
                // aList, so ids can skip numbers: headlines ["a", "", "b"] give ids 0 and 2.
                if (headline != "") {
                    // Append Article to all article list
                    article["id"] = i
                    article["articleId"] = articleId
                    article["channelCode"] = channelCode
                    articleList.add(article)
                }
            }

            // A fresh FirebaseLogUtil is built here, not the injected one, so these events never
            // touch the parameters held by firebaseLogUtil.
            FirebaseLogUtil(fragment.mContext, FirebaseAnalytics.getInstance(fragment.mContext)).apply {
                clear()
                putString("screen_name", "detail")
                putString("content_type", "article")
                // Throws if articleContentModel is null; the catch below then skips both logging
                // and navigation.
                putString("content_id", fragment.articleContentModel!!.articleInformation.id.toString())
                putString("title", fragment.mainHeadline)
                putString("content_import", fragment.contentImportName)
                putString("source_sec", fragment.sectionName)
                putString("section_id", fragment.sectionId)
                putString("main_tab", fragment.sectionName)
                putString("event_id", "9039")
                putString("tap_element", sGetArticleId)
                logEvent("content_tap")

                // No clear() before this, so related_articles_tap carries every content_tap
                // parameter plus a 1-based position: index 0 logs "1".
                putString("position", sGetPosition.plus(1).toString())
                logEvent("related_articles_tap")

                // Cleared so the third event reports the tapped article as content_id rather than
                // the current one.
                clear()
                putString("screen_name", "detail")
                putString("content_type", "article")
                putString("content_id", sGetArticleId)
                putString("title", fragment.mainHeadline)
                putString("content_import", fragment.contentImportName)
                putString("source_sec", fragment.sectionName)
                putString("section_id", fragment.sectionId)
                putString("main_tab", fragment.sectionName)
                putString("event_id", "9039")
                logEvent()
            }

            val relateArticleItem: MutableMap<String, Any> = hashMapOf()
            // The tapped item goes in as a String "0", while ids in articleList are Int indices.
            relateArticleItem["id"] = "0"
            relateArticleItem["articleId"] = sGetArticleId
            relateArticleItem["channelCode"] = sGetChannelId
            ToArticleUtil.mapToArticle(fragment.mContext, relateArticleItem, articleList, "", "報章", "報章")

        } catch (e: Exception) {
            // Any failure, including in mapToArticle, is only logged, so the tap silently does
            // nothing.
            Log.e("NewArticleFragment", "onclick error $e")
        }
    }

    private fun showMissionAnimation() {
        val animation: Animation = AnimationUtils.loadAnimation(mContext, R.anim.fade_in_duration_1s)

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Assumes the host is ArticleActivity; the live banner is hidden while the mission
                // banner shows so the two do not overlap.
                if ((activity as ArticleActivity).mLiveBannerUtil?.isLiveBannerVisible() == true) {
                    binding.fakeLiveBanner.liveBanner.visibility = View.INVISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.loyaltyMissionBanner.tvSuccessGetPoint.text = viewModel.missionItem.value?.itemScore.toString()
                binding.loyaltyMissionBanner.clMissionPointLayout.visibility = View.VISIBLE

                // The mission banner stays up 5000 ms after its fade-in ends, then fades out.
                Handler().postDelayed({
                    hideMissionLayout()
                }, 5000)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })

        binding.loyaltyMissionBanner.clMissionPointLayout.startAnimation(animation)
    }

    private fun hideMissionLayout() {
        val animation: Animation = AnimationUtils.loadAnimation(mContext, R.anim.fade_out_duration_1s)

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // The live banner is left GONE here; nothing in this method brings it back.
                binding.fakeLiveBanner.liveBanner.visibility = View.GONE
                binding.loyaltyMissionBanner.clMissionPointLayout.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })

        binding.loyaltyMissionBanner.clMissionPointLayout.startAnimation(animation)
    }

    /**
     * Lazy Load.
     */
    override fun lazyLoad() {
        // Runs only once the page is visible and the article model has loaded; otherwise every
        // step below is skipped.
        if (isOnVisible && articleContentModel != null) {
            initArticleButton()
            setFooter()

            // Update back button on toolbar and header
            if (sectionName.isNotEmpty()) {
                updateHeaderName()
                setBackToHomeButton()
            }

            feedbackManager.setCountArticle()

            // Feedback widget setup waits 500 ms after the page becomes visible.
            Handler().postDelayed({
                initFeedbackWidget()
            }, 500)

            if (viewModel.missionItem.value != null) {
                initLoyaltyRewardNotificationLayout(viewModel.missionItem.value!!)
            }
            // Record read article
            ReadNewArticleWriteAsyncTask(readArticleWriteAsynctaskCallback, getActivity(), ModelConverter.newArticleToOldArticle(articleContentModel!!)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

            // The 2010 page view is built in three steps; the parameters set here stay until
            // logEvent below.
            firebaseLogUtil
                .clear()
                .putString("screen_name", "detail")
                .putString("content_type", contentType)
                .putString("main_tab", sectionName)
                .putString("bot_tab", "新聞")
                .putString("content_id", articleId ?: "")
                .putString("section_id", sectionId)
                .putString("source_sec", sectionName)
                .putString("title", linkName)
                .putString("content_import", contentImportName)

            try {
                // Takes the first component of each related stock; if this throws, related_stock
                // is left out and the 2010 event still logs.
                val stockArray = articleContentModel!!.relatedStocks.map { (stockId) -> stockId }.toMutableList()
                firebaseLogUtil
                    .putString("related_stock", stockArray.toString())
            } catch (e: Exception) {
            }

            firebaseLogUtil
                .putString("event_id", "2010")
                .logEvent()


            // Some entry points log a second, event-specific page view after 2010; other eventId
            // values log nothing extra.
            when (eventId) {
                "4537" -> {
                    var stockIdsToLog = ""
                    if (articleContentModel?.relatedStocks?.isNotEmpty() == true) {
                        // Logs the whole relatedStocks list as text, not just ids; an empty or
                        // missing list logs "".
                        stockIdsToLog = articleContentModel?.relatedStocks.toString()
                    }
                    firebaseLogUtil
                        .clear()
                        .putString("screen_name", "detail")
                        .putString("content_type", "article")
                        .putString("main_tab",sectionName)
                        .putString("content_id", articleId ?: "")
                        .putString("section_id", sectionId)
                        .putString("source_sec", sectionName)
                        .putString("title", mainHeadline)
                        .putString("content_import", contentImportName)
                        .putString("related_stock", stockIdsToLog.toString())
                        .putString("event_id", eventId)
                        .logEvent()
                }
                "6009" -> {
                    firebaseLogUtil
                        .clear()
                        .putString("screen_name", "detail")
                        .putString("content_type", contentType)
                        .putString("main_tab", sectionName)
                        .putString("bot_tab", "新聞")
                        .putString("content_id", articleId ?: "")
                        .putString("section_id", sectionId)
                        .putString("source_sec", sectionName)
                        .putString("title", linkName)
                        .putString("content_import", contentImportName)
                        .putString("event_id", eventId)
                        .logEvent()
                }

                "7009", "7014", "7029" -> {
                    val relatedStocks = articleContentModel?.relatedStocks ?: emptyList()

                    var str = ""

                    for (el in relatedStocks) {
                        // Leaves a trailing comma: stocks 1 and 2 give "1,2,".
                        str += "${el.id},"
                    }

                    firebaseLogUtil
                        .clear()
                        .putString("screen_name", "detail")
                        .putString("content_type", contentType)
                        .putString("main_tab", sectionName)
                        .putString("bot_tab", "付費區")
                        .putString("content_id", articleId ?: "")
                        .putString("section_id", sectionId)
                        .putString("source_sec", sectionName)
                        .putString("title", linkName)
                        .putString("content_import", contentImportName)
                        .putString("section_id", str)
                        .putString("event_id", eventId)
                        .logEvent()
                }

            }

            firebaseLog()
            notificationPushFirebaseLog()
            liveBannerFirebaseLog(articleContentModel)

            // An id of 0 is treated as no article, so nothing is recorded as viewed.
            if (articleContentModel!!.articleInformation.id != 0){
                preferencesUtils.setViewedArticleVideo(articleContentModel!!.articleInformation.id.toString())
            }

            initRecommender()
            if (useRemoteConfig) {
                checkBookmark()
            }
        }
    }

    private fun initRecommender() {
        // Same id-0 rule as above: no history entry without a real article id.
        if (articleContentModel!!.articleInformation.id != 0) {
            viewModel.putHistory4(mContext, channelId, articleContentModel!!.articleInformation.id.toString(), "article", getCategoryId(), getSubCategoryId())
        }
    }

    private fun firebaseLog() {
        try {
            // A host that is not ArticleActivity throws here, and the catch below drops the whole
            // event.
            val activity = getActivity() as ArticleActivity?
            firebaseLogUtil.apply {
                clear()
                putString("screen_name", "detail")
                putString("content_type", "article")
                putString("content_id", articleId ?: "")
                putString("title", linkName ?: "") // 標題
                putString("source_sec", sectionName) // 欄名
                if (articleContentModel != null) {
                    putString("main_tab", sectionName)
                }
                putString("section_id", sectionId)
                putString("content_import", contentImportName)

                // Only deep-link and dynamic-link launches log here; other values log nothing.
                when (activity?.fromWhere) {
                    "deep_link" -> {
                        putString("event_id", "1010")
                        logEvent()
                        // Reset so the launch event is logged once, even if lazyLoad runs again
                        // for this activity.
                        activity?.fromWhere = ""
                    }
                    "dynamic_links" -> {
                        putString("event_id", "1011")
                        logEvent()
                        activity?.fromWhere = ""
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
