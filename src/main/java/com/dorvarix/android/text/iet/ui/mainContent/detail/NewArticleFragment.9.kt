package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.dorvarix.android.customexoplayer.CustomEXOPlayerView
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.customexoplayer.model.VideoLogInfo
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.model.listing.VideoInformation
import com.dorvarix.android.text.iet.util.firebase.APILogger
import com.dorvarix.android.text.iet.util.general.ModelConverter
import com.dorvarix.android.text.iet.util.layout.ArticleUtil
import com.dorvarix.android.text.iet.util.layout.LiveBannerUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.widget.SVPPlayerCreator
import com.dorvarix.news.R
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class NewArticleFragment : Hilt_NewArticleFragment(), AsyncResponse, BookmarkAsyncTask.BookmarkAsyncCallback, ObservableScrollViewCallbacks, PlayerManager.UserActionCallBack, PlayerManager.InlinePlayerManagerCallBack, ArticleStockFilterAdapter.ArticleFilterCallBack {

    private companion object {
        private val playerControlVolumeIconCallBack = object : PlayerManager.ControlVolumeIconCallBack {
            override fun controlVolumeIcon(preferencesUtils: PreferencesUtils) {
                // This flips the shared mute preference on every tap. The callback lives in the
                // companion object, so all players use the same instance.
                preferencesUtils.universalVolumeIsMute = !preferencesUtils.universalVolumeIsMute
            }
        }

        // Hides the thumbnail, pauses other players and starts the inline video player
        private fun onVideoThumbnailClick(thumbnailLayout: ConstraintLayout, thumbnail: ImageView, videoInformation: VideoInformation?, svpPlayerCreator: SVPPlayerCreator?, liveBannerUtil: LiveBannerUtil?, playerManager: PlayerManager, fragment: NewArticleFragment, videoPlayer: CustomEXOPlayerView, channelImage: FrameLayout, videoUrl: String, volumeControl: View) {
            thumbnailLayout.visibility = View.GONE
            thumbnail.visibility = View.GONE
            // With no video information, the log fields stay empty and the video is treated as not
            // live.
            var cover = ""
            var headline = ""
            var segment = ""
            var isLive = false
            if (videoInformation != null) {
                // The cover URL is built as prefix followed by cover.
                cover = videoInformation.image.prefix + videoInformation.image.cover
                headline = videoInformation.headline.main
                segment = videoInformation.source.sectionName
                isLive = videoInformation.isLive
            }

            // Other players are paused first so the inline one does not play alongside them.
            svpPlayerCreator?.videoPause()
            liveBannerUtil?.liveVideoPause()
            playerManager.init(fragment.mContext, videoPlayer, channelImage, null, true, null, VideoLogInfo(videoUrl, headline, segment, cover, "detail",
                if (videoInformation?.isLive == true) "live" else "video",
                videoInformation?.editorialIcon?.title ?: "", "landscape",
                fragment.articleId ?: "",
                fragment.getSectionId(),
                fragment.getSectionName(),
                "新聞",
                "detail", false), isLive, playerControlVolumeIconCallBack, PlayerManager.PlayerType.DETAIL)
            // The icon starts from the stored mute state rather than the player's own default.
            playerManager.setMiniVolumeIcon(fragment.preferencesUtils.universalVolumeIsMute)
        }

        // Logs the program name tap and opens the program page when it has a page id
        private fun onProgramNameClick(videoInformation: VideoInformation, fragment: NewArticleFragment, programNameContainer: View) {
            val video = ModelConverter.newVideoToOldVideo(videoInformation)
            val editoralIconDetail = video?.editoralIconDetails
            fragment.firebaseLogUtil.clear()
                    .putString("screen_name", "detail")
                    .putString("content_type", "article")
                    .putString("main_tab", fragment.getSectionName())
                    .putString("bot_tab", "新聞")
                    .putString("content_id", fragment.articleId ?: "")
                    .putString("section_id", fragment.getSectionId())
                    .putString("title", fragment.getMainHeadline())
                    .putString("content_import", fragment.getContentImportName())
                    .putString("source_sec", fragment.getSectionName())
                    .putString("tap_element", editoralIconDetail?.title ?: "")
                    .putString("event_id", "9096")
                    .logEvent("program_name_tap")
            // The tap is always logged, but navigation happens only when the page id is non-empty.
            if (!editoralIconDetail?.dataSource?.pageId.isNullOrEmpty()) {
                val intent = ToPageUtil.toSubSection(
                        fragment.mContext,
                    videoInformation.editorialIcon.url ?: "",
                        editoralIconDetail?.title ?: "",
                        signatureCode = videoInformation.editorialIcon.appNavigation.custom?.page?.signatureCode ?: "",
                        page = videoInformation.editorialIcon.appNavigation.custom?.page?.page ?: ""
                )
                // The current section is passed along as the origin of the program page.
                intent.putExtra("FSectionId", fragment.getSectionId())
                intent.putExtra("FSectionName", fragment.getSectionName())
                fragment.startActivity(intent)
                // The program page view is logged only after navigation has started.
                fragment.firebaseLogUtil.clear().putString("screen_name", "video_program_list")
                        .putString("content_type", "video")
                        .putString("main_tab", editoralIconDetail?.title ?: "")
                        .putString("bot_tab", "TV")
                        .putString("event_id", "9096")
                        .logEvent("sv")
            }
        }
    }

    private var articleId: String? = ""

    internal var articleContentModel: ArticleContentModel? = null

    internal lateinit var activity: Activity

    internal lateinit var mContext: Context

    private var mWebChromeClient: myWebChromeClient? = null

    private lateinit var signatureCode: String

    private var type: String? = null

    private var webContainer: LinearLayout? = null

    /**
     * This holds every WebView created here, in the order it was added to the container.
     */
    private val webViewList: MutableList<WebView>? = mutableListOf()

    private var mWebViewClient: WebViewClient? = null

    private fun setVideoDefaultImage(mConstraintLayout: ConstraintLayout, mIVThumnail: ImageView) {
        // This uses the placeholder from the files directory and falls back to the bundled
        // drawable if that file can't be loaded.
        Picasso.get().load(File(mContext.filesDir.absolutePath + "/video/image/video_placeholder_16_9.png")).error(R.drawable.video_placeholder_16_9).into(mIVThumnail)
        mIVThumnail.visibility = View.VISIBLE
        mConstraintLayout.visibility = View.GONE
    }

    private fun getVideoByVideoId(videoId: String): VideoInformation? {
        // Ids are compared as strings, ignoring case, and the first match wins. This returns null
        // when the model, inline video list or a match is missing.
        return articleContentModel?.articleInformation?.inlineVideos?.find { it.id.toString().equals(videoId, true) }
    }

    private fun initWebContent(videoIdList: List<String>, position: Int) {
        val webView = WebView(activity)

        // Failures in this optional tuning are ignored, so the view is still added with default
        // settings.
        try {
            webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            // From API 26 focusability is an int constant. Older versions take the boolean form,
            // and both keep the view out of focus.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                webView.focusable = View.NOT_FOCUSABLE
            } else {
                webView.isFocusable = false
            }
            // Page resources are fetched without using the WebView cache.
            webView.settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } catch (e: Exception) {}

        try {
            val layoutParamsWebLayout = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            webView.layoutParams = layoutParamsWebLayout
            // The tag carries the block's position, which keeps each content view distinct from
            // "rec_header" and "rec_footer".
            webView.tag = "rec_$position"
            // Returning true consumes the long press, so the WebView's own text selection and
            // context menu never start.
            webView.setOnLongClickListener { true }
            // The view joins the list and the container before settings and content are applied.
            // If any later step throws, including an unset mWebViewClient, the failure is only
            // logged and an empty WebView stays in place.
            webViewList!!.add(webView)
            webContainer!!.addView(webView)

            ArticleUtil.setWebSetting(webView.settings, preferencesUtils)
            webView.webViewClient = mWebViewClient!!

            val content = ArticleUtil.readDefaultHtml(activity, articleContentModel, type, videoIdList)
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // The base URL points at the app's files directory so relative paths in the generated
            // HTML resolve to local files. Loading is asynchronous, so the hardware layer set just
            // above covers only this call, and the view ends up with no layer once the next line
            // runs.
            webView.loadDataWithBaseURL("file://" + activity.filesDir?.absolutePath, content, "text/html", "UTF-8", null)
            webView.setLayerType(View.LAYER_TYPE_NONE, null)
        } catch (e: Exception) {
            APILogger.errorLog("initWebContent ${articleId}", e.message.toString())
        }
    }

    private fun initWebHeader() {
        try {
            val webView = WebView(activity)
            val layoutParamsWebLayout = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            webView.layoutParams = layoutParamsWebLayout

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                webView.focusable = View.NOT_FOCUSABLE
            } else {
                webView.isFocusable = false
            }
            webView.tag = "rec_header"
            webView.setOnLongClickListener { true }
            webViewList!!.add(webView)
            webContainer!!.addView(webView)

            ArticleUtil.setWebSetting(webView.settings, preferencesUtils)
            webView.webViewClient = mWebViewClient!!

            val content = ArticleUtil.readDefaultHtmlHeader(activity, articleContentModel, type)
            webView.loadDataWithBaseURL("file://" + activity.filesDir?.absolutePath, content, "text/html", "utf-8", null)
        } catch (e: Exception) {
            APILogger.errorLog("initWebHeaderError ${articleId}", e.message.toString())
        }
    }

    private fun initWebFooter() {
        try {
            val webView = WebView(activity)
            val layoutParamsWebLayout = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            webView.layoutParams = layoutParamsWebLayout

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                webView.focusable = View.NOT_FOCUSABLE
            } else {
                webView.isFocusable = false
            }
            webView.tag = "rec_footer"
            webView.setOnLongClickListener { true }
            webViewList!!.add(webView)
            webContainer!!.addView(webView)

            ArticleUtil.setWebSetting(webView.settings, preferencesUtils)
            // Only the footer gets the chrome client. The header and content views use the
            // default.
            webView.webChromeClient = mWebChromeClient
            webView.webViewClient = mWebViewClient!!

            val content = ArticleUtil.readDefaultHtmlFooter(activity, articleContentModel, type)
            webView.loadDataWithBaseURL("file://" + activity.filesDir?.absolutePath, content, "text/html", "utf-8", null)
        } catch (e: Exception) {
            APILogger.errorLog("initWebFootorError ${articleId}", e.message.toString())
        }
    }
}
