package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.model.article.Article
import com.dorvarix.android.text.iet.model.article.ArticleDetailSrc
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.firebase.APILogger
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.ArticleUtil
import com.dorvarix.android.text.iet.widget.view.setRemoteTTF
import com.dorvarix.news.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import mehdi.sakout.fancybuttons.FancyButton

@AndroidEntryPoint
class NewArticleFragment : Hilt_NewArticleFragment(), AsyncResponse, BookmarkAsyncTask.BookmarkAsyncCallback, ObservableScrollViewCallbacks, PlayerManager.UserActionCallBack, PlayerManager.InlinePlayerManagerCallBack, ArticleStockFilterAdapter.ArticleFilterCallBack {
    lateinit var activity: Activity
    private var articleDetailSrc: ArticleDetailSrc? = null
    private lateinit var articlePaidQuotasManager: ArticlePaidQuotasManager

    private var articleId: String = ""

    private var closePlayerBtn: TextView? = null
    private var footBookmark: TextView? = null
    private var footHome: TextView? = null
    private var footSearch: TextView? = null
    lateinit var mContext: Context
    private var loginInfo: TextView? = null
    private var loginBox: ConstraintLayout? = null
    private var memberSubscribeBtn: FancyButton? = null
    private var subscribeBtn: FancyButton? = null
    private var memberType: TextView? = null
    private var regMemberBtn: FancyButton? = null
    private var mediaPlayer: MediaPlayer? = null
    private var playBtn: TextView? = null
    private var ttsProcessed = false
    private var playerFlag = false
    private var playerLayout: LinearLayout? = null
    private var speechTime: TextView? = null
    private var useRemoteConfig = false
    private lateinit var FILENAME: String
    @Inject
    lateinit var preferencesUtils: PreferencesUtils
    private lateinit var updateTime: Runnable
    lateinit var backToChannelTopicHomeOnClickListener: View.OnClickListener

    /**
     * A null model returns at once. Any exception is logged together with the article id and is
     * not rethrown.
     */
    private fun initArticlePaidQuotaView(articleContentModel: ArticleContentModel?) {
        if (articleContentModel == null) return
        try {
            if (getIsPaidArticle()) {
                if (articlePaidQuotasManager.isNeedToShow(getChannelId())) {
                    with(binding) {
                        articlePaidQuotasManager.setSticky(false)
                    }
                }
            }
        } catch (e: Exception) {
            APILogger.errorLog(
                "initArticlePaidQuotaViewError $articleId",
                e.message.toString()
            )
        }
    }

    fun noStockPopUp() {
        try {
            val portfolioView =
                LayoutInflater.from(context).inflate(R.layout.portfolio_toast, null, false)
            val window = PopupWindow(
                portfolioView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.isTouchable = true
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Together with the transparent background, this lets a touch outside the popup
            // dismiss it.
            window.isOutsideTouchable = true
            window.update()
            window.showAtLocation(
                portfolioView,
                Gravity.CENTER, 0, 0
            )
            portfolioView.findViewById<TextView>(R.id.text_title).text = "股票號碼不正確"
            portfolioView.findViewById<TextView>(R.id.text_content).visibility = View.GONE
            // The popup closes itself 1500 ms after it is shown. The Handler is bound to the
            // looper of the thread that calls this method.
            Handler().postDelayed({ window.dismiss() }, 1500)
        } catch (e: Exception) {
        }
    }

    /**
     * The login-box views, mContext and activity must all be set before this is called, because
     * each is dereferenced with !! or is lateinit.
     */
    protected fun initLoginBox(article: Article) {
        if (!loginUtil.isLogin) {
            loginBox!!.visibility = View.VISIBLE
            memberSubscribeBtn!!.visibility = View.GONE
            subscribeBtn!!.visibility = View.VISIBLE
            regMemberBtn!!.visibility = View.VISIBLE
            memberType!!.visibility = View.GONE
            val text =
                mContext.resources.getString(R.string.login_box_msg)
            val ss = SpannableStringBuilder(text)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val firebaseLogHelper =
                        FirebaseLogHelper(mContext)
                    firebaseLogHelper.putString("screen_name", "detail")
                    firebaseLogHelper.putString("content_type", "article")
                    firebaseLogHelper.putString("content_id", article.getSectionId())
                    firebaseLogHelper.putString("title", getMainHeadline())
                    firebaseLogHelper.putString("content_import", contentImportName)
                    firebaseLogHelper.putString("source_sec", sectionName)
                    firebaseLogHelper.logEvent("detail_login_tap")
                    val i = Intent(
                        activity,
                        UserLoginRegActivity::class.java
                    )
                    i.putExtra(
                        "sender",
                        MainActivity::class.java as Serializable
                    )
                    i.putExtra("source", "detail")
                    startActivity(i)
                }
            }
            // Characters 23..27 of the message act as the login link
            ss.setSpan(clickableSpan, 23, 27, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            val color = ForegroundColorSpan(
                mContext.resources
                    .getColor(R.color.login_box_subscribe)
            )
            // The end index is exclusive, so both spans cover characters 23 to 26. They must keep
            // the same range as the clickable span above so that the coloured text is exactly the
            // tappable text.
            ss.setSpan(color, 23, 27, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            loginInfo!!.visibility = View.VISIBLE
            loginInfo!!.text = ss
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so
            // the login link would do nothing.
            loginInfo!!.movementMethod = LinkMovementMethod.getInstance()
            loginInfo!!.setAutoLinkMask(Linkify.EMAIL_ADDRESSES)
            subscribeBtn!!.setOnClickListener { v: View? ->
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://plus.news.example/account/subscribe/plan?ref=app")
                )
                mContext.startActivity(intent)
            }
            regMemberBtn!!.setOnClickListener { v: View? ->
                val i = Intent(
                    activity,
                    UserLoginRegActivity::class.java
                )
                i.putExtra("register", true)
                // The hosting activity starts this with request code 0, so the result goes to the
                // activity rather than to this fragment.
                requireActivity().startActivityForResult(i, 0)
            }
        }
        // This runs after the login branch. A free article hides the box even for a logged-out
        // user. For a logged-in user on a paid article, the box visibility is left as it was.
        if (!article.isPaid) {
            loginBox!!.visibility = View.GONE
        }
    }

