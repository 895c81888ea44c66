package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.github.ksoichiro.android.observablescrollview.ScrollState
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.util.feedback.FeedbackManager
import com.dorvarix.android.text.iet.util.firebase.APILogger
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NewArticleFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewArticleFragment() : Fragment(), AsyncResponse, BookmarkAsyncTask.BookmarkAsyncCallback,
    ObservableScrollViewCallbacks,
    PlayerManager.UserActionCallBack,
    PlayerManager.InlinePlayerManagerCallBack,
    ArticleStockFilterAdapter.ArticleFilterCallBack {
    lateinit var binding: NewArticleFragmentBinding
    private var sv: ObservableScrollView? = null
    private var header: RelativeLayout? = null
    private var height: Int = 0

    private var mCustomView: View? = null
    private var customViewContainer: FrameLayout? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    private lateinit var activity: Activity
    private lateinit var feedbackManager: FeedbackManager
    private var articleId: String? = ""
    private var isLastItem = false
    private var title: String? = null
    private var headerName: String? = null
    private var preId: String? = null
    private var eventId: String? = null
    private var fromWhere: String? = null

    private var isQuestionSectionClicked = false
    private var isQuestionSectionViewed = false

    private var signatureCode: String? = null
    private var webContainer: LinearLayout? = null
    /**
     * Readable from outside, but only this fragment assigns it.
     */
    var articleContentModel: ArticleContentModel? = null
        private set

    /**
     * Set through setPopUpCallback and held until it is replaced.
     */
    private var popUpMenuCallback: ArticleActivity.PopUpMenuCallback? = null
    private var adClose: ImageView? = null

    @Deprecated("hket pro btn is remove from 6.7.0")
    private fun checkInitShouldShowHketProButton() {
        try {
            binding.apply {
                // Delayed 700 ms so the views have been laid out. A height of 0 means no layout
                // yet, and the button stays hidden.
                Handler(Looper.getMainLooper()).postDelayed({
                    val webViewHeight = webContainer.height
                    val svHeight = scrollView.height
                    // If the web content is at least as tall as the scroll view, the button is
                    // hidden.
                    if (webViewHeight == 0 || webViewHeight >= svHeight) {
                        hketProFloatingButton.floatingButton.visibility = View.GONE
                    } else {
                        if (shouldShowHketProButton())
                            hketProFloatingButton.floatingButton.visibility =
                                View.VISIBLE
                        else hketProFloatingButton.floatingButton.visibility = View.GONE
                    }
                }, 700)
            }
        } catch (e: Exception) {
            APILogger.errorLog("checkInitShouldShowHketProButtonError $articleId", "${e.message}")
        }
    }

    @Deprecated("hket pro btn is remove from 6.7.0")
    fun closeLiveBannerCheckHKetProButtonCanShow() {
        try {
            try {
                val wvHeight = binding.webContainer.height
                val svHeight = binding.scrollView.height
                val webViewRemain = wvHeight.minus(svHeight)
                // Short-circuit order matters: the division runs only when webViewRemain is
                // non-zero, so it cannot divide by zero.
                if ((wvHeight < svHeight || webViewRemain == 0 || (binding.scrollView.scrollY / webViewRemain * 100) > 90) && shouldShowHketProButton()) {
                    binding.hketProFloatingButton.floatingButton.visibility = View.GONE
                    return
                }
                binding.hketProFloatingButton.floatingButton.visibility = View.GONE
            } catch (e: Exception) {
                binding.hketProFloatingButton.floatingButton.visibility = View.GONE
            }
        } catch (e: Exception) {
            APILogger.errorLog(
                "closeLiveBannerCheckHKetProButtonCanShowError $articleId",
                "${e.message}"
            )
        }
    }

    fun setPopUpCallback(popUpCallback: ArticleActivity.PopUpMenuCallback) {
        popUpMenuCallback = popUpCallback
    }

    /**
     * The question section is shown only when the feedback manager is not showing its own
     * feedback.
     */
    private fun showArticleQuestionSection() {
        if (!feedbackManager.isShowFeedback()) {
            binding.articleQuestionSection.visibility = View.VISIBLE
        } else {
            binding.articleQuestionSection.visibility = View.GONE
        }

        // The flags and views are reset each time, so the section always starts in the question
        // state.
        isQuestionSectionViewed = false
        isQuestionSectionClicked = false

        initArticleQuestionSection()

        // Both answers log the tap with their label ("Yes" or "No") and then swap to the thank-you
        // message.
        binding.positiveArticleHelp.setOnClickListener {
            logFirebaseQuestionSectionClickUtil("Yes")
            showArticleQuestionSectionThankYouMessage()
        }
        binding.negativeArticleHelp.setOnClickListener {
            logFirebaseQuestionSectionClickUtil("No")
            showArticleQuestionSectionThankYouMessage()
        }
    }

    private fun initArticleQuestionSection() {
        binding.tvHelpQuestion.visibility = View.VISIBLE
        binding.positiveArticleHelp.visibility = View.VISIBLE
        binding.negativeArticleHelp.visibility = View.VISIBLE
        binding.tvHelpThankYouMessage.visibility = View.GONE
    }

    private fun showArticleQuestionSectionThankYouMessage() {
        binding.tvHelpQuestion.visibility = View.GONE
        binding.positiveArticleHelp.visibility = View.GONE
        binding.negativeArticleHelp.visibility = View.GONE
        binding.tvHelpThankYouMessage.visibility = View.VISIBLE
    }

    private fun logFirebaseQuestionSectionViewUtil() {
        // The impression is logged only for the two listed editorial icon titles. The viewed flag
        // below is set whatever the title is.
        if (articleContentModel?.editorialIcon?.title == "即市財經" || articleContentModel?.editorialIcon?.title == "知識") {
            FirebaseLogUtil.logFirebaseEvent(
                firebaseAnalytics = getFirebaseLog(),
                actionCode = "9118",
                action = "widget_impression",
                section3 = "article",
                section4 = "detail",
                articleId = contentId,
                headline = mainHeadline,
                keyword = contentImportName,
                section2 = sectionName,
                section2Id = sectionId,
                simpleSection2 = sectionName,
                section1 = "新聞",
                widgetName = "article_review_question",
            )
        }
        isQuestionSectionViewed = true
    }

    private fun logFirebaseQuestionSectionClickUtil(isPositiveSelected: String?) {
        FirebaseLogUtil.logFirebaseEvent(
            firebaseAnalytics = getFirebaseLog(),
            actionCode = "9119",
            action = "widget_tap",
            section3 = "article",
            section4 = "detail",
            articleId = contentId,
            headline = mainHeadline,
            keyword = contentImportName,
            section2 = sectionName,
            section2Id = sectionId,
            simpleSection2 = sectionName,
            section1 = "新聞",
            widgetName = "article_review_question",
            userSelection = isPositiveSelected
        )
        // Marks the section as answered after either button.
        isQuestionSectionClicked = true
    }

    override fun onUpOrCancelMotionEvent(scrollState: ScrollState?) {}
    override fun onDownMotionEvent() {

    }
    fun DownloadFinish(success: Boolean) {
    }
    override fun onSaveInstanceState(outState: Bundle) {}
    override fun BookmarkResponse(response: String) {}
    override fun processFinish(output: Map<String, Any>) {}
    override fun listFinish(output: java.util.ArrayList<MutableMap<String, Any>>) {}
    override fun getImageList(output: List<Any>) {}
    /**
     * The ad views are looked up on the host activity when this client is constructed. So
     * `activity` must already be assigned and the activity layout must contain both ids, or
     * construction throws.
     */
    inner class myWebChromeClient : WebChromeClient() {
        private var mDefaultVideoPoster: Bitmap? = null
        private var mVideoProgressView: View? = null
        var floatingAD_Layout: ConstraintLayout = activity.findViewById(R.id.FloatingAD_Layout)
        var adClose = activity.findViewById<ImageView>(R.id.article_ad_close)

        /**
         * The requested orientation is ignored; this overload is handled exactly like the
         * two-argument one.
         */
        override fun onShowCustomView(view: View, requestedOrientation: Int, callback: CustomViewCallback) {
            onShowCustomView(view, callback)
        }

        /**
         * Only one full-screen custom view is kept at a time. A second request is declined at once
         * through its own callback, so the WebView does not wait on a view that was never
         * attached.
         */
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            if (mCustomView != null) {
                callback.onCustomViewHidden()
                return
            }
            mCustomView = view
            sv!!.visibility = View.GONE
            header!!.visibility = View.GONE
            floatingAD_Layout.visibility = View.GONE
            adClose.visibility = View.GONE
            customViewContainer!!.visibility = View.VISIBLE
            customViewContainer!!.setBackgroundResource(android.R.color.black)
            customViewContainer!!.addView(view)
            customViewCallback = callback
        }

        /**
         * Inflated on first request and then reused for every later request.
         */
        override fun getVideoLoadingProgressView(): View? {
            if (mVideoProgressView == null) {
                val inflater = LayoutInflater.from(getActivity())
                mVideoProgressView = inflater.inflate(R.layout.video_progress, null)
            }
            return mVideoProgressView
        }

        /**
         * Returns early when nothing is shown, so the !! on customViewCallback below is only
         * reached after onShowCustomView stored a callback.
         */
        override fun onHideCustomView() {
            super.onHideCustomView()
            if (mCustomView == null) return
            sv!!.visibility = View.VISIBLE
            header!!.visibility = View.VISIBLE
            floatingAD_Layout.visibility = View.VISIBLE
            adClose.visibility = View.VISIBLE
            customViewContainer!!.visibility = View.GONE
            mCustomView!!.visibility = View.GONE
            customViewContainer!!.removeView(mCustomView)
            // The WebView is told the view is hidden only after the container has dropped it.
            // Clearing mCustomView last lets the next onShowCustomView be accepted.
            customViewCallback!!.onCustomViewHidden()
            mCustomView = null
        }
    }

    companion object {
        @JvmStatic
        fun newInstence(
            articleId: String?,
            type: String?,
            title: String?,
            headerName: String?,
            signatureCode: String?,
            preId: String?,
            eventId: String?,
            fromWhere: String,
            channelCode: String,
            isLastItem: Boolean
        ): NewArticleFragment {
            // The argument keys must match the keys the fragment reads back. Note that eventId is
            // stored under "event_id". Bundle(1) is only an initial capacity, and the bundle grows
            // to hold all ten entries.
            val fragment = NewArticleFragment()
            val bd = Bundle(1)
            bd.putString("articleId", articleId)
            bd.putString("type", type)
            bd.putString("title", title)
            bd.putString("signatureCode", signatureCode)
            bd.putString("headerName", headerName)
            bd.putString("preId", preId)
            bd.putString("event_id", eventId)
            bd.putString("fromWhere", fromWhere)
            bd.putString("channelCodeFromListing", channelCode)
            bd.putBoolean("isLastItem", isLastItem)
            fragment.arguments = bd
            return fragment
        }
    }
}
