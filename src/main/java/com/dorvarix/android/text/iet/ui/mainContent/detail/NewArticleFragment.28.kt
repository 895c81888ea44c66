package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.model.article.Video
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.model.portfolio.TopQuoteDetail
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil.Companion.logFirebaseEvent
import com.dorvarix.android.text.iet.util.login.LoginUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewArticleFragment : BaseArticleFragment(),
    AsyncResponse,
    BookmarkAsyncTask.BookmarkAsyncCallback,
    ObservableScrollViewCallbacks,
    PlayerManager.UserActionCallBack,
    PlayerManager.InlinePlayerManagerCallBack,
    ArticleStockFilterAdapter.ArticleFilterCallBack {

    internal lateinit var activity: Activity
    var articleContentModel: ArticleContentModel? = null
    var hotSearchStockLayout: LinearLayout? = null
    var relatedStockFooter: LinearLayout? = null
    private var stockBarStockNumber: String? = null
    private var articleId: String? = ""

    private var relatedStockIsFirstImpl: Boolean = false
    private var isQuestionSectionViewed: Boolean = false

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    private var top5Qoutes: MutableList<TopQuoteDetail> = mutableListOf()

    fun toStockQuote(code: String) {

        val intentStock = Intent(requireContext(), StockActivity::class.java)
        intentStock.putExtra("stockId", code)
        intentStock.putExtra("menuHeader", false)
        // Logging is wrapped so that an analytics failure cannot stop the navigation below.
        try {
            firebaseLogUtil.apply {
                // clear() before each event so the second event does not carry the first event's
                // fields.
                clear()
                putString("screen_name", "stock_quote")
                putString("content_type", "data")
                // Falls back to "0" when no stock bar number has been set.
                putString("stock", stockBarStockNumber ?: "0")
                putString("bot_tab", "組合")
                putString("event_id", "9075")
                logEvent()
                clear()
                putString("screen_name", "article")
                putString("content_type", "detail")
                putString("stock", stockBarStockNumber ?: "0")
                putString("content_id", articleId ?: "")
                putString("title", mainHeadline)
                putString("bot_tab", "新聞")
                putString("tap_element", stockBarStockNumber ?: "0")
                putString("event_id", "9075")
                logEvent("stock_quote_bar_tap")
            }
        } catch (_: Exception) {
        }
        // Navigate to stock activity
        requireActivity().startActivity(intentStock)
    }

    private fun setHotSearchStockLayout() {
        // Collection runs only while the lifecycle is at least CREATED, and collectLatest drops
        // the previous handler when a newer top-50 list arrives.
        lifecycleScope.launchWhenCreated {
            bigMarketViewModel.top50SearchQuoteFlow.collectLatest {
                hotSearchStockCollector(this@NewArticleFragment, it)
            }
        }
    }

    private var canRunProvideBreaking = false

    private fun showSkeletonView() {
        binding.articleNormalView.visibility = View.GONE
        binding.loadingSkeletonShimmerView.visibility = View.VISIBLE
    }

    private fun hideSkeletonView() {
        binding.articleNormalView.visibility = View.VISIBLE
        binding.loadingSkeletonShimmerView.visibility = View.GONE
        // Breaking content may run only after the article body is visible.
        canRunProvideBreaking = true
    }

    override fun onLoginSuccess() {
        super.onLoginSuccess()
        // Only the fragment on screen reacts to login, so background pages do not repeat the
        // mission check or the paid reload.
        if (!this.isOnVisible) {
            return
        }
        binding.loyaltyRewardNotification.visibility = View.GONE
        articleContentModel?.let {
            lifecycleScope.launch {
                viewModel.isMissionAvailable(
                    it.articleInformation.source.channelId,
                    it.articleInformation.source.sectionId,
                    it.articleInformation.id.toString()
                )
            }
        }
        if (articleContentModel != null) {
            // The double-bang cannot throw here because the model was checked as non-null just
            // above. A reload happens only for a paying user on a paid article.
            if (LoginUtil.isPayUser() && articleContentModel?.articleInformation!!.isPaid) {
                (activity as ArticleActivity).reloadPaidArticleOnLoginSuccess(articleId)
            }
        }
        this.initAuthorAndTime()
    }

    /**
     * Builds cust_params with percent-encoded separators: %26 is '&', %3D is '=', %2C is ','. For
     * example, section "a,b" and live=false give
     * "section%3Da%2Cb%26video_id%3D...%26live%3Dfalse".
     */
    private fun genVSATUrl(
        originalURL: String,
        video: Video?,
        isLiveFlow: Boolean
    ): String {
        var res = ""
        // section
        val sectionDFPName = video?.sectionDFPName ?: ""
        val columnName = video?.columnName ?: ""
        // The comma joins the two parts only when both are non-empty. For example, "x" and "y"
        // give "x%2Cy", while "x" and "" give "x".
        val section = sectionDFPName +
                (if (sectionDFPName.isNotEmpty() && columnName.isNotEmpty()) "%2C" else "") +
                columnName
        if (!TextUtils.isEmpty(section)) {
            var prefix = ""
            // Each key after the first is preceded by an encoded '&'. This check is repeated
            // before every key for that reason.
            if (!TextUtils.isEmpty(res)) {
                prefix = "%26"
            }
            res += prefix + "section" + "%3D" + section
        }
        // video id
        val videoId = video?.id
        run {
            var prefix = ""
            if (!TextUtils.isEmpty(res)) {
                prefix = "%26"
            }
            res += prefix + "video_id" + "%3D" + videoId
        }
        // section id
        if (video != null && video.sectionId != null) {
            val sectionId = video.sectionId
            var prefix = ""
            if (!TextUtils.isEmpty(res)) {
                prefix = "%26"
            }
            res += prefix + "section_id" + "%3D" + sectionId
        }
        // live
        run {
            var prefix = ""
            if (!TextUtils.isEmpty(res)) {
                prefix = "%26"
            }
            res += prefix + "live" + "%3D" + isLiveFlow
        }
        // Environment
        if ("prod".equals("uat", ignoreCase = true)) {
            val environment = "uat"
            var prefix = ""
            if (!TextUtils.isEmpty(res)) {
                prefix = "%26"
            }
            res += prefix + "environment" + "%3D" + environment
        }
        // Audience
        val dfpAudienceValue = preferencesUtils.dfpAudienceValue
        if (dfpAudienceValue!!.isNotEmpty()) {
            val interestList = ArrayList<String>()
            for (interest in dfpAudienceValue) {
                interestList.add(interest!!)
            }
            if (interestList.isNotEmpty()) {
                var prefix = ""
                if (!TextUtils.isEmpty(res)) {
                    prefix = "%26"
                }
                res += prefix + "audience" + "%3D"
                // The values are comma-joined. For example, ["a","b"] gives "audience%3Da%2Cb".
                for (i in interestList.indices) {
                    var interestsPrefix = ""
                    if (i != 0) {
                        interestsPrefix = "%2C"
                    }
                    res += interestsPrefix + interestList[i]
                }
            }
        }
        // visitor key
        val visitorKey: String = preferencesUtils.roleName
        if (visitorKey.isNotEmpty()) {
            var prefix = ""
            if (!TextUtils.isEmpty(res)) {
                prefix = "%26"
            }
            res += prefix + "visitor_key" + "%3D" + preferencesUtils.roleName
        }

        // contenttag id
        if (video != null && video.contenttagId != null) {
            val contenttagIds = video.contenttagId
            if (contenttagIds != null) {
                var prefix = ""
                if (!TextUtils.isEmpty(res)) {
                    prefix = "%26"
                }
                res += prefix + "contenttag_id" + "%3D"
                for (i in contenttagIds.indices) {
                    var tagIdPrefix = ""
                    if (i != 0) {
                        tagIdPrefix = "%2C"
                    }
                    res += tagIdPrefix + contenttagIds[i]
                }
            }
        }
        // adhocTag
        if (video != null && video.adhocTag != null) {
            val adhoc = video.adhocTag
            if (adhoc != null) {
                var prefix = ""
                if (!TextUtils.isEmpty(res)) {
                    prefix = "%26"
                }
                res += prefix + "adhoc_tag" + "%3D"
                for (i in adhoc.indices) {
                    var adhocPrefix = ""
                    if (i != 0) {
                        adhocPrefix = "%2C"
                    }
                    res += adhocPrefix + adhoc[i]
                }
            }
        }
        // district
        if (video != null && video.district != null) {
            val districts = video.district
            if (districts != null) {
                var prefix = ""
                if (!TextUtils.isEmpty(res)) {
                    prefix = "%26"
                }
                res += prefix + "district" + "%3D"
                for (i in districts.indices) {
                    var districtsPrefix = ""
                    if (i != 0) {
                        districtsPrefix = "%2C"
                    }
                    res += districtsPrefix + districts[i]
                }
            }
        }
        // content tag
        if (video != null && video.contenttagId != null) {
            val contenttagIds = video.contenttagId
            if (contenttagIds != null) {
                var prefix = ""
                if (!TextUtils.isEmpty(res)) {
                    prefix = "%26"
                }
                res += prefix + "contenttag_id" + "%3D"
                for (i in contenttagIds.indices) {
                    var tagPrefix = ""
                    if (i != 0) {
                        tagPrefix = "%2C"
                    }
                    res += tagPrefix + contenttagIds[i]
                }
            }
        }
        // formal tag
        if (video != null && video.formalTag != null) {
            val formalTags = video.formalTag
            if (formalTags != null) {
                var prefix = ""
                if (!TextUtils.isEmpty(res)) {
                    prefix = "%26"
                }
                res += prefix + "formal_tag" + "%3D"
                for (i in formalTags.indices) {
                    var tagPrefix = ""
                    if (i != 0) {
                        tagPrefix = "%2C"
                    }
                    res += tagPrefix + formalTags[i]
                }
            }
        }

        // related stock
        if (video != null && video.relatedStocks != null) {
            val relatedStocks = video.relatedStocks
            if (relatedStocks != null) {
                var prefix = ""
                if (!TextUtils.isEmpty(res)) {
                    prefix = "%26"
                }
                res += prefix + "stock_id" + "%3D"
                var cnt = 0
                // A counter replaces an index because this loop walks elements, and the first
                // stock gets no comma.
                for (r in relatedStocks) {
                    var stockPrefix = ""
                    if (cnt != 0) {
                        stockPrefix = "%2C"
                    }
                    res += stockPrefix + r.relatedStockId
                    cnt++
                }
            }
        }
        val url: String
        if (!TextUtils.isEmpty(res)) {
            // The whole cust_params value stays percent-encoded, so its inner '&' and '=' do not
            // split the outer query.
            url = originalURL + "&cust_params=" + res
        } else {
            url = originalURL
        }
        return url
    }

    private fun initScrollListener() {
        // Overscroll effects are disabled on the article scroll view.
        binding.scrollView.overScrollMode = View.OVER_SCROLL_NEVER
        binding.scrollView.animation = null

        binding.scrollView.setOnScrollChangeListener { _, _, y, _, _ ->
            val ourRect = Rect()
            binding.scrollView.getDrawingRect(ourRect)
            val childRect = Rect()
            binding.stockFooter.getDrawingRect(childRect)
            val stockBarLocations = IntArray(2)
            binding.stockFooter.getLocationInWindow(stockBarLocations)
            val parentLocations = IntArray(2)
            binding.linearLayout.getLocationInWindow(parentLocations)
            // Shifts the footer rect from its own coordinates into the linearLayout's coordinates,
            // so it can be compared with the scroll view's drawing rect.
            childRect.offset(
                stockBarLocations[0] - parentLocations[0],
                stockBarLocations[1] - parentLocations[1]
            )
            // the stock footer lies fully inside the visible area, so the hot stock widget is seen
            if (childRect.top >= ourRect.top &&
                childRect.bottom <= ourRect.bottom &&
                relatedStockIsFirstImpl == true &&
                binding.hotSearchStockLayout?.visibility == View.VISIBLE &&
                relatedStockFooter?.visibility == View.VISIBLE
            ) {
                // The "stock" field is the list's toString. For example, codes 00700 and 00005
                // give "[00700, 00005]".
                firebaseLogUtil.clear()
                    .putString("screen_name", "detail")
                    .putString("content_type", "article")
                    .putString("content_id", articleId ?: "")
                    .putString("title", mainHeadline)
                    .putString("content_import", contentImportName)
                    .putString("source_sec", sectionName)
                    .putString("section_id", sectionId)
                    .putString("widget_name", "即日熱門股票")
                    .putString("main_tab", sectionName)
                    .putString("bot_tab", "新聞")
                    .putString("stock", top5Qoutes.map { it.stockCode }.toMutableList().toString())
                    .putString("event_id", "9098")
                    .logEvent("hot_stock_widget_imp")

                // Lowering the flag keeps further scroll events from logging the impression again
                // until the flag is set true elsewhere.
                relatedStockIsFirstImpl = false
            }

            //Question Section
            val top = binding.articleQuestionSection.top
            val bottom = binding.articleQuestionSection.bottom
            // Both values are in scroll content coordinates, so this means the section is fully on
            // screen. For example, with y=400 and height=1000, a section spanning 500..1300
            // qualifies.
            if (top >= y && bottom <= y + binding.scrollView.height) {
                // Logs only while the viewed flag is still false.
                if (!isQuestionSectionViewed) {
                    logFirebaseQuestionSectionViewUtil()
                }
            }
        }
    }

    private fun shouldShowHketProButton(): Boolean {
        // && binds tighter than ||. Channels 001, 010, 040 and 041 therefore always show the
        // button. Any other channel needs both a paid article and a showing live banner.
        return (listOf("001", "010", "040", "041").contains(channelId) ||
                articleContentModel?.articleInformation?.isPaid == true &&
                (activity as ArticleActivity).isLiveBannerShowing)
    }

    private fun initHketProListener() {
        binding.hketProFloatingButton.floatingButton.setOnClickListener {
            firebaseLog.logFirebaseEvent(
                "9108",
                "probtn_tap",
                "article",
                "detail",
                contentId,
                mainHeadline,
                contentImportName,
                sectionName,
                sectionId,
                sectionName,
                "新聞",
                null
            )
            // hketProAction is launched without waiting, so MainActivity starts before it
            // completes.
            lifecycleScope.launch {
                hketProAction(this@NewArticleFragment)
            }
            // Opens MainActivity on the paid zone through the "mainReplaceType" extra.
            activity.startActivity(
                Intent(activity, MainActivity::class.java).putExtra(
                    "mainReplaceType",
                    "paidZoneReplace"
                )
            )
        }
    }

}
