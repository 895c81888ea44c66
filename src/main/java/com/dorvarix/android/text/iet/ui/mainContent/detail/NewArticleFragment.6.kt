package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.adapter.article.ArticleStockFilterAdapter
import com.dorvarix.android.text.iet.base.AsyncResponse
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask
import com.dorvarix.android.text.iet.base.NotificationAsyncTask
import com.dorvarix.android.text.iet.base.ReadNewArticleWriteAsyncTask
import com.dorvarix.android.text.iet.base.StockAlertAsyncTask
import com.dorvarix.android.text.iet.base.StockCheckAsyncTask
import com.dorvarix.android.text.iet.base.WriteInlogAsyncTask
import com.dorvarix.android.text.iet.model.article.ArticleDetailSrc
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.ui.quote.sector.relatedArticle.DataPlateStockActivity
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.layout.LayoutUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NewArticleFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewArticleFragment : Hilt_NewArticleFragment(),
    AsyncResponse,
    BookmarkAsyncTask.BookmarkAsyncCallback, ObservableScrollViewCallbacks,
    PlayerManager.UserActionCallBack,
    PlayerManager.InlinePlayerManagerCallBack,
    ArticleStockFilterAdapter.ArticleFilterCallBack {

    /**
     * Used by the async callbacks, so both must be set before any task built from initCallback
     * returns.
     */
    private lateinit var mContext: Context
    private lateinit var activity: Activity
    private var bookmarkToast: Toast? = null
    private var inLogAsyncCallback: NotificationAsyncTask.NotificationAsyncCallback? = null
    private var writeInlogAsynctaskCallback: WriteInlogAsyncTask.WriteInlogAsynctaskCallback? = null
    private var readArticleWriteAsynctaskCallback: ReadNewArticleWriteAsyncTask.ReadArticleWriteAsynctaskCallback? = null
    private var sectorNameCallback: StockCheckAsyncTask.StockCheckAsyncCallback? = null
    private var sectorCallback: StockCheckAsyncTask.StockCheckAsyncCallback? = null
    private var layoutUtil: LayoutUtil? = null
    private var articleDetailSrc: ArticleDetailSrc? = null
    /**
     * Read without null checks by the style methods, so it must be initialised before they run.
     */
    private lateinit var defaultArticleDetailSrc: ArticleDetailSrc
    lateinit var binding: NewArticleFragmentBinding
    private var bookmarkAsyncCallback: BookmarkAsyncTask.BookmarkAsyncCallback? = null
    /**
     * A null id is logged as an empty content_id.
     */
    private var articleId: String? = ""
    private var sectorAsyncTaskCallback: StockAlertAsyncTask.StockAlertAsyncTaskCallback? = null
    private var stockAsyncTaskCallback: StockAlertAsyncTask.StockAlertAsyncTaskCallback? = null
    private var sectorName: String? = null
    private val addSectorRelationUrl = Constant.URL_ADD_USER_SECTOR_RELATION

    private fun setTitleStyleAccordingToStaticResource() {
        val thumbPosition = preferencesUtils.getArticleSeekBarThumbPosition()
        // getOrNull returns null when the stored thumb position is outside the font list, so an
        // out-of-range position falls back to the default source instead of throwing.
        val titleDetail = articleDetailSrc?.articleDetail?.headerTitle?.fonts?.getOrNull(thumbPosition)
        val titleDefaultDetail = defaultArticleDetailSrc.articleDetail.headerTitle.fonts.getOrNull(thumbPosition)
        val mode = preferencesUtils.getSkinChange()

        // Each theme colour falls back from the article to the default source, then to black for
        // light or white for dark. An empty string counts as missing.
        var lightThemeColor = articleDetailSrc?.articleDetail?.headerTitle?.colorCode?.light
        if (lightThemeColor.isNullOrEmpty()) lightThemeColor = defaultArticleDetailSrc.articleDetail.headerTitle.colorCode.light
        if (lightThemeColor.isNullOrEmpty()) lightThemeColor = "#000000"

        var darkThemeColor = articleDetailSrc?.articleDetail?.headerTitle?.colorCode?.dark
        if (darkThemeColor.isNullOrEmpty()) darkThemeColor = defaultArticleDetailSrc.articleDetail.headerTitle.colorCode.dark
        if (darkThemeColor.isNullOrEmpty()) darkThemeColor = "#FFFFFF"

        try {
            // Size and line height fall back from the article to the default source. If neither
            // has a value, the stored text size preference is reset to 100 and 22 (size) or 30
            // (line height) is used.
            val titleSize = titleDetail?.fontSize?.toFloat() ?: titleDefaultDetail?.fontSize?.toFloat() ?: run {
                preferencesUtils.setArticleTextSize(100)
                22f
            }
            // Letter spacing does not consult the default source; a missing value is treated as 1.
            val titleSpace = titleDetail?.letterSpacing?.toFloat() ?: 1f
            val titleHeight = titleDetail?.lineHeight ?: titleDefaultDetail?.lineHeight ?: run {
                preferencesUtils.setArticleTextSize(100)
                30
            }

            binding.tvTitle.textSize = titleSize
            // TextView letter spacing is in ems, so the configured spacing is divided by the text
            // size; for example, a spacing of 1 at size 22 gives 1/22, about 0.045 em.
            binding.tvTitle.letterSpacing = titleSpace / titleSize
            //Apply line height to tvTitle through LayoutUtil
            val applyTitleHeight = titleHeight
            val applyTitleSize = titleSize
            // The captured values are applied 500 ms later. Line height is applied only when it
            // exceeds the text size.
            binding.tvTitle.postDelayed({
                if (applyTitleHeight > applyTitleSize) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        // Below Android P only extra spacing can be passed, so the gap is sent,
                        // for example 30 - 22 = 8.
                        layoutUtil?.setLineSpacing(binding.tvTitle, (applyTitleHeight - applyTitleSize).toInt(), 1f)
                    } else {
                        layoutUtil?.setLineHeight(binding.tvTitle, applyTitleHeight)
                    }
                }
            }, 500)
        } catch (ex: Exception) {
            // Any failure while reading or applying the style resets the preference to 100 and
            // posts the fixed size 22 with spacing 1/22.
            preferencesUtils.setArticleTextSize(100)
            binding.tvTitle.post {
                binding.tvTitle.textSize = 22f
                binding.tvTitle.letterSpacing = 1f / 22f
            }
        }

        //Apply color
        if (mode == "styleTwo") binding.tvTitle.setTextColor(Color.parseColor(darkThemeColor))
        else binding.tvTitle.setTextColor(Color.parseColor(lightThemeColor))
    }

    private fun setTimeAccordingToStaticResource() {
        // set layout padding
        val authorPadding = articleDetailSrc?.articleDetail?.headerDate?.margin
        val defaultAuthorPadding = defaultArticleDetailSrc.articleDetail.headerDate.margin

        val authorParams = binding.authorAndPublishTime.layoutParams as LinearLayout.LayoutParams
        // Each side falls back from the article margin to the default margin, then to the view's
        // current margin. The result is applied as padding, not margin, once the view is laid out.
        val authorLeft = authorPadding?.left ?: defaultAuthorPadding.left ?: authorParams.marginStart
        val authorRight = authorPadding?.right ?: defaultAuthorPadding.right ?: authorParams.marginEnd
        val authorTop = authorPadding?.top ?: defaultAuthorPadding.top ?: authorParams.topMargin
        val authorBottom = authorPadding?.bottom ?: defaultAuthorPadding.bottom ?: authorParams.bottomMargin

        binding.authorAndPublishTime.post { layoutUtil?.setPadding(binding.authorAndPublishTime, authorLeft, authorTop, authorRight, authorBottom) }
    }

    private fun initCallback() {
        inLogAsyncCallback = NotificationAsyncTask.NotificationAsyncCallback {}
        writeInlogAsynctaskCallback = WriteInlogAsyncTask.WriteInlogAsynctaskCallback {}
        readArticleWriteAsynctaskCallback = ReadNewArticleWriteAsyncTask.ReadArticleWriteAsynctaskCallback {}
        sectorNameCallback = StockCheckAsyncTask.StockCheckAsyncCallback { response ->
            if (response.isNotEmpty()) {
                // A missing key stringifies to "null", so this check skips only an empty name.
                if (!response["sectorName"].toString().equals("", true)) {
                    sectorName = response["sectorName"].toString()
                }
                val task = StockAlertAsyncTask(sectorAsyncTaskCallback, mContext)
                val registerDevice =
                    addSectorRelationUrl.replace("SECTORID", response["sectorId"].toString())
                        .replace("USERID", loginUtil.userId())
                        .replace(
                            "DEVICEID",
                            SystemUtils.getUUID(activity)
                        )
                        .replace(
                            "TOKEN",
                            loginUtil.token()
                        )
                // Runs on the thread pool so the request does not wait behind other tasks on the
                // serial default executor.
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, registerDevice)
            } else {
                Toast.makeText(activity, R.string.no_sector, Toast.LENGTH_SHORT).show()
            }
        }
        sectorCallback = StockCheckAsyncTask.StockCheckAsyncCallback { response ->
            if (response.isNotEmpty()) {
                // A missing or null sector name stringifies to "null" in any case. It is treated
                // like an empty response and shows the no-sector toast.
                if (!response["sectorName"].toString().equals("null", true)) {
                    val dataPlateStockActivityIntent = Intent(mContext, DataPlateStockActivity::class.java)
                    dataPlateStockActivityIntent.putExtra(
                        "sectorId",
                        response["sectorId"].toString()
                    )
                    dataPlateStockActivityIntent.putExtra(
                        "plateName",
                        response["sectorName"].toString()
                    )
                    // The activity is started with request code 0.
                    startActivityForResult(
                        dataPlateStockActivityIntent,
                        0
                    )
                } else {
                    Toast.makeText(activity, R.string.no_sector, Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(activity, R.string.no_sector, Toast.LENGTH_SHORT).show()
            }
        }
        // A stock alert response opens the dialog with true and a sector response with false. Null
        // or empty responses show nothing, and the overload with a stock code is ignored for both.
        stockAsyncTaskCallback = object :
            StockAlertAsyncTask.StockAlertAsyncTaskCallback {
            override fun sockAlertAsyncTaskResponse(response: Map<String, Any>?) {
                if (!response.isNullOrEmpty()) {
                    setDialog(response, true)
                }
            }

            override fun sockAlertAsyncTaskResponse(
                response: Map<String, Any>?,
                stockCode: String?
            ) {

            }
        }
        sectorAsyncTaskCallback = object :
            StockAlertAsyncTask.StockAlertAsyncTaskCallback {
            override fun sockAlertAsyncTaskResponse(response: Map<String, Any>?) {
                if (!response.isNullOrEmpty()) {
                    setDialog(response, false)
                }
            }

            override fun sockAlertAsyncTaskResponse(
                response: Map<String, Any>?,
                stockCode: String?
            ) {

            }
        }
        bookmarkAsyncCallback = BookmarkAsyncTask.BookmarkAsyncCallback {
            try {
                // Cancels the previous toast so repeated bookmark results replace each other
                // instead of queuing.
                bookmarkToast?.cancel()
                // A null result throws here and is swallowed by the catch, so no toast is shown.
                bookmarkToast = if (it!!.trim().equals("success", true)) {
                    Toast.makeText(
                        mContext,
                        R.string.bookmark_success,
                        Toast.LENGTH_LONG
                    )
                } else {
                    Toast.makeText(mContext, R.string.bookmark_fail, Toast.LENGTH_LONG)

                }
                bookmarkToast?.show()
            } catch (ex: Exception) {
            }
        }
    }

    private fun initLoyaltyRewardNotificationLayout(missionItem: LoyaltyMissionItem) {
        // The mission banner is shown only to users who are not logged in; logged-in users get it
        // hidden.
        if (!LoginUtil.isLogin()) {
            binding.loyaltyRewardNotification.visibility = View.VISIBLE
            //Mission button background
            val color = ContextCompat.getColor(requireContext(), R.color.skin_mode)
            val whiteMode = ContextCompat.getColor(requireContext(), R.color.white)
            // A skin colour other than white selects the red rounded button; the white skin uses
            // the mission button drawable.
            if (color != whiteMode) {
                binding.apply {
                    tvGetPoint.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.round_red_radius_padding_button
                    )
                }
            } else {
                binding.apply {
                    tvGetPoint.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.mission_operation_button
                    )
                }
            }
            //Set mission title, subtitle
            binding.apply {
                loyaltyTvTitle.text = missionItem.itemTitle
                tvDesc.text = missionItem.itemSubTitle
            }
            //Set mission score
            if (missionItem.itemScore.toString().isNotEmpty()) {
                binding.missionScore.text = missionItem.itemScore.toString()
            }
            //Mission operation button
            binding.tvGetPoint.setOnClickListener {
                // Login is checked again on tap because the user may have logged in after the
                // banner was built.
                if (!LoginUtil.isLogin()) {
                    LoginUtil.goToLogin(requireContext(), true)

                    // clear() runs before each event so parameters from the previous event are not
                    // carried over. Both events share event_id "9089".
                    firebaseLogUtil.clear()
                        .putString("screen_name", "detail")
                        .putString(
                            "content_type",
                            "article"
                        )
                        .putString(
                            "main_tab",
                            sectionName
                        )
                        .putString(
                            "bot_tab",
                            "\u65b0\u805e"
                        )
                        .putString(
                            "content_id",
                            articleId ?: ""
                        )
                        .putString(
                            "section_id",

                            sectionId
                        )
                        .putString(
                            "title",
                            mainHeadline
                        )
                        .putString(
                            "content_import",
                            contentImportName
                        )
                        .putString(
                            "source_sec",
                            sectionName
                        )
                        .putString(
                            "widget_name",
                            missionItem.itemId
                        )
                        .putString(
                            "tap_element",
                            missionItem.itemId
                        )
                        .putString(
                            "event_id",
                            "9089"
                        )
                        .logEvent("mission_popup_tap")

                    firebaseLogUtil.clear()
                        .putString("screen_name", "sign_up")
                        .putString(
                            "main_tab",
                            "\u767b\u5165/\u8a3b\u518a"
                        )
                        .putString(
                            "source",
                            "article"
                        )
                        .putString(
                            "event_id",
                            "9089"
                        )
                        .logEvent()
                }
            }
        } else {
            binding.loyaltyRewardNotification.visibility = View.GONE
        }
    }

}
