package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.model.listing.ArticleInformation
import com.dorvarix.android.text.iet.model.preset.Preset
import com.dorvarix.android.text.iet.util.enum_.ProvideBreakingFromWhereEnum
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.android.text.iet.util.general.PopUpMenuUtil
import com.dorvarix.android.text.iet.widget.floatView.floatRewardButton.FloatRewardButtonManager
import com.dorvarix.news.BuildConfig
import com.dorvarix.news.databinding.NewArticleFragmentBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class NewArticleFragment : Fragment(), AsyncResponse, BookmarkAsyncTask.BookmarkAsyncCallback,
    ObservableScrollViewCallbacks, PlayerManager.UserActionCallBack, PlayerManager.InlinePlayerManagerCallBack,
    ArticleStockFilterAdapter.ArticleFilterCallBack {
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    private lateinit var articlePaidQuotasManager: ArticlePaidQuotasManager
    private lateinit var relatedStockAdapter: ArticleRelatedStockAdapter
    private lateinit var activity: Activity

    lateinit var binding: NewArticleFragmentBinding

    private var rvRelatedStock: RecyclerView? = null
    private var isRelatedStockViewAdded = false
    private val adViewLayoutList: MutableList<Map<String, Any>> = mutableListOf()

    private var relativeArticleList: List<ArticleInformation>? = null
    private var preset: Preset? = null
    private var missionAnimationStart = false
    private lateinit var mContext: Context
    private var canRunProvideBreaking = false
    private var sv: ObservableScrollView? = null
    private var webContainer: LinearLayout? = null
    var articleId: String? = ""

    private fun loadRelatedStock() {
        binding.run {
            // While the paid-quota bar is sticky, the related-stock flipper always stays hidden,
            // so the two never show together.
            if (articlePaidQuotasManager.isSticky) {
                relatedStockViewFlipper.visibility = View.GONE
            } else {
                val scrollBounds = Rect()
                rvRelatedStock?.let { recycleRelatedStock ->
                    val isVisible = recycleRelatedStock.getLocalVisibleRect(scrollBounds)
                    // The flipper shows only when the in-article stock list is scrolled off screen
                    // with its top at y 200 or less, and there is stock data to show. If the list
                    // is still on screen or lies further down, the flipper is hidden.
                    if (isVisible || recycleRelatedStock.getLocationOnScreen().y > 200) {
                        relatedStockViewFlipper.visibility = View.GONE
                    } else if (!allStockTagViewModel.articleRelatedStock.value.isNullOrEmpty()) {
                        relatedStockViewFlipper.visibility = View.VISIBLE
                    } else {
                        relatedStockViewFlipper.visibility = View.GONE
                    }
                } ?: run {
                    // No stock list has been added yet, so there is nothing for the flipper to
                    // stand in for.
                    relatedStockViewFlipper.visibility = View.GONE
                }
            }
        }
    }

    private fun stickyArticlePaidQuoteLayout() {
        // Only paid articles whose channel still needs the quota notice take part. Otherwise the
        // sticky state is left as it is.
        if (isPaidArticle && articlePaidQuotasManager.isNeedToShow(channelId)) {
            val scrollBounds = Rect()
            if (!binding.llArticlePaidQuotaView.getLocalVisibleRect(scrollBounds) &&
                binding.llArticlePaidQuotaView.getLocationOnScreen().y <= 200
            ) {
                // setIsSticky runs only on the change from not sticky to sticky, not on every
                // scroll event.
                if (!articlePaidQuotasManager.isSticky) {
                    articlePaidQuotasManager.setIsSticky()
                }
            } else {
                // Whenever the quota layout is visible again, or sits below y 200, sticky is
                // cleared.
                articlePaidQuotasManager.isSticky = false
            }
        }
    }

    private fun addRelatedStockView() {
        // The stock list is built and added to the web container at most once per fragment.
        // webContainer must be set before the first call or the !! throws.
        if (!isRelatedStockViewAdded) {
            rvRelatedStock = RecyclerView(activity)
            val recycleParams =
                RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            recycleParams.setMargins(sizeToDP(15), sizeToDP(10), sizeToDP(15), sizeToDP(0))
            rvRelatedStock?.layoutParams = recycleParams
            rvRelatedStock?.visibility = View.VISIBLE
            rvRelatedStock?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            rvRelatedStock?.apply {
                adapter = relatedStockAdapter
            }

            webContainer!!.apply {
                addView(rvRelatedStock)
            }

            isRelatedStockViewAdded = true
        } else {
            isRelatedStockViewAdded = true
        }
    }

    private fun sizeToDP(sizeDP: Int): Int {
        if (sizeDP == 0) {
            return 0
        }
        // Converts dp to pixels. For example, 15 dp at density 2.0 gives 30.5, which rounds to 31.
        // This needs the fragment attached to an activity.
        return (sizeDP * requireActivity().resources.displayMetrics.density + 0.5f).roundToInt()
    }

    private fun isRewardListNotEmpty(): Boolean {
        var isNotEmpty = false
        mContext.let {
            // True only when a preset is loaded and its service has at least one reward event.
            preset?.let {
                if (!it.service?.reward_events.isNullOrEmpty()) {
                    isNotEmpty = true
                }
            }
        }
        return isNotEmpty
    }

    @Throws(ParseException::class)
    private fun setRewardButtonVisibility(floatViewManager: FloatRewardButtonManager?) {
        floatViewManager?.let { manager ->
            val showAt = (binding.articleListEndIndicator.bottom * manager.getScrollingPercent()).toInt()

            if (currentScreenBottom() > showAt && !manager.isShowingFloatView() && manager.availableShowRewardView()) {
                manager.showFloatView()
                firebaseLogUtil.clear()
                    .putString("screen_name", "detail")
                    .putString("content_type", "article")
                    .putString("content_id", articleId!!)
                    .putString("title", mainHeadline)
                    .putString("content_import", contentImportName)
                    .putString("source_sec", sectionName)
                    .logEvent("reward_popup")
                manager.setData(articleId!!, mainHeadline, contentImportName, sectionName)
            }
        }
    }

    private fun setLoyaltyMissionPointLayout() {
        // With an end indicator bottom of 5000 px, the mission popup triggers once the scroll
        // offset passes 3500.
        val showAt = (binding.articleListEndIndicator.bottom * 0.70).toInt()

        if (currentScreenBottom() > showAt) {
            // The flag makes the ticket request and the points_popup event happen once per
            // fragment instance, however often scrolling passes the threshold.
            if (missionAnimationStart) {
                return
            }
            missionAnimationStart = true
            viewModel.getMissionTicket()

            firebaseLogUtil.clear()
                ?.putString("screen_name", "detail")
                ?.putString("content_type", "article")
                ?.putString("content_id", articleId ?: "")
                ?.putString("title", mainHeadline)
                ?.putString("content_import", contentImportName)
                ?.putString("source_sec", sectionName)
                ?.putString("section_id", sectionId)
                ?.putString("main_tab", sectionName)
                ?.putString("event_id", "9084")
                ?.logEvent("points_popup")
        }
    }

    private fun currentScreenBottom(): Int {
        // This returns the scroll offset in pixels, not a screen edge. It is 0 while no scroll
        // view is set, so no scroll-based threshold can be met.
        return sv?.currentScrollY ?: 0
    }

    private fun loadAdInVisible() {
        try {
            // Each entry must hold adLayout, adTarget, adCalled and adName with these types. A
            // missing or wrong entry throws, and the catch skips all remaining ads for this pass.
            adViewLayoutList.forEachIndexed { index, map ->
                val adLayout = map["adLayout"] as RelativeLayout?
                val adTarget = map["adTarget"] as Map<String, Any>
                val adCalled = map["adCalled"] as Boolean
                val adName = map["adName"] as String

                val showAt = currentScreenBottom()

                // An ad loads once the scroll offset passes its layout's bottom. After that,
                // adCalled is true, so it never loads twice.
                if (showAt > adLayout!!.bottom && !adCalled) {
                    getAdUtil()?.loadSimpleAd(activity, adName, adTarget, adLayout)
                    val adMap = mapOf(
                        "adLayout" to adLayout,
                        "adTarget" to adTarget,
                        "adCalled" to true,
                        "adName" to adName,
                    )
                    // This replaces the element at the same index without changing the list size,
                    // so the ongoing iteration is not disturbed.
                    adViewLayoutList[index] = adMap
                }
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    private fun loadProvideBreakingInVisible() {
        try {
            if (canRunProvideBreaking) {
                if (currentScreenBottom() > binding.ivProvideBreakingWidget.bottom) {
                    // The flag is cleared before loading, so the widget is requested at most once
                    // even if the image load fails.
                    canRunProvideBreaking = false
                    setProvideBreakingWidget()
                }
            }
        } catch (e: Exception) {
            Log.e("NewArticleFragment", "loadProvideBreakingInVisible error: $e")
        }
    }

    private fun setProvideBreakingWidget() {
        try {
            // The dark banner is used for the "styleTwo" skin, matched case-insensitively.
            val bannerLink = if (preferencesUtils.getSkinChange().equals("styleTwo", true)) {
                "https://cdn.example/app/breaking_news/breaking_news_banner_1035x252-dark.png"
            } else {
                "https://cdn.example/app/breaking_news/breaking_news_banner_1035x252.png"
            }
            Picasso.get().load(bannerLink.toUri())
                .into(binding.ivProvideBreakingWidget, object : Callback {
                    // The tap handler and the impression event are set up only after the banner
                    // image has loaded. On error, the widget gets no click action and nothing is
                    // logged.
                    override fun onSuccess() {
                        binding.ivProvideBreakingWidget.setOnClickListener {
                            firebaseLogUtil.clear()
                                .putString("content_type", "article")
                                .putString("screen_name", "detail")
                                .putString("content_id", articleId ?: "")
                                .putString("title", mainHeadline)
                                .putString("content_import", contentImportName)
                                .putString("source_sec", sectionName)
                                .putString("section_id", sectionId)
                                .putString("main_tab", sectionName)
                                .putString("bot_tab", "新聞")
                                .putString("widget_name", "provide_breaking")
                                .putString("event_id", "9116")
                                .logEvent("widget_tap")
                            PopUpMenuUtil.createProvideBreakingDialog(
                                mContext,
                                firebaseLogUtil,
                                ProvideBreakingFromWhereEnum.ARTICLE_DETAIL
                            ).showDialog()
                        }
                        firebaseLogUtil.clear()
                            .putString("content_type", "article")
                            .putString("screen_name", "detail")
                            .putString("content_id", articleId ?: "")
                            .putString("title", mainHeadline)
                            .putString("content_import", contentImportName)
                            .putString("source_sec", sectionName)
                            .putString("section_id", sectionId)
                            .putString("main_tab", sectionName)
                            .putString("bot_tab", "新聞")
                            .putString("widget_name", "provide_breaking")
                            .putString("event_id", "9115")
                            .logEvent("widget_impression")
                    }

                    override fun onError(e: Exception?) {
                    }

                })
        } catch (e: Exception) {
        }
    }

    private fun initRelateArticleList(article: List<ArticleInformation>?) {
        // A null or empty list leaves the related-article section untouched.
        if (article.isNullOrEmpty()) return
        try {
            // Views are filled only while the fragment's view exists.
            if (view != null) {
                binding.clRelatedArticle.relatedArticle.visibility = View.VISIBLE

                // Only ten slots exist. An eleventh item throws index-out-of-range, and the catch
                // ends the loop with the first ten slots filled.
                val articleLayoutList = listOf(
                    binding.clRelatedArticle.clArticleLayout1,
                    binding.clRelatedArticle.clArticleLayout2,
                    binding.clRelatedArticle.clArticleLayout3,
                    binding.clRelatedArticle.clArticleLayout4,
                    binding.clRelatedArticle.clArticleLayout5,
                    binding.clRelatedArticle.clArticleLayout6,
                    binding.clRelatedArticle.clArticleLayout7,
                    binding.clRelatedArticle.clArticleLayout8,
                    binding.clRelatedArticle.clArticleLayout9,
                    binding.clRelatedArticle.clArticleLayout10
                )
                val tvTitleList = listOf(
                    binding.clRelatedArticle.tvTitle1,
                    binding.clRelatedArticle.tvTitle2,
                    binding.clRelatedArticle.tvTitle3,
                    binding.clRelatedArticle.tvTitle4,
                    binding.clRelatedArticle.tvTitle5,
                    binding.clRelatedArticle.tvTitle6,
                    binding.clRelatedArticle.tvTitle7,
                    binding.clRelatedArticle.tvTitle8,
                    binding.clRelatedArticle.tvTitle9,
                    binding.clRelatedArticle.tvTitle10
                )
                val ivImageList = listOf(
                    binding.clRelatedArticle.ivImage1,
                    binding.clRelatedArticle.ivImage2,
                    binding.clRelatedArticle.ivImage3,
                    binding.clRelatedArticle.ivImage4,
                    binding.clRelatedArticle.ivImage5,
                    binding.clRelatedArticle.ivImage6,
                    binding.clRelatedArticle.ivImage7,
                    binding.clRelatedArticle.ivImage8,
                    binding.clRelatedArticle.ivImage9,
                    binding.clRelatedArticle.ivImage10
                )
                val clImageList = listOf(
                    binding.clRelatedArticle.clImageLayout1,
                    binding.clRelatedArticle.clImageLayout2,
                    binding.clRelatedArticle.clImageLayout3,
                    binding.clRelatedArticle.clImageLayout4,
                    binding.clRelatedArticle.clImageLayout5,
                    binding.clRelatedArticle.clImageLayout6,
                    binding.clRelatedArticle.clImageLayout7,
                    binding.clRelatedArticle.clImageLayout8,
                    binding.clRelatedArticle.clImageLayout9,
                    binding.clRelatedArticle.clImageLayout10
                )

                (0 until article.size).forEach { i ->
                    val relateArticle = article[i]

                    val imagePath =
                        ImagePathUtil.getImagePath(mContext, relateArticle.image.prefix, relateArticle.image.cover, false)
                    val articleTitle = relateArticle.headline.main
                    // These locals hold the related item's id and channel, not the fragment's own
                    // fields of the same names.
                    val articleId = relateArticle.id.toString()
                    val channelId = relateArticle.source.channelId

                    if (i < article.size) {
                        articleLayoutList[i].visibility = View.VISIBLE
                        tvTitleList[i].text = articleTitle

                        // With no image path, the image container is hidden. Otherwise it becomes
                        // visible only when Picasso reports success.
                        if (imagePath.isNotEmpty()) {
                            Picasso.get()
                                .load(imagePath)
                                .into(
                                    ivImageList[i],
                                    RelatedArticleImageCallback(clImageList, i)
                                )
                        } else {
                            clImageList[i].visibility = View.GONE
                        }
                        articleLayoutList[i].setOnClickListener(
                            RelatedArticleClickListener(article, this, articleId, i, channelId)
                        )
                    } else {
                        return
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private class RelatedArticleClickListener(
        private val article: List<ArticleInformation>,
        private val context: NewArticleFragment,
        private val articleId: String,
        private val position: Int,
        private val channelId: String
    ) : View.OnClickListener {
        override fun onClick(p0: View?) {
            try {
                // Items with a blank id do nothing when tapped.
                if (articleId.isBlank())
                    return

                val bundle = Bundle().apply {
                    putParcelableArrayList(
                        "article_information",
                        article as ArrayList<out Parcelable?>
                    )
                    putInt("position", position)
                    putBoolean("show_ad", false)
                    putString("ad_rack", "")
                    putString("ad_rack2", "")
                    putBoolean("is_specific", false)
                    putString("article_id", articleId)
                    // is_from_root matches the branch below, so the opened screen knows how it was
                    // reached.
                    val fromRoot = article[position].type.primaryType == "ROOT"
                    putBoolean("is_from_root", fromRoot)
                }
                // The viewed-entry count goes up for the tapped item's channel before navigating.
                context.viewModel.articleListViewedEntryPlusOne(channelId)
                // ROOT items open as a fragment inside the current screen. All other types start
                // ArticleDetailPageActivity with the same extras.
                if (article[position].type.primaryType == "ROOT") {
                    val newArticleDetailFragment = NewArticleDetailFragment()
                    newArticleDetailFragment.arguments = bundle
                    MainNavigateUtilKT.navigateToArticleDetail(newArticleDetailFragment, context)
                } else {
                    val articleDetailPageActivity =
                        Intent(context.activity, ArticleDetailPageActivity::class.java)
                    articleDetailPageActivity.putExtras(bundle)
                    MainNavigateUtilKT.navigateToArticleDetail(articleDetailPageActivity, context)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private class RelatedArticleImageCallback(
        private val clImageList: List<ConstraintLayout>,
        private val position: Int
    ) :
        Callback {
        /**
         * The image container stays hidden until its image has loaded.
         */
        override fun onSuccess() {
            clImageList[position].visibility = View.VISIBLE
        }

        override fun onError(e: Exception?) {
            // Load errors are printed only in debug builds.
            if (BuildConfig.isDebug) e?.printStackTrace()
        }
    }
}
