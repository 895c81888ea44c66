package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.model.FirebaseData
import com.dorvarix.android.text.iet.model.article.Article
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.model.preset.Preset
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.widget.floatView.floatRewardButton.FloatRewardButtonManager
import com.dorvarix.news.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Article detail page. The bottom bar, reward float buttons, WebView lifecycle and analytics
 * events for one article are wired here.
 */
@AndroidEntryPoint
class NewArticleFragment : Hilt_NewArticleFragment(),
    AsyncResponse,
    BookmarkAsyncTask.BookmarkAsyncCallback,
    ObservableScrollViewCallbacks,
    PlayerManager.UserActionCallBack,
    PlayerManager.InlinePlayerManagerCallBack,
    ArticleStockFilterAdapter.ArticleFilterCallBack {
        lateinit var mContext: Context
        private lateinit var activity: Activity

        // Bookmark data for button
        private var bookmarkIcon: TextView? = null
        private var articleId: String? = ""
        private var linkName: String? = null

        var articleContentModel: ArticleContentModel? = null

        // Bottom toolbar
        private var backToMainHome: ConstraintLayout? = null
        private var footBookmark: TextView? = null
        private var footHome: TextView? = null
        private var footNextArticle: View? = null
        private var footNextArticleText: TextView? = null
        private var footSearch: TextView? = null
        private var footShare: TextView? = null
        private var moreButton: TextView? = null

        private val webViewList: MutableList<WebView>? = ArrayList()

        /*
         * Reward
         * */
        private var isEndOfScrollView: Boolean = false
        private var floatViewManagerList: MutableList<FloatRewardButtonManager> = ArrayList()
        private var preset: Preset? = null

        // Related Article
        private var relateArticle: ConstraintLayout? = null
        private var isLastItem: Boolean = false

        @Inject
        lateinit var firebaseLogUtil: FirebaseLogUtil

        override fun onVisible() {
            super.onVisible()
            resumeWebView()
        }

        override fun onInvisible() {
            super.onInvisible()
            dismissRewardButton()
            // The scroll-end flag is reset only when a related-article block exists, so the
            // end-of-scroll state can be reached again on the next visit.
            if (relateArticle != null )
                isEndOfScrollView = false
            pauseWebView()
        }

        private fun dismissRewardButton() {
            if (floatViewManagerList.isNotEmpty()) {
                floatViewManagerList.forEach {
                    if (it!=null) it.dismissFloatView()
                }
            }
        }

        private fun pauseWebView(){
            try {
                // Failures while pausing are swallowed so a broken WebView cannot stop the
                // fragment from going invisible.
                if (webViewList != null) for (webView in webViewList) webView.onPause()
            }catch (e:Exception){}
        }
        private fun resumeWebView(){
            try {
                if (webViewList != null) for (webView in webViewList) {
                    // resumeTimers acts on every WebView in the process, not only this one, so it
                    // is called along with each view's onResume.
                    webView.resumeTimers()
                    webView.onResume()
                }
            }catch (e:Exception){}
        }

        @SuppressLint("SetTextI18n")
        private fun initArticleButton() {

            bookmarkIcon?.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
            bookmarkIcon?.text = "\ue90a"
            bookmarkIcon?.setOnClickListener {
                try {
                    val firebaseLogHelper = FirebaseLogHelper(mContext)
                    firebaseLogHelper.putString("screen_name", "detail")
                    firebaseLogHelper.putString("content_type", "article")
                    firebaseLogHelper.putString("content_id", articleId)
                    firebaseLogHelper.putString("title", mainHeadline)
                    firebaseLogHelper.putString("content_import", contentImportName)
                    firebaseLogHelper.putString("source_sec", sectionName)
                    firebaseLogHelper.logEvent("bookmark_add")
                }catch (e:Exception){}
                onClickBookmark()
            }

            footBookmark?.setOnClickListener {
                // Goes through the activity's current article fragment instead of this instance,
                // so the shared bottom bar acts on whichever article is on screen.
                if (getActivity() is ArticleActivity){
                    (getActivity() as ArticleActivity?)!!.currentArticleFragment.let {articleFragment->
                        if (articleFragment is NewArticleFragment){
                            articleFragment.onClickBookmark()
                        }
                    }
                }
            }

            footShare?.setOnClickListener {
                try {
                    if (getActivity() is ArticleActivity){
                        (getActivity() as ArticleActivity?)!!.currentArticleFragment.let {articleFragment->
                            if (articleFragment is NewArticleFragment){
                                articleFragment.shareMessage()
                            }
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            footSearch!!.setOnClickListener {
                val searchIntent = Intent(activity, SearchActivity::class.java)
                startActivity(searchIntent)
                // From API 34, overrideActivityTransition replaces overridePendingTransition and
                // also takes a background colour for the transition.
                if (android.os.Build.VERSION.SDK_INT >= 34) {
                    activity.overrideActivityTransition(
                        Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_in_bottom, R.anim.fade_out,
                        resources.getColor(R.color.backgroundMain)
                    )
                } else {
                    activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                }

                // Logs the tap on this screen, then clears and logs a second event for the search
                // result screen. clear() keeps the detail fields out of the second event.
                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "detail")
                    .putString("content_type", "article")
                    .putString("content_id", articleId ?: "null")
                    .putString("title", mainHeadline)
                    .putString("content_import", contentImportName)
                    .putString("source_sec", sectionName)
                    .putString("section_id", sectionId)
                    .putString("main_tab", sectionName)
                    .putString("event_id", "9017")
                    .logEvent("search_button_tap")

                firebaseLogUtil
                    .clear()
                    .putString("screen_name", "search_result")
                    .putString("event_id", "9017")
                    .logEvent()
            }

            val onClickBackToMainHome = View.OnClickListener {
                val contentType = "article"
                val homepageChange = preferencesUtils.homepageChange
                // Decides both the event id (9024 for portfolio, 9023 otherwise) and the target
                // screen fields in the second event below.
                val isPortfolio = homepageChange == PreferencesUtils.HomePagePreference.PORTFOLIO.string
                try{
                    firebaseLogUtil.clear()
                    firebaseLogUtil.putString("screen_name", "detail")
                    firebaseLogUtil.putString("content_type", contentType)
                    firebaseLogUtil.putString("content_id", articleId ?: "null")
                    firebaseLogUtil.putString("title", mainHeadline)
                    firebaseLogUtil.putString("content_import", contentImportName)
                    firebaseLogUtil.putString("source_sec", sectionName)
                    firebaseLogUtil.putString("section_id", sectionId)
                    firebaseLogUtil.putString("main_tab", sectionName)
                    firebaseLogUtil.putString("event_id", if(isPortfolio) "9024" else "9023")
                    firebaseLogUtil.logEvent("homepage_button_tap")


                    firebaseLogUtil.clear()
                    firebaseLogUtil.putString("screen_name", if(isPortfolio) "portfo" else "listing")
                    firebaseLogUtil.putString("content_type", if(isPortfolio) "portfo" else contentType)
                    // Tab labels are picked by the same portfolio flag as screen_name and
                    // content_type.
                    firebaseLogUtil.putString("top_tab", if(isPortfolio) "\u7d44\u5408" else "\u7126\u9ede")
                    firebaseLogUtil.putString("bot_tab", if(isPortfolio) "\u5831\u50f9" else "\u65b0\u805e")
                    if (isPortfolio) firebaseLogUtil.putString("main_tab", "portfo1")
                    firebaseLogUtil.putString("event_id", if(!isPortfolio) "9023" else "9024")
                    firebaseLogUtil.logEvent()

                }catch(e:Exception){}

                try {
                    val intent = ToPageUtil.goMainPageWithHomePageChange(
                        mContext,
                        homepageChange!!,
                        0,
                        true
                    )
                    startActivity(intent)
                    // Finishes the article activity after starting the main page, so Back does not
                    // return to this article.
                    activity.finish()
                } catch (ignored: java.lang.Exception) {
                }
            }

            backToMainHome!!.setOnClickListener(onClickBackToMainHome)
            footHome?.setOnClickListener(onClickBackToMainHome)


            // isLastItem is read only when the buttons are set up. The label and the listener
            // below do not follow later changes unless this method runs again.
            footNextArticleText?.setText(getString(if (isLastItem) R.string.return_to_main_page else R.string.article_btn_next_article))

            footNextArticle?.setOnClickListener(
                if(!isLastItem) View.OnClickListener {
                    if (activity is ArticleActivity) {
                        (activity as ArticleActivity).swipeNextArticle()
                    }
                } else onClickBackToMainHome
            )



            /*moreClick*/
            moreButton?.setOnClickListener {
                // The same fields are logged twice: first as an unnamed event, then as
                // "option_tap", before the menu opens.
                firebaseLogUtil.clear()
                    .putString(
                        "screen_name",
                        "detail"
                    )
                    .putString(
                        "content_type",
                        "article"
                    )
                    .putString(
                        "content_id",
                        articleId ?: "null"
                    )
                    .putString("title", mainHeadline)
                    .putString(
                        "content_import",
                        contentImportName
                    )
                    .putString("source_sec", sectionName)
                    .putString("section_id", sectionId)
                    .putString("main_tab", sectionName)
                    .putString(
                        "event_id",
                        "9080"
                    )
                    .logEvent()

                firebaseLogUtil.clear()
                    .putString(
                        "screen_name",
                        "detail"
                    )
                    .putString(
                        "content_type",
                        "article"
                    )
                    .putString(
                        "content_id",
                        articleId ?: "null"
                    )
                    .putString("title", mainHeadline)
                    .putString(
                        "content_import",
                        contentImportName
                    )
                    .putString("source_sec", sectionName)
                    .putString("section_id", sectionId)
                    .putString("main_tab", sectionName)
                    .putString(
                        "event_id",
                        "9080"
                    )
                    .logEvent("option_tap")

                // The menu is anchored to the fragment's root view.
                ellipsisMenuPopupWindow.showAsDropDown(binding.root)
            }
        }

        private fun notificationPushFirebaseLog(){
            try{
                val articleActivity = getActivity() as ArticleActivity?
                if(articleActivity?.notificationPush == true) {
                    firebaseLogUtil?.clear()
                    firebaseLogUtil?.putString("screen_name", "detail")
                    firebaseLogUtil?.putString("content_type", "article")
                    firebaseLogUtil?.putString("content_id", articleId?:"")
                    firebaseLogUtil?.putString("title", linkName?:"")
                    firebaseLogUtil?.putString("source_sec",sectionName)
                    // Followed-stock pushes log event 1005 and reset fromWhere. Other pushes log
                    // 1004 with a section id, plus main_tab when article content has loaded.
                    if (articleActivity?.fromWhere == "followed-stock-news") {
                        firebaseLogUtil?.putString("event_id", "1005")
                        articleActivity?.fromWhere = ""
                    }else {
                        if(articleContentModel!=null) {
                            firebaseLogUtil?.putString("main_tab",sectionName)
                        }
                        firebaseLogUtil?.putString("section_id",sectionId)
                        firebaseLogUtil?.putString("event_id", "1004")
                    }
                    firebaseLogUtil?.putString("content_import",contentImportName)
                    firebaseLogUtil?.logEvent()
                    articleActivity?.notificationPush = false
                }
            }catch (e:Exception){}
        }

        private fun liveBannerFirebaseLog(articleContentModel: ArticleContentModel?)  {
            // Nothing is logged until article content exists.
            if (articleContentModel == null) return
            getArticleActivity()?.let {
                val firebaseData = FirebaseData(
                    articleContentModel.articleInformation.id.toString(),
                    sectionId,
                    sectionName
                )
                // The same data is stored on the live banner helper and used at once for its
                // autoplay log.
                it.mLiveBannerUtil?.setFirebaseData(firebaseData)
                it.mLiveBannerUtil?.autoPlayFirebaseLog(firebaseData)
            }
        }

        private fun getArticleActivity(): ArticleActivity? {
            var articleActivity: ArticleActivity? = null
            try {
                // A host of another type makes the cast throw, which yields null. A detached
                // fragment has no activity, and the nullable cast also gives null.
                articleActivity = getActivity() as ArticleActivity?
            } catch (ignored: Exception) {
            }
            return articleActivity
        }

        private fun setRewardButton(it: Article) {
            preset = preferencesUtils.preset

            // The non-empty check guards the !! on reward_events below.
            if(isRewardListNotEmpty()) {
                (preset?.service?.reward_events)!!.forEachIndexed { index, _ ->
                    val mFloatRewardButtonManager = FloatRewardButtonManager(activity, it, index)
                    // The list is only appended to here. dismissRewardButton hides every manager
                    // in it when the page goes invisible.
                    floatViewManagerList.add(mFloatRewardButtonManager)
                }
            }
        }

    }
