package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.speech.tts.TextToSpeech
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.util.firebase.APILogger
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.android.text.iet.util.widget.LoyaltyMissionCreator
import com.dorvarix.news.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// This excerpt holds the refresh, sharing, bookmark and footer-reload logic of the
// article detail fragment. Members it uses that are declared in other parts:
//   fun getFirebaseLogUtil(): FirebaseLogUtil
//   fun getArticleId(): String?
//   fun getViewModel(): ArticleViewModel
//   fun getLoyaltyViewModel(): LoyaltyViewModel
//   fun getBookmarkViewModel(): BookmarkViewModel
//   private fun initFetch()
//   fun getMainHeadline(): String
//   fun getContentImportName(): String
//   fun getSectionName(): String
//   fun getSectionId(): String
//   private fun getChannelId(): String
//   private fun initAlertDialog()
@AndroidEntryPoint
class NewArticleFragment : Fragment(), AsyncResponse,
    BookmarkAsyncTask.BookmarkAsyncCallback, ObservableScrollViewCallbacks,
    PlayerManager.UserActionCallBack,
    PlayerManager.InlinePlayerManagerCallBack, ArticleStockFilterAdapter.ArticleFilterCallBack {

    internal lateinit var activity: Activity
    internal var articleContentModel: ArticleContentModel? = null
    private var footBookmark: TextView? = null
    private var mediaPlayer: MediaPlayer? = null
    private var textToSpeech: TextToSpeech? = null
    internal lateinit var mContext: Context
    internal var isBookmarkLoading = false
    private var webViewLoadCount = 0
    private var isRelatedStockViewAdded = false
    private var relativeStockAdd = false
    private var articleId: String? = ""

    private val FILENAME: String
    private var bookmarkUtil: BookmarkUtil? = null


    private fun initMission() {
        Log.d("NewArticleFragment", "initMission")
        getLoyaltyViewModel().postShareMissions()
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. Only
        // a Success result shows the popup.
        getLoyaltyViewModel().pointResult.observe(viewLifecycleOwner) { status ->
            if (status is Result.Success) {
                // The live banner counts as hidden when the host is not an ArticleActivity or has
                // no banner util. The score text is empty when no mission item is set.
                LoyaltyMissionCreator(
                    requireContext(), true,
                    (getActivity() as ArticleActivity?)?.mLiveBannerUtil?.isLiveBannerVisible()
                        ?: false,
                    getAdUtil(), requireActivity()
                ).showCompletePopup(getLoyaltyViewModel().missionItem.value?.let { it.itemScore.toString() } ?: "")
            }
        }
    }

    fun initRefresh() {
        // Per-article state is reset first so the reloaded content starts counting and adding
        // views from zero.
        webViewLoadCount = 0
        try {
            relativeStockAdd = false
            isRelatedStockViewAdded = false
            // The media player is stopped and released only when a text-to-speech engine exists.
            // Without one, any player is left as it is.
            if (textToSpeech != null) {
                textToSpeech!!.stop()
                textToSpeech!!.shutdown()
                mediaPlayer?.stop()
                mediaPlayer?.release()
            }
            // The cached text file is named from the article id and FILENAME, e.g. id "123" gives
            // "<filesDir>/iet_text/123_<FILENAME>". A null id becomes "null" in the path.
            val file = File(
                activity.filesDir.absolutePath + "/iet_text/" + articleId + "_" +
                        FILENAME
            )
            if (file.exists()) file.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initFetch()
    }

    fun shareMessage() {
        getFirebaseLogUtil()?.clear()
            ?.putString("screen_name", "detail")
            ?.putString("content_type", "article")
            ?.putString("content_id", articleId ?: "null")
            ?.putString("title", getMainHeadline())
            ?.putString("content_import", getContentImportName())
            ?.putString("source_sec", getSectionName())
            ?.putString("section_id", getSectionId())
            ?.putString("main_tab", getSectionName())
            ?.putString("event_id", "9016")
            ?.logEvent("share_button_tap")

        try {
            lifecycleScope.launch {
                getViewModel().getArticleDetailShareMsg(
                    getArticleId() ?: "",
                    getMainHeadline(),
                    articleContentModel?.articleInformation?.articleContent?.readContent?.take(100)?:"",
                    getChannelId(),
                    getSectionId().ifEmpty { getChannelId() }
                ).collectLatest(shareMessageCollector(this@NewArticleFragment))
            }
        } catch (e: Exception) {
            APILogger.errorLog("shareMessageError $articleId", e.message.toString())
        }
    }

    internal fun setBookmarkBtn(isBookmarked: Boolean = false) {
        bookmarkUtil?.setBookmarkBtn(mContext, isBookmarked, footBookmark)
    }

    private fun checkBookmark() {
        try {
            // Unlike add and remove, this check does nothing when offline or logged out: no toast
            // and no dialog.
            if (ConnectivityUtil.isConnected(mContext)) {
                if (loginUtil.isLogin()) {
                    articleContentModel?.let {model ->
                        lifecycleScope.launch {
                            checkBookmarkJob(model, this@NewArticleFragment)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("NewArticleFragment", "checkBookmark error: $e")
        }
    }

    private fun onClickBookmark() {
        // When bookmarkUtil is null or not bookmarked, the tap is treated as an add.
        if (bookmarkUtil?.isBookmarked() == true) {
            removeBookmark()
        } else {
            addBookmark()
        }
    }

    private fun addBookmark() {
        try {
            if (ConnectivityUtil.isConnected(mContext)) {
                if (loginUtil.isLogin()) {
                    articleContentModel?.let { model ->
                        lifecycleScope.launch {
                            // The guard runs inside the coroutine, so a second tap while a request
                            // is pending is dropped. The flag is set here and not cleared in this
                            // method.
                            if(isBookmarkLoading) return@launch
                            isBookmarkLoading = true
                            getFirebaseLogUtil().clear()
                                .putString("screen_name", "detail")
                                .putString("content_type", "article")
                                .putString("content_id", getArticleId() ?: "")
                                .putString("title", getMainHeadline())
                                .putString("content_import", getContentImportName())
                                .putString("source_sec", getSectionName())
                                .putString("section_id", getSectionId())
                                .putString("main_tab", getSectionName())
                                .putString("tap_element", "bookmark")
                                .putString("event_id", "9015")
                                .logEvent("bookmark_add")
                            // The button shows the new state before the server answers.
                            setBookmarkBtn(true)
                            getBookmarkViewModel().addBookmark(model.articleInformation.id.toString(), BookMarkType.Article)
                                .collectLatest(addBookmarkCollector(this@NewArticleFragment))
                        }
                    }
                } else {
                    // A logged-out user gets the alert dialog instead of a request, and offline
                    // users get a toast.
                    initAlertDialog()
                }
            } else {
                Toast.makeText(mContext, R.string.bookmark_network, Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            Log.e("NewArticleFragment", "addBookmark error: $e")
        }
    }

    private fun removeBookmark() {
        try {
            if (ConnectivityUtil.isConnected(mContext)) {
                if (loginUtil.isLogin()) {
                    articleContentModel?.let { model ->
                        lifecycleScope.launch {
                            if (isBookmarkLoading) return@launch
                            isBookmarkLoading = true
                            getFirebaseLogUtil().clear()
                                .putString("screen_name", "detail")
                                .putString("content_type", "article")
                                .putString("content_id", getArticleId() ?: "")
                                .putString("title", getMainHeadline())
                                .putString("content_import", getContentImportName())
                                .putString("source_sec", getSectionName())
                                .putString("section_id", getSectionId())
                                .putString("main_tab", getSectionName())
                                .putString("tap_element", "remove")
                                .putString("event_id", "9015")
                                .logEvent("bookmark_add")
                            // With the default argument, the button is shown as not bookmarked
                            // before the delete request finishes.
                            setBookmarkBtn()
                            getBookmarkViewModel().deleteSingleBookmark(
                                model.articleInformation.id.toString(),
                                BookMarkType.Article
                            ).collectLatest(removeBookmarkCollector(this@NewArticleFragment))
                        }
                    }
                } else {
                    initAlertDialog()
                }
            } else {
                Toast.makeText(mContext, R.string.bookmark_network, Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            Log.e("NewArticleFragment", "removeBookmark error: $e")
        }
    }

    // Reloads every fragment by detaching and re-attaching it
    private fun initFootRefresh() {
        try {
            val frags =
                requireFragmentManager().fragments
            val manager = requireFragmentManager().beginTransaction()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //Turn off ordering optimization
                manager.setReorderingAllowed(false)
            }
            // Every fragment in the manager, this one included, is detached and re-attached inside
            // one transaction, so their views are rebuilt.
            for (frag in frags) manager.detach(frag).attach(frag)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                manager.detach(this).commitNow()
                manager.attach(this).commitNow()
            } else {
                manager.detach(this).attach(this).commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while rebuilding the fragments is only printed and answered with a short
            // toast. The fragments are left as they were.
            Toast.makeText(activity, "請刷新本頁。", Toast.LENGTH_SHORT).show()
        }
    }

}
