package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.util.firebase.APILogger
import com.dorvarix.news.R
import com.warkiz.widget.IndicatorSeekBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewArticleFragment : BaseFragment(), AsyncResponse, BookmarkAsyncTask.BookmarkAsyncCallback,
    ObservableScrollViewCallbacks,
    PlayerManager.UserActionCallBack, PlayerManager.InlinePlayerManagerCallBack, ArticleStockFilterAdapter.ArticleFilterCallBack {

    /**
     * Starts as an empty string, not null, but it can still be set to null from outside.
     */
    var articleId: String? = ""

    /**
     * These views belong to the host activity's layout, not to this fragment's own view. They are
     * filled only by initActivityView.
     */
    private var relativeDialog: RelativeLayout? = null
    private var missRelativeLayout: RelativeLayout? = null
    private var addPortfolioLayout: LinearLayout? = null
    private var addAlertLayout: LinearLayout? = null
    private var addPlateLayout: LinearLayout? = null
    private var addStockLayout: LinearLayout? = null
    private var cancelRelativeLayout: LinearLayout? = null
    private var header: RelativeLayout? = null
    private var moreButton: TextView? = null
    private var headerText: TextView? = null
    private var headerMiddleText: TextView? = null
    private var backToMainHome: ConstraintLayout? = null
    private var backToTopicHome: ConstraintLayout? = null

    private var articleEditorIcon : ImageView? = null

    // region private variable
    private var backToTopicText: TextView? = null

    /**
     * Must be initialised before initFetch, which reads it inside the launched coroutine.
     */
    private lateinit var articlePaidQuotasManager : ArticlePaidQuotasManager

    private var footer: LinearLayout? = null
    private var footBookmark: TextView? = null
    private var footSearch: TextView? = null
    private var footHome: TextView? = null
    private var footShare: TextView? = null
    private var footNextArticle: View? = null
    private var footNextArticleText: TextView? = null
    private var textSizeConfirm: TextView? = null
    private var indicatorSeekBar: IndicatorSeekBar? = null

    private var backToListIcon: TextView? = null
    private var backToHomeIcon: TextView? = null

    /**
     * Must be assigned before initActivityView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity

    // endregion
    // Binds the host ArticleActivity's shared header, footer and dialog views.
    private fun initActivityView(){
        // With any other host activity, every view field stays null, so each use of them must
        // handle null.
        if(activity is ArticleActivity) {
            relativeDialog = (activity as ArticleActivity).binding.relativeDialog
            missRelativeLayout = (activity as ArticleActivity).binding.relativeStockDialogMenuLayout.relatedStockDialogMiss
            addPortfolioLayout = (activity as ArticleActivity).findViewById(R.id.addPortfolioLayout)
            addAlertLayout = (activity as ArticleActivity).findViewById(R.id.addAlertLayout)
            addPlateLayout = (activity as ArticleActivity).findViewById(R.id.addPlateLayout)
            addStockLayout = (activity as ArticleActivity).findViewById(R.id.addStockLayout)
            cancelRelativeLayout = (activity as ArticleActivity).findViewById(R.id.cancelRelativeLayout)

            footer = (activity as ArticleActivity).findViewById(R.id.footer)
            footBookmark = (activity as ArticleActivity).findViewById(R.id.foot_bookmark)
            footSearch = (activity as ArticleActivity).findViewById(R.id.foot_search)
            footHome = (activity as ArticleActivity).findViewById(R.id.foot_home)
            footShare = (activity as ArticleActivity).findViewById(R.id.foot_share)
            footNextArticle = (activity as ArticleActivity).findViewById(R.id.foot_next_article)
            footNextArticleText = (activity as ArticleActivity).findViewById(R.id.tvNextArticleBtn)
            textSizeConfirm = (activity as ArticleActivity).findViewById(R.id.text_size_confirm)
            indicatorSeekBar = (activity as ArticleActivity).findViewById(R.id.textSizeSeek)

            header = (activity as ArticleActivity).findViewById(R.id.header)
            moreButton = (activity as ArticleActivity).findViewById(R.id.community_menu)
            headerMiddleText = (activity as ArticleActivity).binding.articleHeader.hidMid.headerText
            headerText = (activity as ArticleActivity).binding.articleHeader.hidLeft.articleHeader
            backToMainHome = (activity as ArticleActivity).findViewById(R.id.back_to_main_home)
            backToTopicHome = (activity as ArticleActivity).findViewById(R.id.back_to_topic_home)
            backToTopicText = (activity as ArticleActivity).findViewById(R.id.back_to_topic_text)
            articleEditorIcon = (activity as ArticleActivity).findViewById(R.id.editor_icon)

            backToListIcon = (activity as ArticleActivity).findViewById(R.id.backToListIcon)
            backToHomeIcon = (activity as ArticleActivity).findViewById(R.id.backToHomeIcon)
        }
    }


    private fun initFetch(){
        // The skeleton is shown before the coroutine starts, so a placeholder is visible while the
        // quota check and content request run. lifecycleScope cancels both when the fragment's
        // lifecycle is destroyed.
        showSkeletonView()
        lifecycleScope.launch {
            // The quota lookup runs before the try, so only a failure of the content request below
            // is logged here. The lookup's result decides how that request is made.
            val quotaArticle = articlePaidQuotasManager.isQuotaArticle(articleId!!, getChannelCodeFromListing())
            try{
                viewModel.getArticleContentResponse(articleId ?: "", quotaArticle)
            }catch (e : Exception){
                // e.message can be null; toString() then logs the text "null" rather than
                // throwing.
                APILogger.errorLog("articleInitFetchError $articleId", e.message.toString())
            }

        }
    }


}
