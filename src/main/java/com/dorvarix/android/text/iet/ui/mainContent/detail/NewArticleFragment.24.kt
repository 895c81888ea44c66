package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.model.article.ArticleDetailSrc
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.model.listing.SignatureType
import com.dorvarix.android.text.iet.ui.member.memberEvent.slider.UserDetailActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.widget.view.setRemoteTTF
import com.dorvarix.news.R
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class NewArticleFragment : Hilt_NewArticleFragment(), AsyncResponse, BookmarkAsyncTask.BookmarkAsyncCallback,
    ObservableScrollViewCallbacks, PlayerManager.UserActionCallBack,
    PlayerManager.InlinePlayerManagerCallBack, ArticleStockFilterAdapter.ArticleFilterCallBack {

    private var articleId = ""
    private val FILENAME: String
    private var backToListIcon: TextView? = null
    lateinit var mContext: Context
    private lateinit var activity: Activity
    private var articleEditorIcon: ImageView? = null
    private var backToTopicHome: ConstraintLayout? = null
    private var headerText: TextView? = null
    private var headerMiddleText: TextView? = null
    private var backToTopicText: TextView? = null
    private var backToHomeIcon: TextView? = null
    private var backHomeBtnSectionName: String? = null
    private var title: String? = null
    private var textToSpeech: TextToSpeech? = null
    private var mediaPlayer: MediaPlayer? = null
    private var articleDetailSrc: ArticleDetailSrc? = null
    private var useRemoteConfig: Boolean = false
    private var backToChannelTopicHomeOnClickListener: View.OnClickListener? = null

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil
    var articleContentModel: ArticleContentModel? = null

    /**
     * Runs only while isOnVisible is set. articleContentModel, headerText and headerMiddleText
     * must be non-null by then, or the !! calls throw. An empty editorial title falls back to
     * "hket".
     */
    private fun updateHeaderName() {
        if (isOnVisible) {
            if (articleContentModel!!.editorialIcon.title.isNotEmpty()) {
                headerText!!.text = articleContentModel!!.editorialIcon.title
            } else {
                headerText!!.text = "hket"
            }
            headerText!!.visibility = View.VISIBLE
            headerMiddleText!!.visibility = View.GONE
            // Without the icon view the header text is still set, but no image is loaded and no
            // tap handler is wired.
            if (articleEditorIcon == null) {
                return
            }
            // If loading the editorial URL fails, default_editor_icon is shown instead.
            Picasso.get()
                .load(Uri.parse(articleContentModel!!.editorialIcon.url))
                .error(R.drawable.default_editor_icon)
                .fit()
                .into(articleEditorIcon)
            articleEditorIcon!!.visibility = View.VISIBLE
            // The tap handler is installed only when the editorial URL is non-empty, so an icon
            // without a URL stays inert.
            if (articleContentModel!!.editorialIcon.url.isNotEmpty()) {
                // Logs the tap, then opens the member page or the editorial sub-section
                articleEditorIcon!!.setOnClickListener {
                    // Two events go out per tap. clear() runs before each, so fields from the
                    // "detail" event do not carry into the "listing" one. Any exception here is
                    // swallowed so that navigation below still runs.
                    try {
                        this.firebaseLogUtil.clear()
                        this.firebaseLogUtil.putString("screen_name", "detail")
                        this.firebaseLogUtil.putString("content_type", "article")
                        this.firebaseLogUtil.putString("content_id", articleId)
                        this.firebaseLogUtil.putString("title", mainHeadline)
                        this.firebaseLogUtil.putString("content_import", contentImportName)
                        this.firebaseLogUtil.putString("source_sec", sectionName)
                        this.firebaseLogUtil.putString("section_id", sectionId)
                        this.firebaseLogUtil.putString("main_tab", sectionName)
                        this.firebaseLogUtil.putString(
                            "tap_element",
                            articleContentModel!!.editorialIcon.title
                        )
                        this.firebaseLogUtil.putString("event_id", "9028")
                        this.firebaseLogUtil.logEvent("main_tab_tap")
                        this.firebaseLogUtil.clear()
                        this.firebaseLogUtil.putString("screen_name", "listing")
                        this.firebaseLogUtil.putString("content_type", "article")
                        this.firebaseLogUtil.putString("section_id", sectionId)
                        this.firebaseLogUtil.putString("main_tab", sectionName)
                        this.firebaseLogUtil.putString("event_id", "9028")
                        this.firebaseLogUtil.logEvent()
                    } catch (e: Exception) {
                    }
                    // The destination depends on editorialSignature. The two member signatures
                    // need a login, and a guest gets the login screen first. Any other signature
                    // with a page id opens a sub-section.
                    try {
                        if (editorialSignature == "memactivity_iet") {
                            // Guests get the login screen through startActivityForResult with
                            // request code 0, on the host activity rather than this fragment.
                            if (!loginUtil.isLogin()) {
                                val intent = Intent(mContext, UserLoginRegActivity::class.java)
                                intent.putExtra("source", "menu")
                                activity.startActivityForResult(intent, 0)
                                // On API 34 and later the slide-in open transition goes through
                                // overrideActivityTransition. Older versions use the deprecated
                                // overridePendingTransition with the same two animations.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    activity.overrideActivityTransition(
                                        Activity.OVERRIDE_TRANSITION_OPEN,
                                        R.anim.slide_in_bottom,
                                        R.anim.fade_out,
                                        this.resources.getColor(R.color.backgroundMain)
                                    )
                                } else {
                                    @Suppress("DEPRECATION")
                                    activity.overridePendingTransition(
                                        R.anim.slide_in_bottom,
                                        R.anim.fade_out
                                    )
                                }
                            } else {
                                val intent = Intent(mContext, UserDetailActivity::class.java)
                                // The signature type tells UserDetailActivity which member page to
                                // show: MEMBER_IET here, MEMBER_TOPICK in the branch below.
                                intent.putExtra("KEY_SIGNATURE_TYPE", SignatureType.MEMBER_IET)
                                activity.startActivity(intent)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    activity.overrideActivityTransition(
                                        Activity.OVERRIDE_TRANSITION_OPEN,
                                        R.anim.slide_in_bottom,
                                        R.anim.fade_out,
                                        this.resources.getColor(R.color.backgroundMain)
                                    )
                                } else {
                                    @Suppress("DEPRECATION")
                                    activity.overridePendingTransition(
                                        R.anim.slide_in_bottom,
                                        R.anim.fade_out
                                    )
                                }
                            }
                        } else if (editorialSignature == "memactivity_topick") {
                            if (!loginUtil.isLogin()) {
                                val intent = Intent(mContext, UserLoginRegActivity::class.java)
                                intent.putExtra("source", "menu")
                                activity.startActivityForResult(intent, 0)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    activity.overrideActivityTransition(
                                        Activity.OVERRIDE_TRANSITION_OPEN,
                                        R.anim.slide_in_bottom,
                                        R.anim.fade_out,
                                        this.resources.getColor(R.color.backgroundMain)
                                    )
                                } else {
                                    @Suppress("DEPRECATION")
                                    activity.overridePendingTransition(
                                        R.anim.slide_in_bottom,
                                        R.anim.fade_out
                                    )
                                }
                            } else {
                                val intent = Intent(mContext, UserDetailActivity::class.java)
                                intent.putExtra("KEY_SIGNATURE_TYPE", SignatureType.MEMBER_TOPICK)
                                activity.startActivity(intent)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    activity.overrideActivityTransition(
                                        Activity.OVERRIDE_TRANSITION_OPEN,
                                        R.anim.slide_in_bottom,
                                        R.anim.fade_out,
                                        this.resources.getColor(R.color.backgroundMain)
                                    )
                                } else {
                                    @Suppress("DEPRECATION")
                                    activity.overridePendingTransition(
                                        R.anim.slide_in_bottom,
                                        R.anim.fade_out
                                    )
                                }
                            }
                        } else if (editorialPageId.isNotEmpty()) {
                            val intent = ToPageUtil.toSubSection(
                                mContext,
                                articleContentModel?.editorialIcon?.url ?: "",
                                articleContentModel?.editorialIcon?.title ?: "",
                                signature = editorialSignature,
                                pageId = editorialPageId
                            )
                            intent.putExtra("FSectionId", sectionId)
                            intent.putExtra("FSectionName", sectionName)
                            startActivity(intent)
                        } else {
                            // With no destination the listener removes itself. The first tap still
                            // logs its events; later taps do nothing.
                            articleEditorIcon!!.setOnClickListener(null)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    private fun setBackToHomeButton() {
        // Remote fonts and styling apply only when useRemoteConfig is set. Missing icon views are
        // skipped without error.
        if (useRemoteConfig) {
            val backToListBtn = articleDetailSrc?.articleDetail?.backToListBtn
            val backToHomeBtn = articleDetailSrc?.articleDetail?.backToHomeBtn
            backToListIcon?.let { textView ->
                textView.setRemoteTTF(
                    textView,
                    backToListBtn,
                    preferencesUtils,
                    mContext
                )
            }
            backToHomeIcon?.let { textView ->
                textView.setRemoteTTF(
                    textView,
                    backToHomeBtn,
                    preferencesUtils,
                    mContext
                )
            }
        }
        // With the editorial title "財經", the button reads "更多財經". backHomeBtnSectionName is set
        // only in this case and otherwise keeps its earlier value.
        if (articleContentModel!!.editorialIcon.title.isNotEmpty()) {
            backToTopicText!!.text = "更多" + articleContentModel!!.editorialIcon.title
            backHomeBtnSectionName = sectionName
        }
        // If backToChannelTopicHomeOnClickListener is null, this clears any earlier click handler.
        backToTopicHome!!.setOnClickListener(backToChannelTopicHomeOnClickListener)
    }

    private fun initBarHeader(dateStr: String) {
        // updateHeaderName runs first. If it throws, for example on a null model, the exception is
        // swallowed and channel and line stay visible.
        try {
            updateHeaderName()
            val channel = view?.findViewById<TextView>(R.id.channel)
            val line = view?.findViewById<TextView>(R.id.line)
            channel?.visibility = View.GONE
            line?.visibility = View.GONE
        } catch (e: Exception) {
        }
    }

    private var mWebChromeClient: myWebChromeClient? = null
    private var mCustomView: View? = null

    /**
     * True while mCustomView is non-null.
     */
    fun inCustomView(): Boolean {
        return (mCustomView != null)
    }

    fun hideCustomView() {
        // Requires mWebChromeClient to be set; otherwise this throws.
        mWebChromeClient!!.onHideCustomView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clearWebViewList is also called from onDestroy, so a fragment destroyed together with
        // its view runs it twice.
        clearWebViewList()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearWebViewList()
        // stop() comes before shutdown(). Only when speech was created is the cached text file
        // removed. For articleId "123" the path is filesDir + "/iet_text/123_" + FILENAME.
        textToSpeech?.let { textToSpeech ->
            textToSpeech.stop()
            textToSpeech.shutdown()
            val fullPath = this.activity.filesDir.absolutePath + "/iet_text/" + articleId + "_" + FILENAME
            File(fullPath).let { if (it.exists()) it.delete() }
        }
        mediaPlayer?.let { mediaPlayer ->
            mediaPlayer.stop()
            mediaPlayer.release()
        }
    }
}
