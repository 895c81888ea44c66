package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Build
import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.ArticleAsyncTask
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.model.article.ArticleDetailBtn
import com.dorvarix.android.text.iet.model.article.ArticleDetailSrc
import com.dorvarix.android.text.iet.model.article.Font
import com.dorvarix.android.text.iet.model.article.HeaderTitle
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.portfolio.alert.sector.SubscribePlateSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.alert.stock.SubscribeStockSettingActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.ModelConverter
import com.dorvarix.android.text.iet.util.layout.ArticleUtil
import com.dorvarix.android.text.iet.util.layout.LayoutUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.util.NetworkStateUtils
import com.dorvarix.news.R
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class NewArticleFragment : Hilt_NewArticleFragment(), AsyncResponse,
    BookmarkAsyncTask.BookmarkAsyncCallback, ObservableScrollViewCallbacks, PlayerManager.UserActionCallBack,
    PlayerManager.InlinePlayerManagerCallBack, ArticleStockFilterAdapter.ArticleFilterCallBack {

    private lateinit var activity: Activity
    private lateinit var mContext: Context

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    private var dialog: AlertDialog? = null
    private var articleId: String = ""
    private var preId: String? = null
    private var type: String? = null
    private var sv: ObservableScrollView? = null
    private var fab: TextView? = null

    private val webViewList: MutableList<WebView> = ArrayList()

    private var bookmarkIcon: TextView? = null
    private var publisherAdviewFixed: RelativeLayout? = null
    private var loadingHint: TextView? = null

    private var layoutUtil: LayoutUtil? = null

    private var articleDetailSrc: ArticleDetailSrc? = null

    // Fallback title fonts, used when the article detail source has no line height
    private var defaultArticleDetailSrc: ArticleDetailSrc = run {
        val fontsList = ArrayList<Font>()
        var fontRegular = Font()
        fontRegular.lineHeight = 32
        fontRegular.letterSpacing = 1
        fontRegular.fontSize = 24
        fontsList.add(fontRegular)
        // The second font applies to thumb position 1, the first to position 0.
        fontRegular = Font()
        fontRegular.lineHeight = 36
        fontRegular.letterSpacing = 1
        fontRegular.fontSize = 28
        fontsList.add(fontRegular)
        val articleDetailBtn = ArticleDetailBtn()
        articleDetailBtn.shouldShow = true
        articleDetailBtn.isNew = false
        val headerTitle = HeaderTitle()
        headerTitle.fonts = fontsList
        articleDetailBtn.headerTitle = headerTitle
        val articleDetailSrc = ArticleDetailSrc()
        articleDetailSrc.articleDetail = articleDetailBtn

        articleDetailSrc
    }

    private fun initAlertDialog() {
        // Request code 0 is used for both login and register launches.
        val builder = AlertDialog.Builder(getActivity())
        builder.setTitle("")
        builder.setMessage("請先成為免費會員，方可使用我的書籤功能。")
        builder.setPositiveButton(R.string.setting_cancel) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        builder.setNegativeButton(R.string.login) { dialogInterface, _ ->
            val intent = Intent(activity, UserLoginRegActivity::class.java)
            activity.startActivityForResult(intent, 0)
            dialogInterface.dismiss()
        }
        builder.setNeutralButton(R.string.register) { dialogInterface, _ ->
            val intent = Intent(activity, UserLoginRegActivity::class.java)
            // The register button differs from login only by this extra.
            intent.putExtra("register", true)
            activity.startActivityForResult(intent, 0)
            dialogInterface.dismiss()
        }
        dialog = builder.create()
        // Taps outside do not dismiss, so the user must pick a button or press back.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }

    private fun setFab() {
        fab?.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
        fab?.text = "\ue905"
        fab?.setOnClickListener {
            // Return to the main page when the skin was changed while reading
            if ((activity as ArticleActivity).getSkinChangeBack()) {
                preferencesUtils.getPortfolioGuideline()
                val homepageChange = preferencesUtils.getHomepageChange()
                // Throws if no homepage change value is stored.
                startActivity(
                    ToPageUtil.goMainPageWithHomePageChange(activity, homepageChange!!, 0, true)
                )
                (activity as ArticleActivity).setSkinChangeBack(false)
            }
            // The activity finishes whether or not the skin changed.
            activity.finish()
        }
        // Throws if the scroll view has not been bound yet.
        sv!!.setScrollViewCallbacks(this)
    }

    private fun getWebView(): MutableList<WebView>? {
        return webViewList
    }

    private fun setTextSizeLayout() {
        // The stored thumb position maps to progress as 85 + position × 16.25, e.g. position 0
        // gives 85 and position 2 gives 117.5.
        getEllipsisMenuPopupview().textSizeControl.textSizeSeek?.setProgress(
            85f + (preferencesUtils.getArticleSeekBarThumbPosition() * 16.25).toFloat()
        )
        getEllipsisMenuPopupview().textSizeControl.textSizeSeek?.setOnSeekChangeListener(
            object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {
                    preferencesUtils.setArticleTextSize(seekParams.progress)
                    preferencesUtils.setArticleSeekBarThumbPosition(seekParams.thumbPosition)
                    // Apply the new size to every article page currently held by the fragment manager
                    for (fragment in fragmentManager!!.fragments) {
                        try {
                            // Fragments that are not NewArticleFragment throw a ClassCastException
                            // here and are skipped by the catch.
                            for (webview in (fragment as NewArticleFragment).getWebView()!!) {
                                val settings = webview.settings
                                settings.setTextZoom(seekParams.progress)
                            }
                            val headerTitle = articleDetailSrc?.articleDetail?.headerTitle
                            val defaultHeaderTitle =
                                defaultArticleDetailSrc.articleDetail.headerTitle

                            // Without a configured font, size comes from progress, e.g. progress
                            // 117 gives 117 / 3.9 = 30.
                            val size =
                                headerTitle?.fonts?.get(seekParams.thumbPosition)?.fontSize?.toFloat()
                                    ?: (seekParams.progress / 3.9).toFloat()

                            // The default list holds only two fonts, so just thumb positions 0 and
                            // 1 resolve here; a higher position throws, and the catch below skips
                            // the rest of that fragment's title update.
                            val lineHeight =
                                headerTitle?.fonts?.get(seekParams.thumbPosition)?.lineHeight
                                    ?: defaultHeaderTitle.fonts[seekParams.thumbPosition].lineHeight


                            (fragment as NewArticleFragment).binding.tvTitle.textSize = size


                            (fragment as NewArticleFragment).binding.tvTitle.letterSpacing =
                                (headerTitle?.fonts?.get(seekParams.thumbPosition)?.letterSpacing?.toFloat()
                                    ?: 1f) / size

                            (fragment as NewArticleFragment).binding.tvTitle.post {
                                // Runs after layout so lineCount is measured; single-line titles
                                // keep their current spacing.
                                if ((fragment as NewArticleFragment).binding.tvTitle.lineCount >= 2 && lineHeight != null) {
                                    // TextView.setLineHeight exists only from API 28; below that
                                    // the gap is given as extra spacing of lineHeight minus size,
                                    // e.g. 36 - 28 = 8.
                                    if (Build.VERSION.SDK_INT < 28) {
                                        layoutUtil?.setLineSpacing(
                                                (fragment as NewArticleFragment).binding.tvTitle,
                                                (lineHeight - size).toInt(),
                                                1f
                                        )
                                    } else {
                                        layoutUtil?.setLineHeight(
                                                (fragment as NewArticleFragment).binding.tvTitle,
                                                lineHeight
                                        )
                                    }
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }


                    }
                    // Logged on every onSeeking callback, so one event per progress change rather
                    // than per drag.
                    firebaseLogUtil?.clear()
                        ?.putString("screen_name", "detail")
                        ?.putString("content_type", "article")
                        ?.putString("content_id", getArticleId() ?: "")
                        ?.putString("title", mainHeadline)
                        ?.putString("content_import", contentImportName)
                        ?.putString("source_sec", this@NewArticleFragment.sectionName)
                        ?.putString("section_id", sectionId)
                        ?.putString("main_tab", this@NewArticleFragment.sectionName)
                        ?.putString("tap_element", seekParams.tickText)
                        ?.putString("event_id", "9082")
                        ?.logEvent("text_size_tap")
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                }

            }
        )
    }

    private fun setDialog(response: Map<String, Any?>, stock: Boolean) {
        val error = response["error"].toString()
        // A missing or non-"true" value under this key reads as false and shows the failure
        // dialog.
        val result = response["sucess"].toString().toBoolean()

        if (!result) {
            androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(R.string.concern_fail)
                .setMessage(error)
                .setPositiveButton(R.string.edit) { _, _ ->
                    if (stock)
                        startActivity(Intent(activity, SubscribeStockSettingActivity::class.java))
                    else
                        startActivity(Intent(activity, SubscribePlateSettingActivity::class.java))
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                }.show()
        } else
            Toast.makeText(activity, R.string.success_msg, Toast.LENGTH_SHORT).show()
    }


    private fun setADView() {
        loadingHint?.text = "廣告客戶內容載入"
        loadingHint?.visibility = View.VISIBLE
        try {
            val asyncTask = ArticleAsyncTask(getActivity())
            asyncTask.delegate = this
            // get() blocks the calling thread until the task finishes; any failure is only
            // printed.
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, preId, type,
                if ((getActivity() as ArticleActivity?)?.getNotificationPush() == null) "" else (getActivity() as ArticleActivity?)!!.getNotificationPush()
                    .toString(),
                (getActivity() as ArticleActivity?)?.getNotificationCreateTimes(),
                if ((getActivity() as ArticleActivity?)!!.getDeeplink() != null) (getActivity() as ArticleActivity?)!!.getDeeplink().toString() else ""
            ).get()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Bookmark and fixed ad are hidden once the ad page has loaded.
        bookmarkIcon?.visibility = View.GONE
        publisherAdviewFixed?.visibility = View.GONE
    }

    private fun setArticleView() {
        // activity is lateinit; returning here avoids reading it before it is assigned.
        if (!::activity.isInitialized)
            return
        try {
            val file = File(
                activity.filesDir.absolutePath + "/iet_text/text/$type/${
                    ArticleUtil.pathName(
                        type,
                        activity
                    )
                }/article/",
                "$articleId.json.txt"
            )
            // The ".json.txt" file holds the older article format and is converted; lines are
            // joined with ", ", not newlines.
            if (file.exists()) {
                viewModel.articleContent.postValue(
                    ModelConverter.oldArticleToNewArticle(
                        GsonUtil.jsonToArticle(
                            file.readLines().joinToString()
                        )
                    )
                )
            } else {
                val file = File(
                    activity.filesDir.absolutePath + "/iet_text/text/$type/${
                        ArticleUtil.pathName(
                            type,
                            activity
                        )
                    }/article/",
                    "$articleId.txt"
                )

                // The ".txt" file holds a full response, and only the first content's article is
                // used; an empty list posts null.
                if (file.exists()) {
                    viewModel.articleContent.postValue(
                        GsonUtil.jsonToArticleResponse(
                            file.readLines().joinToString()
                        ).contents.firstOrNull()?.article
                    )
                } else {
                    // When neither file exists and the device is online, nothing is loaded here.
                    if (!NetworkStateUtils.isInternetConnected(mContext)) {
                        setNoNetwork()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
