package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.model.listing.ArticleInformation
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.widget.StockQuoteViewCreator
import com.dorvarix.android.text.iet.util.widget.article.AiSuggestedArticleCreator
import com.dorvarix.news.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewArticleFragment: Hilt_NewArticleFragment(), AsyncResponse, BookmarkAsyncTask.BookmarkAsyncCallback,
    ObservableScrollViewCallbacks, PlayerManager.UserActionCallBack,
    PlayerManager.InlinePlayerManagerCallBack, ArticleStockFilterAdapter.ArticleFilterCallBack {

    private var aiSuggestArticle: ConstraintLayout? = null
    lateinit var articleContentModel: ArticleContentModel
    private var knowledgeArticleList: List<ArticleInformation>? = null
    lateinit var mContext: Context
    private var activity: Activity? = null
    private var stockBarLayout: View? = null
    private var stockBarStockNumber: String? = null
    private var stockQuoteViewCreator: StockQuoteViewCreator? = null
    private val relatedStockAdapter = ArticleRelatedStockAdapter()
    var aiSuggestedArticleCreator: AiSuggestedArticleCreator? = null

    fun initObserver() {

        viewModel.pointResult.observe(viewLifecycleOwner, Observer {
            // Only a success result triggers the animation.
            if (it is Result.Success) {
                showMissionAnimation()
            }
        })

        allStockTagViewModel.articleRelatedStock.observe(viewLifecycleOwner, Observer { model ->
            val upDownColor: String = preferencesUtils.upDownColor
            // The colour preference is read on every emission, so a changed setting applies on the
            // next update.
            relatedStockAdapter.setUpDownColor(upDownColor)

            // A copy of the model is submitted, so the adapter never holds the observed list
            // itself.
            relatedStockAdapter.submitList(ArrayList(model))

            initVerticalFlipIndexBar(model)
        })

        // Collection pauses while the fragment is below STARTED and resumes when it starts again.
        lifecycleScope.launchWhenStarted {
            viewModel.isAvailable().collect(AvailableCollector())
        }

        viewModel.missionItem.observe(viewLifecycleOwner, Observer {
            // Mission items that arrive while the fragment is not visible are dropped and only
            // shown on a later emission.
            if (isOnVisible) {
                initLoyaltyRewardNotificationLayout(it)
            }
        })

        inlineVideoViewModel.toPageVideo.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // A null value is ignored. The missing section name and column are logged as empty
                // strings.
                ToPageUtil.goVideoDetailPage(requireActivity(), it.id.toString(), false, 0, false)
                firebaseLogUtil.clear().putString("screen_name", "video_detail")
                        .putString("content_type", "video")
                        .putString("content_id", it.id.toString())
                        .putString("title", it.headline.main)
                        .putString("content_import", it.source.channelNameChi)
                        .putString("source_sec", it.source.sectionName ?: "")
                        .putString("bot_tab", "TV")
                        .putString("event_id", "9097")
                        .putString("program", it.source.column ?: "")
                        .logEvent("sv")
            }
        })

        viewModel.articleContent.observe(viewLifecycleOwner, Observer {
            // Null content is ignored. articleContentModel is lateinit, so it must be assigned
            // before localSetArticleView runs.
            it?.let {
                articleContentModel = it
                localSetArticleView()

                // This runs on every content emission, keyed by channel id, section id and the
                // article id as a string.
                viewModel.getMissionListById(it.articleInformation.source.channelId, it.articleInformation.source.sectionId, it.articleInformation.id.toString())
            }
        })

        stockViewModel.stockContent.observe(viewLifecycleOwner, Observer {

            // An empty result hides the stock table. Otherwise only the first entry is used.
            if (it.isNotEmpty()) {
                setStockData(it[0].stock?.stockInfo!!)
                val sectors = it[0].stock?.stockInfo?.sectors ?: ArrayList()
                if (sectors.isNotEmpty()) {
                    // The plate link uses the last sector and is skipped when the stock has no
                    // sectors.
                    stockQuoteViewCreator!!.initGoToPlate(sectors.last().sectorInformation, it[0].stock?.stockInfo?.code.toString())
                }
            } else {
                setStockTableGone()
            }
        })

        viewModel.aiSuggestedArticle.observe(viewLifecycleOwner, Observer {
            // A new creator is built on each non-empty result. Empty contents leave any existing
            // creator as it is.
            if (it.data.contents.isNotEmpty()) {
                aiSuggestedArticleCreator = AiSuggestedArticleCreator(mContext)
                aiSuggestedArticleCreator?.setView(binding.aiSuggestArticle)
                aiSuggestedArticleCreator?.setArticleList(it.data.contents)
                aiSuggestedArticleCreator?.setCallback(object : AiSuggestedArticleCreator.RelatedArticleCallback {
                    override fun clickOnCell(article: ArticleContentModel) {
                        // Missing source fields are passed as empty strings, while the headline
                        // and category id may be passed as null.
                        ToPageUtil.goArticleDetailPage(requireActivity(), article.articleInformation?.id.toString(), article.articleInformation?.headline?.latest,
                                article.articleInformation?.source?.channelId ?: "", article.articleInformation?.source?.sectionId
                                ?: "", article.articleInformation?.source?.sectionName ?: "",
                                false, article.articleInformation?.source?.column
                                ?: "", article.stockInfo?.categoriesId, "")
                    }

                    override fun reset() {
                        // Clearing the reference means the next non-empty result creates a fresh
                        // creator.
                        aiSuggestedArticleCreator = null
                    }
                })
                aiSuggestedArticleCreator?.setData()
            }
        })

        // Keep at most three related knowledge articles, excluding the current one, in random order
        viewModel.relatedKnowledgeArticles.observe(viewLifecycleOwner, Observer {
            // Shuffling before cutting to three lets each emission show a different subset. For
            // example, five candidates minus the current article leaves four, and the first three
            // after shuffling are kept. Three or fewer are all kept.
            knowledgeArticleList = it.filter { it.id.toString() != articleId }.shuffled()
            if (knowledgeArticleList!!.size > 3) {
                knowledgeArticleList = knowledgeArticleList!!.subList(0, 3)
            }
            initRelatedKnowledgeWidget()
        })
    }

    fun initVerticalFlipIndexBar(model: List<ArticleRelatedStockDisplayModel>) {
        // An empty list returns without touching the flipper, so the stocks shown last stay
        // visible.
        if (model.isNotEmpty()) {
            // Earlier rows are cleared first so each emission rebuilds the flipper instead of
            // appending to it.
            binding.relatedStockViewFlipper.removeAllViews()
            // A single stock has nothing to rotate through. With two or more, the flipper keeps
            // whatever flipping state it already had.
            if (model.size == 1) {
                binding.relatedStockViewFlipper.stopFlipping()
            }

            model.forEach {
                stockBarLayout = View.inflate(mContext, R.layout.item_article_releated_stock, null)
                stockBarStockNumber = it.stockNumber
                val view = View.inflate(mContext, R.layout.item_article_releated_stock, null)
                val tvRelatedStockNumber = view.findViewById<AppCompatTextView>(R.id.tvRelatedStockNumber)
                val tvRelatedStockTitle = view.findViewById<AppCompatTextView>(R.id.tvRelatedStockTitle)
                val tvRelatedStockNominal = view.findViewById<AppCompatTextView>(R.id.tvRelatedStockNominal)
                val tvRelatedStockPercentage = view.findViewById<AppCompatTextView>(R.id.relatedStockPercentage)
                val vLine1 = view.findViewById<View>(R.id.vLine1)
                val vLine2 = view.findViewById<View>(R.id.vLine2)

                vLine1.visibility = View.INVISIBLE
                vLine2.visibility = View.INVISIBLE

                // Empty fields leave the layout's default text. The title colour changes only when
                // a name is present.
                if (it.stockNumber.isNotEmpty()) {
                    tvRelatedStockNumber.text = it.stockNumber
                }

                if (!TextUtils.isEmpty(it.stockName)) {
                    tvRelatedStockTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_black_D8D8D8))
                    tvRelatedStockTitle.text = it.stockName
                }

                if (!TextUtils.isEmpty(it.nominal)) {
                    tvRelatedStockNominal.text = it.nominal
                }

                if (!TextUtils.isEmpty(it.percentage)) {
                    tvRelatedStockPercentage.text = it.percentage
                }

                // The sign of change picks the colour. The "Up Red Down Green" preference,
                // compared case-insensitively, swaps which portfolio colour a rise or a fall gets,
                // and a change of zero uses the neutral colour.
                if (it.change > 0) {
                    if (preferencesUtils.upDownColor.equals("Up Red Down Green", true)) {
                        tvRelatedStockNominal.setTextColor(ContextCompat.getColor(requireContext(), R.color.portfolio_down_normal))
                        tvRelatedStockPercentage.setTextColor(ContextCompat.getColor(requireContext(), R.color.portfolio_down_normal))
                    } else {
                        tvRelatedStockNominal.setTextColor(ContextCompat.getColor(requireContext(), R.color.portfolio_up_normal))
                        tvRelatedStockPercentage.setTextColor(ContextCompat.getColor(requireContext(), R.color.portfolio_up_normal))
                    }
                } else if (it.change < 0) {
                    if (preferencesUtils.upDownColor.equals("Up Red Down Green", true)) {
                        tvRelatedStockNominal.setTextColor(ContextCompat.getColor(requireContext(), R.color.portfolio_up_normal))
                        tvRelatedStockPercentage.setTextColor(ContextCompat.getColor(requireContext(), R.color.portfolio_up_normal))
                    } else {
                        tvRelatedStockNominal.setTextColor(ContextCompat.getColor(requireContext(), R.color.portfolio_down_normal))
                        tvRelatedStockPercentage.setTextColor(ContextCompat.getColor(requireContext(), R.color.portfolio_down_normal))
                    }
                } else {
                    tvRelatedStockNominal.setTextColor(ContextCompat.getColor(requireContext(), R.color.stocksettingactivity_save))
                    tvRelatedStockPercentage.setTextColor(ContextCompat.getColor(requireContext(), R.color.stocksettingactivity_save))
                }

                // Each click listener captures its own row's stockId.
                view.setOnClickListener { _ ->
                    toStockQuote(it.stockId)
                }
                binding.relatedStockViewFlipper.addView(view)
            }
        }
    }
}
