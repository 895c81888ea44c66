package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.model.login.UserPromptsType
import com.dorvarix.android.text.iet.util.firebase.APILogger
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import dagger.hilt.android.AndroidEntryPoint
import java.net.URL
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewArticleFragment : Hilt_NewArticleFragment(),
    AsyncResponse,
    BookmarkAsyncTask.BookmarkAsyncCallback,
    ObservableScrollViewCallbacks,
    PlayerManager.UserActionCallBack, PlayerManager.InlinePlayerManagerCallBack
    , ArticleStockFilterAdapter.ArticleFilterCallBack
{
    lateinit var mContext: Context
    var articleContentModel: ArticleContentModel? = null
    var articleId: String? = ""
    private lateinit var articlePaidQuotasManager: ArticlePaidQuotasManager
    private var title: String?=null
    private var subscriptionCountdownAlertBanner: LinearLayout? = null
    private var partialArticleOverlay: ConstraintLayout? = null


    @Inject lateinit var firebaseLogUtil: FirebaseLogUtil

    // Spends a free quota on this article, reloads its content and hides the paywall UI.
    private fun onFreeAccessTap(pos: Int, quota: Ref.ObjectRef<String>, view: View?) {
        FirebaseLogUtil.logFirebaseEvent(
            firebaseLog,
            "9107",
            "free_access_tap",
            "article",
            "detail",
            contentId,
            mainHeadline,
            contentImportName,
            sectionName,
            sectionId,
            sectionName,
            "新聞",
            messageTitle = "promotion_box",
            outboundUrl = quota.element,
            widgetId = pos.toString(),
        )

        articleId?.let {
            // Records the article as unlocked before reloading, so the reload with true sees it as
            // accessible.
            articlePaidQuotasManager.saveArticleId(it)
            viewModel.getArticleContentResponse(articleId!!, true)
            subscriptionCountdownAlertBanner?.visibility = View.GONE
        }

        // Runs even when articleId is null, so the overlay is hidden without a reload.
        partialArticleOverlay?.visibility = View.GONE

    }

    private fun onSubscribeTap(bannerUrl: Ref.ObjectRef<String>, bannerTitle: Ref.ObjectRef<String>, bannerMessage: Ref.ObjectRef<String>,
                       bannerBtnName: Ref.ObjectRef<String>, pos: Int, userPrompts: UserPromptsType,
                       view: View?) {
        // The banner link is used only when it is non-empty and at least one free quota remains.
        // Otherwise the end-of-article paid access URL is opened.
        if(bannerUrl.element.isNotEmpty() && articlePaidQuotasManager.getCurrentQuota() > 0){
            // Caps the logged URL at 90 characters, so a 120-character banner URL is logged as its
            // first 90. The page that opens still gets the full URL.
            val outboundUrl = if(bannerUrl.element.length > 90){ bannerUrl.element.substring(0,90) } else bannerUrl.element
            firebaseLogUtil.clear()
            firebaseLogUtil.putString("screen_name", "detail")
            firebaseLogUtil.putString("content_type", "article")
            firebaseLogUtil.putString("event_id", "2950")
            firebaseLogUtil.putString("message_title", bannerTitle.element)
            firebaseLogUtil.putString("message_content", bannerMessage.element)
            firebaseLogUtil.putString("outbound_url", outboundUrl)
            firebaseLogUtil.putString("tap_element", bannerBtnName.element)
            // The null assertion throws if articleId is null on this path.
            firebaseLogUtil.putString("content_id", articleId!!)
            // The null assertion throws if title was never set before a tap with a usable banner.
            firebaseLogUtil.putString("title", title!!)
            firebaseLogUtil.putString("content_import", contentImportName)
            firebaseLogUtil.putString("source_sec", sectionName)
            firebaseLogUtil.putString("event_id", "9066")
            firebaseLogUtil.putString("section_id", sectionId)
            firebaseLogUtil.logEvent("subscribe_button_tap")

            firebaseLogUtil.clear()
            firebaseLogUtil.putString("screen_name", "subscription")
            firebaseLogUtil.putString("outbound_url", outboundUrl )
            firebaseLogUtil.putString("event_id", "9066")
            firebaseLogUtil.logEvent()

            // append the articleId to the banner URL as utm_content
            var url = bannerUrl.element
            articleId?.let {
                if(it.isNotEmpty()){
                    // Appends with "&", so this relies on the banner URL already carrying a query
                    // string.
                    url += "&utm_content=$articleId"
                }
            }

            FirebaseLogUtil.logFirebaseEvent(
                firebaseLog,
                "9113",
                "subscription_tap",
                "article",
                "detail",
                contentId,
                mainHeadline,
                contentImportName,
                sectionName,
                sectionId,
                sectionName,
                "新聞",
                messageTitle = "promotion_box",
                outboundUrl = getOutboundUrl(outboundUrl),
                widgetId = pos.toString(),
            )

            ToPageUtil.openWebView(mContext, url)

        }else{
            // no banner URL or no quota left: open the end of article paid access URL
            val outboundUrl = userPrompts.iet.article.urlEndOfArticlePaidAccess?:""
            FirebaseLogUtil.logFirebaseEvent(
                firebaseLog,
                "9113",
                "subscription_tap",
                "article",
                "detail",
                contentId,
                mainHeadline,
                contentImportName,
                sectionName,
                sectionId,
                sectionName,
                "新聞",
                messageTitle = "promotion_box",
                outboundUrl = getOutboundUrl(outboundUrl),
                widgetId = pos.toString(),
            )

            ToPageUtil.openWebView(mContext, outboundUrl)
        }
    }

    fun getOutboundUrl(urlString: String?): String? {
        var path: String? = urlString
        if (path != null) {
            try {
                val url = URL(path)
                path = url.path.toString()
            } catch (e: Exception) {
                // keep the original string if it is not a valid URL
            }
        }
        return path
    }

    private fun initPropertyWidget() {
        articleContentModel?.let {
            // The property widget loads only for articles with formal tags.
            if(it.articleInformation.tag.formalTags.isNotEmpty()) {
                try {
                    lifecycleScope.launch {
                        // A null articleId is sent as an empty string.
                        val searchDisplayModel = viewModel.getPropertyDisplayModel(articleId?: "")
                        searchDisplayModel.collectLatest(
                            articlePropertyCollector( this@NewArticleFragment
                            ) )
                    }
                }catch (e: Exception){
                    APILogger.errorLog("initPropertyWidgetError $articleId", e.message.toString())
                }
            }
        }
    }


}
