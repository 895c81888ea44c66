package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.dorvarix.android.text.iet.model.UrlModel
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.UrlUtil
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoDetailFragment : Hilt_VideoDetailFragment(), AppBarLayout.OnOffsetChangedListener {

    private val TAG = getClassName()

    internal lateinit var mContext: Context
    internal var isBookmarkLoading = false
    private var bookmarkUtil: BookmarkUtil? = null
    var videoId: String = ""
    private var countDownTimer: CountDownTimer? = null
    var countDown:Long = 0

    companion object {
        fun newInstance() = VideoDetailFragment()
    }

    private fun hideMissionSuccessLayout() {
        val fadeOutAnim = AnimationUtils.loadAnimation(mContext, R.anim.fade_out_duration_1s)
        fadeOutAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // INVISIBLE rather than GONE keeps the layout's space, so the views around it do
                // not shift when the fade ends.
                binding.clMissionSuccessLayout.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.clMissionSuccessLayout.startAnimation(fadeOutAnim)
    }

    /**
     * Checks the bookmark state only when online and logged in. Otherwise it only logs, with no
     * message to the user.
     */
    private fun checkBookmark() {
        if (ConnectivityUtil.isConnected(context)) {
            if (LoginUtil.isLogin()) {
                lifecycleScope.launch {
                    binding.videoDetailDescLayout.apply {
                        // The flag is read and set on the main thread, so a second tap while a
                        // request is in flight returns here without starting another request.
                        if (isBookmarkLoading) {
                            return@launch
                        }

                        isBookmarkLoading = true
                        val checkBookmarkStateFlow = bookmarkViewModel.checkBookmark(videoId, BookMarkType.Video)
                        checkBookmarkStateFlow.collectLatest { (code, msg) ->
                            when (code) {
                                0 -> { // bookmark
                                    isBookmarkLoading = false
                                    setBookmarkBtn(true)
                                }
                                1 -> { // not bookmark
                                    isBookmarkLoading = false
                                    setBookmarkBtn(false)
                                }
                                2 -> { // exception
                                    // 處理 Exception
                                    Log.e(TAG, "checkBookmary exception: ${msg}")
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
            } else {
                Log.d(TAG, "not login, don't check bookmark")
            }
        } else {
            Log.d(TAG, "no network, don't check bookmark")
        }
    }

    /**
     * Keeps the icon and the label colour in step: red when bookmarked, grey when not.
     */
    internal fun setBookmarkBtn(isBookmarked: Boolean) {
        binding.videoDetailDescLayout.apply {
            bookmarkUtil?.setBookmarkBtn(mContext, isBookmarked, videoHomeBookmarkIcon)
            if (isBookmarked) {
                videoHomeBookmarkText.setTextColor(resources.getColor(R.color.red_CC0022))
            } else {
                videoHomeBookmarkText.setTextColor(resources.getColor(R.color.DM_gray_3))
            }
        }
    }

    private fun addBookmark() {
        Log.d(TAG, "onAddBookMark videoId: $videoId")
        if (ConnectivityUtil.isConnected(context)) {
            if (LoginUtil.isLogin()) {
                lifecycleScope.launch {
                    binding.videoDetailDescLayout.apply {
                        if (isBookmarkLoading) {
                            return@launch
                        }

                        isBookmarkLoading = true
                        // Shows the bookmark as set before the server answers. The exception and
                        // unknown branches below switch it back.
                        setBookmarkBtn(true)

                        val addBookmarkStateFlow = bookmarkViewModel.addBookmark(videoId, BookMarkType.Video)
                        addBookmarkStateFlow.collectLatest { (code, msg) ->
                            when (code) {
                                0 -> { // success & add
                                    isBookmarkLoading = false
                                }
                                1 -> { // success & repeated
                                    isBookmarkLoading = false
                                }
                                2 -> { // exception
                                    isBookmarkLoading = false

                                    setBookmarkBtn(false)
                                    Log.e(TAG, "addBookmark exception: ${msg}")
                                }
                                else -> {// 處理未知錯誤
                                    isBookmarkLoading = false
                                    setBookmarkBtn(false)
                                }
                            }
                        }

                        // Runs only after collectLatest returns, so the event is logged once the
                        // request flow has finished.
                        firebaseLogUtil.clear()
                            .putString("screen_name", "video_detail")
                            .putString("content_type", "video")
                            .putString("content_id", videoId)
                            .putString("title", headline)
                            .putString("content_import", contentImport)
                            .putString("source_sec", sectionName)
                            .putString("section_id", sectionId)
                            .putString("main_tab", columnName)
                            .putString("tap_element", "bookmark")
                            .putString("event_id", "9114")
                            .logEvent("bookmark_add")
                    }
                }
            } else {
                // When logged out, the user gets the login prompt instead of a bookmark request.
                bookMarkLoginAlertDialog()
            }
        } else {
            Toast.makeText(context, R.string.bookmark_network, Toast.LENGTH_LONG).show()
        }
    }

    private fun removeBookmark() {
        Log.d(TAG, "onRemoveBookMark videoId: $videoId")
        if (ConnectivityUtil.isConnected(context)) {
            if (LoginUtil.isLogin()) {
                lifecycleScope.launch {
                    binding.videoDetailDescLayout.apply {
                        if (isBookmarkLoading) {
                            return@launch
                        }

                        isBookmarkLoading = true
                        // Shows the bookmark as cleared before the server answers. The exception
                        // and unknown branches below restore it.
                        setBookmarkBtn(false)

                        val removeBookmarkStateFlow = bookmarkViewModel.deleteSingleBookmark(videoId, BookMarkType.Video)
                        removeBookmarkStateFlow.collectLatest { (code, msg) ->
                            when (code) {
                                0 -> { // success & removed
                                    isBookmarkLoading = false
                                }
                                1 -> { // success & repeated
                                    isBookmarkLoading = false
                                }
                                2 -> { // exception
                                    isBookmarkLoading = false

                                    setBookmarkBtn(true)
                                    Log.e(TAG, "removeBookmark exception: ${msg}")
                                }
                                else -> {// 處理未知錯誤
                                    isBookmarkLoading = false
                                    setBookmarkBtn(true)
                                }
                            }
                        }
                        firebaseLogUtil.clear()
                            .putString("screen_name", "video_detail")
                            .putString("content_type", "video")
                            .putString("content_id", videoId)
                            .putString("title", headline)
                            .putString("content_import", contentImport)
                            .putString("source_sec", sectionName)
                            .putString("section_id", sectionId)
                            .putString("main_tab", columnName)
                            .putString("tap_element", "remove")
                            .putString("event_id", "9114")
                            .logEvent("bookmark_add")

                    }
                }
            } else {
                bookMarkLoginAlertDialog()
            }
        } else {
            Toast.makeText(context, R.string.bookmark_network, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Runs a countdown from countDown milliseconds, ticking every 100 ms. Because each tick saves
     * the time left back into countDown, calling this again resumes from where the last timer
     * stopped.
     */
    fun setUpTimer(){
        // Cancels any running timer first, so two timers never drive the same progress bar and
        // label.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(countDown, 100) {
            override fun onTick(millisUntilFinished: Long) {
                countDown = millisUntilFinished

                // progress is the time left in tenths of a second. With 7350 ms left it is 73, the
                // bar shows 100 - 73 = 27 and the label shows 1 + 73 / 10 = 8. The bar stays
                // within 0..100 only while countDown starts at 10000 ms or less.
                val progress = countDown / 100
                binding.progressBarToday.setProgress((100 - (progress)).toInt())
                binding.tvProgressCountDown.text = (1+progress/10).toInt().toString()
            }

            // The mission ticket is requested only once the countdown has run all the way out.
            override fun onFinish() {
                binding.tvProgressCountDown.text = "0"
                videoDetailViewModel.getMissionTicket()
            }
        }
        countDownTimer?.start()
    }

    /**
     * Pairs the n-th entry of list whose urlDesc equals depulicateDesc with the n-th value of
     * depulicateIndexList. For matches [a, b] and indexes [3, 7], the result is {3: a.urlLink, 7:
     * b.urlLink}. Throws IndexOutOfBoundsException if there are more indexes than matching
     * entries.
     */
    fun getDepulicateMap(list: List<UrlModel>, depulicateDesc: String, depulicateIndexList: List<Int>): HashMap<Int, String?> {

        val urlModelListWithDepulicate = list.filter {
            it.urlDesc == depulicateDesc
        }

        val regetDescTagLink: HashMap<Int, String?> = HashMap()

        for ((index, tagIndex) in depulicateIndexList.withIndex()) {
            regetDescTagLink[tagIndex] = urlModelListWithDepulicate[index].urlLink
        }

        return regetDescTagLink
    }

    fun enterSpecificUrl(url: String) {
        // Only http and https URLs are handled; any other scheme is ignored.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            if (UrlUtil.isHKETVideoLink(url)) {
                val video_time = if (url.contains("&t=")) {
                    // Takes the text after the first "t=". If that text is not entirely digits,
                    // the start time falls back to 0.
                    val timeString = url.substringAfter("t=")
                    timeString.toLongOrNull() ?: 0L
                } else {
                    0L
                }

                var navigation = ToPageUtil.getNavigationResult(requireContext(), url)
                // When the id is absent, toString() on null gives the string "null".
                val videoId = navigation.data?.content?.video?.videoInformation?.id.toString()

                ToPageUtil.goVideoDetailPage(
                    requireActivity(),
                    videoId,
                    false,
                    video_time,
                    false
                )
            } else if (UrlUtil.isHKETArticleLink(url)) {
                val navigation = ToPageUtil.getNavigationResult(requireContext(), url)
                Log.d(TAG, "isHKETArticleLink navigation=$navigation")
                val articleId = navigation.data?.content?.article?.articleInformation?.id.toString()
                // A missing section id becomes an empty string.
                val sectionId = navigation.data?.content?.article?.articleInformation?.source?.sectionId?:""
                ToArticleUtil.articleIdToArticle(
                    mContext,
                    articleId,
                    sectionId,
                    "",
                    ""
                )

            } else {
                ToPageUtil.openWebView(mContext, url)
            }
        }
    }
}