    private fun setPlayerLayout() {
        playBtn?.typeface =
            Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
        playBtn?.text = "\uE971"
        playBtn?.setOnClickListener { v: View? ->
            if (ttsProcessed) {
                if (mediaPlayer!!.isPlaying) {
                    playMediaPlayer(1)
                    playBtn?.text = "\uE971"
                } else {
                    val firebaseLogHelper =
                        FirebaseLogHelper(mContext)
                    firebaseLogHelper.putString("screen_name", "detail")
                    firebaseLogHelper.putString("content_type", "article")
                    firebaseLogHelper.putString("content_id", articleId)
                    firebaseLogHelper.putString("title", getMainHeadline())
                    firebaseLogHelper.putString("source_sec", sectionName)
                    firebaseLogHelper.logEvent("detail_speech")
                    firebaseLogHelper.logEvent()
                    playMediaPlayer(0)
                    playBtn?.text = "\uE970"
                }
            }
        }
        closePlayerBtn?.typeface =
            Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
        closePlayerBtn?.text = "\uE918"
        // Closing pauses any running playback before the layout is hidden, and it clears
        // playerFlag.
        closePlayerBtn?.setOnClickListener { v: View? ->
            if (ttsProcessed) {
                if (mediaPlayer!!.isPlaying) {
                    playMediaPlayer(1)
                    playBtn?.text = "\uE971"
                }
            }
            playerFlag = false
            playerLayout!!.visibility = View.GONE
            playerLayout!!.startAnimation(
                AnimationUtils.loadAnimation(
                    activity,
                    R.anim.slide_out_bottom
                )
            )
        }
    }

    private fun initMediaPlayer() {
        // The file is named from the article id and FILENAME. For example, id "A1" and FILENAME
        // "f.mp3" give <filesDir>/iet_text/A1_f.mp3. FILENAME must be set before this runs.
        val path = activity.filesDir.absolutePath + "/iet_text/" + articleId + "_" + FILENAME
        val uri = Uri.parse("file://$path")
        // The stream type is set before the data source and prepare(). prepare() is synchronous
        // and blocks the calling thread.
        mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
        try {
            mediaPlayer!!.setDataSource(activity, uri)
            mediaPlayer!!.prepare()
            // When playback completes, the label goes back to zero elapsed over the total
            // duration, and the play icon is restored.
            mediaPlayer!!.setOnCompletionListener {
                speechTime!!.text = "00:00/" + ArticleUtil.milliSecondsToTimer(
                    mediaPlayer!!.duration
                )
                playBtn?.text = "\uE971"
            }
            speechTime!!.text =
                "00:00/" + ArticleUtil.milliSecondsToTimer(mediaPlayer!!.duration)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A status of 0 starts playback, first sliding the player in if it is hidden. Any other value
     * pauses.
     */
    private fun playMediaPlayer(status: Int) {
        if (status == 0) {
            if (playerLayout!!.visibility == View.GONE) {
                playerFlag = true
                playerLayout!!.visibility = View.VISIBLE
                playerLayout!!.startAnimation(
                    AnimationUtils.loadAnimation(
                        activity,
                        R.anim.slide_in_bottom
                    )
                )
            }
            mediaPlayer!!.start()
            // The update runnable is posted only when playback starts, through the elapsed-time
            // view's message queue.
            speechTime!!.post(updateTime)
        } else {
            mediaPlayer!!.pause()
        }
    }

    /**
     * Each footer button is styled on its own. With remote config the style comes from
     * articleDetailSrc, or from setBookmarkBtn for the bookmark. Without it, a glyph from the
     * bundled icon font is used.
     */
    private fun setFooter() {
        if (useRemoteConfig) {
            val homeBtnStyle = articleDetailSrc?.articleDetail?.homeBtn
            footHome?.let {
                it.setRemoteTTF(
                    it,
                    homeBtnStyle,
                    preferencesUtils,
                    mContext
                )
            }
        } else {
            footHome?.typeface =
                Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
            footHome?.text = "\uE99E"
        }

        if (useRemoteConfig) {
            setBookmarkBtn()
        } else {
            footBookmark?.typeface =
                Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
            footBookmark?.text = "\uE90B"
        }

        if (useRemoteConfig) {
            val searchBtnStyle = articleDetailSrc?.articleDetail?.searchBtn
            footSearch?.let {
                it.setRemoteTTF(
                    it,
                    searchBtnStyle,
                    preferencesUtils,
                    mContext
                )
            }
        } else {
            footSearch!!.typeface =
                Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
            footSearch?.text = "\uE960"
        }
    }

}
